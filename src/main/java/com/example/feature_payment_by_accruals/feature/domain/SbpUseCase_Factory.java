/*
 * Supplies SbpUseCase to Dagger from a single PaymentByAccrualsRepository dependency. get()
 * resolves the provider and forwards the repository to newInstance, which constructs a fresh use
 * case each time.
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
public final class SbpUseCase_Factory implements Factory<SbpUseCase> {
  /**
   * Looked up on each get(); the factory itself holds no repository.
   */
  private final Provider<PaymentByAccrualsRepository> repositoryProvider;

  public SbpUseCase_Factory(Provider<PaymentByAccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SbpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider before storing it; otherwise
   * identical to the other create overload.
   */
  public static SbpUseCase_Factory create(
      javax.inject.Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new SbpUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SbpUseCase_Factory create(
      Provider<PaymentByAccrualsRepository> repositoryProvider) {
    return new SbpUseCase_Factory(repositoryProvider);
  }

  public static SbpUseCase newInstance(PaymentByAccrualsRepository repository) {
    return new SbpUseCase(repository);
  }
}
