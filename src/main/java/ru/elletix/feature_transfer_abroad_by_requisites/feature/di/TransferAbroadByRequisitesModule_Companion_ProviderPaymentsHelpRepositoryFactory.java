/*
 * Supplies a PaymentHelpRepository by passing a PaymentHelpApi from the stored provider to
 * TransferAbroadByRequisitesModule.Companion.providerPaymentsHelpRepository. Each get() fetches
 * the API and calls the module again. The product-list, commission and operation-document use
 * cases therefore each obtain their repository through separate calls unless the module itself
 * returns a shared object. A null result throws NullPointerException. The two create overloads
 * differ only in the provider type they accept.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferAbroadByRequisitesModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferAbroadByRequisitesModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  // Takes a javax.inject.Provider and adapts it with Providers.asDaggerProvider before storing it.
  public static TransferAbroadByRequisitesModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferAbroadByRequisitesModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferAbroadByRequisitesModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferAbroadByRequisitesModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  // Static, so it can be called with a PaymentHelpApi in hand without a factory. It enforces the
  // same non-null rule as get().
  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(TransferAbroadByRequisitesModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
