/*
 * Produces OpenProductAccountNavDependencies by calling
 * OpenProductAccountModule.provideNavigationDependencies. Of its five inputs, get() resolves the
 * Router, PdfViewerApi and MainNavCommandProvider at once. It passes the OTP verification and
 * payment help inputs as providers. Unlike the open-deposit navigation factory, this one resolves
 * the PDF viewer before the module runs. Nothing is cached, so each get() call builds a new result
 * through the module.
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
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenProductAccountModule_ProvideNavigationDependenciesFactory implements Factory<OpenProductAccountNavDependencies> {
  private final OpenProductAccountModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  // Holds a Provider of MainNavCommandProvider. get() unwraps it once per call so the module
  // receives the MainNavCommandProvider value itself.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public OpenProductAccountModule_ProvideNavigationDependenciesFactory(
      OpenProductAccountModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    // Only stores the module and providers; resolution is deferred to get().
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  @Override
  public OpenProductAccountNavDependencies get() {
    // Arguments resolve in order: router, then PDF viewer, then the main navigation command
    // provider. If any of these throws, the later ones are not resolved and the module is not
    // called.
    return provideNavigationDependencies(module, routerProvider.get(), pdfViewerApiProvider.get(), otpVerificationApiProvider, paymentHelpApiProvider, mainNavCommandProvider.get());
  }

  public static OpenProductAccountModule_ProvideNavigationDependenciesFactory create(
      OpenProductAccountModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new OpenProductAccountModule_ProvideNavigationDependenciesFactory(module, routerProvider, pdfViewerApiProvider, otpVerificationApiProvider, paymentHelpApiProvider, mainNavCommandProvider);
  }

  // Overload for callers holding javax.inject.Provider instances; each is adapted with
  // Providers.asDaggerProvider.
  public static OpenProductAccountModule_ProvideNavigationDependenciesFactory create(
      OpenProductAccountModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new OpenProductAccountModule_ProvideNavigationDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  public static OpenProductAccountNavDependencies provideNavigationDependencies(
      OpenProductAccountModule instance, Router router, PdfViewerApi pdfViewerApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      MainNavCommandProvider mainNavCommandProvider) {
    // The module's result is checked for null, and a null return raises a NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationDependencies(router, pdfViewerApi, otpVerificationApiProvider, paymentHelpApiProvider, mainNavCommandProvider));
  }
}
