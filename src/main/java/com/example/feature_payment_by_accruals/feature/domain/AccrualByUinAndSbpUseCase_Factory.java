/*
 * Builds an AccrualByUinAndSbpUseCase for Dagger from a PaymentByAccrualsRepository. get() asks
 * the provider for a repository and forwards it to newInstance, which just calls the constructor,
 * so a new use case is made on each call.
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
public final class AccrualByUinAndSbpUseCase_Factory implements Factory<AccrualByUinAndSbpUseCase> {
  /**
   * Queried on every get(); whether the same repository comes back each time depends on that
   * provider's scope.
   */
  private final Provider<PaymentByAccrualsRepository> repositoryProvider;

  public AccrualByUinAndSbpUseCase_Factory(Provider<PaymentByAccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccrualByUinAndSbpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccrualByUinAndSbpUseCase_Factory create(
      javax.inject.Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new AccrualByUinAndSbpUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AccrualByUinAndSbpUseCase_Factory create(
      Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new AccrualByUinAndSbpUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called without any provider to build the use case from a repository already in hand.
   */
  public static AccrualByUinAndSbpUseCase newInstance(PaymentByAccrualsRepository repository) {
    return new AccrualByUinAndSbpUseCase(repository);
  }
}
