/*
 * Builds TransferToBudgetConfirmUseCase instances for Dagger. The stored provider yields a
 * PaymentByAccrualsRepository when get() runs, and newInstance passes it to the constructor, so
 * each get() returns a separate use case backed by whatever repository the provider supplies.
 */
package com.example.feature_payment_by_accruals.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class TransferToBudgetConfirmUseCase_Factory implements Factory<TransferToBudgetConfirmUseCase> {
  /**
   * Kept as a provider so the repository is obtained only when a use case is requested.
   */
  private final Provider<PaymentByAccrualsRepository> repositoryProvider;

  public TransferToBudgetConfirmUseCase_Factory(Provider<PaymentByAccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferToBudgetConfirmUseCase get() {
    // Any exception from the repository provider propagates out of get() unchanged.
    return newInstance(repositoryProvider.get());
  }

  public static TransferToBudgetConfirmUseCase_Factory create(
      javax.inject.Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new TransferToBudgetConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferToBudgetConfirmUseCase_Factory create(
      Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new TransferToBudgetConfirmUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses providers entirely, for code that already holds a repository.
   */
  public static TransferToBudgetConfirmUseCase newInstance(PaymentByAccrualsRepository repository) {
    return new TransferToBudgetConfirmUseCase(repository);
  }
}
