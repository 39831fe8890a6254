/*
 * Builds CheckP2PTransferUseCase objects for Dagger. The factory keeps a provider of
 * CreditPaymentRepository. Each get() pulls a repository from that provider and hands it to
 * newInstance, which calls the constructor. The two create overloads let wiring code pass either a
 * javax.inject provider or a Dagger provider.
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
public final class CheckP2PTransferUseCase_Factory implements Factory<CheckP2PTransferUseCase> {
  private final Provider<CreditPaymentRepository> repositoryProvider;

  public CheckP2PTransferUseCase_Factory(Provider<CreditPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckP2PTransferUseCase get() {
    // Nothing is cached here, so each call yields a fresh use case. The repository is fetched at
    // this point rather than when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static CheckP2PTransferUseCase_Factory create(
      javax.inject.Provider<CreditPaymentRepository> repositoryProvider) {
    return new CheckP2PTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckP2PTransferUseCase_Factory create(
      Provider<CreditPaymentRepository> repositoryProvider) {
    return new CheckP2PTransferUseCase_Factory(repositoryProvider);
  }

  public static CheckP2PTransferUseCase newInstance(CreditPaymentRepository repository) {
    return new CheckP2PTransferUseCase(repository);
  }
}
