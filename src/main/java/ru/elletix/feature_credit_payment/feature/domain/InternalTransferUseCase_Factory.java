/*
 * Supplies InternalTransferUseCase backed by CreditPaymentRepository. The constructor stores a
 * provider, and get() resolves it and delegates to newInstance. The static create methods build
 * the factory from either a javax.inject provider or a Dagger provider, wrapping the javax.inject
 * one first.
 */
package ru.elletix.feature_credit_payment.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalTransferUseCase_Factory implements Factory<InternalTransferUseCase> {
  private final Provider<CreditPaymentRepository> repositoryProvider;

  public InternalTransferUseCase_Factory(Provider<CreditPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InternalTransferUseCase get() {
    // The repository is looked up only when an instance is requested, not when the factory is
    // created, and a new use case is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static InternalTransferUseCase_Factory create(
      javax.inject.Provider<CreditPaymentRepository> repositoryProvider) {
    return new InternalTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InternalTransferUseCase_Factory create(
      Provider<CreditPaymentRepository> repositoryProvider) {
    return new InternalTransferUseCase_Factory(repositoryProvider);
  }

  public static InternalTransferUseCase newInstance(CreditPaymentRepository repository) {
    return new InternalTransferUseCase(repository);
  }
}
