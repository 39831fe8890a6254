/*
 * Supplies a BalanceCache by passing a PaymentHelpApi to
 * Me2meBindModule.Companion.provideBalanceCache. The factory keeps no instance: each get() pulls
 * the API from its provider again and calls the module method again, so callers wanting one shared
 * cache must wrap it in a scoping provider.
 */
package ru.melsarel.brs2.feature_me2me.di;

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
public final class Me2meBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public Me2meBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static Me2meBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new Me2meBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  // This overload accepts a javax.inject provider. Providers.asDaggerProvider adapts it, so both
  // overloads produce the same factory.
  public static Me2meBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new Me2meBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  // Lets callers that already hold a PaymentHelpApi skip the provider. If the module method
  // returns null, a NullPointerException is raised here instead of the null reaching injected
  // code.
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(Me2meBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
