/*
 * Builds a PaymentHelpRepository for Dagger by taking a PaymentHelpApi from an injected provider
 * and passing it to the module's companion provider method. get() pulls the dependency on each
 * call. The two static create overloads accept either a javax or a Dagger provider, so callers can
 * build the factory from either kind.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di;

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
public final class TransferCardToCardModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  /**
   * Resolved lazily, once per get() call; this factory keeps no cached instance.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferCardToCardModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static TransferCardToCardModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Wraps the javax provider so that one constructor serves both overloads.
    return new TransferCardToCardModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferCardToCardModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferCardToCardModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(
      PaymentHelpApi paymentHelpApi) {
    // Throws if the module method returns null, so a null repository never reaches injection.
    return Preconditions.checkNotNullFromProvides(TransferCardToCardModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
