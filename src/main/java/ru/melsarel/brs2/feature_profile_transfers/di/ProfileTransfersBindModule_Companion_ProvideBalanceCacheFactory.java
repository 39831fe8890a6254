/*
 * Supplies BalanceCache for the graph by taking a PaymentHelpApi from its provider and passing it
 * to the module's provideBalanceCache on every get(), with no caching. One create overload takes a
 * javax.inject provider and adapts it with Providers.asDaggerProvider; the other takes a Dagger
 * provider as is. The component passes a Dagger provider, so Java picks the more specific second
 * overload.
 */
package ru.melsarel.brs2.feature_profile_transfers.di;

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
public final class ProfileTransfersBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public ProfileTransfersBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // Fetches a fresh PaymentHelpApi on every call, so each get() runs the module method once.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static ProfileTransfersBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new ProfileTransfersBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static ProfileTransfersBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new ProfileTransfersBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // Throws NullPointerException with a message about the @Provides method if the module returns
    // null, so callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(ProfileTransfersBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
