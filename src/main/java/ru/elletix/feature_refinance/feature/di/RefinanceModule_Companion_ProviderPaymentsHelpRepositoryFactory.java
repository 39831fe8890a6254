/*
 * Supplies a PaymentHelpRepository to Dagger, built from a PaymentHelpApi. get() pulls the API
 * from the held provider and passes it to
 * RefinanceModule.Companion.providerPaymentsHelpRepository. The static
 * providerPaymentsHelpRepository does the same conversion for callers that already hold an API
 * instance.
 */
package ru.elletix.feature_refinance.feature.di;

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
public final class RefinanceModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  /**
   * Fixed at construction; each get() call reads it again.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public RefinanceModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // Each call resolves the API again and asks the module for a repository; nothing is cached in
    // this factory.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static RefinanceModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider and then uses
    // the same constructor as the Dagger-typed overload.
    return new RefinanceModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static RefinanceModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new RefinanceModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(PaymentHelpApi paymentHelpApi) {
    // A null result from the module method makes Dagger's check throw a NullPointerException, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RefinanceModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
