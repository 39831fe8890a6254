/*
 * Supplies a BalanceCache for Dagger by taking a PaymentHelpApi from its provider and passing it
 * to the module's provideBalanceCache, with no caching, so each get repeats both steps. The static
 * create overloads accept either a Dagger or a javax.inject provider. The static
 * provideBalanceCache can be called directly with an API already in hand.
 */
package com.example.feature_payment_by_accruals.feature.di;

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
public final class PaymentByAccrualsModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public PaymentByAccrualsModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // Fetches the API anew per call, so any scoping comes from the supplied provider.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static PaymentByAccrualsModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new PaymentByAccrualsModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static PaymentByAccrualsModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Adapts the javax.inject provider so both overloads share one constructor.
    return new PaymentByAccrualsModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // Throws NullPointerException if the module method returns null, because this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(PaymentByAccrualsModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
