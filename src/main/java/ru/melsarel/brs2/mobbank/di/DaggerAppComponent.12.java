package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.elletix.feature_search_banks.api.SearchBanksApi;
import ru.elletix.feature_sip.api.SipApi;
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.di.TransferAbroadByRequisitesDependencies;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi;
import ru.melsarel.brs2.feature_3ds.feature.di.Confirm3dsDependencies;
import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_dynamic_payments.di.DynamicPaymentsDependencies;
import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_exchange_rates.di.ExchangeRatesDependencies;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_main_menu.feature.di.MainMenuDependencies;
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_settings.di.SettingsDependencies;
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentDependencies;
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.di.TransferCardToCardDependencies;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule;
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule;
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule;
import ru.melsarel.brs2.mobbank.di.features.ChatModule;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule_ApiFactory;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.EventsModule;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule_ProvideExchangeRatesApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule_ProvideMainMenuApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule_ProvideMainMenuDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule_ProvideMainMenuNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainModule;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule;
import ru.melsarel.brs2.mobbank.di.features.NewsModule;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule_ProvideSettingsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule_ProvideSettingsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SignModule;
import ru.melsarel.brs2.mobbank.di.features.SipModule;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule_ProvideStandardPaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule_ProvideStandardPaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule_ProvideTransferCardToCardApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.VantaModule;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

