/*
 * Supplies a BalanceCache by resolving a PaymentHelpApi and passing it to
 * BonusProgramDetailBindModule.Companion.provideBalanceCache. The empty scope metadata marks the
 * binding as unscoped, and the component uses this factory without DoubleCheck. Each get()
 * therefore asks the module again, and any reuse depends on what the module returns.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di;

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
    "cast"
})
public final class BonusProgramDetailBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  // The PaymentHelpApi is fetched on each get(), not at construction, so building the factory
  // touches no outside dependency.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public BonusProgramDetailBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  // Overload for javax.inject providers, adapted with Providers.asDaggerProvider; otherwise
  // identical to the one below.
  public static BonusProgramDetailBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new BonusProgramDetailBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static BonusProgramDetailBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new BonusProgramDetailBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BonusProgramDetailBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
