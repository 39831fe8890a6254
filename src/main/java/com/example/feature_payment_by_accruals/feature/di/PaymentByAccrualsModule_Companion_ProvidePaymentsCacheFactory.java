/*
 * Supplies a PaymentsCache to Dagger by pulling a PaymentHelpApi from its provider and handing it
 * to the companion's providePaymentsCache method. The instance is built fresh on each get(), so
 * any reuse depends on how the component wraps this factory.
 */
package com.example.feature_payment_by_accruals.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentByAccrualsModule_Companion_ProvidePaymentsCacheFactory implements Factory<PaymentsCache> {
  /**
   * Resolved lazily: get() calls it each time, so the API is not fetched when the factory is
   * constructed.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public PaymentByAccrualsModule_Companion_ProvidePaymentsCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentsCache get() {
    return providePaymentsCache(paymentHelpApiProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it to Dagger's own Provider type before storing it,
   * so both create overloads keep the same field type.
   */
  public static PaymentByAccrualsModule_Companion_ProvidePaymentsCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new PaymentByAccrualsModule_Companion_ProvidePaymentsCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static PaymentByAccrualsModule_Companion_ProvidePaymentsCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new PaymentByAccrualsModule_Companion_ProvidePaymentsCacheFactory(paymentHelpApiProvider);
  }

  public static PaymentsCache providePaymentsCache(PaymentHelpApi paymentHelpApi) {
    // Throws a NullPointerException if the module method returns null, so a null cache never
    // reaches consumers through this path.
    return Preconditions.checkNotNullFromProvides(PaymentByAccrualsModule.Companion.providePaymentsCache(paymentHelpApi));
  }
}
