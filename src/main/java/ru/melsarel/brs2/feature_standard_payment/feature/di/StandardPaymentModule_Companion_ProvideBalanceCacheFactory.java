/*
 * Supplies BalanceCache by taking a PaymentHelpApi from the given provider and passing it to
 * StandardPaymentModule.Companion.provideBalanceCache. Nothing is cached, so each get repeats both
 * steps.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di;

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
public final class StandardPaymentModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  /**
   * Queried on every get, so a change in what it returns shows up in the next cache produced.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public StandardPaymentModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  /**
   * Overload for javax.inject providers: it wraps the argument with Providers.asDaggerProvider,
   * while the next overload takes a Dagger provider as it is.
   */
  public static StandardPaymentModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new StandardPaymentModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static StandardPaymentModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new StandardPaymentModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  /**
   * Static so the module method can be called without a factory instance; a null result throws
   * NullPointerException instead of entering the graph.
   */
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(StandardPaymentModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
