/*
 * Builds the CardInfoNavDependencies binding from a Router, a MainNavCommandProvider and providers
 * for many feature APIs, including card blocking, card limits, transfers, PDF viewing and OTP
 * verification. The graph creates the factory through a create overload, with one provider per
 * input, and then calls get(). Only the Router and the MainNavCommandProvider are resolved during
 * get(). Every other input reaches CardInfoModule.provideCardInfoNavDependencies as an unresolved
 * provider, so their creation is left to the module. The static helper performs the module call
 * and the null check, and nothing is cached between get() calls.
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

import ru.elletix.feature_account_requisites.api.AccountRequisitesApi;
import ru.elletix.feature_refinance.api.RefinanceApi;
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoApi;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi;
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;
import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi;
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;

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
public final class CardInfoModule_ProvideCardInfoNavDependenciesFactory implements Factory<CardInfoNavDependencies> {
  // Receives every call; apart from this module and the providers the factory holds no state, so
  // repeated get() calls behave the same way.
  private final CardInfoModule module;

  // Resolved on each get(), so every CardInfoNavDependencies built receives the Router this
  // provider returns at that moment; a failure here stops get() before the module runs.
  private final Provider<Router> routerProvider;

  // This field and each one down to otpVerificationApiProvider are passed to the module without a
  // get() call, so this factory creates none of these feature APIs.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<SmsServiceApi> smsServiceApiProvider;

  private final Provider<CardBlockApi> cardBlockApiProvider;

  private final Provider<OperationsApi> operationsApiProvider;

  private final Provider<InstallmentsApi> installmentsApiProvider;

  private final Provider<CardLimitApi> cardLimitApiProvider;

  private final Provider<ProductDetailApi> productDetailApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<BonusProgramPromoApi> bonusPromoApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  private final Provider<TransferCardToCardApi> transferCardToCardApiProvider;

  private final Provider<Me2meApi> me2meApiProvider;

  private final Provider<PortfolioCompanyApi> portfolioCompanyApiProvider;

  private final Provider<RefinanceApi> refinanceApiProvider;

  private final Provider<AccountRequisitesApi> requisitesApiProvider;

  private final Provider<RenameProductAliasApi> renameProductAliasApiProvider;

  private final Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider;

  // Also an input of CardInfoDependencies, and in both factories it reaches the module as an
  // unresolved provider.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  // The second and last input that get() resolves; unlike mainApiProvider beside it, the module
  // receives a MainNavCommandProvider object, not a provider of one.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // Passed on unresolved, so a MainApi is built only if the module's code asks this provider for
  // one.
  private final Provider<MainApi> mainApiProvider;

  // The parameter order matches the order in which get() and the static helper forward arguments,
  // which follows the module method's signature, so a new input has to sit at the same position in
  // all of them.
  public CardInfoModule_ProvideCardInfoNavDependenciesFactory(CardInfoModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<SmsServiceApi> smsServiceApiProvider, Provider<CardBlockApi> cardBlockApiProvider,
      Provider<OperationsApi> operationsApiProvider,
      Provider<InstallmentsApi> installmentsApiProvider,
      Provider<CardLimitApi> cardLimitApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<BonusProgramPromoApi> bonusPromoApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<Me2meApi> me2meApiProvider, Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      Provider<RefinanceApi> refinanceApiProvider,
      Provider<AccountRequisitesApi> requisitesApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider, Provider<MainApi> mainApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.smsServiceApiProvider = smsServiceApiProvider;
    this.cardBlockApiProvider = cardBlockApiProvider;
    this.operationsApiProvider = operationsApiProvider;
    this.installmentsApiProvider = installmentsApiProvider;
    this.cardLimitApiProvider = cardLimitApiProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.bonusPromoApiProvider = bonusPromoApiProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
    this.transferCardToCardApiProvider = transferCardToCardApiProvider;
    this.me2meApiProvider = me2meApiProvider;
    this.portfolioCompanyApiProvider = portfolioCompanyApiProvider;
    this.refinanceApiProvider = refinanceApiProvider;
    this.requisitesApiProvider = requisitesApiProvider;
    this.renameProductAliasApiProvider = renameProductAliasApiProvider;
    this.bonusProgramDetailApiProvider = bonusProgramDetailApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public CardInfoNavDependencies get() {
    // Resolves routerProvider and mainNavCommandProvider, then forwards them with the nineteen
    // remaining providers, unchanged, to the static helper. The stored fields are
    // dagger.internal.Provider, which extends javax.inject.Provider, so they fit the helper's
    // parameter types directly. For example, cardLimitApiProvider reaches the module untouched,
    // and this factory never calls its get(), whatever the module later does with it.
    return provideCardInfoNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, smsServiceApiProvider, cardBlockApiProvider, operationsApiProvider, installmentsApiProvider, cardLimitApiProvider, productDetailApiProvider, profileApiProvider, bonusPromoApiProvider, transferBetweenAccountsApiProvider, transferCardToCardApiProvider, me2meApiProvider, portfolioCompanyApiProvider, refinanceApiProvider, requisitesApiProvider, renameProductAliasApiProvider, bonusProgramDetailApiProvider, otpVerificationApiProvider, mainNavCommandProvider.get(), mainApiProvider);
  }

  // Overload for callers that hold javax.inject providers. Each one is wrapped with
  // Providers.asDaggerProvider so that the constructor, which accepts only Dagger providers, can
  // store it.
  public static CardInfoModule_ProvideCardInfoNavDependenciesFactory create(CardInfoModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<SmsServiceApi> smsServiceApiProvider,
      javax.inject.Provider<CardBlockApi> cardBlockApiProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<InstallmentsApi> installmentsApiProvider,
      javax.inject.Provider<CardLimitApi> cardLimitApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<BonusProgramPromoApi> bonusPromoApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<Me2meApi> me2meApiProvider,
      javax.inject.Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      javax.inject.Provider<RefinanceApi> refinanceApiProvider,
      javax.inject.Provider<AccountRequisitesApi> requisitesApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<MainApi> mainApiProvider) {
    // Wrapping only adapts the type; no get() runs here, so creating the factory resolves none of
    // its inputs.
    return new CardInfoModule_ProvideCardInfoNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(smsServiceApiProvider), Providers.asDaggerProvider(cardBlockApiProvider), Providers.asDaggerProvider(operationsApiProvider), Providers.asDaggerProvider(installmentsApiProvider), Providers.asDaggerProvider(cardLimitApiProvider), Providers.asDaggerProvider(productDetailApiProvider), Providers.asDaggerProvider(profileApiProvider), Providers.asDaggerProvider(bonusPromoApiProvider), Providers.asDaggerProvider(transferBetweenAccountsApiProvider), Providers.asDaggerProvider(transferCardToCardApiProvider), Providers.asDaggerProvider(me2meApiProvider), Providers.asDaggerProvider(portfolioCompanyApiProvider), Providers.asDaggerProvider(refinanceApiProvider), Providers.asDaggerProvider(requisitesApiProvider), Providers.asDaggerProvider(renameProductAliasApiProvider), Providers.asDaggerProvider(bonusProgramDetailApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(mainApiProvider));
  }

  // Chosen by Java overload resolution when the arguments are already Dagger providers, because
  // that parameter type is more specific; they are stored without any wrapping.
  public static CardInfoModule_ProvideCardInfoNavDependenciesFactory create(CardInfoModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<SmsServiceApi> smsServiceApiProvider, Provider<CardBlockApi> cardBlockApiProvider,
      Provider<OperationsApi> operationsApiProvider,
      Provider<InstallmentsApi> installmentsApiProvider,
      Provider<CardLimitApi> cardLimitApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<BonusProgramPromoApi> bonusPromoApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<Me2meApi> me2meApiProvider, Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      Provider<RefinanceApi> refinanceApiProvider,
      Provider<AccountRequisitesApi> requisitesApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider, Provider<MainApi> mainApiProvider) {
    // Stores the providers exactly as received; construction only assigns fields, so no dependency
    // is created until get() runs.
    return new CardInfoModule_ProvideCardInfoNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, smsServiceApiProvider, cardBlockApiProvider, operationsApiProvider, installmentsApiProvider, cardLimitApiProvider, productDetailApiProvider, profileApiProvider, bonusPromoApiProvider, transferBetweenAccountsApiProvider, transferCardToCardApiProvider, me2meApiProvider, portfolioCompanyApiProvider, refinanceApiProvider, requisitesApiProvider, renameProductAliasApiProvider, bonusProgramDetailApiProvider, otpVerificationApiProvider, mainNavCommandProvider, mainApiProvider);
  }

  // Takes the Router and the MainNavCommandProvider as resolved objects and every other input as a
  // javax.inject provider, the same shape as CardInfoModule.provideCardInfoNavDependencies. Code
  // that already holds these values can therefore produce the result without building a factory.
  public static CardInfoNavDependencies provideCardInfoNavDependencies(CardInfoModule module,
      Router router, javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<SmsServiceApi> smsServiceApiProvider,
      javax.inject.Provider<CardBlockApi> cardBlockApiProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<InstallmentsApi> installmentsApiProvider,
      javax.inject.Provider<CardLimitApi> cardLimitApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<BonusProgramPromoApi> bonusPromoApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<Me2meApi> me2meApiProvider,
      javax.inject.Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      javax.inject.Provider<RefinanceApi> refinanceApiProvider,
      javax.inject.Provider<AccountRequisitesApi> requisitesApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      MainNavCommandProvider mainNavCommandProvider, javax.inject.Provider<MainApi> mainApiProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing navigation object fails at provision time instead of wherever it is later injected.
    return Preconditions.checkNotNullFromProvides(module.provideCardInfoNavDependencies(router, pdfViewerApiProvider, smsServiceApiProvider, cardBlockApiProvider, operationsApiProvider, installmentsApiProvider, cardLimitApiProvider, productDetailApiProvider, profileApiProvider, bonusPromoApiProvider, transferBetweenAccountsApiProvider, transferCardToCardApiProvider, me2meApiProvider, portfolioCompanyApiProvider, refinanceApiProvider, requisitesApiProvider, renameProductAliasApiProvider, bonusProgramDetailApiProvider, otpVerificationApiProvider, mainNavCommandProvider, mainApiProvider));
  }
}
