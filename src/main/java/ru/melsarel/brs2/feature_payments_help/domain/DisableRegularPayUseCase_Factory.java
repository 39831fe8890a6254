/*
 * Builds DisableRegularPayUseCase objects for the dependency graph. A PaymentHelpRepository
 * provider saved at construction is resolved in each get() call, and newInstance wraps the
 * resulting repository in a new use case. The javax.inject overload of create converts its
 * provider before calling the constructor.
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
public final class DisableRegularPayUseCase_Factory implements Factory<DisableRegularPayUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public DisableRegularPayUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisableRegularPayUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DisableRegularPayUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    // Converts the javax.inject provider so the factory stores only the dagger.internal Provider
    // type used by get().
    return new DisableRegularPayUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DisableRegularPayUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new DisableRegularPayUseCase_Factory(repositoryProvider);
  }

  public static DisableRegularPayUseCase newInstance(PaymentHelpRepository repository) {
    return new DisableRegularPayUseCase(repository);
  }
}
