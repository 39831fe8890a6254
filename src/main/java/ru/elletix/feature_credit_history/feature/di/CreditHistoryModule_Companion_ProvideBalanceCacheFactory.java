/*
 * Dagger factory that supplies a BalanceCache. get() pulls a PaymentHelpApi from the stored
 * provider and passes it to CreditHistoryModule.Companion.provideBalanceCache. No instance is kept
 * here, so each get() repeats both steps.
 */
package ru.elletix.feature_credit_history.feature.di;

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
public final class CreditHistoryModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public CreditHistoryModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // The API is fetched from the provider anew on every call, so its scoping decides whether the
    // same instance is reused.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static CreditHistoryModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type so both overloads share one
    // constructor.
    return new CreditHistoryModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static CreditHistoryModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new CreditHistoryModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // Throws NullPointerException if the module method returns null, instead of handing null to
    // whatever needs a BalanceCache.
    return Preconditions.checkNotNullFromProvides(CreditHistoryModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
