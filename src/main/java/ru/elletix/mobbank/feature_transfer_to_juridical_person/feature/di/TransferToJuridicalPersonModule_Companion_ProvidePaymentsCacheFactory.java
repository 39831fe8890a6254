/*
 * Supplies a PaymentsCache to the Dagger graph from a PaymentHelpApi. A factory is built through
 * one of two create overloads, one taking Dagger's Provider and one taking javax.inject.Provider.
 * On each get() it pulls the api from the stored provider and passes it to the static
 * providePaymentsCache, which delegates to the module companion. Nothing is cached here, so
 * repeated get() calls go through the provider and the companion method again.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferToJuridicalPersonModule_Companion_ProvidePaymentsCacheFactory implements Factory<PaymentsCache> {
  // Not invoked at construction; it is queried once per get() call.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferToJuridicalPersonModule_Companion_ProvidePaymentsCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentsCache get() {
    return providePaymentsCache(paymentHelpApiProvider.get());
  }

  public static TransferToJuridicalPersonModule_Companion_ProvidePaymentsCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // The javax.inject variant is converted with Providers.asDaggerProvider so the field always
    // holds Dagger's Provider type.
    return new TransferToJuridicalPersonModule_Companion_ProvidePaymentsCacheFactory(Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferToJuridicalPersonModule_Companion_ProvidePaymentsCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferToJuridicalPersonModule_Companion_ProvidePaymentsCacheFactory(paymentHelpApiProvider);
  }

  public static PaymentsCache providePaymentsCache(PaymentHelpApi paymentHelpApi) {
    // If the companion method yields null, checkNotNullFromProvides throws instead of letting a
    // null PaymentsCache reach an injection site.
    return Preconditions.checkNotNullFromProvides(TransferToJuridicalPersonModule.Companion.providePaymentsCache(paymentHelpApi));
  }
}
