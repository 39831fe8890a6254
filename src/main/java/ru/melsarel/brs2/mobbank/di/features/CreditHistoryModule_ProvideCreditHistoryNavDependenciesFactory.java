/*
 * Produces CreditHistoryNavDependencies by handing a Router, a MainNavCommandProvider and seven
 * feature-API providers to CreditHistoryModule. get() resolves only the Router and the
 * MainNavCommandProvider. PdfViewerApi, ExternalCardApi, PaymentHelpApi, PaymentsApi,
 * Confirm3dsApi, IssueCardApi and CashCreditApi stay behind providers, so this factory does not
 * create those features itself. The static provideCreditHistoryNavDependencies makes the module
 * call and the null check, and both create overloads end in the constructor.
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

import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory implements Factory<CreditHistoryNavDependencies> {
  private final CreditHistoryModule module;

  /**
   * Resolved on each get() together with mainNavCommandProvider; these are the only two inputs
   * this factory obtains eagerly.
   */
  private final Provider<Router> routerProvider;

  /**
   * Passed to the module unresolved, as are the six fields after mainNavCommandProvider.
   */
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  /**
   * This field is a Provider of MainNavCommandProvider; get() unwraps it once per call, and the
   * module receives the MainNavCommandProvider object itself.
   */
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<ExternalCardApi> externalCardApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<Confirm3dsApi> confirm3dsApiProvider;

  private final Provider<IssueCardApi> issueCardApiProvider;

  private final Provider<CashCreditApi> cashCreditApiProvider;

  /**
   * Stores the ten references without checks; nothing is resolved until get() is called.
   */
  public CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory(CreditHistoryModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<Confirm3dsApi> confirm3dsApiProvider, Provider<IssueCardApi> issueCardApiProvider,
      Provider<CashCreditApi> cashCreditApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.externalCardApiProvider = externalCardApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.confirm3dsApiProvider = confirm3dsApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
    this.cashCreditApiProvider = cashCreditApiProvider;
  }

  @Override
  public CreditHistoryNavDependencies get() {
    // The Router is obtained before the MainNavCommandProvider because Java evaluates arguments
    // from left to right; an exception from either one means the module is never called, and the
    // deferred providers are never touched.
    return provideCreditHistoryNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, mainNavCommandProvider.get(), externalCardApiProvider, paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider, issueCardApiProvider, cashCreditApiProvider);
  }

  /**
   * Each javax.inject.Provider is wrapped with Providers.asDaggerProvider to match the field
   * types.
   */
  public static CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory create(
      CreditHistoryModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<Confirm3dsApi> confirm3dsApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<CashCreditApi> cashCreditApiProvider) {
    return new CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(externalCardApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(paymentsApiProvider), Providers.asDaggerProvider(confirm3dsApiProvider), Providers.asDaggerProvider(issueCardApiProvider), Providers.asDaggerProvider(cashCreditApiProvider));
  }

  /**
   * Forwards dagger.internal.Provider arguments to the constructor without wrapping them.
   */
  public static CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory create(
      CreditHistoryModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<Confirm3dsApi> confirm3dsApiProvider, Provider<IssueCardApi> issueCardApiProvider,
      Provider<CashCreditApi> cashCreditApiProvider) {
    return new CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, mainNavCommandProvider, externalCardApiProvider, paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider, issueCardApiProvider, cashCreditApiProvider);
  }

  /**
   * The parameter types mirror get(): two resolved objects and seven javax.inject.Provider values,
   * which dagger.internal.Provider fields satisfy as a subtype.
   */
  public static CreditHistoryNavDependencies provideCreditHistoryNavDependencies(
      CreditHistoryModule instance, Router router,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<Confirm3dsApi> confirm3dsApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<CashCreditApi> cashCreditApiProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a
    // CreditHistoryNavDependencies from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditHistoryNavDependencies(router, pdfViewerApiProvider, mainNavCommandProvider, externalCardApiProvider, paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider, issueCardApiProvider, cashCreditApiProvider));
  }
}
