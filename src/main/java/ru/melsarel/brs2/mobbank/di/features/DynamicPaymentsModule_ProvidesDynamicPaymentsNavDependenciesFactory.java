/*
 * Produces DynamicPaymentsNavDependencies through
 * DynamicPaymentsModule.providesDynamicPaymentsNavDependencies. Of its five inputs, only the
 * Cicerone Router and the MainNavCommandProvider are resolved on each get(). The template, PDF
 * viewer and payment-help providers are forwarded unresolved, so those APIs are obtained only when
 * the module's result calls them. Nothing is cached by this class.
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

import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies;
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
public final class DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory implements Factory<DynamicPaymentsNavDependencies> {
  private final DynamicPaymentsModule module;

  private final Provider<Router> routerProvider;

  // Holds a Provider whose get() yields the MainNavCommandProvider object handed to the module; it
  // is resolved in every get().
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // This provider and the next two are forwarded lazily and never called here.
  private final Provider<TemplateApi> templateApiProvider;

  // Forwarded to the module unchanged, which lets the module defer creating the PdfViewerApi.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  // Only stores the providers; none of them is called until get().
  public DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory(
      DynamicPaymentsModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<TemplateApi> templateApiProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.templateApiProvider = templateApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public DynamicPaymentsNavDependencies get() {
    // The Router and then the MainNavCommandProvider are resolved, in that order. The last three
    // arguments are the provider fields themselves, so, for example, a failure while building a
    // TemplateApi would not fail this call.
    return providesDynamicPaymentsNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get(), templateApiProvider, pdfViewerApiProvider, paymentHelpApiProvider);
  }

  public static DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory create(
      DynamicPaymentsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Each javax.inject provider is wrapped into Dagger's Provider type before reaching the
    // constructor.
    return new DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory create(
      DynamicPaymentsModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<TemplateApi> templateApiProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory(module, routerProvider, mainNavCommandProvider, templateApiProvider, pdfViewerApiProvider, paymentHelpApiProvider);
  }

  // A direct caller passes concrete router and MainNavCommandProvider values but providers for the
  // remaining three APIs.
  public static DynamicPaymentsNavDependencies providesDynamicPaymentsNavDependencies(
      DynamicPaymentsModule instance, Router router, MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDynamicPaymentsNavDependencies(router, mainNavCommandProvider, templateApiProvider, pdfViewerApiProvider, paymentHelpApiProvider));
  }
}
