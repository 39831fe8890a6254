/*
 * Supplies a PaymentsCache to Dagger by calling PaymentsBindModule.Companion.paymentsCache with a
 * PaymentHelpApi taken from the held provider. get resolves the API, then hands it to the static
 * paymentsCache helper. The create overloads accept javax.inject or Dagger providers and adapt the
 * former.
 */
package ru.melsarel.brs2.feature_payments.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsBindModule_Companion_PaymentsCacheFactory implements Factory<PaymentsCache> {
  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  public PaymentsBindModule_Companion_PaymentsCacheFactory(
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
  }

  @Override
  public PaymentsCache get() {
    // Each get does a fresh API lookup and a fresh module call; nothing is cached here.
    return paymentsCache(paymentsHelpApiProvider.get());
  }

  public static PaymentsBindModule_Companion_PaymentsCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new PaymentsBindModule_Companion_PaymentsCacheFactory(Providers.asDaggerProvider(paymentsHelpApiProvider));
  }

  public static PaymentsBindModule_Companion_PaymentsCacheFactory create(
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new PaymentsBindModule_Companion_PaymentsCacheFactory(paymentsHelpApiProvider);
  }

  public static PaymentsCache paymentsCache(PaymentHelpApi paymentsHelpApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null cache fails at this point instead of reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(PaymentsBindModule.Companion.paymentsCache(paymentsHelpApi));
  }
}
