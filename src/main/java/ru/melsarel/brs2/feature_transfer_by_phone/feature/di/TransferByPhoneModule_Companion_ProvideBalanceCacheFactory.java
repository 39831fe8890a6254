/*
 * Adapts the module's provideBalanceCache into a Dagger Factory. The factory holds a
 * PaymentHelpApi provider, and on every get() it fetches the API and calls the module method, with
 * no caching. The two create overloads accept either provider type, and the static
 * provideBalanceCache runs the module method directly with the same null check.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di;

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
public final class TransferByPhoneModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferByPhoneModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // Unscoped: each call asks the PaymentHelpApi provider again and runs the module method again.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static TransferByPhoneModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Overload for javax.inject providers, which are wrapped into Dagger's Provider type; the
    // component's field already has Dagger's type, so it resolves to the other overload.
    return new TransferByPhoneModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferByPhoneModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferByPhoneModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // Throws NullPointerException if the module method returns null, since the provided value is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(TransferByPhoneModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
