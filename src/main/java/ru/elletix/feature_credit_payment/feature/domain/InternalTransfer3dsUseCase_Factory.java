/*
 * Provides InternalTransfer3dsUseCase for injection. The factory holds one provider for
 * CreditPaymentRepository. Whenever get() runs, it retrieves a repository and constructs a new use
 * case through newInstance. Either create overload returns the factory, depending on which
 * provider interface the caller holds.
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
public final class InternalTransfer3dsUseCase_Factory implements Factory<InternalTransfer3dsUseCase> {
  private final Provider<CreditPaymentRepository> repositoryProvider;

  public InternalTransfer3dsUseCase_Factory(Provider<CreditPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InternalTransfer3dsUseCase get() {
    // Each invocation builds a separate use case object, and the factory keeps no reference to it.
    return newInstance(repositoryProvider.get());
  }

  public static InternalTransfer3dsUseCase_Factory create(
      javax.inject.Provider<CreditPaymentRepository> repositoryProvider) {
    return new InternalTransfer3dsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InternalTransfer3dsUseCase_Factory create(
      Provider<CreditPaymentRepository> repositoryProvider) {
    return new InternalTransfer3dsUseCase_Factory(repositoryProvider);
  }

  public static InternalTransfer3dsUseCase newInstance(CreditPaymentRepository repository) {
    return new InternalTransfer3dsUseCase(repository);
  }
}
