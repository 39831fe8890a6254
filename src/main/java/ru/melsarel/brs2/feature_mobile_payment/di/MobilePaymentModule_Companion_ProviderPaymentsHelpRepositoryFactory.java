/*
 * Builds PaymentHelpRepository objects for injection. It takes a PaymentHelpApi from its provider
 * and passes it to MobilePaymentModule.Companion.providerPaymentsHelpRepository. Like the
 * BalanceCache factory, it depends only on a PaymentHelpApi provider.
 */
package ru.melsarel.brs2.feature_mobile_payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  // This is the only dependency; get() calls it once per request and keeps nothing afterwards.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public MobilePaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // Delegates to the static method, so direct callers and the factory go through the same null
    // check.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static MobilePaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new MobilePaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static MobilePaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Used when the caller already holds Dagger's Provider, so no adapter wrapper is added.
    return new MobilePaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    // A null return from the module fails at once with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(MobilePaymentModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
