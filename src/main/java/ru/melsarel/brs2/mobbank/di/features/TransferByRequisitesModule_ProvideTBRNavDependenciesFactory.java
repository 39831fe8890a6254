/*
 * Creates TransferByRequisitesNavDependencies through
 * TransferByRequisitesModule.provideTBRNavDependencies and fails on a null result. The module and
 * seven providers are kept. get() resolves only the router and the main navigation command
 * provider. The bank-search, PDF viewer, template, payment-help and payments providers go to the
 * module unresolved, so when those APIs are obtained is left to what the module builds. Instances
 * come from the two create overloads, and the static provide method carries the call and null
 * check.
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

import ru.elletix.feature_search_banks.api.SearchBanksApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

/**
 * Each get() is a fresh module call; the factory holds no built navigation dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferByRequisitesModule_ProvideTBRNavDependenciesFactory implements Factory<TransferByRequisitesNavDependencies> {
  private final TransferByRequisitesModule module;

  // Resolved first in get(); an exception from it propagates before anything else is resolved.
  private final Provider<Router> routerProvider;

  // Forwarded to the module without get(), like the PDF viewer, template, payment-help and
  // payments providers.
  private final Provider<SearchBanksApi> searchBankProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // Resolved in get() right after the router; the module receives a MainNavCommandProvider value,
  // not a provider.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  // All parameter types are distinct, so passing providers in the wrong order is a compile error
  // rather than a miswiring.
  public TransferByRequisitesModule_ProvideTBRNavDependenciesFactory(
      TransferByRequisitesModule module, Provider<Router> routerProvider,
      Provider<SearchBanksApi> searchBankProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.searchBankProvider = searchBankProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
  }

  // Positions in the call match provideTBRNavDependencies: the router value, three providers, the
  // main navigation command value, then two more providers.
  @Override
  public TransferByRequisitesNavDependencies get() {
    return provideTBRNavDependencies(module, routerProvider.get(), searchBankProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider.get(), paymentHelpApiProvider, paymentsApiProvider);
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider so the fields can keep
  // dagger.internal types.
  public static TransferByRequisitesModule_ProvideTBRNavDependenciesFactory create(
      TransferByRequisitesModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SearchBanksApi> searchBankProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider) {
    return new TransferByRequisitesModule_ProvideTBRNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(searchBankProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(paymentsApiProvider));
  }

  // Standalone version of the build step; Preconditions.checkNotNullFromProvides converts a null
  // module result into a NullPointerException.
  public static TransferByRequisitesNavDependencies provideTBRNavDependencies(
      TransferByRequisitesModule instance, Router router,
      javax.inject.Provider<SearchBanksApi> searchBankProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTBRNavDependencies(router, searchBankProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentsApiProvider));
  }

  // Uses the dagger.internal providers as given, without wrapping.
  public static TransferByRequisitesModule_ProvideTBRNavDependenciesFactory create(
      TransferByRequisitesModule module, Provider<Router> routerProvider,
      Provider<SearchBanksApi> searchBankProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider) {
    return new TransferByRequisitesModule_ProvideTBRNavDependenciesFactory(module, routerProvider, searchBankProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentsApiProvider);
  }
}
