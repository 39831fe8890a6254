/*
 * Dagger factory for the PaymentHelpRepository binding, built from a PaymentHelpApi by the
 * module's companion function. Each get() fetches the API from the wrapped provider and builds a
 * new repository, with no caching at this level. In the component this repository feeds the
 * product-list, operation-document, day-limit and card-limit use cases, and each of them gets its
 * own repository through a separate get().
 */
package ru.melsarel.brs2.feature_qr_code_payments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

/**
 * No scope is recorded, so separate consumers do not share one repository object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrPaymentsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory implements Factory<PaymentHelpRepository> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public QrPaymentsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PaymentHelpRepository get() {
    // The API lookup and the module call both run on every get(), so a failing upstream provider
    // fails this call too.
    return providerPaymentsHelpRepository(paymentHelpApiProvider.get());
  }

  public static QrPaymentsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new QrPaymentsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory(paymentHelpApiProvider);
  }

  /**
   * Lets a javax.inject.Provider be used by first adapting it to Dagger's provider type.
   */
  public static QrPaymentsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new QrPaymentsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static PaymentHelpRepository providerPaymentsHelpRepository(PaymentHelpApi paymentHelpApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so consumers of this binding always get a non-null repository.
    return Preconditions.checkNotNullFromProvides(QrPaymentsBindModule.Companion.providerPaymentsHelpRepository(paymentHelpApi));
  }
}
