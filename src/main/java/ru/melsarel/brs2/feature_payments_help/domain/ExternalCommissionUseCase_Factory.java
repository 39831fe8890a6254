/*
 * Builds ExternalCommissionUseCase objects for the dependency graph. A PaymentHelpRepository
 * provider, stored as helpRepositoryProvider, is resolved on every get() call; the repository goes
 * to newInstance, which constructs the use case. Either create overload produces the same factory
 * from a javax.inject or a dagger.internal provider.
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
public final class ExternalCommissionUseCase_Factory implements Factory<ExternalCommissionUseCase> {
  private final Provider<PaymentHelpRepository> helpRepositoryProvider;

  public ExternalCommissionUseCase_Factory(
      Provider<PaymentHelpRepository> helpRepositoryProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public ExternalCommissionUseCase get() {
    return newInstance(helpRepositoryProvider.get());
  }

  public static ExternalCommissionUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> helpRepositoryProvider) {
    return new ExternalCommissionUseCase_Factory(Providers.asDaggerProvider(helpRepositoryProvider));
  }

  public static ExternalCommissionUseCase_Factory create(
      Provider<PaymentHelpRepository> helpRepositoryProvider) {
    return new ExternalCommissionUseCase_Factory(helpRepositoryProvider);
  }

  public static ExternalCommissionUseCase newInstance(PaymentHelpRepository helpRepository) {
    // Direct construction path: with a repository already in hand, callers can build the use case
    // here without going through any provider.
    return new ExternalCommissionUseCase(helpRepository);
  }
}
