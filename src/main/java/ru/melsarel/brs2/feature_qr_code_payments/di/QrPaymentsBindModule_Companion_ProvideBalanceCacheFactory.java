/*
 * Dagger factory for the BalanceCache binding, which is derived from a PaymentHelpApi. Each get()
 * pulls the API from its provider and hands it to the module's companion function, so every call
 * yields a new result with no caching here. The component uses it for the balance cache that the
 * product-list use case, the source-cards use case and two view-model factories take.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

/**
 * Empty scope and qualifier metadata: the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrPaymentsBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public QrPaymentsBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // The API is fetched at call time, not when the factory is built, so a null from the upstream
    // provider surfaces here.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static QrPaymentsBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new QrPaymentsBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  /**
   * Adapts a javax.inject.Provider, so callers holding the older provider type can still build
   * this factory.
   */
  public static QrPaymentsBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new QrPaymentsBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // A null return from the module function is turned into a NullPointerException here, so
    // callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(QrPaymentsBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
