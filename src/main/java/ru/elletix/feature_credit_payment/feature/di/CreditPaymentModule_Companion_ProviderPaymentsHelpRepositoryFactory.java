/*
 * Supplies a PaymentHelpRepository by fetching a PaymentHelpApi from the injected provider and
 * passing it to CreditPaymentModule.Companion.providerPaymentsHelpRepository. No result is cached
 * here. Each get() re-fetches the API and re-invokes the module method, so sharing one repository
 * across callers depends on that method or on a wrapper around this factory.
 */
package ru.elletix.feature_credit_payment.feature.di;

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
public final class CreditPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  /**
   * Resolved lazily on every get(). The constructor does not null-check it, so problems appear at
   * lookup time.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public CreditPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // Goes through the static method so every lookup gets the same null check on the module
    // result.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  /**
   * Overload for javax.inject providers. It adapts the argument into a Dagger Provider so callers
   * with either provider type reach the same factory.
   */
  public static CreditPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new CreditPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider));
  }

  public static CreditPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new CreditPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  /**
   * Callable without a factory instance. Throws NullPointerException if the module method returns
   * null.
   */
  public static PaymentHelpRepository providerPaymentsHelpRepository(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(CreditPaymentModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
