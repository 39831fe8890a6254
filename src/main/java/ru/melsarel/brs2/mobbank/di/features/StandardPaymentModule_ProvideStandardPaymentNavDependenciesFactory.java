/*
 * Produces StandardPaymentNavDependencies by calling StandardPaymentModule with a resolved Router
 * and MainNavCommandProvider. PaymentHelpApi, PdfViewerApi, TemplateApi and PaymentsApi are passed
 * as unresolved providers. Only those two values are obtained on each get(), so creating the nav
 * dependencies does not force the four feature APIs into existence. The result is the type that
 * the StandardPaymentDependencies factory in this package takes as its navigation input.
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

import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory implements Factory<StandardPaymentNavDependencies> {
  private final StandardPaymentModule module;

  private final Provider<Router> routerProvider;

  /**
   * Supplies PaymentHelpApi. It is separate from paymentApiProvider further down, which supplies
   * PaymentsApi; the two must not be swapped when constructing the factory.
   */
  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  /**
   * Resolved eagerly in get(), unlike the four API providers.
   */
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentsApi> paymentApiProvider;

  public StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory(
      StandardPaymentModule module, Provider<Router> routerProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentsApi> paymentApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  /**
   * Wraps all six javax.inject providers for the constructor, in the constructor's parameter
   * order. Router comes first and PaymentsApi last.
   */
  public static StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory create(
      StandardPaymentModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider) {
    return new StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory(module, Providers.<Router>asDaggerProvider(routerProvider), Providers.<PaymentHelpApi>asDaggerProvider(paymentsHelpApiProvider), Providers.<PdfViewerApi>asDaggerProvider(pdfViewerApiProvider), Providers.<TemplateApi>asDaggerProvider(templateApiProvider), Providers.<MainNavCommandProvider>asDaggerProvider(mainNavCommandProvider), Providers.<PaymentsApi>asDaggerProvider(paymentApiProvider));
  }

  /**
   * The signature interleaves ready values and providers: Router first, then three providers, then
   * MainNavCommandProvider, then one more provider. Arguments must follow this exact order.
   */
  public static StandardPaymentNavDependencies provideStandardPaymentNavDependencies(
      StandardPaymentModule instance, Router router,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStandardPaymentNavDependencies(router, paymentsHelpApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentApiProvider));
  }

  public static StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory create(
      StandardPaymentModule module, Provider<Router> routerProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentsApi> paymentApiProvider) {
    return new StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory(module, routerProvider, paymentsHelpApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentApiProvider);
  }

  @Override
  public StandardPaymentNavDependencies get() {
    // routerProvider.get() is evaluated before mainNavCommandProvider.get(), following
    // left-to-right argument order. The other four providers are forwarded without calling get().
    return provideStandardPaymentNavDependencies(module, routerProvider.get(), paymentsHelpApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider.get(), paymentApiProvider);
  }
}
