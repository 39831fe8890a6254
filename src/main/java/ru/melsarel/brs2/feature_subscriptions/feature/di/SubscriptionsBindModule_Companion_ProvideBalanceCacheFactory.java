/*
 * Supplies BalanceCache for Dagger by taking a PaymentHelpApi from its provider on each get() and
 * passing it to SubscriptionsBindModule.Companion.provideBalanceCache. Nothing is cached, so every
 * get() calls the module function again. The create overloads differ only in adapting a
 * javax.inject provider to Dagger's Provider type.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di;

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
public final class SubscriptionsBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public SubscriptionsBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static SubscriptionsBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SubscriptionsBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static SubscriptionsBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SubscriptionsBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(SubscriptionsBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
