/*
 * Supplies a BalanceCache by passing the PaymentHelpApi from its provider to the module's
 * companion method. The create overloads differ only in whether a javax.inject provider needs
 * wrapping first. The static provideBalanceCache lets callers skip providers entirely.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di;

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
    "rawtypes"
})
public final class TransferBetweenAccountsBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferBetweenAccountsBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // Nothing is cached, so each get asks the provider again and calls the module method again.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static TransferBetweenAccountsBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferBetweenAccountsBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferBetweenAccountsBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferBetweenAccountsBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // checkNotNullFromProvides turns a null result from the companion method into a
    // NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(TransferBetweenAccountsBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
