/*
 * Supplies a BalanceCache to the dependency graph. Its get method pulls a PaymentHelpApi from the
 * stored provider, passes it to the PromotionsModule companion's provideBalanceCache, and rejects
 * a null result. Nothing is cached here, so every get call repeats both the lookup and the provide
 * call.
 */
package ru.melsarel.brs2.feature_promotions.di;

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
public final class PromotionsModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  /**
   * Source of the PaymentHelpApi, queried once per get call and never at construction.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public PromotionsModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static PromotionsModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Wraps the javax.inject provider as a Dagger Provider so that both create overloads reach the
    // same constructor.
    return new PromotionsModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static PromotionsModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new PromotionsModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // Throws NullPointerException if the companion returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
