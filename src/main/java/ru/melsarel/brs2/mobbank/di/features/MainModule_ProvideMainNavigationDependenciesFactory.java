/*
 * Builds the MainNavDependencies object for the main screen by handing a MainModule instance, one
 * Cicerone Router and 41 feature API providers to MainModule.provideMainNavigationDependencies.
 * The constructor and both create overloads only store the module and the 42 providers; the work
 * happens in get(), which resolves the Router and passes it, with the feature providers untouched,
 * to the static provideMainNavigationDependencies. That static method calls the module and turns a
 * null result into an exception. Every list of these inputs, from the fields to the module call,
 * keeps one fixed order, and because each provider has its own type argument, an input placed out
 * of order stops compilation instead of reaching the wrong parameter.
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
import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.feature_refinance.api.RefinanceApi;
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailApi;
import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditApi;
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi;
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi;
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi;
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi;
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi;
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
import ru.melsarel.brs2.feature_vanta.api.VantaApi;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;
import ru.melsarel.brs2.sign_api.SignApi;

/**
 * Factory for MainNavDependencies. Only the Router is resolved on each get(); the feature APIs reach
 * the module as providers, so each is built only when the main screen opens one of its screens.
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
public final class MainModule_ProvideMainNavigationDependenciesFactory implements Factory<MainNavDependencies> {
  // Module whose instance method provideMainNavigationDependencies builds the result; the same
  // instance is reused on every get() because the field is final and set only once in the
  // constructor.
  private final MainModule module;

  // Source of the Router and the only provider whose get() this class calls, once per factory
  // get(); each MainNavDependencies built therefore receives whatever Router this provider yields
  // at that moment, shared or fresh depending on how the provider was bound.
  private final Provider<Router> routerProvider;

  // First of the 41 feature API providers that run down to vantaApiProvider; this class never
  // calls get() on any of them, so whether and when an API instance is produced is decided inside
  // MainModule, not here.
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ProductShowcaseApi> productShowcaseApiProvider;

  private final Provider<CardInfoApi> cardInfoApiProvider;

  private final Provider<CreditDetailApi> creditDetailApiProvider;

  private final Provider<CashCreditApi> cashCreditApiProvider;

  private final Provider<DepositInfoApi> depositInfoApiProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider;

  private final Provider<OpenProductAccountApi> openProductAccountApiProvider;

  private final Provider<AccountDetailApi> accountDetailApiProvider;

  private final Provider<OpenDepositApi> openDepositApiProvider;

  private final Provider<IssueCardApi> issueCardApiProvider;

  private final Provider<QrScannerApi> qrScannerApiProvider;

  private final Provider<UserPassportApi> userPassportApiProvider;

  private final Provider<ExternalCardApi> externalCardApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<MainMenuApi> mainMenuApiProvider;

  private final Provider<IssueVirtualCardApi> issueVirtualCardApiProvider;

  private final Provider<CardBlockApi> cardBlockApiProvider;

  // Holds the TransferBetweenAccountsApi provider; unlike its neighbours its name drops the Api
  // suffix, and the constructor and create parameters use the same shortened name.
  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider;

  // Provider of PaymentsApi under the singular name paymentApi; keep it apart from
  // paymentCreditApiProvider further down, which carries CreditPaymentApi instead.
  private final Provider<PaymentsApi> paymentApiProvider;

  private final Provider<AddDocumentsForCreditApi> addDocumentsForCreditApiProvider;

  // Carries MainScreenNotificationsApi, although the field name speaks of notification messages;
  // search by the type when tracing where this binding comes from.
  private final Provider<MainScreenNotificationsApi> notificationsMessagesApiProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<PortfolioCompanyApi> portfolioCompanyApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<TransferCardToCardApi> transferCardToCardApiProvider;

  private final Provider<RenameProductAliasApi> renameProductAliasApiProvider;

  private final Provider<RefinanceApi> refinanceApiProvider;

  // Provider of CreditPaymentApi, named with the words in the reverse order; the generic type, not
  // the name, is what ties it to its slot in the module call.
  private final Provider<CreditPaymentApi> paymentCreditApiProvider;

  private final Provider<InsuranceDetailApi> insuranceDetailApiProvider;

  private final Provider<InstallmentsApi> installmentsApiProvider;

  private final Provider<ExternalCardDetailApi> externalCardDetailApiProvider;

  private final Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  private final Provider<SignApi> signApiProvider;

  private final Provider<Me2meApi> me2meApiProvider;

  private final Provider<CreditHistoryApi> creditHistoryApiProvider;

  // Last of the inputs in every list; a further feature provider has to take the same position in
  // the fields, the constructor, both create overloads, get(), the static method and the module
  // method, or the chain of calls will not compile.
  private final Provider<VantaApi> vantaApiProvider;

  // Plain assignment constructor that checks nothing. A null module or routerProvider is stored as
  // given and only fails as a NullPointerException when get() runs; a null feature provider is
  // handed on to the module unchanged, since this class never dereferences those providers itself.
  public MainModule_ProvideMainNavigationDependenciesFactory(MainModule module,
      Provider<Router> routerProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ProductShowcaseApi> productShowcaseApiProvider,
      Provider<CardInfoApi> cardInfoApiProvider,
      Provider<CreditDetailApi> creditDetailApiProvider,
      Provider<CashCreditApi> cashCreditApiProvider,
      Provider<DepositInfoApi> depositInfoApiProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider,
      Provider<OpenProductAccountApi> openProductAccountApiProvider,
      Provider<AccountDetailApi> accountDetailApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<MainMenuApi> mainMenuApiProvider,
      Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      Provider<CardBlockApi> cardBlockApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      Provider<PaymentsApi> paymentApiProvider,
      Provider<AddDocumentsForCreditApi> addDocumentsForCreditApiProvider,
      Provider<MainScreenNotificationsApi> notificationsMessagesApiProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      Provider<ContactsApi> contactsApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<RefinanceApi> refinanceApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider,
      Provider<InsuranceDetailApi> insuranceDetailApiProvider,
      Provider<InstallmentsApi> installmentsApiProvider,
      Provider<ExternalCardDetailApi> externalCardDetailApiProvider,
      Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider,
      Provider<SignApi> signApiProvider,
      Provider<Me2meApi> me2meApiProvider,
      Provider<CreditHistoryApi> creditHistoryApiProvider,
      Provider<VantaApi> vantaApiProvider) {
    // Stored first and read on every get(), where it becomes the receiver of the module method
    // inside the static provideMainNavigationDependencies.
    this.module = module;
    this.routerProvider = routerProvider;
    this.profileApiProvider = profileApiProvider;
    this.productShowcaseApiProvider = productShowcaseApiProvider;
    this.cardInfoApiProvider = cardInfoApiProvider;
    this.creditDetailApiProvider = creditDetailApiProvider;
    this.cashCreditApiProvider = cashCreditApiProvider;
    this.depositInfoApiProvider = depositInfoApiProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.bonusProgramDetailApiProvider = bonusProgramDetailApiProvider;
    this.openProductAccountApiProvider = openProductAccountApiProvider;
    this.accountDetailApiProvider = accountDetailApiProvider;
    this.openDepositApiProvider = openDepositApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
    this.qrScannerApiProvider = qrScannerApiProvider;
    this.userPassportApiProvider = userPassportApiProvider;
    this.externalCardApiProvider = externalCardApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.mainMenuApiProvider = mainMenuApiProvider;
    this.issueVirtualCardApiProvider = issueVirtualCardApiProvider;
    this.cardBlockApiProvider = cardBlockApiProvider;
    this.transferBetweenAccountsProvider = transferBetweenAccountsProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.addDocumentsForCreditApiProvider = addDocumentsForCreditApiProvider;
    this.notificationsMessagesApiProvider = notificationsMessagesApiProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.portfolioCompanyApiProvider = portfolioCompanyApiProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.transferCardToCardApiProvider = transferCardToCardApiProvider;
    this.renameProductAliasApiProvider = renameProductAliasApiProvider;
    this.refinanceApiProvider = refinanceApiProvider;
    this.paymentCreditApiProvider = paymentCreditApiProvider;
    this.insuranceDetailApiProvider = insuranceDetailApiProvider;
    this.installmentsApiProvider = installmentsApiProvider;
    this.externalCardDetailApiProvider = externalCardDetailApiProvider;
    this.clientInfoConfirmationApiProvider = clientInfoConfirmationApiProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.gosuslugiApiProvider = gosuslugiApiProvider;
    this.signApiProvider = signApiProvider;
    this.me2meApiProvider = me2meApiProvider;
    this.creditHistoryApiProvider = creditHistoryApiProvider;
    // All 43 assignments mirror the parameter list one to one; as every field is final and written
    // only here, the factory's state cannot change after construction, and several threads calling
    // get() see the same module and providers.
    this.vantaApiProvider = vantaApiProvider;
  }

  // Each call runs the module method again and this class keeps no result, so two calls to get()
  // produce two calls to routerProvider.get() and two module calls; whether the results are the
  // same object depends only on what the module and the Router provider return.
  @Override
  public MainNavDependencies get() {
    // routerProvider.get() is evaluated as an argument before the static method body runs, so a
    // failure while producing the Router surfaces here and the module is never reached. The
    // dagger.internal.Provider fields are passed where javax.inject.Provider parameters are
    // expected, which compiles only because the Dagger type is a subtype of the javax one, so no
    // adapting is needed on this path.
    return provideMainNavigationDependencies(module, routerProvider.get(), profileApiProvider, productShowcaseApiProvider, cardInfoApiProvider, creditDetailApiProvider, cashCreditApiProvider, depositInfoApiProvider, officesAndATMsApiProvider, pdfViewerApiProvider, bonusProgramDetailApiProvider, openProductAccountApiProvider, accountDetailApiProvider, openDepositApiProvider, issueCardApiProvider, qrScannerApiProvider, userPassportApiProvider, externalCardApiProvider, otpVerificationApiProvider, mainMenuApiProvider, issueVirtualCardApiProvider, cardBlockApiProvider, transferBetweenAccountsProvider, paymentApiProvider, addDocumentsForCreditApiProvider, notificationsMessagesApiProvider, settingsApiProvider, portfolioCompanyApiProvider, contactsApiProvider, transferCardToCardApiProvider, renameProductAliasApiProvider, refinanceApiProvider, paymentCreditApiProvider, insuranceDetailApiProvider, installmentsApiProvider, externalCardDetailApiProvider, clientInfoConfirmationApiProvider, promotionsApiProvider, gosuslugiApiProvider, signApiProvider, me2meApiProvider, creditHistoryApiProvider, vantaApiProvider);
  }

  // Entry point for callers holding javax.inject.Provider instances. When every provider argument
  // is already a dagger.internal.Provider, Java overload resolution picks the more specific create
  // below instead; a mix of the two kinds can only match this overload, because the other one
  // accepts dagger.internal.Provider alone.
  public static MainModule_ProvideMainNavigationDependenciesFactory create(MainModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<ProductShowcaseApi> productShowcaseApiProvider,
      javax.inject.Provider<CardInfoApi> cardInfoApiProvider,
      javax.inject.Provider<CreditDetailApi> creditDetailApiProvider,
      javax.inject.Provider<CashCreditApi> cashCreditApiProvider,
      javax.inject.Provider<DepositInfoApi> depositInfoApiProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider,
      javax.inject.Provider<OpenProductAccountApi> openProductAccountApiProvider,
      javax.inject.Provider<AccountDetailApi> accountDetailApiProvider,
      javax.inject.Provider<OpenDepositApi> openDepositApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<QrScannerApi> qrScannerApiProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider,
      javax.inject.Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      javax.inject.Provider<CardBlockApi> cardBlockApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider,
      javax.inject.Provider<AddDocumentsForCreditApi> addDocumentsForCreditApiProvider,
      javax.inject.Provider<MainScreenNotificationsApi> notificationsMessagesApiProvider,
      javax.inject.Provider<SettingsApi> settingsApiProvider,
      javax.inject.Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<RefinanceApi> refinanceApiProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider,
      javax.inject.Provider<InsuranceDetailApi> insuranceDetailApiProvider,
      javax.inject.Provider<InstallmentsApi> installmentsApiProvider,
      javax.inject.Provider<ExternalCardDetailApi> externalCardDetailApiProvider,
      javax.inject.Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider,
      javax.inject.Provider<SignApi> signApiProvider,
      javax.inject.Provider<Me2meApi> me2meApiProvider,
      javax.inject.Provider<CreditHistoryApi> creditHistoryApiProvider,
      javax.inject.Provider<VantaApi> vantaApiProvider) {
    // Each javax provider goes through Providers.asDaggerProvider so that it fits the
    // constructor's dagger.internal.Provider parameters, while the module passes through
    // unchanged; the 42 providers keep their positions, Router first and vantaApiProvider last.
    return new MainModule_ProvideMainNavigationDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(profileApiProvider), Providers.asDaggerProvider(productShowcaseApiProvider), Providers.asDaggerProvider(cardInfoApiProvider), Providers.asDaggerProvider(creditDetailApiProvider), Providers.asDaggerProvider(cashCreditApiProvider), Providers.asDaggerProvider(depositInfoApiProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(bonusProgramDetailApiProvider), Providers.asDaggerProvider(openProductAccountApiProvider), Providers.asDaggerProvider(accountDetailApiProvider), Providers.asDaggerProvider(openDepositApiProvider), Providers.asDaggerProvider(issueCardApiProvider), Providers.asDaggerProvider(qrScannerApiProvider), Providers.asDaggerProvider(userPassportApiProvider), Providers.asDaggerProvider(externalCardApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(mainMenuApiProvider), Providers.asDaggerProvider(issueVirtualCardApiProvider), Providers.asDaggerProvider(cardBlockApiProvider), Providers.asDaggerProvider(transferBetweenAccountsProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(addDocumentsForCreditApiProvider), Providers.asDaggerProvider(notificationsMessagesApiProvider), Providers.asDaggerProvider(settingsApiProvider), Providers.asDaggerProvider(portfolioCompanyApiProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(transferCardToCardApiProvider), Providers.asDaggerProvider(renameProductAliasApiProvider), Providers.asDaggerProvider(refinanceApiProvider), Providers.asDaggerProvider(paymentCreditApiProvider), Providers.asDaggerProvider(insuranceDetailApiProvider), Providers.asDaggerProvider(installmentsApiProvider), Providers.asDaggerProvider(externalCardDetailApiProvider), Providers.asDaggerProvider(clientInfoConfirmationApiProvider), Providers.asDaggerProvider(promotionsApiProvider), Providers.asDaggerProvider(gosuslugiApiProvider), Providers.asDaggerProvider(signApiProvider), Providers.asDaggerProvider(me2meApiProvider), Providers.asDaggerProvider(creditHistoryApiProvider), Providers.asDaggerProvider(vantaApiProvider));
  }

  // Overload for inputs that are already dagger.internal.Provider; with no conversion to do, it
  // skips the asDaggerProvider step and calls the constructor directly.
  public static MainModule_ProvideMainNavigationDependenciesFactory create(MainModule module,
      Provider<Router> routerProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ProductShowcaseApi> productShowcaseApiProvider,
      Provider<CardInfoApi> cardInfoApiProvider,
      Provider<CreditDetailApi> creditDetailApiProvider,
      Provider<CashCreditApi> cashCreditApiProvider,
      Provider<DepositInfoApi> depositInfoApiProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<BonusProgramDetailApi> bonusProgramDetailApiProvider,
      Provider<OpenProductAccountApi> openProductAccountApiProvider,
      Provider<AccountDetailApi> accountDetailApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<MainMenuApi> mainMenuApiProvider,
      Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      Provider<CardBlockApi> cardBlockApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsProvider,
      Provider<PaymentsApi> paymentApiProvider,
      Provider<AddDocumentsForCreditApi> addDocumentsForCreditApiProvider,
      Provider<MainScreenNotificationsApi> notificationsMessagesApiProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<PortfolioCompanyApi> portfolioCompanyApiProvider,
      Provider<ContactsApi> contactsApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<RefinanceApi> refinanceApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider,
      Provider<InsuranceDetailApi> insuranceDetailApiProvider,
      Provider<InstallmentsApi> installmentsApiProvider,
      Provider<ExternalCardDetailApi> externalCardDetailApiProvider,
      Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider,
      Provider<SignApi> signApiProvider,
      Provider<Me2meApi> me2meApiProvider,
      Provider<CreditHistoryApi> creditHistoryApiProvider,
      Provider<VantaApi> vantaApiProvider) {
    // Arguments go straight to the constructor in the order received; each call returns a new
    // factory, and two factories share nothing beyond the module and provider objects they were
    // both given.
    return new MainModule_ProvideMainNavigationDependenciesFactory(module, routerProvider, profileApiProvider, productShowcaseApiProvider, cardInfoApiProvider, creditDetailApiProvider, cashCreditApiProvider, depositInfoApiProvider, officesAndATMsApiProvider, pdfViewerApiProvider, bonusProgramDetailApiProvider, openProductAccountApiProvider, accountDetailApiProvider, openDepositApiProvider, issueCardApiProvider, qrScannerApiProvider, userPassportApiProvider, externalCardApiProvider, otpVerificationApiProvider, mainMenuApiProvider, issueVirtualCardApiProvider, cardBlockApiProvider, transferBetweenAccountsProvider, paymentApiProvider, addDocumentsForCreditApiProvider, notificationsMessagesApiProvider, settingsApiProvider, portfolioCompanyApiProvider, contactsApiProvider, transferCardToCardApiProvider, renameProductAliasApiProvider, refinanceApiProvider, paymentCreditApiProvider, insuranceDetailApiProvider, installmentsApiProvider, externalCardDetailApiProvider, clientInfoConfirmationApiProvider, promotionsApiProvider, gosuslugiApiProvider, signApiProvider, me2meApiProvider, creditHistoryApiProvider, vantaApiProvider);
  }

  // Static form of the work done in get(): the Router comes in as a ready value while the feature
  // APIs stay as javax.inject.Provider, so code outside this factory can build MainNavDependencies
  // from a Router it already holds. The instance parameter supplies the module whose method is
  // called; a null instance fails with a NullPointerException before anything is built.
  public static MainNavDependencies provideMainNavigationDependencies(MainModule instance,
      Router router,
      javax.inject.Provider<ProfileApi> profileApi,
      javax.inject.Provider<ProductShowcaseApi> productShowcaseApi,
      javax.inject.Provider<CardInfoApi> cardInfoApi,
      javax.inject.Provider<CreditDetailApi> creditDetailApi,
      javax.inject.Provider<CashCreditApi> cashCreditApi,
      javax.inject.Provider<DepositInfoApi> depositInfoApi,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApi,
      javax.inject.Provider<PdfViewerApi> pdfViewerApi,
      javax.inject.Provider<BonusProgramDetailApi> bonusProgramDetailApi,
      javax.inject.Provider<OpenProductAccountApi> openProductAccountApi,
      javax.inject.Provider<AccountDetailApi> accountDetailApi,
      javax.inject.Provider<OpenDepositApi> openDepositApi,
      javax.inject.Provider<IssueCardApi> issueCardApi,
      javax.inject.Provider<QrScannerApi> qrScannerApi,
      javax.inject.Provider<UserPassportApi> userPassportApi,
      javax.inject.Provider<ExternalCardApi> externalCardApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      javax.inject.Provider<MainMenuApi> mainMenuApi,
      javax.inject.Provider<IssueVirtualCardApi> issueVirtualCardApi,
      javax.inject.Provider<CardBlockApi> cardBlockApi,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccounts,
      javax.inject.Provider<PaymentsApi> paymentApi,
      javax.inject.Provider<AddDocumentsForCreditApi> addDocumentsForCreditApi,
      javax.inject.Provider<MainScreenNotificationsApi> notificationsMessagesApi,
      javax.inject.Provider<SettingsApi> settingsApi,
      javax.inject.Provider<PortfolioCompanyApi> portfolioCompanyApi,
      javax.inject.Provider<ContactsApi> contactsApi,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApi,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApi,
      javax.inject.Provider<RefinanceApi> refinanceApi,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApi,
      javax.inject.Provider<InsuranceDetailApi> insuranceDetailApi,
      javax.inject.Provider<InstallmentsApi> installmentsApi,
      javax.inject.Provider<ExternalCardDetailApi> externalCardDetailApi,
      javax.inject.Provider<ClientInfoConfirmationApi> clientInfoConfirmationApi,
      javax.inject.Provider<PromotionsApi> promotionsApi,
      javax.inject.Provider<GosuslugiApi> gosuslugiApi,
      javax.inject.Provider<SignApi> signApi,
      javax.inject.Provider<Me2meApi> me2meApi,
      javax.inject.Provider<CreditHistoryApi> creditHistoryApi,
      javax.inject.Provider<VantaApi> vantaApi) {
    // checkNotNullFromProvides returns the module's result unchanged when it is not null and
    // throws a NullPointerException when it is, so neither this method nor get() ever returns
    // null. For example, if the module returns null, the exception propagates out of get() and no
    // MainNavDependencies reaches the caller. The Router and the 41 providers are forwarded in the
    // order received, the same order as the fields.
    return Preconditions.checkNotNullFromProvides(instance.provideMainNavigationDependencies(router, profileApi, productShowcaseApi, cardInfoApi, creditDetailApi, cashCreditApi, depositInfoApi, officesAndATMsApi, pdfViewerApi, bonusProgramDetailApi, openProductAccountApi, accountDetailApi, openDepositApi, issueCardApi, qrScannerApi, userPassportApi, externalCardApi, otpVerificationApi, mainMenuApi, issueVirtualCardApi, cardBlockApi, transferBetweenAccounts, paymentApi, addDocumentsForCreditApi, notificationsMessagesApi, settingsApi, portfolioCompanyApi, contactsApi, transferCardToCardApi, renameProductAliasApi, refinanceApi, paymentCreditApi, insuranceDetailApi, installmentsApi, externalCardDetailApi, clientInfoConfirmationApi, promotionsApi, gosuslugiApi, signApi, me2meApi, creditHistoryApi, vantaApi));
  }
}
