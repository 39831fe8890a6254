/*
 * Builds the QrPaymentsNavDependencies object for the dependency graph by delegating to
 * QrPaymentsModule.providesQrPaymentsNavDependencies. The factory holds the module and one
 * provider per argument. Each get() resolves the Router and the MainNavCommandProvider at once. It
 * forwards the four feature-API providers unchanged, so those APIs are built only if and when the
 * module's returned object calls get() on them. The result goes through a non-null check, so a
 * module that returns null makes get() throw rather than put null into the graph. The two create
 * overloads differ only in which Provider type they accept.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory implements Factory<QrPaymentsNavDependencies> {
  private final QrPaymentsModule module;

  // Resolved on every get() call, unlike the feature-API providers below, which are handed on as
  // providers.
  private final Provider<Router> routerProvider;

  // Passed through without being called, so the module's result decides when, or whether, a
  // PdfViewerApi is built.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<QrScannerApi> qrScannerApiProvider;

  public QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory(QrPaymentsModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.qrScannerApiProvider = qrScannerApiProvider;
  }

  // Each call resolves the two eager inputs and invokes the module method afresh; this factory
  // keeps no copy of an earlier result.
  @Override
  public QrPaymentsNavDependencies get() {
    return providesQrPaymentsNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, mainNavCommandProvider.get(), paymentHelpApiProvider, otpVerificationApiProvider, qrScannerApiProvider);
  }

  // Accepts standard javax.inject providers and adapts each with Providers.asDaggerProvider, so
  // the constructor always receives Dagger's own Provider type.
  public static QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory create(
      QrPaymentsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<QrScannerApi> qrScannerApiProvider) {
    return new QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(qrScannerApiProvider));
  }

  // Static entry point that calls the module method directly and works without a factory instance;
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static QrPaymentsNavDependencies providesQrPaymentsNavDependencies(
      QrPaymentsModule instance, Router router, javax.inject.Provider<PdfViewerApi> pdfViewerApi,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      javax.inject.Provider<QrScannerApi> qrScannerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesQrPaymentsNavDependencies(router, pdfViewerApi, mainNavCommandProvider, paymentHelpApi, otpVerificationApi, qrScannerApi));
  }

  // Overload for callers that already hold Dagger providers; they are stored as given, with no
  // wrapping.
  public static QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory create(
      QrPaymentsModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider) {
    return new QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, mainNavCommandProvider, paymentHelpApiProvider, otpVerificationApiProvider, qrScannerApiProvider);
  }
}
