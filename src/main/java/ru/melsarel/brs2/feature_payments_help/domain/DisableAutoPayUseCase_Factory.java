/*
 * Builds DisableAutoPayUseCase objects for the dependency graph. The constructor keeps a
 * PaymentHelpRepository provider. get() resolves that provider and forwards the repository to
 * newInstance, which creates the use case. Either create overload yields the same factory,
 * differing only in the Provider type accepted.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisableAutoPayUseCase_Factory implements Factory<DisableAutoPayUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public DisableAutoPayUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisableAutoPayUseCase get() {
    // Returns a new use case on every call; repeated calls never return the same object from this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static DisableAutoPayUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new DisableAutoPayUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DisableAutoPayUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new DisableAutoPayUseCase_Factory(repositoryProvider);
  }

  public static DisableAutoPayUseCase newInstance(PaymentHelpRepository repository) {
    return new DisableAutoPayUseCase(repository);
  }
}
