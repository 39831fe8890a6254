/*
 * Supplies ConfirmTransferUseCase to the dependency graph. Its only state is the repository
 * provider set in the constructor. Each time get() runs, it asks that provider for a
 * CreditPaymentRepository and builds a new use case around it, so the factory itself never reuses
 * an instance.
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
public final class ConfirmTransferUseCase_Factory implements Factory<ConfirmTransferUseCase> {
  private final Provider<CreditPaymentRepository> repositoryProvider;

  public ConfirmTransferUseCase_Factory(Provider<CreditPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmTransferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmTransferUseCase_Factory create(
      javax.inject.Provider<CreditPaymentRepository> repositoryProvider) {
    return new ConfirmTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmTransferUseCase_Factory create(
      Provider<CreditPaymentRepository> repositoryProvider) {
    // Dagger providers are stored as given; only the javax.inject overload above needs wrapping.
    return new ConfirmTransferUseCase_Factory(repositoryProvider);
  }

  public static ConfirmTransferUseCase newInstance(CreditPaymentRepository repository) {
    return new ConfirmTransferUseCase(repository);
  }
}
