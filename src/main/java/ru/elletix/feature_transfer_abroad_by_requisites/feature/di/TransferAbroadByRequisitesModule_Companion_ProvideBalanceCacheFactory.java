/*
 * Supplies a BalanceCache by passing a PaymentHelpApi from the stored provider to
 * TransferAbroadByRequisitesModule.Companion.provideBalanceCache. Each get() fetches the API again
 * and calls the module again, with no caching. A null result from the module throws
 * NullPointerException. The component passes the payment-help adapter in, so every get also calls
 * the dependencies object. The two create overloads differ only in the provider type they accept.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferAbroadByRequisitesModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferAbroadByRequisitesModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  // Takes a javax.inject.Provider and adapts it with Providers.asDaggerProvider before storing it.
  public static TransferAbroadByRequisitesModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferAbroadByRequisitesModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferAbroadByRequisitesModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferAbroadByRequisitesModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  // Static, so it can be called with a PaymentHelpApi in hand without creating a factory. It still
  // applies the non-null check.
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(TransferAbroadByRequisitesModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
