/*
 * Supplies a BalanceCache by fetching a PaymentHelpApi from its provider on each get and passing
 * it to OpenDepositBindModule.Companion.provideBalanceCache, rejecting a null result. Nothing is
 * cached, so each get may yield a new cache. Two create overloads accept either a javax or a
 * Dagger provider.
 */
package ru.melsarel.brs2.featureOpenDeposit.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenDepositBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  // Read on every get, so the PaymentHelpApi is fetched lazily rather than at construction.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public OpenDepositBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // Each call fetches the API and calls the module method again.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static OpenDepositBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type so both kinds can be accepted.
    return new OpenDepositBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static OpenDepositBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new OpenDepositBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OpenDepositBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
