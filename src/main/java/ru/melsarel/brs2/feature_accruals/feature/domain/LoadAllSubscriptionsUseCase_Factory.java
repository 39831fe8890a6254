/*
 * Supplies LoadAllSubscriptionsUseCase instances to the injector, asking the stored provider for
 * an AccrualsRepository only when get() is called, not when the factory is built.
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
public final class LoadAllSubscriptionsUseCase_Factory implements Factory<LoadAllSubscriptionsUseCase> {
  private final Provider<AccrualsRepository> repositoryProvider;

  /**
   * No null check here, so a null provider shows up only later, as a NullPointerException in
   * get().
   */
  public LoadAllSubscriptionsUseCase_Factory(Provider<AccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadAllSubscriptionsUseCase get() {
    // Every call builds a new use case with new; whether the repository is shared across calls
    // depends on the provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static LoadAllSubscriptionsUseCase_Factory create(
      javax.inject.Provider<AccrualsRepository> repositoryProvider) {
    return new LoadAllSubscriptionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static LoadAllSubscriptionsUseCase_Factory create(
      Provider<AccrualsRepository> repositoryProvider) {
    return new LoadAllSubscriptionsUseCase_Factory(repositoryProvider);
  }

  public static LoadAllSubscriptionsUseCase newInstance(AccrualsRepository repository) {
    return new LoadAllSubscriptionsUseCase(repository);
  }
}
