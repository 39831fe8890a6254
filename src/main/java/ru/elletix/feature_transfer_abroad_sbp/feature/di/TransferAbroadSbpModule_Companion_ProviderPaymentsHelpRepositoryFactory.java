/*
 * Supplies a PaymentHelpRepository by asking its PaymentHelpApi provider for an api on each get
 * and passing it to TransferAbroadSbpModule.Companion.providerPaymentsHelpRepository. The result
 * is checked for null and then returned, without being stored here. Construction takes either a
 * Dagger Provider directly or a javax.inject.Provider that create converts first. The component's
 * initialize does not reference this factory.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di;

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
public final class TransferAbroadSbpModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferAbroadSbpModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // Resolves the api and the repository anew on each call, so two get calls go through the
    // module twice.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static TransferAbroadSbpModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferAbroadSbpModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static TransferAbroadSbpModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Converts the javax.inject provider so both create paths store the same Dagger Provider type.
    return new TransferAbroadSbpModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    // Fails if the module method returns null; static, so code that already holds a PaymentHelpApi
    // can call it without building a factory.
    return Preconditions.checkNotNullFromProvides(TransferAbroadSbpModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
