/*
 * Produces a C2gTransferCreateUseCase for Dagger by taking a PaymentByAccrualsRepository from the
 * stored provider on each get() and passing it to newInstance. The use case is constructed anew
 * every time; this factory keeps no instance between calls.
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
public final class C2gTransferCreateUseCase_Factory implements Factory<C2gTransferCreateUseCase> {
  /**
   * Sole dependency, resolved on each get() call.
   */
  private final Provider<PaymentByAccrualsRepository> repositoryProvider;

  public C2gTransferCreateUseCase_Factory(Provider<PaymentByAccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public C2gTransferCreateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts a javax.inject provider to Dagger's Provider so it can use the same constructor as
   * the Dagger-typed overload.
   */
  public static C2gTransferCreateUseCase_Factory create(
      javax.inject.Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new C2gTransferCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static C2gTransferCreateUseCase_Factory create(
      Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new C2gTransferCreateUseCase_Factory(repositoryProvider);
  }

  public static C2gTransferCreateUseCase newInstance(PaymentByAccrualsRepository repository) {
    return new C2gTransferCreateUseCase(repository);
  }
}
