/*
 * Builds SubscriptionsValidateUseCase objects by taking an AccrualsRepository from the stored
 * provider on each get() and handing it to the static newInstance helper, which invokes the
 * constructor.
 */
package ru.melsarel.brs2.feature_accruals.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsValidateUseCase_Factory implements Factory<SubscriptionsValidateUseCase> {
  private final Provider<AccrualsRepository> repositoryProvider;

  public SubscriptionsValidateUseCase_Factory(Provider<AccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionsValidateUseCase get() {
    // Two get() calls yield two distinct use case objects, since newInstance always uses new.
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionsValidateUseCase_Factory create(
      javax.inject.Provider<AccrualsRepository> repositoryProvider) {
    return new SubscriptionsValidateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Takes Dagger's own Provider type, so the argument is stored as is, with no wrapping step.
   */
  public static SubscriptionsValidateUseCase_Factory create(
      Provider<AccrualsRepository> repositoryProvider) {
    return new SubscriptionsValidateUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionsValidateUseCase newInstance(AccrualsRepository repository) {
    return new SubscriptionsValidateUseCase(repository);
  }
}
