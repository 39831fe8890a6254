/*
 * Produces a PromotionsNavDependencies by calling PromotionsModule with a router, a PDF viewer API
 * and four deferred providers for issue card, payment help, brand link and Vanta APIs. On each
 * get() only the router and PDF viewer providers are resolved; the other four are forwarded as
 * Provider objects for the module to query when it needs them. Construction goes through a static
 * method that rejects a null result. Two create overloads take javax.inject or Dagger providers.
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

import ru.melsarel.brs2.feature_brandlink.api.BrandLinkApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_vanta.api.VantaApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory implements Factory<PromotionsNavDependencies> {
  /**
   * Module instance doing the real work. The factory caches nothing, so each get() produces
   * whatever the module returns on that call.
   */
  private final PromotionsModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  /**
   * From here on, the fields are passed to the module unresolved, in the order issue card, payment
   * help, brand link, Vanta. That order must match the module method's parameters.
   */
  private final Provider<IssueCardApi> issueCardApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<BrandLinkApi> brandLinkApiProvider;

  private final Provider<VantaApi> vantaApiProvider;

  public PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory(PromotionsModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<BrandLinkApi> brandLinkApiProvider,
      Provider<VantaApi> vantaApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.brandLinkApiProvider = brandLinkApiProvider;
    this.vantaApiProvider = vantaApiProvider;
  }

  @Override
  public PromotionsNavDependencies get() {
    // The router is resolved before the PDF viewer because arguments are evaluated left to right.
    // If either throws, the module is not called and none of the four forwarded providers is
    // touched.
    return provideFeaturePromotionsNavDependencies(module, routerProvider.get(), pdfViewerApiProvider.get(), issueCardApiProvider, paymentHelpApiProvider, brandLinkApiProvider, vantaApiProvider);
  }

  public static PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory create(
      PromotionsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<BrandLinkApi> brandLinkApiProvider,
      javax.inject.Provider<VantaApi> vantaApiProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider. Keeping positions aligned
    // matters, since several parameters share the Provider type and only position distinguishes
    // them.
    return new PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(issueCardApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(brandLinkApiProvider), Providers.asDaggerProvider(vantaApiProvider));
  }

  /**
   * Static entry point that can be used with an already resolved router and PDF viewer and no
   * factory instance.
   */
  public static PromotionsNavDependencies provideFeaturePromotionsNavDependencies(
      PromotionsModule instance, Router router, PdfViewerApi pdfViewerApi,
      javax.inject.Provider<IssueCardApi> issueCardApi,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<BrandLinkApi> brandLinkApi,
      javax.inject.Provider<VantaApi> vantaApi) {
    // checkNotNullFromProvides converts a null result from the module into a NullPointerException,
    // so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturePromotionsNavDependencies(router, pdfViewerApi, issueCardApi, paymentHelpApi, brandLinkApi, vantaApi));
  }

  public static PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory create(
      PromotionsModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<IssueCardApi> issueCardApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<BrandLinkApi> brandLinkApiProvider,
      Provider<VantaApi> vantaApiProvider) {
    // Stores the Dagger providers exactly as received.
    return new PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, issueCardApiProvider, paymentHelpApiProvider, brandLinkApiProvider, vantaApiProvider);
  }
}
