/*
 * Adapts the module's providerPaymentsHelpRepository into a Dagger Factory that turns a
 * PaymentHelpApi into a PaymentHelpRepository. Every get() fetches the API from its provider and
 * calls the module method again, with no caching. The overloaded create methods take either
 * provider type, and the static method runs the module method directly with a null check.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di;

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
public final class TransferByPhoneModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferByPhoneModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // Unscoped: repeated calls fetch the API again and call the module method again, so consumers
    // such as GetOperationDocumentUseCase are not guaranteed a shared repository.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static TransferByPhoneModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Wraps a javax.inject provider into Dagger's Provider type; the component passes a Dagger
    // provider and so uses the overload below.
    return new TransferByPhoneModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferByPhoneModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferByPhoneModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(PaymentHelpApi paymentHelpApi) {
    // Fails with NullPointerException when the module method returns null, because the provided
    // value is not marked nullable.
    return Preconditions.checkNotNullFromProvides(TransferByPhoneModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
