/*
 * Creates AccrualByUinUseCase instances for Dagger: get() pulls a PaymentByAccrualsRepository from
 * the stored provider and passes it to newInstance, which invokes the constructor. Nothing is
 * cached, so each get() yields a distinct use case.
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
public final class AccrualByUinUseCase_Factory implements Factory<AccrualByUinUseCase> {
  /**
   * Only dependency; it is fetched at get() time, not when the factory is built.
   */
  private final Provider<PaymentByAccrualsRepository> repositoryProvider;

  public AccrualByUinUseCase_Factory(Provider<PaymentByAccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccrualByUinUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider; the other overload stores a
   * Dagger Provider as is.
   */
  public static AccrualByUinUseCase_Factory create(
      javax.inject.Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new AccrualByUinUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AccrualByUinUseCase_Factory create(
      Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new AccrualByUinUseCase_Factory(repositoryProvider);
  }

  public static AccrualByUinUseCase newInstance(PaymentByAccrualsRepository repository) {
    return new AccrualByUinUseCase(repository);
  }
}
