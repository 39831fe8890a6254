/*
 * Provides C2gTransferConfirmUseCase objects to Dagger: get() takes a PaymentByAccrualsRepository
 * from the provider and hands it to newInstance, which constructs the use case. Each call builds a
 * new instance; sharing, if any, is decided by the component.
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
public final class C2gTransferConfirmUseCase_Factory implements Factory<C2gTransferConfirmUseCase> {
  /**
   * Not read until get(), so creating the factory does not create a repository.
   */
  private final Provider<PaymentByAccrualsRepository> repositoryProvider;

  public C2gTransferConfirmUseCase_Factory(Provider<PaymentByAccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public C2gTransferConfirmUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static C2gTransferConfirmUseCase_Factory create(
      javax.inject.Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new C2gTransferConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static C2gTransferConfirmUseCase_Factory create(
      Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new C2gTransferConfirmUseCase_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call, usable outside Dagger when a repository is already available.
   */
  public static C2gTransferConfirmUseCase newInstance(PaymentByAccrualsRepository repository) {
    return new C2gTransferConfirmUseCase(repository);
  }
}
