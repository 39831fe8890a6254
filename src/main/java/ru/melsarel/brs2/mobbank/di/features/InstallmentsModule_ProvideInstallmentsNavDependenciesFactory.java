/*
 * Builds InstallmentsNavDependencies from a Router and four feature handles: PromotionsApi,
 * PdfViewerApi, MainNavCommandProvider and OtpVerificationApi. get() resolves only the Router and
 * the MainNavCommandProvider and forwards the PromotionsApi, PdfViewerApi and OtpVerificationApi
 * providers unresolved, leaving their creation to
 * InstallmentsModule.provideInstallmentsNavDependencies. The resulting navigation object is the
 * input that the installments dependencies factory resolves. The static provide method calls the
 * module and rejects a null result, and the create overloads differ only in the provider type they
 * accept.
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
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsModule_ProvideInstallmentsNavDependenciesFactory implements Factory<InstallmentsNavDependencies> {
  private final InstallmentsModule module;

  /**
   * Resolved on every get(), so each module call receives the Router current at that moment.
   */
  private final Provider<Router> routerProvider;

  /**
   * Passed to the module as a provider, so no PromotionsApi is created when get() runs.
   */
  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  /**
   * A provider of MainNavCommandProvider objects; unlike the static method's parameter of the same
   * name, this field is not yet the object itself.
   */
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  /**
   * Forwarded unresolved, like promotionsApiProvider and pdfViewerApiProvider.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public InstallmentsModule_ProvideInstallmentsNavDependenciesFactory(InstallmentsModule module,
      Provider<Router> routerProvider, Provider<PromotionsApi> promotionsApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public InstallmentsNavDependencies get() {
    // The Router is resolved first, then MainNavCommandProvider, and then the module runs; with
    // five inputs, two are values and three stay as providers.
    return provideInstallmentsNavDependencies(module, routerProvider.get(), promotionsApiProvider, pdfViewerApiProvider, mainNavCommandProvider.get(), otpVerificationApiProvider);
  }

  public static InstallmentsModule_ProvideInstallmentsNavDependenciesFactory create(InstallmentsModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Wraps all five javax.inject providers with Providers.asDaggerProvider before construction.
    return new InstallmentsModule_ProvideInstallmentsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(promotionsApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  /**
   * Here mainNavCommandProvider is the resolved object, while the three Provider parameters stay
   * deferred.
   */
  public static InstallmentsNavDependencies provideInstallmentsNavDependencies(InstallmentsModule instance,
      Router router, javax.inject.Provider<PromotionsApi> promotionsApi,
      javax.inject.Provider<PdfViewerApi> pdfViewerApi,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi) {
    // Raises NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentsNavDependencies(router, promotionsApi, pdfViewerApi, mainNavCommandProvider, otpVerificationApi));
  }

  /**
   * Accepts Dagger providers and stores them as given.
   */
  public static InstallmentsModule_ProvideInstallmentsNavDependenciesFactory create(InstallmentsModule module,
      Provider<Router> routerProvider, Provider<PromotionsApi> promotionsApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new InstallmentsModule_ProvideInstallmentsNavDependenciesFactory(module, routerProvider, promotionsApiProvider, pdfViewerApiProvider, mainNavCommandProvider, otpVerificationApiProvider);
  }
}
