/*
 * Produces CommonFunctionalityNavDependencies through CommonFunctionalityModule. It combines the
 * Cicerone Router with access to six feature APIs: cash credit, open deposit, issue card, issue
 * virtual card, portfolio company and refinance. Only the router is resolved on each get(); the
 * six APIs go to the module as unresolved providers. Building the navigation dependencies
 * therefore creates none of those features; each is built only when the module's result calls its
 * provider. The binding is unscoped and unqualified, and no instance is cached here.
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

import ru.elletix.feature_refinance.api.RefinanceApi;
import ru.melsarel.brs2.common_functionality.navigation.CommonFunctionalityNavDependencies;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory implements Factory<CommonFunctionalityNavDependencies> {
  private final CommonFunctionalityModule module;

  // The only input this factory resolves to an instance on each get().
  private final Provider<Router> routerProvider;

  // This field and the five provider fields after it are forwarded unresolved, so get() builds
  // none of their APIs.
  private final Provider<CashCreditApi> cashCreditApiProvider;

  private final Provider<OpenDepositApi> openDepositApiProvider;

  private final Provider<IssueCardApi> issueCardApiProvider;

  private final Provider<IssueVirtualCardApi> issueVirtualCardApiProvider;

  private final Provider<PortfolioCompanyApi> portfolioCompanyApiProvider;

  // Last of the six feature providers; it comes from a different package root than the others but
  // is handled the same way.
  private final Provider<RefinanceApi> refinanceApiProvider;

  public CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory(
      CommonFunctionalityModule module, Provider<Router> routerProvider,
      Provider<CashCreditApi> cashCreditApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider, Provider<IssueCardApi> issueCardApiProvider,
      Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      Provider<RefinanceApi> refinanceApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.cashCreditApiProvider = cashCreditApiProvider;
    this.openDepositApiProvider = openDepositApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
    this.issueVirtualCardApiProvider = issueVirtualCardApiProvider;
    this.portfolioCompanyApiProvider = portfolioCompanyApiProvider;
    this.refinanceApiProvider = refinanceApiProvider;
  }

  @Override
  public CommonFunctionalityNavDependencies get() {
    // Only routerProvider.get() runs here. An exception from it prevents the module call, while
    // the six feature providers are passed through as they are.
    return provideCommonFunctionalityNavDependencies(module, routerProvider.get(), cashCreditApiProvider, openDepositApiProvider, issueCardApiProvider, issueVirtualCardApiProvider, portfolioCompanyApiProvider, refinanceApiProvider);
  }

  public static CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory create(
      CommonFunctionalityModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<CashCreditApi> cashCreditApiProvider,
      javax.inject.Provider<OpenDepositApi> openDepositApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      javax.inject.Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      javax.inject.Provider<RefinanceApi> refinanceApiProvider) {
    // Wraps all seven javax providers with Providers.asDaggerProvider. The order stays router,
    // cash credit, deposit, card, virtual card, portfolio, refinance.
    return new CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(cashCreditApiProvider), Providers.asDaggerProvider(openDepositApiProvider), Providers.asDaggerProvider(issueCardApiProvider), Providers.asDaggerProvider(issueVirtualCardApiProvider), Providers.asDaggerProvider(portfolioCompanyApiProvider), Providers.asDaggerProvider(refinanceApiProvider));
  }

  public static CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory create(
      CommonFunctionalityModule module, Provider<Router> routerProvider,
      Provider<CashCreditApi> cashCreditApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider, Provider<IssueCardApi> issueCardApiProvider,
      Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      Provider<RefinanceApi> refinanceApiProvider) {
    // Stores the Dagger providers directly. Each has a distinct type argument, so arguments passed
    // in the wrong order fail to compile.
    return new CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory(module, routerProvider, cashCreditApiProvider, openDepositApiProvider, issueCardApiProvider, issueVirtualCardApiProvider, portfolioCompanyApiProvider, refinanceApiProvider);
  }

  public static CommonFunctionalityNavDependencies provideCommonFunctionalityNavDependencies(
      CommonFunctionalityModule instance, Router router,
      javax.inject.Provider<CashCreditApi> cashCreditApiProvider,
      javax.inject.Provider<OpenDepositApi> openDepositApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      javax.inject.Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      javax.inject.Provider<RefinanceApi> refinanceApiProvider) {
    // The six feature APIs reach the module as javax.inject.Provider values, and the router as an
    // instance. checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonFunctionalityNavDependencies(router, cashCreditApiProvider, openDepositApiProvider, issueCardApiProvider, issueVirtualCardApiProvider, portfolioCompanyApiProvider, refinanceApiProvider));
  }
}
