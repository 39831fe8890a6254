/*
 * Dagger factory that supplies a PaymentHelpRepository. get() fetches a PaymentHelpApi from its
 * provider and passes it to CreditHistoryModule.Companion.providerPaymentsHelpRepository. The
 * factory keeps no result, so repeated get() calls each reach the module again and may yield
 * distinct repositories unless scoping elsewhere prevents it.
 */
package ru.elletix.feature_credit_history.feature.di;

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
public final class CreditHistoryModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  /**
   * Resolved lazily in get(), never in the constructor.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public CreditHistoryModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // Delegates to the static method below so both the factory path and direct static callers
    // share the same null check.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static CreditHistoryModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Converts the javax.inject provider into Dagger's own Provider before storing it.
    return new CreditHistoryModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static CreditHistoryModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new CreditHistoryModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    // checkNotNullFromProvides rejects a null return from the module with a NullPointerException,
    // so callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(CreditHistoryModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
