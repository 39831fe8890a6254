/*
 * Builds PaymentsCache values for Dagger from a PaymentHelpApi. get() asks the held provider for
 * the API, then forwards it to DynamicSubscriptionModule.Companion.providePaymentsCache through
 * the static helper, which adds a non-null check. The create overloads differ only in the provider
 * type they accept; the javax.inject one is wrapped by Providers.asDaggerProvider first.
 */
package ru.elletix.feature_dynamic_subscription.feature.di;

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
public final class DynamicSubscriptionModule_Companion_ProvidePaymentsCacheFactory implements Factory<PaymentsCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public DynamicSubscriptionModule_Companion_ProvidePaymentsCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentsCache get() {
    // Whether the same cache comes back across calls depends on the provider and module method,
    // because this factory keeps no instance.
    return providePaymentsCache(paymentHelpApiProvider.get());
  }

  public static DynamicSubscriptionModule_Companion_ProvidePaymentsCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // asDaggerProvider adapts the javax.inject interface so that a single field type serves both
    // overloads.
    return new DynamicSubscriptionModule_Companion_ProvidePaymentsCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static DynamicSubscriptionModule_Companion_ProvidePaymentsCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DynamicSubscriptionModule_Companion_ProvidePaymentsCacheFactory(paymentHelpApiProvider);
  }

  public static PaymentsCache providePaymentsCache(PaymentHelpApi paymentHelpApi) {
    // A null from the module method fails fast here with NullPointerException instead of reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(DynamicSubscriptionModule.Companion.providePaymentsCache(paymentHelpApi));
  }
}
