/*
 * Produces PaymentHelpRepository instances for Dagger. The input is PaymentHelpApi, the same type
 * the PaymentsCache factory consumes. get() obtains the API from its provider and routes it
 * through the static providerPaymentsHelpRepository, which calls the module method of the same
 * name on DynamicSubscriptionModule.Companion and checks the result for null. Callers pick the
 * create overload matching their provider type; the javax.inject version is converted to a Dagger
 * provider before construction.
 */
package ru.elletix.feature_dynamic_subscription.feature.di;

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
public final class DynamicSubscriptionModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public DynamicSubscriptionModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // Each call re-resolves the API, so a scoped or unscoped provider upstream decides whether
    // instances repeat.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static DynamicSubscriptionModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DynamicSubscriptionModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static DynamicSubscriptionModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // The Dagger provider is stored as given, with no wrapping or copying.
    return new DynamicSubscriptionModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(PaymentHelpApi paymentHelpApi) {
    // Throws NullPointerException when the module yields null, keeping the injected repository
    // non-null.
    return Preconditions.checkNotNullFromProvides(DynamicSubscriptionModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
