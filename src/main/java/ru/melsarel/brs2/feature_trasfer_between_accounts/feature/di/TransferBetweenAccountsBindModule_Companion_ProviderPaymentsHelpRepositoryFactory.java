/*
 * Supplies a PaymentHelpRepository for injection: each get() pulls a PaymentHelpApi from the
 * stored provider and hands it to the companion's providerPaymentsHelpRepository. The static
 * method does the null-checked call on its own, so code holding a PaymentHelpApi can get the
 * repository without building a factory. Nothing is cached here, so a repeated get() calls the
 * companion method again.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di;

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
    "cast"
})
public final class TransferBetweenAccountsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  // Resolved at each get() rather than at construction, so the PaymentHelpApi binding only has to
  // be ready when a repository is first requested.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferBetweenAccountsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  // This overload adapts a javax.inject.Provider through Providers.asDaggerProvider; the next
  // overload takes a dagger Provider directly and needs no wrapping.
  public static TransferBetweenAccountsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferBetweenAccountsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferBetweenAccountsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferBetweenAccountsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  // Fails with a NullPointerException when the companion returns null, keeping the non-null
  // contract of the Factory result.
  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(TransferBetweenAccountsBindModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
