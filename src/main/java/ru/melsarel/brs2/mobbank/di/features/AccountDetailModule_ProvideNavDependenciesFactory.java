/*
 * Assembles the navigation dependencies of the account-detail screen through the module's
 * provideNavDependencies method. Only the Router is resolved when get() runs. The nine feature API
 * providers (operations, transfers, product detail, profile, document list, requisites, alias
 * renaming, PDF viewer and card issue) are passed on unresolved, so each feature API is built only
 * if the navigation code asks for it. The two create overloads differ only in whether incoming
 * providers need wrapping. Nothing is cached between get() calls, and a null result from the
 * module throws rather than being returned.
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
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailModule_ProvideNavDependenciesFactory implements Factory<AccountDetailNavDependencies> {
  /**
   * Module that builds the navigation dependencies; shared by every get() call on this factory.
   */
  private final AccountDetailModule module;

  /**
   * The one dependency resolved eagerly: the router reaches the module as an instance, not a
   * provider.
   */
  private final Provider<Router> routerProvider;

  /**
   * This field and the eight API providers after it are handed on without calling get(), so
   * creating the navigation dependencies does not build any of these features.
   */
  private final Provider<OperationsApi> operationsApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  /**
   * The same product-detail API type also appears in the account-detail dependencies factory; here
   * it is kept as a provider for navigation use.
   */
  private final Provider<ProductDetailApi> productDetailApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<DocumentListApi> documentListApiProvider;

  private final Provider<AccountRequisitesApi> requisitesApiProvider;

  private final Provider<RenameProductAliasApi> renameProductAliasApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<IssueCardApi> issueCardApiProvider;

  /**
   * The constructor only records the eleven arguments; no provider is called at construction time.
   */
  public AccountDetailModule_ProvideNavDependenciesFactory(AccountDetailModule module,
      Provider<Router> routerProvider, Provider<OperationsApi> operationsApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<DocumentListApi> documentListApiProvider,
      Provider<AccountRequisitesApi> requisitesApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<IssueCardApi> issueCardApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.operationsApiProvider = operationsApiProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.documentListApiProvider = documentListApiProvider;
    this.requisitesApiProvider = requisitesApiProvider;
    this.renameProductAliasApiProvider = renameProductAliasApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
  }

  @Override
  public AccountDetailNavDependencies get() {
    // The argument order must match the static provideNavDependencies signature: the router value
    // first, then the nine providers in field order. Every provider has a distinct element type,
    // so putting two in the wrong order would fail to compile rather than pass the wrong feature.
    return provideNavDependencies(module, routerProvider.get(), operationsApiProvider, transferBetweenAccountsApiProvider, productDetailApiProvider, profileApiProvider, documentListApiProvider, requisitesApiProvider, renameProductAliasApiProvider, pdfViewerApiProvider, issueCardApiProvider);
  }

  /**
   * Overload for javax.inject providers. Each of the ten is wrapped by Providers.asDaggerProvider
   * so the constructor gets dagger.internal.Provider instances.
   */
  public static AccountDetailModule_ProvideNavDependenciesFactory create(AccountDetailModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<AccountRequisitesApi> requisitesApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider) {
    return new AccountDetailModule_ProvideNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(operationsApiProvider), Providers.asDaggerProvider(transferBetweenAccountsApiProvider), Providers.asDaggerProvider(productDetailApiProvider), Providers.asDaggerProvider(profileApiProvider), Providers.asDaggerProvider(documentListApiProvider), Providers.asDaggerProvider(requisitesApiProvider), Providers.asDaggerProvider(renameProductAliasApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(issueCardApiProvider));
  }

  /**
   * Static form callable without a factory instance. It forwards the router and the nine providers
   * unchanged to the module and throws through checkNotNullFromProvides if the module returns
   * null.
   */
  public static AccountDetailNavDependencies provideNavDependencies(AccountDetailModule instance,
      Router router, javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<AccountRequisitesApi> requisitesApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavDependencies(router, operationsApiProvider, transferBetweenAccountsApiProvider, productDetailApiProvider, profileApiProvider, documentListApiProvider, requisitesApiProvider, renameProductAliasApiProvider, pdfViewerApiProvider, issueCardApiProvider));
  }

  /**
   * Overload for providers already of the dagger.internal type; they are stored without wrapping.
   */
  public static AccountDetailModule_ProvideNavDependenciesFactory create(AccountDetailModule module,
      Provider<Router> routerProvider, Provider<OperationsApi> operationsApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<DocumentListApi> documentListApiProvider,
      Provider<AccountRequisitesApi> requisitesApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<IssueCardApi> issueCardApiProvider) {
    return new AccountDetailModule_ProvideNavDependenciesFactory(module, routerProvider, operationsApiProvider, transferBetweenAccountsApiProvider, productDetailApiProvider, profileApiProvider, documentListApiProvider, requisitesApiProvider, renameProductAliasApiProvider, pdfViewerApiProvider, issueCardApiProvider);
  }
}
