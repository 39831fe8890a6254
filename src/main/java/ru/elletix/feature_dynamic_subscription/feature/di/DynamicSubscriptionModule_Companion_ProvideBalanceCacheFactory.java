/*
 * Supplies a BalanceCache by getting a PaymentHelpApi from its provider on every get and passing
 * it to the module's provideBalanceCache. Nothing is cached here, so caching depends on how the
 * caller wraps this factory. A null result from the module throws NullPointerException. The two
 * create overloads accept either a Dagger provider or a javax.inject provider; the latter is
 * adapted first.
 */
package ru.elletix.feature_dynamic_subscription.feature.di;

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
public final class DynamicSubscriptionModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public DynamicSubscriptionModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // Reads the API anew on each call, so a changed PaymentHelpApi from the provider is picked up.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static DynamicSubscriptionModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DynamicSubscriptionModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static DynamicSubscriptionModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DynamicSubscriptionModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here
    // instead of passing it downstream.
    return Preconditions.checkNotNullFromProvides(DynamicSubscriptionModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
