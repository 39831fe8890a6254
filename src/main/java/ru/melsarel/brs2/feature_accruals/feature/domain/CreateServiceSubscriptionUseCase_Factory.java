/*
 * Builds CreateServiceSubscriptionUseCase objects for dependency injection: it holds a provider of
 * AccrualsRepository and, on each get(), asks that provider for a repository and passes it to
 * newInstance, which calls the use case constructor.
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
public final class CreateServiceSubscriptionUseCase_Factory implements Factory<CreateServiceSubscriptionUseCase> {
  private final Provider<AccrualsRepository> repositoryProvider;

  public CreateServiceSubscriptionUseCase_Factory(Provider<AccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateServiceSubscriptionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider so the stored
   * field has Dagger's Provider type; the other overload takes that type directly.
   */
  public static CreateServiceSubscriptionUseCase_Factory create(
      javax.inject.Provider<AccrualsRepository> repositoryProvider) {
    return new CreateServiceSubscriptionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateServiceSubscriptionUseCase_Factory create(
      Provider<AccrualsRepository> repositoryProvider) {
    return new CreateServiceSubscriptionUseCase_Factory(repositoryProvider);
  }

  public static CreateServiceSubscriptionUseCase newInstance(AccrualsRepository repository) {
    return new CreateServiceSubscriptionUseCase(repository);
  }
}
