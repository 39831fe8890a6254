/*
 * Provides a BalanceCache by asking a PaymentHelpApi provider for a value and passing it to
 * AccountDetailModule's companion provideBalanceCache. The result is checked for null. The scope
 * annotation has no value, so this binding records no scope. Each get call fetches the dependency
 * and calls the companion method again.
 */
package ru.melsarel.brs2.feature_account_detail.di;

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
public final class AccountDetailModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  // Used only inside get, so the PaymentHelpApi is looked up when a cache is requested and not
  // when the factory is built.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public AccountDetailModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // A separate provideBalanceCache call is made for each request; whether every call returns the
    // same cache depends on the companion method.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static AccountDetailModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AccountDetailModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static AccountDetailModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AccountDetailModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // Delegates to the companion method and turns a null result into a NullPointerException, so
    // callers never get a null BalanceCache.
    return Preconditions.checkNotNullFromProvides(AccountDetailModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
