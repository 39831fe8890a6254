/*
 * Supplies a PaymentsCacheWithStructure to Dagger by passing a PaymentHelpApi from the held
 * provider to PaymentsBindModule.Companion.paymentsCacheNew. get resolves the API and calls the
 * static paymentsCacheNew helper. The create overloads take javax.inject or Dagger providers; the
 * javax ones are adapted with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_payments.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsBindModule_Companion_PaymentsCacheNewFactory implements Factory<PaymentsCacheWithStructure> {
  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  public PaymentsBindModule_Companion_PaymentsCacheNewFactory(
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
  }

  @Override
  public PaymentsCacheWithStructure get() {
    // No instance is kept, so every get asks the provider again and calls the module method again.
    return paymentsCacheNew(paymentsHelpApiProvider.get());
  }

  public static PaymentsBindModule_Companion_PaymentsCacheNewFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new PaymentsBindModule_Companion_PaymentsCacheNewFactory(Providers.asDaggerProvider(paymentsHelpApiProvider));
  }

  public static PaymentsBindModule_Companion_PaymentsCacheNewFactory create(
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new PaymentsBindModule_Companion_PaymentsCacheNewFactory(paymentsHelpApiProvider);
  }

  public static PaymentsCacheWithStructure paymentsCacheNew(PaymentHelpApi paymentsHelpApi) {
    // A null from the module method is turned into a NullPointerException here, so the injected
    // class never receives a null cache.
    return Preconditions.checkNotNullFromProvides(PaymentsBindModule.Companion.paymentsCacheNew(paymentsHelpApi));
  }
}
