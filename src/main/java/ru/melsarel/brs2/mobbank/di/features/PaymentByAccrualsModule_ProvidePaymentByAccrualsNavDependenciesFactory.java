/*
 * Builds PaymentByAccrualsNavDependencies from a Router plus the PDF viewer, main, payment help
 * and OTP verification APIs. get() resolves only the Router immediately. The other four providers
 * go to PaymentByAccrualsModule.providePaymentByAccrualsNavDependencies unresolved, so this
 * factory does not itself create those APIs. The static provide method throws NullPointerException
 * on a null module result. No value is cached here, so each get() asks for the Router again and
 * calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory implements Factory<PaymentByAccrualsNavDependencies> {
  private final PaymentByAccrualsModule module;

  /**
   * The only provider resolved inside get(). The module receives the Router value, not this
   * provider.
   */
  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<MainApi> mainApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory(
      PaymentByAccrualsModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<MainApi> mainApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.mainApiProvider = mainApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public PaymentByAccrualsNavDependencies get() {
    // The four API providers are passed as objects. This compiles because dagger.internal.Provider
    // extends javax.inject.Provider. As a result, a failure while creating any of those APIs is
    // not triggered by the factory itself.
    return providePaymentByAccrualsNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, mainApiProvider, paymentHelpApiProvider, otpVerificationApiProvider);
  }

  /**
   * javax.inject overload: wraps all five providers with Providers.asDaggerProvider.
   */
  public static PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory create(
      PaymentByAccrualsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<MainApi> mainApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(mainApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  /**
   * Router is the single plain-value parameter. The remaining four are javax.inject providers,
   * matching what get() passes.
   */
  public static PaymentByAccrualsNavDependencies providePaymentByAccrualsNavDependencies(
      PaymentByAccrualsModule instance, Router router,
      javax.inject.Provider<PdfViewerApi> pdfViewerApi,
      javax.inject.Provider<MainApi> mainApi,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi) {
    // A null from the module becomes a NullPointerException here instead of reaching callers of
    // get().
    return Preconditions.checkNotNullFromProvides(instance.providePaymentByAccrualsNavDependencies(router, pdfViewerApi, mainApi, paymentHelpApi, otpVerificationApi));
  }

  /**
   * Overload that stores dagger providers as passed, without wrapping.
   */
  public static PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory create(
      PaymentByAccrualsModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<MainApi> mainApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, mainApiProvider, paymentHelpApiProvider, otpVerificationApiProvider);
  }
}
