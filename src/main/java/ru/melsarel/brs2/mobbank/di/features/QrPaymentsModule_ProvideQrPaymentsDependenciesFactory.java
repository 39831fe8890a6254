/*
 * Builds QrPaymentsDependencies by passing network, payment help, OTP verification, QR navigation
 * and common functionality inputs to QrPaymentsModule. get() resolves the network and navigation
 * providers immediately and forwards the other three as Provider objects, leaving it to the module
 * whether and when to fetch them. A static method performs the module call and rejects a null
 * result. Two create overloads accept javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsDependencies;
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrPaymentsModule_ProvideQrPaymentsDependenciesFactory implements Factory<QrPaymentsDependencies> {
  private final QrPaymentsModule module;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * This provider, otpVerificationApiProvider and commonFunctionalityApiProvider are never
   * resolved by this factory. Only the module can call their get().
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  /**
   * Resolved in every get(), so the QR navigation dependencies exist before the module method
   * runs.
   */
  private final Provider<QrPaymentsNavDependencies> qrPaymentsNavDependenciesProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  public QrPaymentsModule_ProvideQrPaymentsDependenciesFactory(QrPaymentsModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<QrPaymentsNavDependencies> qrPaymentsNavDependenciesProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.qrPaymentsNavDependenciesProvider = qrPaymentsNavDependenciesProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
  }

  @Override
  public QrPaymentsDependencies get() {
    // Left-to-right evaluation obtains the network API first and the navigation dependencies
    // second. The payment help, OTP and common functionality providers are passed as objects in
    // between and after, so none of them runs on this line; a failure in one appears only when the
    // module queries it.
    return provideQrPaymentsDependencies(module, networkApiProvider.get(), paymentHelpApiProvider, otpVerificationApiProvider, qrPaymentsNavDependenciesProvider.get(), commonFunctionalityApiProvider);
  }

  public static QrPaymentsModule_ProvideQrPaymentsDependenciesFactory create(
      QrPaymentsModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<QrPaymentsNavDependencies> qrPaymentsNavDependenciesProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider. The argument order
    // must match the constructor, because only position distinguishes the same-typed Provider
    // parameters.
    return new QrPaymentsModule_ProvideQrPaymentsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(qrPaymentsNavDependenciesProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider));
  }

  /**
   * Static so the module call can run with already resolved network and navigation values, without
   * a factory instance.
   */
  public static QrPaymentsDependencies provideQrPaymentsDependencies(QrPaymentsModule instance,
      NetworkApi networkApi, javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      QrPaymentsNavDependencies qrPaymentsNavDependencies,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApi) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQrPaymentsDependencies(networkApi, paymentHelpApi, otpVerificationApi, qrPaymentsNavDependencies, commonFunctionalityApi));
  }

  public static QrPaymentsModule_ProvideQrPaymentsDependenciesFactory create(
      QrPaymentsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<QrPaymentsNavDependencies> qrPaymentsNavDependenciesProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Stores the Dagger providers directly, without adaptation.
    return new QrPaymentsModule_ProvideQrPaymentsDependenciesFactory(module, networkApiProvider, paymentHelpApiProvider, otpVerificationApiProvider, qrPaymentsNavDependenciesProvider, commonFunctionalityApiProvider);
  }
}
