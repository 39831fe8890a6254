/*
 * Dagger factory that supplies a PaymentHelpRepository. Each get call takes a fresh PaymentHelpApi
 * from the stored provider and passes it to
 * StandardPaymentModule.Companion.providerPaymentsHelpRepository. The factory caches nothing
 * itself, so the module method runs once per get. The static providerPaymentsHelpRepository method
 * offers the same build path without a factory instance.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di;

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
public final class StandardPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  /**
   * This provider is read on every get, never at construction, so the API is resolved lazily.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public StandardPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  /**
   * Delegates to the static method, so the instance path and the static path share the same null
   * check.
   */
  @Override
  public PaymentHelpRepository get() {
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  /**
   * Overload for javax.inject providers. It wraps the argument with Providers.asDaggerProvider so
   * both create overloads store the same dagger Provider type.
   */
  public static StandardPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new StandardPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static StandardPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new StandardPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, so callers
   * never receive a null repository.
   */
  public static PaymentHelpRepository providerPaymentsHelpRepository(PaymentHelpApi api) {
    return Preconditions.checkNotNullFromProvides(StandardPaymentModule.Companion.providerPaymentsHelpRepository(api));
  }
}
