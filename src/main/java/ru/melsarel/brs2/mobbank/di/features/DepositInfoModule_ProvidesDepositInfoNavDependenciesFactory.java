/*
 * Creates the DepositInfoNavDependencies object that the deposit-info dependencies factory
 * consumes. It does this by passing a router and nine feature APIs to
 * DepositInfoModule.providesDepositInfoNavDependencies. Only the Router is resolved when get()
 * runs. The operations, transfer, PDF viewer, product detail, profile, document list, requisites,
 * alias renaming and payment-help bindings stay providers, so the module or the navigation code it
 * builds decides when, or whether, each one is created. The module's result is checked for null,
 * and each get() call repeats the whole delegation because this factory stores no result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_document_list.api.DocumentListApi;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_account_requisites.api.AccountRequisitesApi;
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory implements Factory<DepositInfoNavDependencies> {
  // Module whose providesDepositInfoNavDependencies method builds the result; note that the module
  // method name uses the "provides" prefix, which this factory's calls must match.
  private final DepositInfoModule module;

  // The one binding that get() resolves to an instance. Each get() call therefore performs exactly
  // one provider lookup of its own, for the Router, and passes nine providers on untouched.
  private final Provider<Router> routerProvider;

  private final Provider<OperationsApi> operationsApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<ProductDetailApi> productDetailApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<DocumentListApi> documentListApiProvider;

  // Account-requisites binding; the constructor parameter is named requisitesApiProvider, and the
  // same name is used in get() and in the static method.
  private final Provider<AccountRequisitesApi> requisitesApiProvider;

  private final Provider<RenameProductAliasApi> renameProductAliasApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory(DepositInfoModule module,
      Provider<Router> routerProvider, Provider<OperationsApi> operationsApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<ProductDetailApi> productDetailApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<DocumentListApi> documentListApiProvider,
      Provider<AccountRequisitesApi> requisitesApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.operationsApiProvider = operationsApiProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.documentListApiProvider = documentListApiProvider;
    this.requisitesApiProvider = requisitesApiProvider;
    this.renameProductAliasApiProvider = renameProductAliasApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  // Positional hand-off of ten values to the module: the router instance, then nine providers in
  // the order of the module signature. Reordering two providers of the same generic type would
  // compile but wire the wrong feature. No two of the nine share a type today, so the compiler
  // currently catches any swap.
  @Override
  public DepositInfoNavDependencies get() {
    return providesDepositInfoNavDependencies(module, routerProvider.get(), operationsApiProvider, transferBetweenAccountsApiProvider, pdfViewerApiProvider, productDetailApiProvider, profileApiProvider, documentListApiProvider, requisitesApiProvider, renameProductAliasApiProvider, paymentHelpApiProvider);
  }

  // Wraps all ten javax.inject.Provider arguments with Providers.asDaggerProvider; the module is
  // stored unchanged.
  public static DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory create(
      DepositInfoModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<AccountRequisitesApi> requisitesApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory(module, Providers.<Router>asDaggerProvider(routerProvider), Providers.<OperationsApi>asDaggerProvider(operationsApiProvider), Providers.<TransferBetweenAccountsApi>asDaggerProvider(transferBetweenAccountsApiProvider), Providers.<PdfViewerApi>asDaggerProvider(pdfViewerApiProvider), Providers.<ProductDetailApi>asDaggerProvider(productDetailApiProvider), Providers.<ProfileApi>asDaggerProvider(profileApiProvider), Providers.<DocumentListApi>asDaggerProvider(documentListApiProvider), Providers.<AccountRequisitesApi>asDaggerProvider(requisitesApiProvider), Providers.<RenameProductAliasApi>asDaggerProvider(renameProductAliasApiProvider), Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider));
  }

  // Performs the actual call to the module and enforces a non-null result via
  // checkNotNullFromProvides, which throws a NullPointerException on null. The provider arguments
  // are typed as javax.inject.Provider, and the dagger.internal.Provider fields are accepted here
  // because that type can be passed where javax.inject.Provider is expected.
  public static DepositInfoNavDependencies providesDepositInfoNavDependencies(
      DepositInfoModule instance, Router router,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<AccountRequisitesApi> requisitesApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDepositInfoNavDependencies(router, operationsApiProvider, transferBetweenAccountsApiProvider, pdfViewerApiProvider, productDetailApiProvider, profileApiProvider, documentListApiProvider, requisitesApiProvider, renameProductAliasApiProvider, paymentHelpApiProvider));
  }

  // Overload for dagger.internal.Provider arguments, which the constructor stores directly without
  // any wrapping.
  public static DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory create(
      DepositInfoModule module, Provider<Router> routerProvider,
      Provider<OperationsApi> operationsApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<ProductDetailApi> productDetailApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<DocumentListApi> documentListApiProvider,
      Provider<AccountRequisitesApi> requisitesApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory(module, routerProvider, operationsApiProvider, transferBetweenAccountsApiProvider, pdfViewerApiProvider, productDetailApiProvider, profileApiProvider, documentListApiProvider, requisitesApiProvider, renameProductAliasApiProvider, paymentHelpApiProvider);
  }
}
