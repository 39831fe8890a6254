/*
 * Supplies PaymentsCache by taking a PaymentHelpApi from the given provider and passing it to
 * StandardPaymentModule.Companion.providePaymentsCache. Nothing is stored, so each get repeats
 * both steps.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di;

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
public final class StandardPaymentModule_Companion_ProvidePaymentsCacheFactory implements Factory<PaymentsCache> {
  /**
   * Read on every get, so the module method always sees the PaymentHelpApi that the provider
   * currently returns.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public StandardPaymentModule_Companion_ProvidePaymentsCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentsCache get() {
    return providePaymentsCache(paymentHelpApiProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; the next overload takes a
   * Dagger provider without wrapping.
   */
  public static StandardPaymentModule_Companion_ProvidePaymentsCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new StandardPaymentModule_Companion_ProvidePaymentsCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static StandardPaymentModule_Companion_ProvidePaymentsCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new StandardPaymentModule_Companion_ProvidePaymentsCacheFactory(paymentHelpApiProvider);
  }

  /**
   * Static so the module method can be called without a factory instance; a null result throws
   * NullPointerException instead of being handed to a consumer.
   */
  public static PaymentsCache providePaymentsCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(StandardPaymentModule.Companion.providePaymentsCache(paymentHelpApi));
  }
}
