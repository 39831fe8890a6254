/*
 * Builds an AppLinksNavDependencies object by calling
 * AppLinksModule.provideAppLinksNavDependencies with a Router, a SipApi and thirty-six feature API
 * providers. The constructor stores the module and all thirty-eight providers. One create overload
 * wraps javax.inject providers with Providers.asDaggerProvider, the other takes Dagger providers
 * as they are, and both end in the constructor. Each get() resolves the two direct values, hands
 * the rest on still as providers, and passes the module's result through a null check in the
 * static provideAppLinksNavDependencies.
 */
package ru.melsarel.brs2.mobbank.di.cores;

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
import ru.elletix.feature_sip.api.SipApi;
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi;
import ru.melsarel.brs2.feature_events_api.EventsApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
import ru.melsarel.brs2.feature_web_view_api.WebViewApi;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;

/**
 * Factory for AppLinksNavDependencies. The Router and SipApi are resolved on each get(); the feature
 * APIs reach the module as providers, so each is built only when a link opens its screen.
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
public final class AppLinksModule_ProvideAppLinksNavDependenciesFactory implements Factory<AppLinksNavDependencies> {
  // The module whose provideAppLinksNavDependencies method does the building; this factory only
  // gathers its arguments. It is stored without a null check, so a null module fails on get() with
  // NullPointerException, after the Router and SipApi have already been resolved.
  private final AppLinksModule module;

  // One of the two providers get() resolves itself; its get() runs on every call to this factory's
  // get(), before sipApiProvider's, because Java evaluates arguments left to right.
  private final Provider<Router> routerProvider;

  // First of the thirty-six feature providers, which run through abroadTransferApiProvider in
  // declared order; get() passes each on as a provider without calling its get(), and the module
  // receives each under the field name without the Provider suffix.
  private final Provider<CardInfoApi> cardInfoApiProvider;

  private final Provider<ProfileTransfersApi> profileTransfersApiProvider;

  private final Provider<DepositInfoApi> depositInfoApiProvider;

  private final Provider<UserPassportApi> userPassportApiProvider;

  private final Provider<PersonalInformationApi> personalInformationApiProvider;

  private final Provider<CashCreditApi> cashCreditApiProvider;

  private final Provider<IssueCardApi> issueCardApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  private final Provider<OpenDepositApi> openDepositApiProvider;

  private final Provider<QrPaymentsApi> qrPaymentsApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ChatApi> chatApiProvider;

  // PaymentsApi here and CreditPaymentApi two fields later are different types, so the compiler
  // stops the two from trading slots in any of the calls below.
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<AccrualsApi> accrualsApiProvider;

  // Holds CreditPaymentApi though named paymentCreditApiProvider; it travels in the slot right
  // after accrualsApiProvider in the constructor, both create overloads and get(), and the module
  // receives it as paymentCreditApi.
  private final Provider<CreditPaymentApi> paymentCreditApiProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<TransferCardToCardApi> transferCardToCardApiProvider;

  private final Provider<RefinanceApi> refinanceApiProvider;

  private final Provider<OpenProductAccountApi> openProductAccountApiProvider;

  private final Provider<QrScannerApi> qrScannerApiProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<ProductShowcaseApi> productShowcaseApiProvider;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<SecuritySettingsApi> securitySettingsApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider;

  private final Provider<ExternalCardApi> externalCardApiProvider;

  // MainScreenNotificationsApi here and MainApi in mainScreenApiProvider are separate types, each
  // with its own slot.
  private final Provider<MainScreenNotificationsApi> mainScreenNotificationsApiProvider;

  private final Provider<TransferByRequisitesApi> transferByRequisitesApiProvider;

  private final Provider<Me2meApi> me2meApiProvider;

  // Typed with MainApi though named mainScreenApiProvider; the module receives it as
  // mainScreenApi, in the slot after me2meApiProvider.
  private final Provider<MainApi> mainScreenApiProvider;

  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  private final Provider<CreditHistoryApi> creditHistoryApiProvider;

  private final Provider<WebViewApi> webViewApiProvider;

  private final Provider<AbroadTransferApi> abroadTransferApiProvider;

  // The second provider resolved inside get(), as the last argument, so its get() runs on each
  // call after routerProvider's.
  private final Provider<SipApi> sipApiProvider;

  // Public, but the two create overloads are the entry points that build it; it stores each
  // argument as given, with no null checks. A null routerProvider or sipApiProvider surfaces as a
  // NullPointerException only when get() is called, while a null feature provider is handed on to
  // the module unchanged.
  public AppLinksModule_ProvideAppLinksNavDependenciesFactory(AppLinksModule module,
      Provider<Router> routerProvider,
      Provider<CardInfoApi> cardInfoApiProvider,
      Provider<ProfileTransfersApi> profileTransfersApiProvider,
      Provider<DepositInfoApi> depositInfoApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<PersonalInformationApi> personalInformationApiProvider,
      Provider<CashCreditApi> cashCreditApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider,
      Provider<QrPaymentsApi> qrPaymentsApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<AccrualsApi> accrualsApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<RefinanceApi> refinanceApiProvider,
      Provider<OpenProductAccountApi> openProductAccountApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<ProductShowcaseApi> productShowcaseApiProvider,
      Provider<EventsApi> eventsApiProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<SecuritySettingsApi> securitySettingsApiProvider,
      Provider<ContactsApi> contactsApiProvider,
      Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<MainScreenNotificationsApi> mainScreenNotificationsApiProvider,
      Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      Provider<Me2meApi> me2meApiProvider,
      Provider<MainApi> mainScreenApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider,
      Provider<CreditHistoryApi> creditHistoryApiProvider,
      Provider<WebViewApi> webViewApiProvider,
      Provider<AbroadTransferApi> abroadTransferApiProvider,
      Provider<SipApi> sipApiProvider) {
    // Field order matches parameter order, and because every provider has a different type
    // argument, a swapped pair of assignments would not compile.
    this.module = module;
    this.routerProvider = routerProvider;
    this.cardInfoApiProvider = cardInfoApiProvider;
    this.profileTransfersApiProvider = profileTransfersApiProvider;
    this.depositInfoApiProvider = depositInfoApiProvider;
    this.userPassportApiProvider = userPassportApiProvider;
    this.personalInformationApiProvider = personalInformationApiProvider;
    this.cashCreditApiProvider = cashCreditApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
    this.openDepositApiProvider = openDepositApiProvider;
    this.qrPaymentsApiProvider = qrPaymentsApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.chatApiProvider = chatApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.accrualsApiProvider = accrualsApiProvider;
    this.paymentCreditApiProvider = paymentCreditApiProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.transferCardToCardApiProvider = transferCardToCardApiProvider;
    this.refinanceApiProvider = refinanceApiProvider;
    this.openProductAccountApiProvider = openProductAccountApiProvider;
    this.qrScannerApiProvider = qrScannerApiProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.productShowcaseApiProvider = productShowcaseApiProvider;
    this.eventsApiProvider = eventsApiProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.securitySettingsApiProvider = securitySettingsApiProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.transferToJuridicalPersonApiProvider = transferToJuridicalPersonApiProvider;
    this.externalCardApiProvider = externalCardApiProvider;
    this.mainScreenNotificationsApiProvider = mainScreenNotificationsApiProvider;
    this.transferByRequisitesApiProvider = transferByRequisitesApiProvider;
    this.me2meApiProvider = me2meApiProvider;
    this.mainScreenApiProvider = mainScreenApiProvider;
    this.gosuslugiApiProvider = gosuslugiApiProvider;
    this.creditHistoryApiProvider = creditHistoryApiProvider;
    this.webViewApiProvider = webViewApiProvider;
    this.abroadTransferApiProvider = abroadTransferApiProvider;
    this.sipApiProvider = sipApiProvider;
  }

  // Makes a fresh call to the module on every invocation and keeps no result, so any sharing of
  // one AppLinksNavDependencies instance has to come from whatever holds this factory.
  @Override
  public AppLinksNavDependencies get() {
    // Argument order is the module, the resolved Router, the thirty-six feature providers
    // unresolved, then the resolved SipApi. Each dagger.internal.Provider field is accepted where
    // the static method declares javax.inject.Provider, so the field objects themselves reach the
    // module. If routerProvider.get() throws, sipApiProvider.get() and the module are never
    // reached.
    return provideAppLinksNavDependencies(module, routerProvider.get(), cardInfoApiProvider, profileTransfersApiProvider, depositInfoApiProvider, userPassportApiProvider, personalInformationApiProvider, cashCreditApiProvider, issueCardApiProvider, transferBetweenAccountsApiProvider, openDepositApiProvider, qrPaymentsApiProvider, profileApiProvider, chatApiProvider, paymentsApiProvider, accrualsApiProvider, paymentCreditApiProvider, promotionsApiProvider, transferCardToCardApiProvider, refinanceApiProvider, openProductAccountApiProvider, qrScannerApiProvider, settingsApiProvider, productShowcaseApiProvider, eventsApiProvider, officesAndATMsApiProvider, securitySettingsApiProvider, contactsApiProvider, transferToJuridicalPersonApiProvider, externalCardApiProvider, mainScreenNotificationsApiProvider, transferByRequisitesApiProvider, me2meApiProvider, mainScreenApiProvider, gosuslugiApiProvider, creditHistoryApiProvider, webViewApiProvider, abroadTransferApiProvider, sipApiProvider.get());
  }

  // Overload for callers holding javax.inject.Provider values: each of the thirty-eight is wrapped
  // by Providers.asDaggerProvider before the constructor sees it. Java picks this overload
  // whenever at least one argument is statically only a javax.inject.Provider, even if the others
  // are already Dagger providers.
  public static AppLinksModule_ProvideAppLinksNavDependenciesFactory create(AppLinksModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<CardInfoApi> cardInfoApiProvider,
      javax.inject.Provider<ProfileTransfersApi> profileTransfersApiProvider,
      javax.inject.Provider<DepositInfoApi> depositInfoApiProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<PersonalInformationApi> personalInformationApiProvider,
      javax.inject.Provider<CashCreditApi> cashCreditApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<OpenDepositApi> openDepositApiProvider,
      javax.inject.Provider<QrPaymentsApi> qrPaymentsApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider,
      javax.inject.Provider<ChatApi> chatApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<AccrualsApi> accrualsApiProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<RefinanceApi> refinanceApiProvider,
      javax.inject.Provider<OpenProductAccountApi> openProductAccountApiProvider,
      javax.inject.Provider<QrScannerApi> qrScannerApiProvider,
      javax.inject.Provider<SettingsApi> settingsApiProvider,
      javax.inject.Provider<ProductShowcaseApi> productShowcaseApiProvider,
      javax.inject.Provider<EventsApi> eventsApiProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<SecuritySettingsApi> securitySettingsApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<MainScreenNotificationsApi> mainScreenNotificationsApiProvider,
      javax.inject.Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      javax.inject.Provider<Me2meApi> me2meApiProvider,
      javax.inject.Provider<MainApi> mainScreenApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider,
      javax.inject.Provider<CreditHistoryApi> creditHistoryApiProvider,
      javax.inject.Provider<WebViewApi> webViewApiProvider,
      javax.inject.Provider<AbroadTransferApi> abroadTransferApiProvider,
      javax.inject.Provider<SipApi> sipApiProvider) {
    // asDaggerProvider adapts each javax.inject.Provider to the dagger.internal.Provider type the
    // constructor requires; the order of the thirty-eight calls mirrors the parameter list.
    return new AppLinksModule_ProvideAppLinksNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(cardInfoApiProvider), Providers.asDaggerProvider(profileTransfersApiProvider), Providers.asDaggerProvider(depositInfoApiProvider), Providers.asDaggerProvider(userPassportApiProvider), Providers.asDaggerProvider(personalInformationApiProvider), Providers.asDaggerProvider(cashCreditApiProvider), Providers.asDaggerProvider(issueCardApiProvider), Providers.asDaggerProvider(transferBetweenAccountsApiProvider), Providers.asDaggerProvider(openDepositApiProvider), Providers.asDaggerProvider(qrPaymentsApiProvider), Providers.asDaggerProvider(profileApiProvider), Providers.asDaggerProvider(chatApiProvider), Providers.asDaggerProvider(paymentsApiProvider), Providers.asDaggerProvider(accrualsApiProvider), Providers.asDaggerProvider(paymentCreditApiProvider), Providers.asDaggerProvider(promotionsApiProvider), Providers.asDaggerProvider(transferCardToCardApiProvider), Providers.asDaggerProvider(refinanceApiProvider), Providers.asDaggerProvider(openProductAccountApiProvider), Providers.asDaggerProvider(qrScannerApiProvider), Providers.asDaggerProvider(settingsApiProvider), Providers.asDaggerProvider(productShowcaseApiProvider), Providers.asDaggerProvider(eventsApiProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(securitySettingsApiProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(transferToJuridicalPersonApiProvider), Providers.asDaggerProvider(externalCardApiProvider), Providers.asDaggerProvider(mainScreenNotificationsApiProvider), Providers.asDaggerProvider(transferByRequisitesApiProvider), Providers.asDaggerProvider(me2meApiProvider), Providers.asDaggerProvider(mainScreenApiProvider), Providers.asDaggerProvider(gosuslugiApiProvider), Providers.asDaggerProvider(creditHistoryApiProvider), Providers.asDaggerProvider(webViewApiProvider), Providers.asDaggerProvider(abroadTransferApiProvider), Providers.asDaggerProvider(sipApiProvider));
  }

  // Overload for callers holding dagger.internal.Provider values, chosen as the more specific
  // match only when every provider argument has that static type.
  public static AppLinksModule_ProvideAppLinksNavDependenciesFactory create(AppLinksModule module,
      Provider<Router> routerProvider,
      Provider<CardInfoApi> cardInfoApiProvider,
      Provider<ProfileTransfersApi> profileTransfersApiProvider,
      Provider<DepositInfoApi> depositInfoApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<PersonalInformationApi> personalInformationApiProvider,
      Provider<CashCreditApi> cashCreditApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider,
      Provider<QrPaymentsApi> qrPaymentsApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<AccrualsApi> accrualsApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<RefinanceApi> refinanceApiProvider,
      Provider<OpenProductAccountApi> openProductAccountApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<ProductShowcaseApi> productShowcaseApiProvider,
      Provider<EventsApi> eventsApiProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<SecuritySettingsApi> securitySettingsApiProvider,
      Provider<ContactsApi> contactsApiProvider,
      Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<MainScreenNotificationsApi> mainScreenNotificationsApiProvider,
      Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      Provider<Me2meApi> me2meApiProvider,
      Provider<MainApi> mainScreenApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider,
      Provider<CreditHistoryApi> creditHistoryApiProvider,
      Provider<WebViewApi> webViewApiProvider,
      Provider<AbroadTransferApi> abroadTransferApiProvider,
      Provider<SipApi> sipApiProvider) {
    // Passes each provider straight through, so the constructor stores the very objects the caller
    // gave.
    return new AppLinksModule_ProvideAppLinksNavDependenciesFactory(module, routerProvider, cardInfoApiProvider, profileTransfersApiProvider, depositInfoApiProvider, userPassportApiProvider, personalInformationApiProvider, cashCreditApiProvider, issueCardApiProvider, transferBetweenAccountsApiProvider, openDepositApiProvider, qrPaymentsApiProvider, profileApiProvider, chatApiProvider, paymentsApiProvider, accrualsApiProvider, paymentCreditApiProvider, promotionsApiProvider, transferCardToCardApiProvider, refinanceApiProvider, openProductAccountApiProvider, qrScannerApiProvider, settingsApiProvider, productShowcaseApiProvider, eventsApiProvider, officesAndATMsApiProvider, securitySettingsApiProvider, contactsApiProvider, transferToJuridicalPersonApiProvider, externalCardApiProvider, mainScreenNotificationsApiProvider, transferByRequisitesApiProvider, me2meApiProvider, mainScreenApiProvider, gosuslugiApiProvider, creditHistoryApiProvider, webViewApiProvider, abroadTransferApiProvider, sipApiProvider);
  }

  // Static bridge from the factory to the module method, callable without a factory instance; it
  // takes the Router and SipApi already resolved and the feature APIs as providers, and forwards
  // all thirty-eight in the same order.
  public static AppLinksNavDependencies provideAppLinksNavDependencies(AppLinksModule instance,
      Router router,
      javax.inject.Provider<CardInfoApi> cardInfoApi,
      javax.inject.Provider<ProfileTransfersApi> profileTransfersApi,
      javax.inject.Provider<DepositInfoApi> depositInfoApi,
      javax.inject.Provider<UserPassportApi> userPassportApi,
      javax.inject.Provider<PersonalInformationApi> personalInformationApi,
      javax.inject.Provider<CashCreditApi> cashCreditApi,
      javax.inject.Provider<IssueCardApi> issueCardApi,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApi,
      javax.inject.Provider<OpenDepositApi> openDepositApi,
      javax.inject.Provider<QrPaymentsApi> qrPaymentsApi,
      javax.inject.Provider<ProfileApi> profileApi,
      javax.inject.Provider<ChatApi> chatApi,
      javax.inject.Provider<PaymentsApi> paymentsApi,
      javax.inject.Provider<AccrualsApi> accrualsApi,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApi,
      javax.inject.Provider<PromotionsApi> promotionsApi,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApi,
      javax.inject.Provider<RefinanceApi> refinanceApi,
      javax.inject.Provider<OpenProductAccountApi> openProductAccountApi,
      javax.inject.Provider<QrScannerApi> qrScannerApi,
      javax.inject.Provider<SettingsApi> settingsApi,
      javax.inject.Provider<ProductShowcaseApi> productShowcaseApi,
      javax.inject.Provider<EventsApi> eventsApi,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApi,
      javax.inject.Provider<SecuritySettingsApi> securitySettingsApi,
      javax.inject.Provider<ContactsApi> contactsApi,
      javax.inject.Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApi,
      javax.inject.Provider<ExternalCardApi> externalCardApi,
      javax.inject.Provider<MainScreenNotificationsApi> mainScreenNotificationsApi,
      javax.inject.Provider<TransferByRequisitesApi> transferByRequisitesApi,
      javax.inject.Provider<Me2meApi> me2meApi,
      javax.inject.Provider<MainApi> mainScreenApi,
      javax.inject.Provider<GosuslugiApi> gosuslugiApi,
      javax.inject.Provider<CreditHistoryApi> creditHistoryApi,
      javax.inject.Provider<WebViewApi> webViewApi,
      javax.inject.Provider<AbroadTransferApi> abroadTransferApi,
      SipApi sipApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null; a non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLinksNavDependencies(router, cardInfoApi, profileTransfersApi, depositInfoApi, userPassportApi, personalInformationApi, cashCreditApi, issueCardApi, transferBetweenAccountsApi, openDepositApi, qrPaymentsApi, profileApi, chatApi, paymentsApi, accrualsApi, paymentCreditApi, promotionsApi, transferCardToCardApi, refinanceApi, openProductAccountApi, qrScannerApi, settingsApi, productShowcaseApi, eventsApi, officesAndATMsApi, securitySettingsApi, contactsApi, transferToJuridicalPersonApi, externalCardApi, mainScreenNotificationsApi, transferByRequisitesApi, me2meApi, mainScreenApi, gosuslugiApi, creditHistoryApi, webViewApi, abroadTransferApi, sipApi));
  }
}
