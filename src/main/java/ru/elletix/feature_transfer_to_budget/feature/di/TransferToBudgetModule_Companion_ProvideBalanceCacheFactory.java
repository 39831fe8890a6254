/*
 * Adapts the companion method TransferToBudgetModule.Companion.provideBalanceCache into a Dagger
 * Factory. Each get() resolves the PaymentHelpApi provider and asks the module for a BalanceCache,
 * with no caching at this level.
 */
package ru.elletix.feature_transfer_to_budget.feature.di;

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
public final class TransferToBudgetModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  // Resolved lazily inside get(), not at construction.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferToBudgetModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  // The javax.inject overload wraps its argument with Providers.asDaggerProvider; both overloads
  // use the same constructor.
  public static TransferToBudgetModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferToBudgetModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferToBudgetModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferToBudgetModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  // Throws a NullPointerException if the module method returns null, so callers of get() never
  // receive a null cache.
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(TransferToBudgetModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
