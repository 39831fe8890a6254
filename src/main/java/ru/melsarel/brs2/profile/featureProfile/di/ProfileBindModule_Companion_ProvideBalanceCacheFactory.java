/*
 * Builds BalanceCache objects for Dagger by taking a PaymentHelpApi from its provider and passing
 * it to ProfileBindModule.Companion.provideBalanceCache. The bare @ScopeMetadata marks the binding
 * as unscoped, so this factory caches nothing and each get() call runs the provides method again.
 */
package ru.melsarel.brs2.profile.featureProfile.di;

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
public final class ProfileBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  /**
   * Stored as a provider, not a resolved object, so the PaymentHelpApi is looked up only when
   * get() runs.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public ProfileBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider in Dagger's own Provider type, so both create overloads store
   * the same field type.
   */
  public static ProfileBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new ProfileBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static ProfileBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new ProfileBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // If the provides method returns null, this throws NullPointerException, so null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(ProfileBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