/**
 * Generated dependency graph holder. Wires the feature providers of the app component, creating
 * factories and delegates for the settings, main menu, payments, 3DS, transfer and subscription
 * features from their modules.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Confirm3dsApi> apiProvider;

    private Provider<Context> contextProvider;

    private Provider<AccrualsApi> provideAccrualsApiProvider;

    private Provider<ExternalCardApi> provideApiProvider2;

    private Provider<DatabaseApi> provideDatabaseApiProvider;

    private Provider<Confirm3dsDependencies> provideDependenciesProvider2;

    private Provider<DynamicPaymentsApi> provideDynamicPaymentsApiProvider;

    private Provider<DynamicPaymentsDependencies> provideDynamicPaymentsDependenciesProvider;

    private Provider<DynamicSubscriptionNavDependencies> provideDynamicSubscriptionNavDependenciesProvider;

    private Provider<PdfViewerApi> provideEventsApiProvider;

    private Provider<ExchangeRatesApi> provideExchangeRatesApiProvider;

    private Provider<ExchangeRatesDependencies> provideExchangeRatesDependenciesProvider;

    private Provider<MainMenuApi> provideMainMenuApiProvider;

    private Provider<MainMenuDependencies> provideMainMenuDependenciesProvider;

    private Provider<MainMenuNavDependencies> provideMainMenuNavDependenciesProvider;

    private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

    private Provider<Confirm3dsNavDependencies> provideNavDependenciesProvider2;

    private Provider<NetworkApi> provideNetworkApiProvider;

    private Provider<NewsApi> provideNewsApiProvider;

    private Provider<NfcApi> provideNfcApiProvider;

    private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;

    private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;

    private Provider<PaymentHelpApi> providePaymentHelpApiProvider;

    private Provider<PaymentsApi> providePaymentsApiProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<SearchBanksApi> provideSearchBanksApiProvider;

    private Provider<SettingsApi> provideSettingsApiProvider;

    private Provider<SettingsDependencies> provideSettingsDependenciesProvider;

    private Provider<SettingsNavDependencies> provideSettingsNavDependenciesProvider;

    private Provider<SipApi> provideSipApiProvider;

    private Provider<StandardPaymentApi> provideStandardPaymentApiProvider;

    private Provider<StandardPaymentDependencies> provideStandardPaymentDependenciesProvider;

    private Provider<StandardPaymentNavDependencies> provideStandardPaymentNavDependenciesProvider;

    private Provider<TransferToJuridicalPersonApi> provideTJPApiProvider;

    private Provider<TemplateApi> provideTemplateApiProvider;

    private Provider<TransferAbroadByRequisitesApi> provideTransferAbroadByRequisitesApiProvider;

    private Provider<TransferAbroadByRequisitesDependencies> provideTransferAbroadByRequisitesDependenciesProvider;

    private Provider<TransferAbroadByRequisitesNavDependencies> provideTransferAbroadByRequisitesNavDependenciesProvider;

    private Provider<TransferCardToCardApi> provideTransferCardToCardApiProvider;

    private Provider<TransferCardToCardDependencies> provideTransferCardToCardDependenciesProvider;

    private Provider<TransferCardToCardNavDependencies> provideTransferCardToCardNavDependenciesProvider;

    private Provider<DynamicPaymentsNavDependencies> providesDynamicPaymentsNavDependenciesProvider;

    private void initialize6(AppModule appModuleParam, DbModule dbModuleParam,
        NetworkModule networkModuleParam, UtilsModule utilsModuleParam, SessionModule sessionModuleParam,
        AppLinksModule appLinksModuleParam, NotificationsModule notificationsModuleParam,
        NfcModule nfcModuleParam, SignModule signModuleParam, NewsModule newsModuleParam,
        MainModule mainModuleParam, ProfileModule profileModuleParam, EventsModule eventsModuleParam,
        ExchangeRatesModule exchangeRatesModuleParam, ExternalCardModule externalCardModuleParam,
        ProductShowcaseModule productShowcaseModuleParam, PdfViewerModule pdfViewerModuleParam,
        OpenDepositModule openDepositModuleParam, OtpVerificationModule otpVerificationModuleParam,
        CardInfoModule cardInfoModuleParam, PaymentsModule paymentsModuleParam,
        OpenProductAccountModule openProductAccountModuleParam, PaymentsHelpModule paymentsHelpModuleParam,
        TransferByRequisitesModule transferByRequisitesModuleParam, OfficesAndATMsModule officesAndATMsModuleParam,
        MobilePaymentModule mobilePaymentModuleParam, SmsServiceModule smsServiceModuleParam,
        CardBlockModule cardBlockModuleParam, ContactsModule contactsModuleParam,
        CreditDetailModule creditDetailModuleParam, CashCreditModule cashCreditModuleParam,
        DepositInfoModule depositInfoModuleParam, OperationsModule operationsModuleParam,
        EarlyPaymentModule earlyPaymentModuleParam, IssueCardModule issueCardModuleParam,
        Me2meModule me2meModuleParam, ProfileTransfersModule profileTransfersModuleParam,
        BonusProgramDetailModule bonusProgramDetailModuleParam, ProductDetailModule productDetailModuleParam,
        QrScannerModule qrScannerModuleParam, UserPassportModule userPassportModuleParam,
        TransferByPhoneModule transferByPhoneModuleParam, PersonalInformationModule personalInformationModuleParam,
        QrPaymentsModule qrPaymentsModuleParam, InstallmentsModule installmentsModuleParam,
        TransferBetweenAccountsModule transferBetweenAccountsModuleParam, CardLimitModule cardLimitModuleParam,
        FullRepaymentModule fullRepaymentModuleParam, AccountDetailModule accountDetailModuleParam,
        PaymentByAccrualsModule paymentByAccrualsModuleParam, SecuritySettingsModule securitySettingsModuleParam,
        MainMenuModule mainMenuModuleParam, DynamicPaymentsModule dynamicPaymentsModuleParam,
        IssueVirtualCardModule issueVirtualCardModuleParam,
        TransferCardToCardModule transferCardToCardModuleParam, PromotionsModule promotionsModuleParam,
        StandardPaymentModule standardPaymentModuleParam,
        AddDocumentsForCreditModule addDocumentsForCreditModuleParam, SearchBanksModule searchBanksModuleParam,
        TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
        BonusProgramPromoModule bonusProgramPromoModuleParam,
        MainScreenNotificationsModule mainScreenNotificationsModuleParam, ChatModule chatModuleParam,
        ImageViewerModule imageViewerModuleParam, TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
        DocumentListModule documentListModuleParam, CheckUserPassportModule checkUserPassportModuleParam,
        DynamicSubscriptionModule dynamicSubscriptionModuleParam, TemplateModule templateModuleParam,
        PortfolioCompanyModule portfolioCompanyModuleParam, CreditPaymentModule creditPaymentModuleParam,
        RenameProductAliasModule renameProductAliasModuleParam, InsuranceModule insuranceModuleParam,
        SubscriptionsModule subscriptionsModuleParam, RefinanceModule refinanceModuleParam,
        InsuranceDetailModule insuranceDetailModuleParam, ExternalCardDetailModule externalCardDetailModuleParam,
        SpendOperationModule spendOperationModuleParam, AccountRequisitesModule accountRequisitesModuleParam,
        AbroadTransferModule abroadTransferModuleParam, ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
        TransferAbroadSbpModule transferAbroadSbpModuleParam,
        CommonFunctionalityModule commonFunctionalityModuleParam, GosuslugiModule gosuslugiModuleParam,
        TransferToBudgetModule transferToBudgetModuleParam, Confirm3dsModule confirm3dsModuleParam,
        CreditHistoryModule creditHistoryModuleParam, BrandLinkModule brandLinkModuleParam,
        WebViewModule webViewModuleParam, VantaModule vantaModuleParam, NavigationModule navigationModuleParam,
        BottomNavigationModule bottomNavigationModuleParam, Application applicationParam) {

      // Each factory's create() stores the provider references it is given at that moment. Every
      // field passed here must therefore be assigned before this line, or the factory keeps a null
      // reference. Moving a line above the assignment of any field it reads breaks the graph. The
      // settings dependencies take the network, database, OTP, payment help, settings navigation
      // and NFC APIs plus the application context.
      provideSettingsDependenciesProvider = SettingsModule_ProvideSettingsDependenciesFactory.create(settingsModuleParam, provideNetworkApiProvider, provideDatabaseApiProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideSettingsNavDependenciesProvider, provideNfcApiProvider, contextProvider);
      // This must run after provideSettingsDependenciesProvider is assigned, because the API
      // factory holds that exact provider instance.
      provideSettingsApiProvider = SettingsModule_ProvideSettingsApiFactory.create(settingsModuleParam, provideSettingsDependenciesProvider);
      // Main menu navigation reads provideSettingsApiProvider, so it has to follow the two
      // settings lines above. It also reads the router, offices and ATMs, news and SIP providers,
      // which must already be set by this point.
      provideMainMenuNavDependenciesProvider = MainMenuModule_ProvideMainMenuNavDependenciesFactory.create(mainMenuModuleParam, provideRouterProvider, provideOfficesAndATMsApiProvider, provideNewsApiProvider, provideSipApiProvider, provideSettingsApiProvider);
      // Exchange rates depend only on the network API here, so this pair of lines could move, as
      // long as both stay above line 317.
      provideExchangeRatesDependenciesProvider = ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory.create(exchangeRatesModuleParam, provideNetworkApiProvider);
      provideExchangeRatesApiProvider = ExchangeRatesModule_ProvideExchangeRatesApiFactory.create(exchangeRatesModuleParam, provideExchangeRatesDependenciesProvider);
      // This needs the navigation dependencies from line 314 and the exchange rates API from line
      // 316. Both lines must stay above this one.
      provideMainMenuDependenciesProvider = MainMenuModule_ProvideMainMenuDependenciesFactory.create(mainMenuModuleParam, provideMainMenuNavDependenciesProvider, provideExchangeRatesApiProvider, provideNewsApiProvider);
      // provideMainMenuApiProvider was already handed to other factories as an empty
      // DelegateFactory, so its real factory is attached here. setDelegate accepts only a
      // DelegateFactory and can be called once per instance. Calling get() on it before this line
      // fails, and a second setDelegate on the same instance also fails.
      DelegateFactory.setDelegate(provideMainMenuApiProvider, MainMenuModule_ProvideMainMenuApiFactory.create(mainMenuModuleParam, provideMainMenuDependenciesProvider));
      // The dynamic payments chain runs in three steps: navigation dependencies, then
      // dependencies, then the API. Each step receives the provider built by the previous step, so
      // the three lines must keep this order.
      providesDynamicPaymentsNavDependenciesProvider = DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory.create(dynamicPaymentsModuleParam, provideRouterProvider, provideMainNavCommandProvider, provideTemplateApiProvider, provideEventsApiProvider, providePaymentHelpApiProvider);
      provideDynamicPaymentsDependenciesProvider = DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory.create(dynamicPaymentsModuleParam, provideNetworkApiProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, providesDynamicPaymentsNavDependenciesProvider);
      provideDynamicPaymentsApiProvider = DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory.create(dynamicPaymentsModuleParam, provideDynamicPaymentsDependenciesProvider);
      // The 3DS chain also runs navigation, then dependencies, then the API. It needs only the
      // router. It must stay above line 325, because the card-to-card navigation factory takes
      // apiProvider.
      provideNavDependenciesProvider2 = Confirm3dsModule_ProvideNavDependenciesFactory.create(confirm3dsModuleParam, provideRouterProvider);
      provideDependenciesProvider2 = Confirm3dsModule_ProvideDependenciesFactory.create(confirm3dsModuleParam, provideNavDependenciesProvider2);
      apiProvider = Confirm3dsModule_ApiFactory.create(confirm3dsModuleParam, provideDependenciesProvider2);
      // Card-to-card navigation takes apiProvider, the 3DS API built just above. The external
      // card, events, template, main navigation command, payment help and payments providers must
      // also be assigned before this line.
      provideTransferCardToCardNavDependenciesProvider = TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory.create(transferCardToCardModuleParam, provideRouterProvider, provideApiProvider2, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, providePaymentsApiProvider, apiProvider);
      // These dependencies take the navigation provider from the previous line. They also take the
      // NFC API, which none of the other transfer chains in this method use.
      provideTransferCardToCardDependenciesProvider = TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory.create(transferCardToCardModuleParam, provideNetworkApiProvider, provideTransferCardToCardNavDependenciesProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideTemplateApiProvider, provideNfcApiProvider);
      provideTransferCardToCardApiProvider = TransferCardToCardModule_ProvideTransferCardToCardApiFactory.create(transferCardToCardModuleParam, provideTransferCardToCardDependenciesProvider);
      // The standard payment chain runs navigation, then dependencies, then the API. Each line
      // consumes the provider built by the line before it.
      provideStandardPaymentNavDependenciesProvider = StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory.create(standardPaymentModuleParam, provideRouterProvider, providePaymentHelpApiProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentsApiProvider);
      provideStandardPaymentDependenciesProvider = StandardPaymentModule_ProvideStandardPaymentDependenciesFactory.create(standardPaymentModuleParam, provideNetworkApiProvider, provideStandardPaymentNavDependenciesProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideTemplateApiProvider);
      provideStandardPaymentApiProvider = StandardPaymentModule_ProvideStandardPaymentApiFactory.create(standardPaymentModuleParam, provideStandardPaymentDependenciesProvider);
      // The transfer abroad chain follows the same three-step order. Its navigation step also
      // needs provideSearchBanksApiProvider to be assigned before this line.
      provideTransferAbroadByRequisitesNavDependenciesProvider = TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory.create(transferAbroadByRequisitesModuleParam, provideRouterProvider, provideSearchBanksApiProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, providePaymentsApiProvider);
      provideTransferAbroadByRequisitesDependenciesProvider = TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory.create(transferAbroadByRequisitesModuleParam, provideNetworkApiProvider, provideTransferAbroadByRequisitesNavDependenciesProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideTemplateApiProvider);
      provideTransferAbroadByRequisitesApiProvider = TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory.create(transferAbroadByRequisitesModuleParam, provideTransferAbroadByRequisitesDependenciesProvider);
      // An empty DelegateFactory is created here so that providers built later in the graph can
      // take this reference before the real factory exists. The real factory must be attached with
      // setDelegate before the first get(), or the lookup fails at runtime.
      provideTJPApiProvider = new DelegateFactory<>();
      // provideAccrualsApiProvider is used on the next line while it is still an empty
      // placeholder. Replacing it with a direct factory would require the accruals factory to
      // exist first, which this order does not allow.
      provideAccrualsApiProvider = new DelegateFactory<>();
      // The subscription navigation dependencies take provideAccrualsApiProvider while it still
      // has no delegate. This works only because create() stores the provider and resolves it
      // lazily on get(). Calling get() on this provider before the accruals delegate is attached
      // fails.
      provideDynamicSubscriptionNavDependenciesProvider = DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory.create(dynamicSubscriptionModuleParam, provideRouterProvider, providePaymentHelpApiProvider, provideAccrualsApiProvider);
    }
  }
}
