package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;

import com.example.feature_document_list.api.DocumentListApi;
import com.example.feature_document_list.feature.di.DocumentListDependencies;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi;
import ru.elletix.feature_credit_history.api.CreditHistoryApi;
import ru.elletix.feature_credit_history.feature.di.CreditHistoryDependencies;
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies;
import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.feature_refinance.api.RefinanceApi;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.di.MainScreenNotificationsDependencies;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi;
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoDependencies;
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_events.di.EventsDependencies;
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies;
import ru.melsarel.brs2.feature_events_api.EventsApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_insurance.di.InsuranceDependencies;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;
import ru.melsarel.brs2.feature_insurance_api.InsuranceApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseDependencies;
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies;
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule_ProvideAppLinksNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.ContactsModule;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule_ProvideCreditHistoryApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule_ProvideCreditHistoryDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule_ProvideDepositInfoApiFactory;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule_ProvideDepositInfoDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule_ProvideDocumentListApiFactory;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule_ProvideDocumentListDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule_ProvidesDocumentListNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.EventsModule;
import ru.melsarel.brs2.mobbank.di.features.EventsModule_ProvideEventsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.EventsModule_ProvideEventsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.EventsModule_ProvideEventsNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule_ProvideInsuranceApiFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule_ProvideInsuranceDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule_ProvideInsuranceNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule;
import ru.melsarel.brs2.mobbank.di.features.MainModule;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule_ProvideProductShowcaseApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.SignModule;
import ru.melsarel.brs2.mobbank.di.features.SipModule;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.VantaModule;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule_ProvideWebViewApiFactory;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule_ProvideWebViewDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule_ProvidesWebViewNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

