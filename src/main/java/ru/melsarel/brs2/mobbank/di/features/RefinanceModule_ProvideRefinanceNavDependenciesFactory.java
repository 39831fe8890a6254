/*
 * Builds a RefinanceNavDependencies by calling RefinanceModule.provideRefinanceNavDependencies.
 * The factory holds the module and one provider per input. get() resolves the router and the
 * MainNavCommandProvider at call time, but passes the other four providers on unresolved, so the
 * module decides whether and when those APIs are fetched. Both create overloads, for javax.inject
 * or dagger.internal providers, end in the same constructor, and the static provide method lets
 * callers skip the factory instance.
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

import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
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
public final class RefinanceModule_ProvideRefinanceNavDependenciesFactory implements Factory<RefinanceNavDependencies> {
  // Module whose method does the real construction; it is kept for the factory's lifetime and
  // reused by every get() call.
  private final RefinanceModule module;

  private final Provider<Router> routerProvider;

  // Unlike routerProvider, this provider is never resolved here: get() passes the provider itself
  // so the module can fetch MainApi lazily, and the PDF viewer, payment help and OTP providers
  // below follow the same rule.
  private final Provider<MainApi> mainScreenApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public RefinanceModule_ProvideRefinanceNavDependenciesFactory(RefinanceModule module,
      Provider<Router> routerProvider, Provider<MainApi> mainScreenApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainScreenApiProvider = mainScreenApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  @Override
  public RefinanceNavDependencies get() {
    // Each call runs the module method again and keeps nothing. The stored dagger.internal
    // providers are accepted where javax.inject providers are expected because that type extends
    // it.
    return provideRefinanceNavDependencies(module, routerProvider.get(), mainScreenApiProvider, pdfViewerApiProvider, paymentHelpApiProvider, otpVerificationApiProvider, mainNavCommandProvider.get());
  }

  public static RefinanceModule_ProvideRefinanceNavDependenciesFactory create(
      RefinanceModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainApi> mainScreenApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    // Every javax.inject provider is adapted with Providers.asDaggerProvider so the fields share
    // one type, including the four that the module later receives as plain providers.
    return new RefinanceModule_ProvideRefinanceNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainScreenApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  public static RefinanceModule_ProvideRefinanceNavDependenciesFactory create(
      RefinanceModule module, Provider<Router> routerProvider,
      Provider<MainApi> mainScreenApiProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    // For dagger.internal arguments this overload is the more specific match, so no adapter is
    // added.
    return new RefinanceModule_ProvideRefinanceNavDependenciesFactory(module, routerProvider, mainScreenApiProvider, pdfViewerApiProvider, paymentHelpApiProvider, otpVerificationApiProvider, mainNavCommandProvider);
  }

  public static RefinanceNavDependencies provideRefinanceNavDependencies(RefinanceModule instance,
      Router router, javax.inject.Provider<MainApi> mainScreenApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      MainNavCommandProvider mainNavCommandProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so this
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRefinanceNavDependencies(router, mainScreenApiProvider, pdfViewerApiProvider, paymentHelpApiProvider, otpVerificationApiProvider, mainNavCommandProvider));
  }
}
