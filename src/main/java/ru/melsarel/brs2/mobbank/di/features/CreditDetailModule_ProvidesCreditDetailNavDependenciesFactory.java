/*
 * Supplies CreditDetailNavDependencies to a Dagger graph by combining a CreditDetailModule with
 * twelve providers. Callers build the factory through one of the create overloads or the
 * constructor, then call get() whenever a value is needed. get() obtains a Router right away and
 * passes the other eleven providers on unresolved. Everything goes through the static
 * providesCreditDetailNavDependencies, which calls the module and rejects a null result. The
 * factory keeps no produced value, so every get() asks the module again.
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
import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;

/**
 * The empty ScopeMetadata and QualifierMetadata mark this binding as unscoped and unqualified, so
 * nothing in the class limits the result to one instance; any sharing has to come from whatever
 * wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory implements Factory<CreditDetailNavDependencies> {
  /**
   * This module does the real construction in its own providesCreditDetailNavDependencies; the
   * factory only holds the reference and calls it on every get().
   */
  private final CreditDetailModule module;

  /**
   * This is the only provider that get() resolves itself, so a Router must be obtainable on each
   * call; if obtaining it fails, the module method is never reached.
   */
  private final Provider<Router> routerProvider;

  /**
   * From this field through me2meApiProvider, the eleven providers are forwarded as objects, so
   * the module decides whether and when each feature API gets created.
   */
  private final Provider<CreditEarlyPaymentApi> creditEarlyPaymentApiProvider;

  private final Provider<ProductDetailApi> productDetailApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferToAccountProvider;

  private final Provider<ChangeCreditPaymentDateApi> changeCreditPaymentDateApiProvider;

  private final Provider<DocumentListApi> documentListApiProvider;

  private final Provider<CreditPaymentApi> paymentCreditApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<AccountRequisitesApi> requisitesApiProvider;

  private final Provider<RenameProductAliasApi> renameProductAliasApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<Me2meApi> me2meApiProvider;

  /**
   * Stores all thirteen references as given, with no null checks, so a null provider shows up only
   * when get() or the module actually uses it.
   */
  public CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory(
      CreditDetailModule module, Provider<Router> routerProvider,
      Provider<CreditEarlyPaymentApi> creditEarlyPaymentApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider,
      Provider<TransferBetweenAccountsApi> transferToAccountProvider,
      Provider<ChangeCreditPaymentDateApi> changeCreditPaymentDateApiProvider,
      Provider<DocumentListApi> documentListApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<AccountRequisitesApi> requisitesApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<Me2meApi> me2meApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.creditEarlyPaymentApiProvider = creditEarlyPaymentApiProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.transferToAccountProvider = transferToAccountProvider;
    this.changeCreditPaymentDateApiProvider = changeCreditPaymentDateApiProvider;
    this.documentListApiProvider = documentListApiProvider;
    this.paymentCreditApiProvider = paymentCreditApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.requisitesApiProvider = requisitesApiProvider;
    this.renameProductAliasApiProvider = renameProductAliasApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.me2meApiProvider = me2meApiProvider;
  }

  @Override
  public CreditDetailNavDependencies get() {
    // routerProvider.get() runs once per call, and the Router and the eleven unresolved providers
    // go in the module method's parameter order; every parameter has a distinct type, so passing
    // them in the wrong order would not compile.
    return providesCreditDetailNavDependencies(module, routerProvider.get(), creditEarlyPaymentApiProvider, productDetailApiProvider, transferToAccountProvider, changeCreditPaymentDateApiProvider, documentListApiProvider, paymentCreditApiProvider, profileApiProvider, requisitesApiProvider, renameProductAliasApiProvider, pdfViewerApiProvider, me2meApiProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider instances; each one is wrapped with
   * Providers.asDaggerProvider so the fields can keep the dagger.internal.Provider type.
   */
  public static CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory create(
      CreditDetailModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<CreditEarlyPaymentApi> creditEarlyPaymentApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferToAccountProvider,
      javax.inject.Provider<ChangeCreditPaymentDateApi> changeCreditPaymentDateApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<AccountRequisitesApi> requisitesApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<Me2meApi> me2meApiProvider) {
    return new CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(creditEarlyPaymentApiProvider), Providers.asDaggerProvider(productDetailApiProvider), Providers.asDaggerProvider(transferToAccountProvider), Providers.asDaggerProvider(changeCreditPaymentDateApiProvider), Providers.asDaggerProvider(documentListApiProvider), Providers.asDaggerProvider(paymentCreditApiProvider), Providers.asDaggerProvider(profileApiProvider), Providers.asDaggerProvider(requisitesApiProvider), Providers.asDaggerProvider(renameProductAliasApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(me2meApiProvider));
  }

  /**
   * Overload for dagger.internal.Provider arguments, which need no wrapping and go straight to the
   * constructor.
   */
  public static CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory create(
      CreditDetailModule module, Provider<Router> routerProvider,
      Provider<CreditEarlyPaymentApi> creditEarlyPaymentApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider,
      Provider<TransferBetweenAccountsApi> transferToAccountProvider,
      Provider<ChangeCreditPaymentDateApi> changeCreditPaymentDateApiProvider,
      Provider<DocumentListApi> documentListApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<AccountRequisitesApi> requisitesApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<Me2meApi> me2meApiProvider) {
    return new CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory(module, routerProvider, creditEarlyPaymentApiProvider, productDetailApiProvider, transferToAccountProvider, changeCreditPaymentDateApiProvider, documentListApiProvider, paymentCreditApiProvider, profileApiProvider, requisitesApiProvider, renameProductAliasApiProvider, pdfViewerApiProvider, me2meApiProvider);
  }

  /**
   * Can be called without a factory instance; the fields can be passed in as javax.inject.Provider
   * because dagger.internal.Provider is a subtype of it.
   */
  public static CreditDetailNavDependencies providesCreditDetailNavDependencies(
      CreditDetailModule instance, Router router,
      javax.inject.Provider<CreditEarlyPaymentApi> creditEarlyPaymentApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferToAccountProvider,
      javax.inject.Provider<ChangeCreditPaymentDateApi> changeCreditPaymentDateApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<AccountRequisitesApi> requisitesApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<Me2meApi> me2meApiProvider) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands a null
    // CreditDetailNavDependencies to the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditDetailNavDependencies(router, creditEarlyPaymentApiProvider, productDetailApiProvider, transferToAccountProvider, changeCreditPaymentDateApiProvider, documentListApiProvider, paymentCreditApiProvider, profileApiProvider, requisitesApiProvider, renameProductAliasApiProvider, pdfViewerApiProvider, me2meApiProvider));
  }
}
