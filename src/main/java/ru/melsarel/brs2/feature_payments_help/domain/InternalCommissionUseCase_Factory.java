/*
 * Supplies InternalCommissionUseCase instances to injection code. It holds a PaymentHelpRepository
 * provider, resolves it on each get call, and hands the result to the use case constructor through
 * newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalCommissionUseCase_Factory implements Factory<InternalCommissionUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  // Stores the provider without a null check, so a null provider only fails with
  // NullPointerException when get is first called.
  public InternalCommissionUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InternalCommissionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads feed the
  // same constructor.
  public static InternalCommissionUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new InternalCommissionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InternalCommissionUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new InternalCommissionUseCase_Factory(repositoryProvider);
  }

  public static InternalCommissionUseCase newInstance(PaymentHelpRepository repository) {
    return new InternalCommissionUseCase(repository);
  }
}
