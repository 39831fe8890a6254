/*
 * Supplies a PaymentHelpRepository built from a PaymentHelpApi by
 * TransferToBudgetModule.Companion.providerPaymentsHelpRepository. On each get(), the stored
 * provider yields a PaymentHelpApi and the static providerPaymentsHelpRepository passes it to the
 * companion method. The returned repository is checked for null before it is handed back. No
 * repository is held in a field, so every get() calls the companion method again.
 */
package ru.elletix.feature_transfer_to_budget.feature.di;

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
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class TransferToBudgetModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferToBudgetModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static TransferToBudgetModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider. As a result,
    // both create forms end up storing a dagger.internal.Provider in the same field.
    return new TransferToBudgetModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferToBudgetModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferToBudgetModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    // A null returned by the companion method fails here with a NullPointerException instead of
    // being handed back from get().
    return Preconditions.checkNotNullFromProvides(TransferToBudgetModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
