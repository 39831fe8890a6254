/*
 * Produces the navigation dependencies of the transfer-abroad-by-requisites feature by delegating
 * to TransferAbroadByRequisitesModule.provideTransferAbroadByRequisitesNavDependencies. On each
 * get() only the Router and the MainNavCommandProvider are resolved. The five feature APIs (bank
 * search, PDF viewer, template, payment help and payments) are forwarded as providers, so none of
 * them is built just because navigation dependencies were requested. The module's result is
 * checked for null, and nothing is cached here between calls.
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
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory implements Factory<TransferAbroadByRequisitesNavDependencies> {
  private final TransferAbroadByRequisitesModule module;

  /**
   * Router resolved eagerly on each get().
   */
  private final Provider<Router> routerProvider;

  /**
   * Supplies SearchBanksApi despite the name searchBankProvider; it is never unwrapped here.
   */
  private final Provider<SearchBanksApi> searchBankProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  /**
   * A provider of MainNavCommandProvider, unwrapped once per get(), so the module receives the
   * MainNavCommandProvider object itself.
   */
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  /**
   * Reaches the module method as its paymentsApi parameter, still as an unresolved provider.
   */
  private final Provider<PaymentsApi> paymentsApiProvider;

  public TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory(
      TransferAbroadByRequisitesModule module, Provider<Router> routerProvider,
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

  @Override
  public TransferAbroadByRequisitesNavDependencies get() {
    // Of the seven providers, only routerProvider and mainNavCommandProvider are called here. The
    // other five are passed through, and the argument order must match the static method exactly.
    return provideTransferAbroadByRequisitesNavDependencies(module, routerProvider.get(), searchBankProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider.get(), paymentHelpApiProvider, paymentsApiProvider);
  }

  public static TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory create(
      TransferAbroadByRequisitesModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SearchBanksApi> searchBankProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider) {
    // Adapts all seven javax.inject providers with Providers.asDaggerProvider, keeping the
    // constructor's parameter order.
    return new TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(searchBankProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(paymentsApiProvider));
  }

  public static TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory create(
      TransferAbroadByRequisitesModule module, Provider<Router> routerProvider,
      Provider<SearchBanksApi> searchBankProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider) {
    return new TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory(module, routerProvider, searchBankProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentsApiProvider);
  }

  /**
   * Parameter names follow the module method, so paymentsApi is a provider here even though its
   * name suggests an API instance.
   */
  public static TransferAbroadByRequisitesNavDependencies provideTransferAbroadByRequisitesNavDependencies(
      TransferAbroadByRequisitesModule instance, Router router,
      javax.inject.Provider<SearchBanksApi> searchBankProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApi) {
    // A null from the module method throws here; any other result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferAbroadByRequisitesNavDependencies(router, searchBankProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentsApi));
  }
}
