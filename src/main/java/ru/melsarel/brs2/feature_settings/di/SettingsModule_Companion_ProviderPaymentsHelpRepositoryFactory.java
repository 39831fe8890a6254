/*
 * Supplies a PaymentHelpRepository to Dagger. It takes a PaymentHelpApi from a provider, passes it
 * to the SettingsModule companion method, and rejects a null result.
 */
package ru.melsarel.brs2.feature_settings.di;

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
public final class SettingsModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  /**
   * The provider is queried only inside get(), so the API is resolved when a repository is
   * requested rather than when this factory is built.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public SettingsModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // This factory keeps no result between calls, so each get() fetches the API again and calls
    // the module method again.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  /**
   * This overload accepts a plain javax.inject.Provider and adapts it with
   * Providers.asDaggerProvider before construction.
   */
  public static SettingsModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SettingsModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static SettingsModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SettingsModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  /**
   * Static path for callers that already hold the API. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so a null never reaches the graph.
   */
  public static PaymentHelpRepository providerPaymentsHelpRepository(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
