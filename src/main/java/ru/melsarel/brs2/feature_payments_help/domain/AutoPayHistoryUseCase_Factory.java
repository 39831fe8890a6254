/*
 * Builds AutoPayHistoryUseCase objects for the dependency graph. A single stored
 * PaymentHelpRepository provider is resolved on every get() call and passed to newInstance, which
 * constructs the use case directly. Callers can start from either a javax.inject or a
 * dagger.internal provider through the matching create overload.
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
public final class AutoPayHistoryUseCase_Factory implements Factory<AutoPayHistoryUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public AutoPayHistoryUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoPayHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AutoPayHistoryUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider so that the field can
    // keep a single dagger.internal Provider type.
    return new AutoPayHistoryUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AutoPayHistoryUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new AutoPayHistoryUseCase_Factory(repositoryProvider);
  }

  public static AutoPayHistoryUseCase newInstance(PaymentHelpRepository repository) {
    return new AutoPayHistoryUseCase(repository);
  }
}
