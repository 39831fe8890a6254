/*
 * Supplies a PaymentHelpRepository to the Dagger graph by forwarding to
 * TBRModule.Companion.providerPaymentsHelpRepository. The only state is a provider of
 * PaymentHelpApi. Each get() reads that provider once and builds a new repository, so two callers
 * never share an instance unless a scoped wrapper is placed around this factory. The static method
 * lets a caller pass an API directly.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TBRModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TBRModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  // Wraps a plain javax.inject.Provider through Providers.asDaggerProvider. A
  // dagger.internal.Provider argument picks the overload below, because that type extends
  // javax.inject.Provider and so is the more specific match.
  public static TBRModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TBRModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TBRModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TBRModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    // A null returned by the module method makes this throw a NullPointerException, which stops
    // any use case from receiving a null repository.
    return Preconditions.checkNotNullFromProvides(TBRModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