/**
 * Root of the application's dependency graph. It wires every feature module's public API so
 * features can reach each other only through these interfaces.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding. Each Provider is created once while the component is set up,
   * then reused for every request.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Confirm3dsApi> apiProvider;

    private Provider<AbroadTransferApi> apiProvider2;

    private Provider<Context> contextProvider;

    private Provider<AccountRequisitesApi> provideAccountRequisitesApiProvider;

    private Provider<AccrualsApi> provideAccrualsApiProvider;

    private Provider<TransferBetweenAccountsApi> provideApiProvider;

    private Provider<ExternalCardApi> provideApiProvider2;

    private Provider<OpenProductAccountApi> provideApiProvider3;

    private Provider<AppLinksApi> provideAppLinksApiProvider;

    private Provider<AppLinksNavDependencies> provideAppLinksNavDependenciesProvider;

    private Provider<CardInfoApi> provideCardInfoApiProvider;

    private Provider<CashCreditApi> provideCashCreditApiProvider;

    private Provider<ChatApi> provideChatApiProvider;

    private Provider<CheckUserPassportApi> provideCheckUserPassportApiProvider;

    private Provider<ContactsApi> provideContactsApiProvider;

    private Provider<CreditHistoryApi> provideCreditHistoryApiProvider;

    private Provider<CreditHistoryDependencies> provideCreditHistoryDependenciesProvider;

    private Provider<CreditHistoryNavDependencies> provideCreditHistoryNavDependenciesProvider;

    private Provider<CreditPaymentApi> provideCreditPaymentApiProvider;

    private Provider<DatabaseApi> provideDatabaseApiProvider;

    private Provider<DepositInfoApi> provideDepositInfoApiProvider;

    private Provider<DepositInfoDependencies> provideDepositInfoDependenciesProvider;

    private Provider<DocumentListApi> provideDocumentListApiProvider;

    private Provider<DocumentListDependencies> provideDocumentListDependenciesProvider;

    private Provider<DynamicPaymentsApi> provideDynamicPaymentsApiProvider;

    private Provider<PdfViewerApi> provideEventsApiProvider;

    private Provider<EventsApi> provideEventsApiProvider2;

    private Provider<EventsDependencies> provideEventsDependenciesProvider2;

    private Provider<EventsNavigationDependencies> provideEventsNavigationDependenciesProvider;

    private Provider<PromotionsApi> provideFeaturePromotionsApiProvider2;

    private Provider<GosuslugiApi> provideGosuslugiApiProvider;

    private Provider<InsuranceApi> provideInsuranceApiProvider;

    private Provider<InsuranceDependencies> provideInsuranceDependenciesProvider;

    private Provider<InsuranceNavDependencies> provideInsuranceNavDependenciesProvider;

    private Provider<IssueCardApi> provideIssueCardApiProvider;

    private Provider<MainApi> provideMainApiProvider;

    private Provider<MainMenuApi> provideMainMenuApiProvider;

    private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

    private Provider<MainScreenNotificationsApi> provideMainScreenNotificationsApiProvider;

    private Provider<MainScreenNotificationsDependencies> provideMainScreenNotificationsDependenciesProvider;

    private Provider<MainScreenNotificationsNavDependencies> provideMainScreenNotificationsNavDependenciesProvider;

    private Provider<Me2meApi> provideMe2meApiProvider;

    private Provider<MobilePaymentApi> provideMobilePaymentApiProvider;

    private Provider<NetworkApi> provideNetworkApiProvider;

    private Provider<NetworkDependencies> provideNetworkDependenciesProvider;

    private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;

    private Provider<OpenDepositApi> provideOpenDepositApiProvider;

    private Provider<OperationsApi> provideOperationsApiProvider;

    private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;

    private Provider<PaymentHelpApi> providePaymentHelpApiProvider;

    private Provider<PaymentsApi> providePaymentsApiProvider;

    private Provider<PersonalInformationApi> providePersonalInformationApiProvider;

    private Provider<ProductDetailApi> provideProductDetailApiProvider;

    private Provider<ProductShowcaseApi> provideProductShowcaseApiProvider;

    private Provider<ProductShowcaseDependencies> provideProductShowcaseDependenciesProvider;

    private Provider<ProductShowcaseNavigationDependencies> provideProductShowcaseNavigationDependenciesProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<ProfileTransfersApi> provideProfileTransfersApiProvider;

    private Provider<QrPaymentsApi> provideQrPaymentsApiProvider;

    private Provider<QrScannerApi> provideQrScannerApiProvider;

    private Provider<RefinanceApi> provideRefinanceApiProvider;

    private Provider<RenameProductAliasApi> provideRenameProductAliasApiProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<SecuritySettingsApi> provideSecuritySettingsApiProvider;

    private Provider<SettingsApi> provideSettingsApiProvider;

    /**
     * One stage of the component's setup. It runs after earlier stages have assigned the providers
     * it reads, such as the router, network, database, events, payment-help and other feature
     * APIs. Each factory's create call captures the Provider objects it is handed at that moment.
     * A provider field still unassigned at that point would be captured as null, and nothing would
     * rebind it later. So the order of assignments in this method must follow the dependency
     * order: a provider may only be passed after the line that sets it. Creating the factories
     * does not build the feature objects. Those are made only when get() is called on the
     * resulting providers. So a long chain of features costs nothing here beyond allocating the
     * factories.
     */
    private void initialize10(AppModule appModuleParam, DbModule dbModuleParam,
        NetworkModule networkModuleParam, UtilsModule utilsModuleParam,
        SessionModule sessionModuleParam, AppLinksModule appLinksModuleParam,
        NotificationsModule notificationsModuleParam, NfcModule nfcModuleParam,
        SignModule signModuleParam, NewsModule newsModuleParam, MainModule mainModuleParam,
        ProfileModule profileModuleParam, EventsModule eventsModuleParam,
        ExchangeRatesModule exchangeRatesModuleParam, ExternalCardModule externalCardModuleParam,
        ProductShowcaseModule productShowcaseModuleParam, PdfViewerModule pdfViewerModuleParam,
        OpenDepositModule openDepositModuleParam, OtpVerificationModule otpVerificationModuleParam,
        CardInfoModule cardInfoModuleParam, PaymentsModule paymentsModuleParam,
        OpenProductAccountModule openProductAccountModuleParam,
        PaymentsHelpModule paymentsHelpModuleParam,
        TransferByRequisitesModule transferByRequisitesModuleParam,
        OfficesAndATMsModule officesAndATMsModuleParam,
        MobilePaymentModule mobilePaymentModuleParam, SmsServiceModule smsServiceModuleParam,
        CardBlockModule cardBlockModuleParam, ContactsModule contactsModuleParam,
        CreditDetailModule creditDetailModuleParam, CashCreditModule cashCreditModuleParam,
        DepositInfoModule depositInfoModuleParam, OperationsModule operationsModuleParam,
        EarlyPaymentModule earlyPaymentModuleParam, IssueCardModule issueCardModuleParam,
        Me2meModule me2meModuleParam, ProfileTransfersModule profileTransfersModuleParam,
        BonusProgramDetailModule bonusProgramDetailModuleParam,
        ProductDetailModule productDetailModuleParam, QrScannerModule qrScannerModuleParam,
        UserPassportModule userPassportModuleParam, TransferByPhoneModule transferByPhoneModuleParam,
        PersonalInformationModule personalInformationModuleParam,
        QrPaymentsModule qrPaymentsModuleParam, InstallmentsModule installmentsModuleParam,
        TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
        CardLimitModule cardLimitModuleParam, FullRepaymentModule fullRepaymentModuleParam,
        AccountDetailModule accountDetailModuleParam,
        PaymentByAccrualsModule paymentByAccrualsModuleParam,
        SecuritySettingsModule securitySettingsModuleParam, MainMenuModule mainMenuModuleParam,
        DynamicPaymentsModule dynamicPaymentsModuleParam,
        IssueVirtualCardModule issueVirtualCardModuleParam,
        TransferCardToCardModule transferCardToCardModuleParam,
        PromotionsModule promotionsModuleParam, StandardPaymentModule standardPaymentModuleParam,
        AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
        SearchBanksModule searchBanksModuleParam,
        TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
        BonusProgramPromoModule bonusProgramPromoModuleParam,
        MainScreenNotificationsModule mainScreenNotificationsModuleParam,
        ChatModule chatModuleParam, ImageViewerModule imageViewerModuleParam,
        TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
        DocumentListModule documentListModuleParam,
        CheckUserPassportModule checkUserPassportModuleParam,
        DynamicSubscriptionModule dynamicSubscriptionModuleParam,
        TemplateModule templateModuleParam, PortfolioCompanyModule portfolioCompanyModuleParam,
        CreditPaymentModule creditPaymentModuleParam,
        RenameProductAliasModule renameProductAliasModuleParam,
        InsuranceModule insuranceModuleParam, SubscriptionsModule subscriptionsModuleParam,
        RefinanceModule refinanceModuleParam, InsuranceDetailModule insuranceDetailModuleParam,
        ExternalCardDetailModule externalCardDetailModuleParam,
        SpendOperationModule spendOperationModuleParam,
        AccountRequisitesModule accountRequisitesModuleParam,
        AbroadTransferModule abroadTransferModuleParam,
        ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
        TransferAbroadSbpModule transferAbroadSbpModuleParam,
        CommonFunctionalityModule commonFunctionalityModuleParam,
        GosuslugiModule gosuslugiModuleParam, TransferToBudgetModule transferToBudgetModuleParam,
        Confirm3dsModule confirm3dsModuleParam, CreditHistoryModule creditHistoryModuleParam,
        BrandLinkModule brandLinkModuleParam, WebViewModule webViewModuleParam,
        VantaModule vantaModuleParam, NavigationModule navigationModuleParam,
        BottomNavigationModule bottomNavigationModuleParam, Application applicationParam) {
      // Each feature is wired in three steps: navigation dependencies, then feature dependencies
      // that take those navigation dependencies, then the public API built from the feature
      // dependencies. The document list's navigation dependencies need only the router and the PDF
      // viewer API, so they can be built before any other feature in this stage.
      this.providesDocumentListNavDependenciesProvider = DocumentListModule_ProvidesDocumentListNavDependenciesFactory.create(documentListModuleParam, provideRouterProvider, provideEventsApiProvider);
      this.provideDocumentListDependenciesProvider = DocumentListModule_ProvideDocumentListDependenciesFactory.create(documentListModuleParam, provideNetworkApiProvider, providesDocumentListNavDependenciesProvider, provideDatabaseApiProvider);
      // The document list API must be assigned here, before the deposit-info navigation below
      // receives it. The deposit-info factory keeps whatever value this field holds when it is
      // called.
      this.provideDocumentListApiProvider = DocumentListModule_ProvideDocumentListApiFactory.create(documentListModuleParam, provideDocumentListDependenciesProvider);
      // Deposit-info navigation pulls in many other feature APIs. All of them, including the
      // document list API assigned just above, must already be set at this point.
      this.providesDepositInfoNavDependenciesProvider = DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory.create(depositInfoModuleParam, provideRouterProvider, provideOperationsApiProvider, provideApiProvider, provideEventsApiProvider, provideProductDetailApiProvider, provideProfileApiProvider, provideDocumentListApiProvider, provideAccountRequisitesApiProvider, provideRenameProductAliasApiProvider, providePaymentHelpApiProvider);
      this.provideDepositInfoDependenciesProvider = DepositInfoModule_ProvideDepositInfoDependenciesFactory.create(depositInfoModuleParam, provideNetworkDependenciesProvider, provideProductDetailApiProvider, provideOtpVerificationApiProvider, provideDatabaseApiProvider, providesDepositInfoNavDependenciesProvider);
      // Assigned before the app-links navigation at the end of this method, which takes it as one
      // of its targets.
      this.provideDepositInfoApiProvider = DepositInfoModule_ProvideDepositInfoApiFactory.create(depositInfoModuleParam, provideDepositInfoDependenciesProvider);
      // Insurance is wired before the product showcase because the showcase's navigation needs the
      // insurance API.
      this.provideInsuranceNavDependenciesProvider = InsuranceModule_ProvideInsuranceNavDependenciesFactory.create(insuranceModuleParam, provideRouterProvider, provideOtpVerificationApiProvider, provideEventsApiProvider, providePaymentHelpApiProvider, provideMainApiProvider);
      this.provideInsuranceDependenciesProvider = InsuranceModule_ProvideInsuranceDependenciesFactory.create(insuranceModuleParam, provideNetworkApiProvider, contextProvider, provideInsuranceNavDependenciesProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideCheckUserPassportApiProvider, providePaymentHelpApiProvider, provideAppLinksApiProvider);
      // Must precede the product showcase navigation below, which captures this provider.
      this.provideInsuranceApiProvider = InsuranceModule_ProvideInsuranceApiFactory.create(insuranceModuleParam, provideInsuranceDependenciesProvider);
      // Credit history navigation depends only on providers assigned before this method or earlier
      // in it. It must finish its three steps before the product showcase, which needs the credit
      // history API.
      this.provideCreditHistoryNavDependenciesProvider = CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory.create(creditHistoryModuleParam, provideRouterProvider, provideEventsApiProvider, provideMainNavCommandProvider, provideApiProvider2, providePaymentHelpApiProvider, providePaymentsApiProvider, apiProvider, provideIssueCardApiProvider, provideCashCreditApiProvider);
      this.provideCreditHistoryDependenciesProvider = CreditHistoryModule_ProvideCreditHistoryDependenciesFactory.create(creditHistoryModuleParam, provideNetworkApiProvider, provideUtilsApiProvider, provideCreditHistoryNavDependenciesProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideTemplateApiProvider);
      // Also consumed by the app-links navigation at the end, so moving it below that line would
      // hand a null provider to app links.
      this.provideCreditHistoryApiProvider = CreditHistoryModule_ProvideCreditHistoryApiFactory.create(creditHistoryModuleParam, provideCreditHistoryDependenciesProvider);
      // The showcase navigation can route into insurance and credit history. This is why those two
      // features are fully wired above it and not after it.
      this.provideProductShowcaseNavigationDependenciesProvider = ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory.create(productShowcaseModuleParam, provideRouterProvider, provideApiProvider3, provideOpenDepositApiProvider, provideCashCreditApiProvider, provideIssueCardApiProvider, provideApiProvider2, provideUserPassportApiProvider, provideVirtualIssueCardApiProvider, provideInsuranceApiProvider, provideCreditHistoryApiProvider);
      this.provideProductShowcaseDependenciesProvider = ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory.create(productShowcaseModuleParam, provideProductShowcaseNavigationDependenciesProvider, provideDatabaseApiProvider, provideCheckUserPassportApiProvider, provideNetworkApiProvider);
      // Read by the app-links navigation below, so it has to be set first.
      this.provideProductShowcaseApiProvider = ProductShowcaseModule_ProvideProductShowcaseApiFactory.create(productShowcaseModuleParam, provideProductShowcaseDependenciesProvider);
      // Events navigation takes the older events-named provider. That provider, declared with the
      // PDF viewer API type, is assigned before this method. It also takes many payment and
      // transfer APIs that must already be set.
      this.provideEventsNavigationDependenciesProvider = EventsModule_ProvideEventsNavigationDependenciesFactory.create(eventsModuleParam, provideRouterProvider, provideEventsApiProvider, provideMainMenuApiProvider, provideTransferCardToCardApiProvider, provideTransferByPhoneApiProvider, provideTBRApiProvider, provideMobilePaymentApiProvider, provideDynamicPaymentsApiProvider, provideApiProvider, provideStandardPaymentApiProvider, provideTemplateApiProvider, provideTJPApiProvider, provideTransferAbroadByRequisitesApiProvider, provideTransferAbroadSbpApiProvider, providePaymentHelpApiProvider, provideTransferToBudgetComponentProvider, provideCreditPaymentApiProvider);
      this.provideEventsDependenciesProvider2 = EventsModule_ProvideEventsDependenciesFactory.create(eventsModuleParam, provideNetworkApiProvider, provideDatabaseApiProvider, provideEventsNavigationDependenciesProvider, provideOtpVerificationApiProvider, provideEventsApiProvider);
      // The events API lives in the second events provider field. That is the one handed to app
      // links below, not the PDF-viewer-typed one used by the navigation factories above.
      this.provideEventsApiProvider2 = EventsModule_ProvideEventsApiFactory.create(eventsModuleParam, provideEventsDependenciesProvider2);
      // Main-screen notifications navigation needs only the router. Its position among the
      // features in this stage is therefore free, as long as it stays before the app-links line.
      this.provideMainScreenNotificationsNavDependenciesProvider = MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory.create(mainScreenNotificationsModuleParam, provideRouterProvider);
      this.provideMainScreenNotificationsDependenciesProvider = MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory.create(mainScreenNotificationsModuleParam, provideNetworkApiProvider, provideAppLinksApiProvider, provideMainScreenNotificationsNavDependenciesProvider);
      // Must be assigned before the app-links navigation captures it.
      this.provideMainScreenNotificationsApiProvider = MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory.create(mainScreenNotificationsModuleParam, provideMainScreenNotificationsDependenciesProvider);
      // Web view navigation also needs only the router. Its three providers form a self-contained
      // chain feeding app links.
      this.providesWebViewNavDependenciesProvider = WebViewModule_ProvidesWebViewNavDependenciesFactory.create(webViewModuleParam, provideRouterProvider);
      this.provideWebViewDependenciesProvider = WebViewModule_ProvideWebViewDependenciesFactory.create(webViewModuleParam, providesWebViewNavDependenciesProvider);
      // Must be set before the next line. App links is the only consumer of this provider here.
      this.provideWebViewApiProvider = WebViewModule_ProvideWebViewApiFactory.create(webViewModuleParam, provideWebViewDependenciesProvider);
      // App-links navigation is the widest fan-in in this stage. It can route to nearly every
      // feature, so it is placed last, after every feature API it lists has been assigned in this
      // method or earlier. Adding a new feature target here means its API provider must be
      // assigned above this line. Otherwise the captured provider is null and the failure appears
      // only when that deep link is followed.
      this.provideAppLinksNavDependenciesProvider = AppLinksModule_ProvideAppLinksNavDependenciesFactory.create(appLinksModuleParam, provideRouterProvider, provideCardInfoApiProvider, provideProfileTransfersApiProvider, provideDepositInfoApiProvider, provideUserPassportApiProvider, providePersonalInformationApiProvider, provideCashCreditApiProvider, provideIssueCardApiProvider, provideApiProvider, provideOpenDepositApiProvider, provideQrPaymentsApiProvider, provideProfileApiProvider, provideChatApiProvider, providePaymentsApiProvider, provideAccrualsApiProvider, provideCreditPaymentApiProvider, provideFeaturePromotionsApiProvider2, provideTransferCardToCardApiProvider, provideRefinanceApiProvider, provideApiProvider3, provideQrScannerApiProvider, provideSettingsApiProvider, provideProductShowcaseApiProvider, provideEventsApiProvider2, provideOfficesAndATMsApiProvider, provideSecuritySettingsApiProvider, provideContactsApiProvider, provideTJPApiProvider, provideApiProvider2, provideMainScreenNotificationsApiProvider, provideTBRApiProvider, provideMe2meApiProvider, provideMainApiProvider, provideGosuslugiApiProvider, provideCreditHistoryApiProvider, provideWebViewApiProvider, apiProvider2, provideSipApiProvider);
    }
  }
}
