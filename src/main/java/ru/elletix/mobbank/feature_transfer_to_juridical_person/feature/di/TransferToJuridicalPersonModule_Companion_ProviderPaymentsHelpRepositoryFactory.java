/*
 * Supplies a PaymentHelpRepository to the Dagger graph, built from a PaymentHelpApi. The flow
 * matches the neighbouring cache factory. create wraps the api provider, get() resolves the api on
 * demand, and the static providerPaymentsHelpRepository forwards it to the module companion's
 * method of the same name. A null from the companion method is turned into an exception, and the
 * factory holds no built repository between calls.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di;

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
public final class TransferToJuridicalPersonModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  // Same api source as the cache factory uses, but here it feeds the repository companion method.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferToJuridicalPersonModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // The api is fetched at call time, so any scoping or caching depends on the provider passed to
    // create, not on this class.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static TransferToJuridicalPersonModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new TransferToJuridicalPersonModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferToJuridicalPersonModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferToJuridicalPersonModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(PaymentHelpApi paymentHelpApi) {
    // Throws a NullPointerException from checkNotNullFromProvides when the companion returns null.
    return Preconditions.checkNotNullFromProvides(TransferToJuridicalPersonModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
