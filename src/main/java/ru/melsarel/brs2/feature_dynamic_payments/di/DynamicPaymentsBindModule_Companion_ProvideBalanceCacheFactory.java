/*
 * Supplies a BalanceCache by reading a PaymentHelpApi from its provider and passing it to
 * DynamicPaymentsBindModule.Companion.provideBalanceCache. The component uses create to wrap its
 * payment-help provider, then calls get whenever the view model needs a cache.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di;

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
public final class DynamicPaymentsBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public DynamicPaymentsBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // No caching here: each get reads the API again and asks the module for a new result.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static DynamicPaymentsBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DynamicPaymentsBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static DynamicPaymentsBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // The javax.inject overload adapts the provider to Dagger's own Provider type, then builds the
    // same factory.
    return new DynamicPaymentsBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  // Static, so a cache can be obtained from an API instance without a factory. A null result from
  // the module raises NullPointerException.
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(DynamicPaymentsBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
