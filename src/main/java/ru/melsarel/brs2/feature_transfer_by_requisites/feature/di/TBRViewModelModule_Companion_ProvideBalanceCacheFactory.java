/*
 * Supplies a BalanceCache to the Dagger graph by forwarding to
 * TBRViewModelModule.Companion.provideBalanceCache. The factory keeps only a provider of
 * PaymentHelpApi and reads it once on each get(). Nothing here caches the result, so every get()
 * asks the module for a cache again. The static provideBalanceCache lets a caller pass an API
 * directly without a provider.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TBRViewModelModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TBRViewModelModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  // Wraps a plain javax.inject.Provider through Providers.asDaggerProvider. A
  // dagger.internal.Provider, which extends javax.inject.Provider, resolves to the overload below
  // and is stored unchanged.
  public static TBRViewModelModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TBRViewModelModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TBRViewModelModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TBRViewModelModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // A null returned by the module method makes this throw a NullPointerException instead of
    // handing a null cache to the product list use case or the view model.
    return Preconditions.checkNotNullFromProvides(TBRViewModelModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
