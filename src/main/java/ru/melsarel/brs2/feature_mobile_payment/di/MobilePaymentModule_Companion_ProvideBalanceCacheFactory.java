/*
 * Supplies BalanceCache objects to the Dagger graph. It takes a PaymentHelpApi from an injected
 * provider and hands it to MobilePaymentModule.Companion.provideBalanceCache. The static create
 * overloads build the factory, and the static provide method lets callers skip the factory
 * entirely.
 */
package ru.melsarel.brs2.feature_mobile_payment.di;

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
public final class MobilePaymentModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  // Resolved on every get() call, because the factory stores no result of its own.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public MobilePaymentModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static MobilePaymentModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Wraps a javax.inject provider so that the constructor receives Dagger's own Provider type.
    return new MobilePaymentModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static MobilePaymentModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new MobilePaymentModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // If the module method returns null, this call throws a NullPointerException instead of
    // letting the null reach an injection site.
    return Preconditions.checkNotNullFromProvides(MobilePaymentModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
