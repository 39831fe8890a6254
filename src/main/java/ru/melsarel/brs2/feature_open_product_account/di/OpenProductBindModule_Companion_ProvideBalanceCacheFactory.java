/*
 * Supplies a BalanceCache by taking a PaymentHelpApi from the given provider and passing it to
 * OpenProductBindModule.Companion.provideBalanceCache. Nothing is cached: each get() fetches the
 * API and calls the module method again.
 */
package ru.melsarel.brs2.feature_open_product_account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenProductBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  /**
   * Read on every get(), never stored as a resolved value.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public OpenProductBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static OpenProductBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new OpenProductBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  /**
   * Overload for a javax.inject.Provider, which is adapted to a Dagger Provider so both paths
   * build the same factory.
   */
  public static OpenProductBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new OpenProductBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  /**
   * Static entry point, so callers can obtain a cache directly from an API instance without
   * building a factory.
   */
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // A null result from the module method throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(OpenProductBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
