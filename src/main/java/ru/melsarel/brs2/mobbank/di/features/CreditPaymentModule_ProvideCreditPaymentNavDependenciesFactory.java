/*
 * Builds the CreditPaymentNavDependencies object, which the credit-payment dependencies factory
 * resolves eagerly, by forwarding a set of bindings to
 * CreditPaymentModule.provideCreditPaymentNavDependencies. Of the eight bindings, only the Router
 * and the MainNavCommandProvider are resolved when get() runs. The other six, which cover the PDF
 * viewer, templates, external cards, payment help, payments and 3-DS confirmation, reach the
 * module as providers it may resolve later or never. A null result from the module is rejected by
 * Preconditions. The factory caches nothing, so each get() produces a fresh module call.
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

import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory implements Factory<CreditPaymentNavDependencies> {
  // Module whose provideCreditPaymentNavDependencies method assembles the result; it is shared by
  // every get() call on this factory.
  private final CreditPaymentModule module;

  // Router binding; get() resolves it immediately and passes the instance itself, not a provider.
  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // Resolved eagerly like the router, so its construction happens each time get() runs.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<ExternalCardApi> externalCardApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<Confirm3dsApi> confirm3dsApiProvider;

  public CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory(CreditPaymentModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<Confirm3dsApi> confirm3dsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.externalCardApiProvider = externalCardApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.confirm3dsApiProvider = confirm3dsApiProvider;
  }

  // Argument order must match the module method's parameter list exactly: router, PDF viewer,
  // template, main nav command, external card, payment help, payments, 3-DS. For example, swapping
  // the template and PDF viewer providers would still fail to compile only because their generic
  // types differ.
  @Override
  public CreditPaymentNavDependencies get() {
    return provideCreditPaymentNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider.get(), externalCardApiProvider, paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider);
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider before storing it; the module
  // argument is stored unchanged.
  public static CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory create(
      CreditPaymentModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<Confirm3dsApi> confirm3dsApiProvider) {
    return new CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory(module, Providers.<Router>asDaggerProvider(routerProvider), Providers.<PdfViewerApi>asDaggerProvider(pdfViewerApiProvider), Providers.<TemplateApi>asDaggerProvider(templateApiProvider), Providers.<MainNavCommandProvider>asDaggerProvider(mainNavCommandProvider), Providers.<ExternalCardApi>asDaggerProvider(externalCardApiProvider), Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider), Providers.<PaymentsApi>asDaggerProvider(paymentsApiProvider), Providers.<Confirm3dsApi>asDaggerProvider(confirm3dsApiProvider));
  }

  // Delegates to the module and guarantees a non-null return: if the module yields null,
  // checkNotNullFromProvides throws a NullPointerException that names a @Provides method. The six
  // provider parameters are passed straight through, so their construction cost is paid only
  // inside the navigation code that calls them.
  public static CreditPaymentNavDependencies provideCreditPaymentNavDependencies(
      CreditPaymentModule instance, Router router,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<Confirm3dsApi> confirm3dsApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditPaymentNavDependencies(router, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, externalCardApiProvider, paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider));
  }

  // Overload for callers that already hold dagger.internal.Provider instances, which are stored
  // without wrapping.
  public static CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory create(
      CreditPaymentModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<Confirm3dsApi> confirm3dsApiProvider) {
    return new CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, externalCardApiProvider, paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider);
  }
}
