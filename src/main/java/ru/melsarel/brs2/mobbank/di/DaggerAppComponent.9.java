package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.elletix.mobbank.feature_check_user_passport.feature.di.CheckUserPassportDependencies;
import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositDependencies;
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_card_block.di.CardBlockDependencies;
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies;
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi;
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditDependencies;
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_issue_card.di.IssueCardDependencies;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies;
import ru.melsarel.brs2.feature_product_operations.di.OperationsDependencies;
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsDependencies;
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_sms_service.di.SmsServiceDependencies;
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies;
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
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
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule_ProvideCardBlockApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule_ProvideCardBlockDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule_ProvidesCardBlockNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule_ProvideCashCreditApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule_ProvideCashCreditDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule_ProvideCashCreditNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule;
import ru.melsarel.brs2.mobbank.di.features.ChatModule;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule_ProvideCheckUserPassportApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.EventsModule;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule_ProvideIssueCardApiFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule_ProvideIssueCardDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule;
import ru.melsarel.brs2.mobbank.di.features.MainModule;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule;
import ru.melsarel.brs2.mobbank.di.features.NewsModule;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule_ProvideOpenDepositApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule_ProvideOpenDepositDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule_ProvideOpenDepositNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule_ProvideOperationsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule_ProvideOperationsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule_ProvideOperationsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule_ProvideQrPaymentsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SignModule;
import ru.melsarel.brs2.mobbank.di.features.SipModule;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule_ProvideSmsServiceApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule_ProvideSmsServiceDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;
import ru.melsarel.brs2.utils.api.UtilsApi;

