/*
 * Supplies the navigation dependencies of the open-deposit feature by calling
 * OpenDepositModule.provideOpenDepositNavDependencies. Only the Router is resolved when get()
 * runs. The PDF viewer, OTP verification and payment help inputs reach the module as providers, so
 * this class never resolves them. Nothing is stored between calls, so each get() builds a new
 * result through the module. Its result type is the one the open-deposit dependencies factory
 * requests from its navigation provider.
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

import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenDepositModule_ProvideOpenDepositNavDependenciesFactory implements Factory<OpenDepositNavDependencies> {
  private final OpenDepositModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public OpenDepositModule_ProvideOpenDepositNavDependenciesFactory(OpenDepositModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Only stores references; no provider is resolved until get() runs.
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public OpenDepositNavDependencies get() {
    // routerProvider.get() runs before the module call, so a failing router provider means the
    // module is never reached. The PDF viewer, OTP and payment help providers are handed over
    // unresolved, each typed as javax.inject.Provider.
    return provideOpenDepositNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, otpVerificationApiProvider, paymentHelpApiProvider);
  }

  public static OpenDepositModule_ProvideOpenDepositNavDependenciesFactory create(
      OpenDepositModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new OpenDepositModule_ProvideOpenDepositNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, otpVerificationApiProvider, paymentHelpApiProvider);
  }

  // Overload for callers holding javax.inject.Provider instances; each is wrapped by
  // Providers.asDaggerProvider before reaching the constructor.
  public static OpenDepositModule_ProvideOpenDepositNavDependenciesFactory create(
      OpenDepositModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new OpenDepositModule_ProvideOpenDepositNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static OpenDepositNavDependencies provideOpenDepositNavDependencies(
      OpenDepositModule instance, Router router,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // A null return from the module becomes a NullPointerException here instead of a null
    // dependency handed onward.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenDepositNavDependencies(router, pdfViewerApiProvider, otpVerificationApiProvider, paymentHelpApiProvider));
  }
}
