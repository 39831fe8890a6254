/*
 * Creates GetCardExternalTransferOfertUseCase instances from a CreditPaymentRepository. Control
 * runs from get() to the repository provider and then to newInstance, which invokes the use case
 * constructor. create offers the same factory for both javax.inject and Dagger provider types.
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
public final class GetCardExternalTransferOfertUseCase_Factory implements Factory<GetCardExternalTransferOfertUseCase> {
  private final Provider<CreditPaymentRepository> repositoryProvider;

  public GetCardExternalTransferOfertUseCase_Factory(
      Provider<CreditPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardExternalTransferOfertUseCase get() {
    // The provider is consulted on every call. Any scoping of the repository therefore comes from
    // the provider supplied to create or to the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static GetCardExternalTransferOfertUseCase_Factory create(
      javax.inject.Provider<CreditPaymentRepository> repositoryProvider) {
    return new GetCardExternalTransferOfertUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCardExternalTransferOfertUseCase_Factory create(
      Provider<CreditPaymentRepository> repositoryProvider) {
    return new GetCardExternalTransferOfertUseCase_Factory(repositoryProvider);
  }

  public static GetCardExternalTransferOfertUseCase newInstance(CreditPaymentRepository repository) {
    return new GetCardExternalTransferOfertUseCase(repository);
  }
}
