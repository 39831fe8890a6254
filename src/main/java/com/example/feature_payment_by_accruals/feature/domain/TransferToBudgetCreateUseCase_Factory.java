/*
 * Creates TransferToBudgetCreateUseCase objects for Dagger by resolving a
 * PaymentByAccrualsRepository from its provider on every get() and passing it to newInstance,
 * which calls the constructor. The factory stores only the provider, so it keeps no state between
 * calls beyond that reference.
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
public final class TransferToBudgetCreateUseCase_Factory implements Factory<TransferToBudgetCreateUseCase> {
  private final Provider<PaymentByAccrualsRepository> repositoryProvider;

  public TransferToBudgetCreateUseCase_Factory(Provider<PaymentByAccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferToBudgetCreateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it via Providers.asDaggerProvider; the sibling
   * overload takes a Dagger Provider directly.
   */
  public static TransferToBudgetCreateUseCase_Factory create(
      javax.inject.Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new TransferToBudgetCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferToBudgetCreateUseCase_Factory create(
      Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new TransferToBudgetCreateUseCase_Factory(repositoryProvider);
  }

  public static TransferToBudgetCreateUseCase newInstance(PaymentByAccrualsRepository repository) {
    // Direct constructor call; the repository is passed through as given.
    return new TransferToBudgetCreateUseCase(repository);
  }
}
