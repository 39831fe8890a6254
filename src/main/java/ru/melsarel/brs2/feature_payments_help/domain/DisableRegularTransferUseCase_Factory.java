/*
 * Builds DisableRegularTransferUseCase objects for the dependency graph. The constructor stores
 * one PaymentHelpRepository provider. Each get() resolves it and passes the repository to
 * newInstance, which constructs a new use case. The create overloads accept a javax.inject or a
 * dagger.internal provider and otherwise behave identically.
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
public final class DisableRegularTransferUseCase_Factory implements Factory<DisableRegularTransferUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public DisableRegularTransferUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisableRegularTransferUseCase get() {
    // The repository is fetched at call time, so what it is, and whether it is shared, is decided
    // by the provider's binding rather than by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static DisableRegularTransferUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new DisableRegularTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DisableRegularTransferUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new DisableRegularTransferUseCase_Factory(repositoryProvider);
  }

  public static DisableRegularTransferUseCase newInstance(PaymentHelpRepository repository) {
    return new DisableRegularTransferUseCase(repository);
  }
}
