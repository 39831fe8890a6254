/*
 * Supplies a BalanceCache by fetching a PaymentHelpApi from the injected provider and passing it
 * to CreditPaymentModule.Companion.provideBalanceCache. This class caches nothing. Each get()
 * fetches the API again and calls the module method again, so whether one cache object is shared
 * depends on what that module method returns.
 */
package ru.elletix.feature_credit_payment.feature.di;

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
public final class CreditPaymentModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  /**
   * The constructor does not null-check this provider. A bad value only surfaces when get() runs.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public CreditPaymentModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // Routes through the static method so the null check on the module result runs on every
    // lookup.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  /**
   * Overload for javax.inject providers. It wraps the argument as a Dagger Provider so both
   * provider kinds build the same factory.
   */
  public static CreditPaymentModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new CreditPaymentModule_Companion_ProvideBalanceCacheFactory(Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider));
  }

  public static CreditPaymentModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new CreditPaymentModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  /**
   * Can be called without a factory instance. Throws NullPointerException if the module method
   * returns null, because a provides method must not yield null.
   */
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(CreditPaymentModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
