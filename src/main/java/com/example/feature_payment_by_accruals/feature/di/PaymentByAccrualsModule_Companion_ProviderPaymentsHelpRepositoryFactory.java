/*
 * Supplies a PaymentHelpRepository to Dagger by fetching a PaymentHelpApi from its provider and
 * passing it to the companion's providerPaymentsHelpRepository method. Each get() call repeats
 * both steps, so whether callers share one repository is decided by whatever wraps this factory,
 * not here.
 */
package com.example.feature_payment_by_accruals.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentByAccrualsModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  /**
   * Held rather than resolved up front, so the API is obtained only when get() runs.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public PaymentByAccrualsModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  /**
   * Overload for javax.inject providers; it wraps the argument with Providers.asDaggerProvider so
   * both create paths store the same Provider type.
   */
  public static PaymentByAccrualsModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new PaymentByAccrualsModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static PaymentByAccrualsModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new PaymentByAccrualsModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching injected code.
    return Preconditions.checkNotNullFromProvides(PaymentByAccrualsModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