/**
 * This is the generated Dagger entry point for AppComponent. The provider graph is built once,
 * through chained initialize steps.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * This holds one provider field per binding. A field stays null until its initialize step
     * assigns it, so a provider may only be read by steps that run after its assignment.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<CheckUserPassportApi> provideCheckUserPassportApiProvider;
        private Provider<CheckUserPassportDependencies> provideCheckUserPassportDependenciesProvider;
        private Provider<IssueCardApi> provideIssueCardApiProvider;
        private Provider<IssueCardDependencies> provideIssueCardDependenciesProvider;
        private Provider<IssueCardNavDependencies> provideIssueCardNavDependenciesProvider;
        private Provider<ProfileTransfersNavDependencies> provideProfileTransfersNavDependenciesProvider;
        private Provider<CashCreditApi> provideCashCreditApiProvider;
        private Provider<CashCreditDependencies> provideCashCreditDependenciesProvider;
        private Provider<Context> contextProvider;
        private Provider<String> provideAuthorityOfFileProvider;
        private Provider<PortfolioCompanyNavDependencies> providePortfolioCompanyNavDependenciesProvider;
        private Provider<Router> provideRouterProvider;
        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;
        private Provider<UtilsApi> provideUtilsApiProvider;
        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;
        private Provider<UserPassportApi> provideUserPassportApiProvider;
        private Provider<GosuslugiApi> provideGosuslugiApiProvider;
        private Provider<OpenDepositApi> provideOpenDepositApiProvider;
        private Provider<OpenDepositDependencies> provideOpenDepositDependenciesProvider;
        private Provider<OpenDepositNavDependencies> provideOpenDepositNavDependenciesProvider;
        private Provider<NetworkApi> provideNetworkApiProvider;
        private Provider<NetworkDependencies> provideNetworkDependenciesProvider;
        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;
        private Provider<CheckUserPassportNavDependencies> provideCheckUserPassportNavDependenciesProvider;
        private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;
        private Provider<SmsServiceApi> provideSmsServiceApiProvider;
        private Provider<DatabaseApi> provideDatabaseApiProvider;
        private Provider<SmsServiceDependencies> provideSmsServiceDependenciesProvider;
        private Provider<SmsServiceNavDependencies> providesSmsServiceNavDependenciesProvider;
        private Provider<CardBlockApi> provideCardBlockApiProvider;
        private Provider<CardBlockDependencies> provideCardBlockDependenciesProvider;
        private Provider<CardBlockNavDependencies> providesCardBlockNavDependenciesProvider;
        private Provider<OperationsApi> provideOperationsApiProvider;
        private Provider<OperationsDependencies> provideOperationsDependenciesProvider;
        private Provider<OperationsNavDependencies> provideOperationsNavDependenciesProvider;
        private Provider<QrPaymentsDependencies> provideQrPaymentsDependenciesProvider;
        private Provider<QrScannerApi> provideQrScannerApiProvider;
        private Provider<ClientInfoConfirmationApi> provideClientInfoConfirmationApiProvider;
        private Provider<CashCreditNavDependencies> provideCashCreditNavDependenciesProvider;
        /**
         * Despite its name, this field holds a PdfViewerApi provider. Several nav dependency
         * factories in this method receive it in that role.
         */
        private Provider<PdfViewerApi> provideEventsApiProvider;
        private Provider<ContactsApi> provideContactsApiProvider;
        private Provider<CommonFunctionalityApi> provideCommonFunctionalityApiProvider;
        private Provider<QrPaymentsNavDependencies> providesQrPaymentsNavDependenciesProvider;

        /**
         * Each factory created here copies the provider references it is given at the moment it is
         * built, so the order of these assignments is part of the wiring. Any field passed as an
         * argument must already hold its provider before the line that reads it runs. If it were
         * still null, the factory would keep that null and fail on its first get(), not here.
         * Reordering these lines, or moving one into another initialize step, must keep every
         * producer above its consumers.
         */
        private void initialize3(AppModule appModuleParam, DbModule dbModule, NetworkModule networkModule, UtilsModule utilsModule, SessionModule sessionModule, AppLinksModule appLinksModule, NotificationsModule notificationsModule, NfcModule nfcModule, SignModule signModule, NewsModule newsModule, MainModule mainModule, ProfileModule profileModule, EventsModule eventsModule, ExchangeRatesModule exchangeRatesModule, ExternalCardModule externalCardModule, ProductShowcaseModule productShowcaseModule, PdfViewerModule pdfViewerModule, OpenDepositModule openDepositModule, OtpVerificationModule otpVerificationModule, CardInfoModule cardInfoModule, PaymentsModule paymentsModule, OpenProductAccountModule openProductAccountModule, PaymentsHelpModule paymentsHelpModule, TransferByRequisitesModule transferByRequisitesModule, OfficesAndATMsModule officesAndATMsModule, MobilePaymentModule mobilePaymentModule, SmsServiceModule smsServiceModule, CardBlockModule cardBlockModule, ContactsModule contactsModule, CreditDetailModule creditDetailModule, CashCreditModule cashCreditModule, DepositInfoModule depositInfoModule, OperationsModule operationsModule, EarlyPaymentModule earlyPaymentModule, IssueCardModule issueCardModule, Me2meModule me2meModule, ProfileTransfersModule profileTransfersModule, BonusProgramDetailModule bonusProgramDetailModule, ProductDetailModule productDetailModule, QrScannerModule qrScannerModule, UserPassportModule userPassportModule, TransferByPhoneModule transferByPhoneModule, PersonalInformationModule personalInformationModule, QrPaymentsModule qrPaymentsModule, InstallmentsModule installmentsModule, TransferBetweenAccountsModule transferBetweenAccountsModule, CardLimitModule cardLimitModule, FullRepaymentModule fullRepaymentModule, AccountDetailModule accountDetailModule, PaymentByAccrualsModule paymentByAccrualsModule, SecuritySettingsModule securitySettingsModule, MainMenuModule mainMenuModule, DynamicPaymentsModule dynamicPaymentsModule, IssueVirtualCardModule issueVirtualCardModule, TransferCardToCardModule transferCardToCardModule, PromotionsModule promotionsModule, StandardPaymentModule standardPaymentModule, AddDocumentsForCreditModule addDocumentsForCreditModule, SearchBanksModule searchBanksModule, TransferAbroadByRequisitesModule transferAbroadByRequisitesModule, BonusProgramPromoModule bonusProgramPromoModule, MainScreenNotificationsModule mainScreenNotificationsModule, ChatModule chatModule, ImageViewerModule imageViewerModule, TransferToJuridicalPersonModule transferToJuridicalPersonModule, SipModule sipModule, ChangeCreditPaymentDateModule changeCreditPaymentDateModule, AccrualsModule accrualsModule, SettingsModule settingsModule, DocumentListModule documentListModule, CheckUserPassportModule checkUserPassportModule, DynamicSubscriptionModule dynamicSubscriptionModule, TemplateModule templateModule, PortfolioCompanyModule portfolioCompanyModule, CreditPaymentModule creditPaymentModule, RenameProductAliasModule renameProductAliasModule, InsuranceModule insuranceModule, SubscriptionsModule subscriptionsModule, RefinanceModule refinanceModule, InsuranceDetailModule insuranceDetailModule, ExternalCardDetailModule externalCardDetailModule, SpendOperationModule spendOperationModule, AccountRequisitesModule accountRequisitesModule, AbroadTransferModule abroadTransferModule, ClientInfoConfirmationModule clientInfoConfirmationModule, TransferAbroadSbpModule transferAbroadSbpModule, CommonFunctionalityModule commonFunctionalityModule, GosuslugiModule gosuslugiModule, TransferToBudgetModule transferToBudgetModule, Confirm3dsModule confirm3dsModule, CreditHistoryModule creditHistoryModule, BrandLinkModule brandLinkModule, WebViewModule webViewModule, VantaModule vantaModule, NavigationModule navigationModule, BottomNavigationModule bottomNavigationModule, Application applicationParam) {
            // This relies on provideNetworkApiProvider and
            // provideCheckUserPassportNavDependenciesProvider being assigned before this method
            // runs. Neither of them is set anywhere in this method.
            this.provideCheckUserPassportDependenciesProvider = CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory.create(checkUserPassportModule, this.provideNetworkApiProvider, this.provideCheckUserPassportNavDependenciesProvider);
            // The CheckUserPassport API is built from the dependencies created on the line above.
            // It must stay below that line, and above the IssueCard and OpenDeposit dependencies,
            // which both consume it.
            this.provideCheckUserPassportApiProvider = CheckUserPassportModule_ProvideCheckUserPassportApiFactory.create(checkUserPassportModule, this.provideCheckUserPassportDependenciesProvider);
            // IssueCard dependencies pull in seven providers. Of these, only the CheckUserPassport
            // API is produced in this method, so that line has to come first. The rest, including
            // the IssueCard nav dependencies, must already be set on entry.
            this.provideIssueCardDependenciesProvider = IssueCardModule_ProvideIssueCardDependenciesFactory.create(issueCardModule, this.provideIssueCardNavDependenciesProvider, this.provideNetworkApiProvider, this.provideOtpVerificationApiProvider, this.provideOfficesAndATMsApiProvider, this.provideUtilsApiProvider, this.provideCheckUserPassportApiProvider, this.provideGosuslugiApiProvider);
            // The IssueCard API is consumed twice further down: by the ProfileTransfers nav
            // dependencies and by the CashCredit nav dependencies. It therefore has to be assigned
            // before both of them.
            this.provideIssueCardApiProvider = IssueCardModule_ProvideIssueCardApiFactory.create(issueCardModule, this.provideIssueCardDependenciesProvider);
            this.provideProfileTransfersNavDependenciesProvider = ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory.create(profileTransfersModule, this.provideRouterProvider, this.provideEventsApiProvider, this.providePaymentHelpApiProvider, this.provideIssueCardApiProvider, this.provideOtpVerificationApiProvider);
            // CashCredit nav dependencies are created before the CashCredit dependencies, which
            // take them as their first argument. Swapping these two lines would hand a null
            // provider to that factory.
            this.provideCashCreditNavDependenciesProvider = CashCreditModule_ProvideCashCreditNavDependenciesFactory.create(cashCreditModule, this.provideRouterProvider, this.provideEventsApiProvider, this.provideMainNavCommandProvider, this.provideOtpVerificationApiProvider, this.provideUserPassportApiProvider, this.provideIssueCardApiProvider, this.provideClientInfoConfirmationApiProvider, this.provideGosuslugiApiProvider);
            // contextProvider and provideAuthorityOfFileProvider are read here but never assigned
            // in this method. They must already be set on entry, like the network and OTP
            // providers.
            this.provideCashCreditDependenciesProvider = CashCreditModule_ProvideCashCreditDependenciesFactory.create(cashCreditModule, this.provideCashCreditNavDependenciesProvider, this.provideNetworkApiProvider, this.provideOtpVerificationApiProvider, this.provideGosuslugiApiProvider, this.contextProvider, this.provideAuthorityOfFileProvider);
            // The CashCredit API comes last in its chain: nav dependencies first, then
            // dependencies, then the API.
            this.provideCashCreditApiProvider = CashCreditModule_ProvideCashCreditApiFactory.create(cashCreditModule, this.provideCashCreditDependenciesProvider);
            this.providePortfolioCompanyNavDependenciesProvider = PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory.create(portfolioCompanyModule, this.provideRouterProvider, this.provideMainNavCommandProvider);
            // OpenDeposit follows the same three-step order as the other features: nav
            // dependencies, then dependencies, then the API. Each step reads the provider assigned
            // just above it.
            this.provideOpenDepositNavDependenciesProvider = OpenDepositModule_ProvideOpenDepositNavDependenciesFactory.create(openDepositModule, this.provideRouterProvider, this.provideEventsApiProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider);
            // OpenDeposit takes the NetworkDependencies provider where most other features take
            // NetworkApi. It also needs the CheckUserPassport API, which was built at the top of
            // this method.
            this.provideOpenDepositDependenciesProvider = OpenDepositModule_ProvideOpenDepositDependenciesFactory.create(openDepositModule, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.provideOpenDepositNavDependenciesProvider, this.provideCheckUserPassportApiProvider, this.providePaymentHelpApiProvider);
            this.provideOpenDepositApiProvider = OpenDepositModule_ProvideOpenDepositApiFactory.create(openDepositModule, this.provideOpenDepositDependenciesProvider);
            // SmsService nav dependencies need the Contacts API. That provider must already be set
            // when this line runs.
            this.providesSmsServiceNavDependenciesProvider = SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory.create(smsServiceModule, this.provideRouterProvider, this.provideContactsApiProvider);
            this.provideSmsServiceDependenciesProvider = SmsServiceModule_ProvideSmsServiceDependenciesFactory.create(smsServiceModule, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.providesSmsServiceNavDependenciesProvider, this.providePaymentHelpApiProvider);
            this.provideSmsServiceApiProvider = SmsServiceModule_ProvideSmsServiceApiFactory.create(smsServiceModule, this.provideSmsServiceDependenciesProvider);
            // CardBlock nav dependencies take only the router. CardBlock is also the only feature
            // in this method whose dependencies take DatabaseApi.
            this.providesCardBlockNavDependenciesProvider = CardBlockModule_ProvidesCardBlockNavDependenciesFactory.create(cardBlockModule, this.provideRouterProvider);
            // This reads provideDatabaseApiProvider, which is not assigned in this method and must
            // be set on entry.
            this.provideCardBlockDependenciesProvider = CardBlockModule_ProvideCardBlockDependenciesFactory.create(cardBlockModule, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.providesCardBlockNavDependenciesProvider, this.provideDatabaseApiProvider);
            this.provideCardBlockApiProvider = CardBlockModule_ProvideCardBlockApiFactory.create(cardBlockModule, this.provideCardBlockDependenciesProvider);
            // Operations nav dependencies are built before the Operations dependencies that
            // consume them, and those are built before the API.
            this.provideOperationsNavDependenciesProvider = OperationsModule_ProvideOperationsNavDependenciesFactory.create(operationsModule, this.provideRouterProvider, this.provideEventsApiProvider);
            this.provideOperationsDependenciesProvider = OperationsModule_ProvideOperationsDependenciesFactory.create(operationsModule, this.provideOperationsNavDependenciesProvider, this.provideOtpVerificationApiProvider, this.provideNetworkApiProvider);
            this.provideOperationsApiProvider = OperationsModule_ProvideOperationsApiFactory.create(operationsModule, this.provideOperationsDependenciesProvider);
            // Filled in later, when the scanner and common functionality APIs are built.
            this.provideQrScannerApiProvider = new DelegateFactory<>();
            // This reads provideQrScannerApiProvider while it is still an empty DelegateFactory.
            // That works only because the factory stores the delegate object itself, not its
            // contents. Replacing the field with a new object afterwards would leave this factory
            // pointing at the old, never-filled placeholder.
            this.providesQrPaymentsNavDependenciesProvider = QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory.create(qrPaymentsModule, this.provideRouterProvider, this.provideEventsApiProvider, this.provideMainNavCommandProvider, this.providePaymentHelpApiProvider, this.provideOtpVerificationApiProvider, this.provideQrScannerApiProvider);
            // This placeholder breaks a construction cycle in the same way as the scanner one
            // above it. The QR payments dependencies below need the common functionality API
            // before that API can be built. The delegate has to be set exactly once, and before
            // anything calls get() on it. Calling get() on an unset DelegateFactory throws, and
            // setting it a second time is rejected.
            this.provideCommonFunctionalityApiProvider = new DelegateFactory<>();
            // The common functionality API passed here is the placeholder assigned on the line
            // above. Resolving QrPaymentsDependencies before that placeholder is filled throws
            // rather than returning a partial object.
            this.provideQrPaymentsDependenciesProvider = QrPaymentsModule_ProvideQrPaymentsDependenciesFactory.create(qrPaymentsModule, this.provideNetworkApiProvider, this.providePaymentHelpApiProvider, this.provideOtpVerificationApiProvider, this.providesQrPaymentsNavDependenciesProvider, this.provideCommonFunctionalityApiProvider);
        }
    }
}
