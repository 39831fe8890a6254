/*
 * Produces ProductShowcaseNavigationDependencies by handing a Router and nine feature API
 * providers to ProductShowcaseModule.provideProductShowcaseNavigationDependencies. Only the Router
 * is resolved in get(). The nine providers pass through unresolved, so get() itself never builds
 * any of those APIs. The module's result is null-checked. The two create overloads differ only in
 * whether the incoming providers must be wrapped with Providers.asDaggerProvider first.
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

import ru.elletix.feature_credit_history.api.CreditHistoryApi;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_insurance_api.InsuranceApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory implements Factory<ProductShowcaseNavigationDependencies> {
  // Module whose method does the actual construction; held for the factory's lifetime and used on
  // every get() call.
  private final ProductShowcaseModule module;

  // The only input resolved to a value in get(); every other provider field is forwarded
  // unresolved.
  private final Provider<Router> routerProvider;

  private final Provider<OpenProductAccountApi> openProductAccountApiProvider;

  private final Provider<OpenDepositApi> openDepositApiProvider;

  private final Provider<CashCreditApi> cashCreditApiProvider;

  private final Provider<IssueCardApi> issueCardApiProvider;

  private final Provider<ExternalCardApi> externalCardApiProvider;

  private final Provider<UserPassportApi> userPassportApiProvider;

  private final Provider<IssueVirtualCardApi> issueVirtualCardProvider;

  private final Provider<InsuranceApi> insuranceApiProvider;

  private final Provider<CreditHistoryApi> creditHistoryApiProvider;

  // Only stores references and calls no provider, so constructing the factory creates none of the
  // feature APIs.
  public ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory(
      ProductShowcaseModule module, Provider<Router> routerProvider,
      Provider<OpenProductAccountApi> openProductAccountApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider,
      Provider<CashCreditApi> cashCreditApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<IssueVirtualCardApi> issueVirtualCardProvider,
      Provider<InsuranceApi> insuranceApiProvider,
      Provider<CreditHistoryApi> creditHistoryApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.openProductAccountApiProvider = openProductAccountApiProvider;
    this.openDepositApiProvider = openDepositApiProvider;
    this.cashCreditApiProvider = cashCreditApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
    this.externalCardApiProvider = externalCardApiProvider;
    this.userPassportApiProvider = userPassportApiProvider;
    this.issueVirtualCardProvider = issueVirtualCardProvider;
    this.insuranceApiProvider = insuranceApiProvider;
    this.creditHistoryApiProvider = creditHistoryApiProvider;
  }

  // Each call invokes the module again; no result is kept in this class.
  @Override
  public ProductShowcaseNavigationDependencies get() {
    // Eleven arguments in the module's order: the module, the resolved Router, then the nine
    // providers. Since the providers are not called here, whether and when each feature API is
    // resolved is left entirely to the module method.
    return provideProductShowcaseNavigationDependencies(module, routerProvider.get(), openProductAccountApiProvider, openDepositApiProvider, cashCreditApiProvider, issueCardApiProvider, externalCardApiProvider, userPassportApiProvider, issueVirtualCardProvider, insuranceApiProvider, creditHistoryApiProvider);
  }

  public static ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory create(
      ProductShowcaseModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<OpenProductAccountApi> openProductAccountApiProvider,
      javax.inject.Provider<OpenDepositApi> openDepositApiProvider,
      javax.inject.Provider<CashCreditApi> cashCreditApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<IssueVirtualCardApi> issueVirtualCardProvider,
      javax.inject.Provider<InsuranceApi> insuranceApiProvider,
      javax.inject.Provider<CreditHistoryApi> creditHistoryApiProvider) {
    // Ten javax.inject providers are wrapped one by one with Providers.asDaggerProvider, in the
    // same order the constructor declares them; a mismatched order would not compile, because each
    // provider has a distinct type argument.
    return new ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(openProductAccountApiProvider), Providers.asDaggerProvider(openDepositApiProvider), Providers.asDaggerProvider(cashCreditApiProvider), Providers.asDaggerProvider(issueCardApiProvider), Providers.asDaggerProvider(externalCardApiProvider), Providers.asDaggerProvider(userPassportApiProvider), Providers.asDaggerProvider(issueVirtualCardProvider), Providers.asDaggerProvider(insuranceApiProvider), Providers.asDaggerProvider(creditHistoryApiProvider));
  }

  // Static form for callers that already have a Router. It takes the nine providers as
  // javax.inject.Provider, which the dagger.internal.Provider fields satisfy when get() passes
  // them in.
  public static ProductShowcaseNavigationDependencies provideProductShowcaseNavigationDependencies(
      ProductShowcaseModule instance, Router router,
      javax.inject.Provider<OpenProductAccountApi> openProductAccountApiProvider,
      javax.inject.Provider<OpenDepositApi> openDepositApiProvider,
      javax.inject.Provider<CashCreditApi> cashCreditApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<IssueVirtualCardApi> issueVirtualCardProvider,
      javax.inject.Provider<InsuranceApi> insuranceApiProvider,
      javax.inject.Provider<CreditHistoryApi> creditHistoryApiProvider) {
    // Throws a NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductShowcaseNavigationDependencies(router, openProductAccountApiProvider, openDepositApiProvider, cashCreditApiProvider, issueCardApiProvider, externalCardApiProvider, userPassportApiProvider, issueVirtualCardProvider, insuranceApiProvider, creditHistoryApiProvider));
  }

  // Takes dagger.internal.Provider instances and stores them without wrapping. Null arguments are
  // not checked here; a null router provider only fails when get() calls it.
  public static ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory create(
      ProductShowcaseModule module, Provider<Router> routerProvider,
      Provider<OpenProductAccountApi> openProductAccountApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider,
      Provider<CashCreditApi> cashCreditApiProvider, Provider<IssueCardApi> issueCardApiProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<IssueVirtualCardApi> issueVirtualCardProvider,
      Provider<InsuranceApi> insuranceApiProvider,
      Provider<CreditHistoryApi> creditHistoryApiProvider) {
    return new ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory(module, routerProvider, openProductAccountApiProvider, openDepositApiProvider, cashCreditApiProvider, issueCardApiProvider, externalCardApiProvider, userPassportApiProvider, issueVirtualCardProvider, insuranceApiProvider, creditHistoryApiProvider);
  }
}
