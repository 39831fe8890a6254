/*
 * Dagger factory that turns a PaymentHelpApi provider into a BalanceCache by calling
 * SettingsModule.Companion.provideBalanceCache. get() resolves the API and passes it to the static
 * provideBalanceCache, which throws a NullPointerException if the module method returns null.
 * Nothing is cached here, so every get() repeats both the API lookup and the module call.
 */
package ru.melsarel.brs2.feature_settings.di;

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
public final class SettingsModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public SettingsModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static SettingsModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SettingsModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  // Overload for javax.inject providers. It wraps them with Providers.asDaggerProvider so that
  // both kinds of caller end up with the same field type.
  public static SettingsModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SettingsModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  // Static, so code that already holds a PaymentHelpApi can apply the module method with the same
  // null check without creating a factory.
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
