/*
 * Builds the navigation dependencies for the transfer-to-budget feature by handing a router, a
 * main navigation command provider, personal information and five feature API providers to
 * TransferToBudgetModule.provideTransferToBudgetNavDependencies. A component gets an instance
 * through one of the two create overloads and then calls get() whenever it needs the object. get()
 * resolves three of the eight providers at once and passes the other five on unresolved, so the
 * module decides when those APIs are obtained. The factory keeps nothing between calls, so every
 * get() runs the module method again.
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
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

/**
 * The empty ScopeMetadata and QualifierMetadata mean the binding has no scope and no qualifier.
 * The rawtypes and unchecked warnings are suppressed for the Provider generics.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory implements Factory<TransferToBudgetNavDependencies> {
  // The module whose method does the actual construction. It is held for the factory's whole life
  // and used as the receiver on each get().
  private final TransferToBudgetModule module;

  private final Provider<Router> routerProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // Typed PaymentsApi despite the singular name. Like the template, PDF viewer, bank search and
  // payment help providers, it reaches the module without being resolved here.
  private final Provider<PaymentsApi> paymentApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<SearchBanksApi> searchBankProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  // Resolved on every get(), together with the router and the personal information provider.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PersonalInformationApi> personalInformationApiProvider;

  // Stores the module and the eight providers as given, with no null checks. A null router,
  // command or personal information provider fails only when get() dereferences it.
  public TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory(
      TransferToBudgetModule module, Provider<Router> routerProvider,
      Provider<TemplateApi> templateApiProvider, Provider<PaymentsApi> paymentApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<SearchBanksApi> searchBankProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PersonalInformationApi> personalInformationApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.templateApiProvider = templateApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.searchBankProvider = searchBankProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.personalInformationApiProvider = personalInformationApiProvider;
  }

  @Override
  public TransferToBudgetNavDependencies get() {
    // Java evaluates the arguments left to right, so routerProvider.get() runs first, then
    // mainNavCommandProvider.get(), then personalInformationApiProvider.get(). The five providers
    // in between are passed as objects, not values. Example: eight providers come in, three are
    // turned into instances now and five reach the module untouched.
    return provideTransferToBudgetNavDependencies(module, routerProvider.get(), templateApiProvider, paymentApiProvider, pdfViewerApiProvider, searchBankProvider, paymentHelpApiProvider, mainNavCommandProvider.get(), personalInformationApiProvider.get());
  }

  // Overload for callers that hold javax.inject providers. Each of the eight is wrapped by
  // Providers.asDaggerProvider so that it fits the constructor, which accepts only
  // dagger.internal.Provider.
  public static TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory create(
      TransferToBudgetModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<SearchBanksApi> searchBankProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PersonalInformationApi> personalInformationApiProvider) {
    return new TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(searchBankProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(personalInformationApiProvider));
  }

  // Static entry that works without a factory instance. The module's result goes through
  // checkNotNullFromProvides, which throws a NullPointerException on null, so get() never hands a
  // null to its caller.
  public static TransferToBudgetNavDependencies provideTransferToBudgetNavDependencies(
      TransferToBudgetModule instance, Router router, javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider, javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<SearchBanksApi> searchBankProvider, javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      PersonalInformationApi personalInformationApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferToBudgetNavDependencies(router, templateApiProvider, paymentApiProvider, pdfViewerApiProvider, searchBankProvider, paymentHelpApiProvider, mainNavCommandProvider, personalInformationApi));
  }

  // Overload for callers that already hold dagger.internal providers. They are passed straight to
  // the constructor with no wrapping.
  public static TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory create(
      TransferToBudgetModule module, Provider<Router> routerProvider,
      Provider<TemplateApi> templateApiProvider, Provider<PaymentsApi> paymentApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<SearchBanksApi> searchBankProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PersonalInformationApi> personalInformationApiProvider) {
    return new TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory(module, routerProvider, templateApiProvider, paymentApiProvider, pdfViewerApiProvider, searchBankProvider, paymentHelpApiProvider, mainNavCommandProvider, personalInformationApiProvider);
  }
}
