/*
 * Supplies a BalanceCache by passing the PaymentHelpApi from the wrapped provider to the module
 * companion's provideBalanceCache. There is no caching: each get reads the provider again and
 * calls the module again. A null result from the module throws NullPointerException. The two
 * create overloads accept either a javax.inject or a Dagger Provider; the javax one is adapted
 * first.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di;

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
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferCardToCardModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferCardToCardModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // The PaymentHelpApi is fetched at call time, not when the factory is built.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static TransferCardToCardModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so that both overloads store the
    // same Dagger Provider type.
    return new TransferCardToCardModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferCardToCardModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferCardToCardModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null cache.
    return Preconditions.checkNotNullFromProvides(TransferCardToCardModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
