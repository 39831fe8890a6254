package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;

import com.example.feature_document_list.api.DocumentListApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.elletix.core_notifications.api.NotificationsApi;
import ru.elletix.feature_credit_history.api.CreditHistoryApi;
import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.featureMain.di.MainDependencies;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailDependencies;
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailApi;
import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditApi;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditDependencies;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies;
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi;
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi;
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi;
import ru.melsarel.brs2.feature_contacts.di.ContactsDependencies;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi;
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_events_api.EventsApi;
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailApi;
import ru.melsarel.brs2.feature_external_card_detail.feature.di.ExternalCardDetailDependencies;
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi;
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi;
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailDependencies;
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentDependencies;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_sign.di.SignDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule_ApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.ContactsModule_ProvideContactsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule_ProvideContactsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule_ProvidesContactsNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule_ProvideInsuranceDetailApiFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule;
import ru.melsarel.brs2.mobbank.di.features.MainModule;
import ru.melsarel.brs2.mobbank.di.features.MainModule_ProvideMainApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MainModule_ProvideMainDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainModule_ProvideMainNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule_ProvideMobilePaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule_ProvideMobilePaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.SignModule;
import ru.melsarel.brs2.mobbank.di.features.SignModule_ProvideLoginApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SignModule_ProvideLoginDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory;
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
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule_ProvideMainNavCommandProviderFactory;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;
import ru.melsarel.brs2.sign_api.SignApi;

/**
 * Entry point for building the application's dependency graph. Feature APIs are wired as
 * providers, so each feature is built only when first requested, not when the graph is assembled.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one provider field per binding. The factories built below capture the provider object
     * passed to them at creation time. Reassigning a field afterwards does not affect factories
     * that were already built from it, so the order of assignments matters.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AccountDetailApi> apiProvider3;
        private Provider<Context> contextProvider;
        private Provider<AddDocumentsForCreditApi> provideAddDocumentsForCreditApiProvider;
        private Provider<AddDocumentsForCreditDependencies> provideAddDocumentsForCreditDependenciesProvider;
        private Provider<AddDocumentsForCreditNavDependencies> provideAddDocumentsForCreditNavDependenciesProvider;
        private Provider<TransferBetweenAccountsApi> provideApiProvider;
        private Provider<ExternalCardApi> provideApiProvider2;
        private Provider<OpenProductAccountApi> provideApiProvider3;
        private Provider<ExternalCardDetailApi> provideApiProvider4;
        private Provider<AppLinksApi> provideAppLinksApiProvider;
        /**
         * This String binding is passed into the add-documents-for-credit dependencies. Because it
         * is keyed only by type, any other String binding would have to be told apart from it.
         */
        private Provider<String> provideAuthorityOfFileProvider;
        private Provider<BonusProgramDetailApi> provideBonusProgramDetailApiProvider;
        /**
         * Holds the DoubleCheck-wrapped balance cache, so every consumer shares one BalanceCache
         * instance for the component's lifetime.
         */
        private Provider<BalanceCache> provideCacheBalanceProvider;
        private Provider<CardBlockApi> provideCardBlockApiProvider;
        private Provider<CardInfoApi> provideCardInfoApiProvider;
        private Provider<CashCreditApi> provideCashCreditApiProvider;
        private Provider<ChatApi> provideChatApiProvider;
        private Provider<ClientInfoConfirmationApi> provideClientInfoConfirmationApiProvider;
        private Provider<CommonFunctionalityApi> provideCommonFunctionalityApiProvider;
        private Provider<ContactsApi> provideContactsApiProvider;
        private Provider<ContactsDependencies> provideContactsDependenciesProvider;
        private Provider<CreditDetailApi> provideCreditDetailApiProvider;
        private Provider<CreditHistoryApi> provideCreditHistoryApiProvider;
        private Provider<CreditPaymentApi> provideCreditPaymentApiProvider;
        private Provider<DatabaseApi> provideDatabaseApiProvider;
        private Provider<AccountDetailDependencies> provideDependenciesProvider5;
        private Provider<ExternalCardDetailDependencies> provideDependenciesProvider6;
        private Provider<DepositInfoApi> provideDepositInfoApiProvider;
        private Provider<DocumentListApi> provideDocumentListApiProvider;
        private Provider<DynamicPaymentsApi> provideDynamicPaymentsApiProvider;
        /**
         * The field name says events but the type is PdfViewerApi. The insurance detail and main
         * navigation dependencies below receive this PdfViewerApi; the real EventsApi is the field
         * ending in 2.
         */
        private Provider<PdfViewerApi> provideEventsApiProvider;
        private Provider<EventsApi> provideEventsApiProvider2;
        private Provider<ExchangeRatesApi> provideExchangeRatesApiProvider;
        private Provider<PromotionsApi> provideFeaturePromotionsApiProvider2;
        private Provider<GosuslugiApi> provideGosuslugiApiProvider;
        private Provider<InstallmentsApi> provideInstallmentsApiProvider;
        private Provider<InsuranceDetailApi> provideInsuranceDetailApiProvider;
        private Provider<InsuranceDetailDependencies> provideInsuranceDetailDependenciesProvider;
        private Provider<InsuranceDetailNavDependencies> provideInsuranceDetailNavDependenciesProvider;
        private Provider<IssueCardApi> provideIssueCardApiProvider;
        private Provider<SignApi> provideLoginApiProvider;
        private Provider<SignDependencies> provideLoginDependenciesProvider;
        private Provider<MainApi> provideMainApiProvider;
        private Provider<MainDependencies> provideMainDependenciesProvider;
        private Provider<MainMenuApi> provideMainMenuApiProvider;
        /**
         * This provider is handed to several navigation factories before it is filled in. It gets
         * its target only at the setDelegate call further down.
         */
        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;
        private Provider<MainNavDependencies> provideMainNavigationDependenciesProvider;
        private Provider<MainScreenNotificationsApi> provideMainScreenNotificationsApiProvider;
        private Provider<Me2meApi> provideMe2meApiProvider;
        private Provider<MobilePaymentApi> provideMobilePaymentApiProvider;
        private Provider<MobilePaymentDependencies> provideMobilePaymentDependenciesProvider;
        private Provider<MobilePaymentNavDependencies> provideMobilePaymentNavDependenciesProvider;
        private Provider<AccountDetailNavDependencies> provideNavDependenciesProvider4;
        private Provider<ExternalCardDetailNavDependencies> provideNavDependenciesProvider5;
        private Provider<NetworkApi> provideNetworkApiProvider;
        private Provider<NetworkDependencies> provideNetworkDependenciesProvider;
        private Provider<NotificationsApi> provideNotificationsApiProvider;
        private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;
        private Provider<OpenDepositApi> provideOpenDepositApiProvider;
        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;
        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;
        private Provider<PaymentsApi> providePaymentsApiProvider;
        private Provider<PortfolioCompanyApi> providePortfolioCompanyApiProvider;
        private Provider<ProductDetailApi> provideProductDetailApiProvider;

        // Wires the account detail, document, insurance, external card, main, mobile payment,
        // contacts and sign providers, closing the delegate cycles between them.
        private void initialize12(AppModule appModule, DbModule dbModule, NetworkModule networkModule, UtilsModule utilsModule, SessionModule sessionModule, AppLinksModule appLinksModule, NotificationsModule notificationsModule, NfcModule nfcModule, SignModule signModule, NewsModule newsModule, MainModule mainModule, ProfileModule profileModule, EventsModule eventsModule, ExchangeRatesModule exchangeRatesModule, ExternalCardModule externalCardModule, ProductShowcaseModule productShowcaseModule, PdfViewerModule pdfViewerModule, OpenDepositModule openDepositModule, OtpVerificationModule otpVerificationModule, CardInfoModule cardInfoModule, PaymentsModule paymentsModule, OpenProductAccountModule openProductAccountModule, PaymentsHelpModule paymentsHelpModule, TransferByRequisitesModule transferByRequisitesModule, OfficesAndATMsModule officesAndATMsModule, MobilePaymentModule mobilePaymentModule, SmsServiceModule smsServiceModule, CardBlockModule cardBlockModule, ContactsModule contactsModule, CreditDetailModule creditDetailModule, CashCreditModule cashCreditModule, DepositInfoModule depositInfoModule, OperationsModule operationsModule, EarlyPaymentModule earlyPaymentModule, IssueCardModule issueCardModule, Me2meModule me2meModule, ProfileTransfersModule profileTransfersModule, BonusProgramDetailModule bonusProgramDetailModule, ProductDetailModule productDetailModule, QrScannerModule qrScannerModule, UserPassportModule userPassportModule, TransferByPhoneModule transferByPhoneModule, PersonalInformationModule personalInformationModule, QrPaymentsModule qrPaymentsModule, InstallmentsModule installmentsModule, TransferBetweenAccountsModule transferBetweenAccountsModule, CardLimitModule cardLimitModule, FullRepaymentModule fullRepaymentModule, AccountDetailModule accountDetailModule, PaymentByAccrualsModule paymentByAccrualsModule, SecuritySettingsModule securitySettingsModule, MainMenuModule mainMenuModule, DynamicPaymentsModule dynamicPaymentsModule, IssueVirtualCardModule issueVirtualCardModule, TransferCardToCardModule transferCardToCardModule, PromotionsModule promotionsModule, StandardPaymentModule standardPaymentModule, AddDocumentsForCreditModule addDocumentsForCreditModule, SearchBanksModule searchBanksModule, TransferAbroadByRequisitesModule transferAbroadByRequisitesModule, BonusProgramPromoModule bonusProgramPromoModule, MainScreenNotificationsModule mainScreenNotificationsModule, ChatModule chatModule, ImageViewerModule imageViewerModule, TransferToJuridicalPersonModule transferToJuridicalPersonModule, SipModule sipModule, ChangeCreditPaymentDateModule changeCreditPaymentDateModule, AccrualsModule accrualsModule, SettingsModule settingsModule, DocumentListModule documentListModule, CheckUserPassportModule checkUserPassportModule, DynamicSubscriptionModule dynamicSubscriptionModule, TemplateModule templateModule, PortfolioCompanyModule portfolioCompanyModule, CreditPaymentModule creditPaymentModule, RenameProductAliasModule renameProductAliasModule, InsuranceModule insuranceModule, SubscriptionsModule subscriptionsModule, RefinanceModule refinanceModule, InsuranceDetailModule insuranceDetailModule, ExternalCardDetailModule externalCardDetailModule, SpendOperationModule spendOperationModule, AccountRequisitesModule accountRequisitesModule, AbroadTransferModule abroadTransferModule, ClientInfoConfirmationModule clientInfoConfirmationModule, TransferAbroadSbpModule transferAbroadSbpModule, CommonFunctionalityModule commonFunctionalityModule, GosuslugiModule gosuslugiModule, TransferToBudgetModule transferToBudgetModule, Confirm3dsModule confirm3dsModule, CreditHistoryModule creditHistoryModule, BrandLinkModule brandLinkModule, WebViewModule webViewModule, VantaModule vantaModule, NavigationModule navigationModule, BottomNavigationModule bottomNavigationModule, Application applicationParam) {
            // The account detail dependencies factory is stored in its field and passed straight
            // into the API factory in one expression. Both therefore refer to the same factory
            // object.
            apiProvider3 = AccountDetailModule_ApiFactory.create(accountDetailModule, provideDependenciesProvider5=AccountDetailModule_ProvideDependenciesFactory.create(accountDetailModule, provideNavDependenciesProvider4, provideNetworkDependenciesProvider, provideProductDetailApiProvider, provideDatabaseApiProvider, providePaymentHelpApiProvider));
            // Takes provideMainNavCommandProvider while it is still an unset delegate. This works
            // only because the provider is not asked for a value until after setDelegate runs
            // below.
            AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory addDocumentsForCreditNavDependenciesFactory = AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory.create(addDocumentsForCreditModule, provideRouterProvider, provideMainNavCommandProvider);
            provideAddDocumentsForCreditNavDependenciesProvider = addDocumentsForCreditNavDependenciesFactory;
            // The local nav dependencies factory is passed in directly rather than read back from
            // the field, so the dependencies always wrap the factory created just above.
            provideAddDocumentsForCreditApiProvider = AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory.create(addDocumentsForCreditModule, provideAddDocumentsForCreditDependenciesProvider=AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory.create(addDocumentsForCreditModule, provideNetworkApiProvider, addDocumentsForCreditNavDependenciesFactory, provideOtpVerificationApiProvider, contextProvider, provideAuthorityOfFileProvider));
            // The argument in the events position is the PdfViewerApi provider, as the field
            // declarations show.
            InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory insuranceDetailNavDependenciesFactory = InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory.create(insuranceDetailModule, provideRouterProvider, provideEventsApiProvider);
            provideInsuranceDetailNavDependenciesProvider = insuranceDetailNavDependenciesFactory;
            provideInsuranceDetailApiProvider = InsuranceDetailModule_ProvideInsuranceDetailApiFactory.create(insuranceDetailModule, provideInsuranceDetailDependenciesProvider=InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory.create(insuranceDetailModule, provideNetworkApiProvider, insuranceDetailNavDependenciesFactory, provideUtilsApiProvider, provideDatabaseApiProvider));
            // Captures the credit payment, card-to-card and rename-alias API providers as they
            // stand at this point. They must already be assigned by earlier initialization steps,
            // because a later assignment would not reach this factory.
            ExternalCardDetailModule_ProvideNavDependenciesFactory externalCardDetailNavDependenciesFactory = ExternalCardDetailModule_ProvideNavDependenciesFactory.create(externalCardDetailModule, provideRouterProvider, provideTransferCardToCardApiProvider, provideRenameProductAliasApiProvider, provideCreditPaymentApiProvider, provideMainNavCommandProvider);
            provideNavDependenciesProvider5 = externalCardDetailNavDependenciesFactory;
            // The same external card detail API factory goes into both the field and the main
            // navigation dependencies. That keeps both consumers on one provider chain.
            ExternalCardDetailModule_ProvideApiFactory externalCardDetailApiFactory = ExternalCardDetailModule_ProvideApiFactory.create(externalCardDetailModule, provideDependenciesProvider6=ExternalCardDetailModule_ProvideDependenciesFactory.create(externalCardDetailModule, provideNetworkApiProvider, externalCardDetailNavDependenciesFactory));
            provideApiProvider4 = externalCardDetailApiFactory;
            // Main navigation receives almost every feature API, including the contacts, login and
            // main API delegates that are only filled in later in this method. Calling get() on
            // this provider before the end of initialization would hit an unset delegate.
            provideMainNavigationDependenciesProvider = MainModule_ProvideMainNavigationDependenciesFactory.create(mainModule, provideRouterProvider, provideProfileApiProvider, provideProductShowcaseApiProvider, provideCardInfoApiProvider, provideCreditDetailApiProvider, provideCashCreditApiProvider, provideDepositInfoApiProvider, provideOfficesAndATMsApiProvider, provideEventsApiProvider, provideBonusProgramDetailApiProvider, provideApiProvider3, apiProvider3, provideOpenDepositApiProvider, provideIssueCardApiProvider, provideQrScannerApiProvider, provideUserPassportApiProvider, provideApiProvider2, provideOtpVerificationApiProvider, provideMainMenuApiProvider, provideVirtualIssueCardApiProvider, provideCardBlockApiProvider, provideApiProvider, providePaymentsApiProvider, provideAddDocumentsForCreditApiProvider, provideMainScreenNotificationsApiProvider, provideSettingsApiProvider, providePortfolioCompanyApiProvider, provideContactsApiProvider, provideTransferCardToCardApiProvider, provideRenameProductAliasApiProvider, provideRefinanceApiProvider, provideCreditPaymentApiProvider, provideInsuranceDetailApiProvider, provideInstallmentsApiProvider, externalCardDetailApiFactory, provideClientInfoConfirmationApiProvider, provideGosuslugiApiProvider, provideFeaturePromotionsApiProvider2, provideLoginApiProvider, provideMe2meApiProvider, provideCreditHistoryApiProvider, provideVantaApiProvider);
            // DoubleCheck caches the first BalanceCache created. Later get() calls, from main
            // dependencies or elsewhere, return that same object instead of calling the module
            // again.
            Provider<BalanceCache> provideCacheBalanceProvider2 = DoubleCheck.provider(AppModule_ProvideCacheBalanceFactory.create(appModule, providePaymentHelpApiProvider));
            provideCacheBalanceProvider = provideCacheBalanceProvider2;
            // Uses the cached local provider rather than the field, so main dependencies and the
            // field always share the one DoubleCheck instance.
            MainModule_ProvideMainDependenciesFactory mainDependenciesFactory = MainModule_ProvideMainDependenciesFactory.create(mainModule, provideMainNavigationDependenciesProvider, provideNetworkApiProvider, provideDatabaseApiProvider, provideExchangeRatesApiProvider, provideSessionApiProvider, contextProvider, provideAppLinksApiProvider, provideDocumentListApiProvider, provideOtpVerificationApiProvider, provideCacheBalanceProvider2, provideCommonFunctionalityApiProvider, provideFeaturePromotionsApiProvider2, providePaymentHelpApiProvider);
            provideMainDependenciesProvider = mainDependenciesFactory;
            // Closes the loop between the main API and the navigation graph.
            // provideMainApiProvider was handed out earlier as a placeholder and starts delivering
            // MainApi from here on. Dagger's DelegateFactory allows setDelegate only once per
            // delegate, so this line must not run twice.
            DelegateFactory.setDelegate(provideMainApiProvider, MainModule_ProvideMainApiFactory.create(mainModule, mainDependenciesFactory));
            // The main nav command provider depends on the main API delegate, which is now set.
            // Setting this delegate makes the add-documents, external card detail and mobile
            // payment navigation factories usable. It must stay after the main API delegate to
            // keep that chain resolvable when first used.
            DelegateFactory.setDelegate(provideMainNavCommandProvider, BottomNavigationModule_ProvideMainNavCommandProviderFactory.create(bottomNavigationModule, provideMainApiProvider, providePaymentsApiProvider, provideEventsApiProvider2, provideFeaturePromotionsApiProvider2, provideChatApiProvider, provideVantaApiProvider));
            // Builds the mobile payment nav dependencies inline and stores them in their field in
            // the same expression. They take the contacts API delegate, which is still unset here
            // and is filled in a few steps later.
            MobilePaymentModule_ProvideMobilePaymentDependenciesFactory mobilePaymentDependenciesFactory = MobilePaymentModule_ProvideMobilePaymentDependenciesFactory.create(mobilePaymentModule, provideMobilePaymentNavDependenciesProvider=MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory.create(mobilePaymentModule, provideRouterProvider, provideMainNavCommandProvider, provideEventsApiProvider, provideContactsApiProvider, provideTemplateApiProvider, providePaymentHelpApiProvider, provideDynamicPaymentsApiProvider), provideNetworkApiProvider, providePaymentHelpApiProvider, provideDatabaseApiProvider, provideOtpVerificationApiProvider);
            provideMobilePaymentDependenciesProvider = mobilePaymentDependenciesFactory;
            // Gives the mobile payment API its target. The contacts nav dependencies created next
            // rely on it, and the main graph can reach it back through contacts.
            DelegateFactory.setDelegate(provideMobilePaymentApiProvider, MobilePaymentModule_ProvideMobilePaymentApiFactory.create(mobilePaymentModule, mobilePaymentDependenciesFactory));
            // Together with the mobile payment nav dependencies, this forms a cycle. Contacts
            // needs mobile payment and mobile payment needs contacts. Only the delegate
            // placeholders let both factories be created.
            ContactsModule_ProvidesContactsNavDependenciesFactory contactsNavDependenciesFactory = ContactsModule_ProvidesContactsNavDependenciesFactory.create(contactsModule, provideRouterProvider, provideMobilePaymentApiProvider, provideTransferByPhoneApiProvider);
            providesContactsNavDependenciesProvider = contactsNavDependenciesFactory;
            // Contacts dependencies take network dependencies, not the network API used by most
            // other features here, along with the application context and database API.
            ContactsModule_ProvideContactsDependenciesFactory contactsDependenciesFactory = ContactsModule_ProvideContactsDependenciesFactory.create(contactsModule, contextProvider, provideNetworkDependenciesProvider, contactsNavDependenciesFactory, provideDatabaseApiProvider);
            provideContactsDependenciesProvider = contactsDependenciesFactory;
            // Setting this delegate completes the contacts to mobile payment cycle. It also
            // resolves the contacts references captured earlier by main navigation and mobile
            // payment navigation.
            DelegateFactory.setDelegate(provideContactsApiProvider, ContactsModule_ProvideContactsApiFactory.create(contactsModule, contactsDependenciesFactory));
            // Sign navigation needs the contacts API, so it has to come after the contacts
            // delegate is set for its later get() calls to succeed.
            SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory signNavigationDependenciesFactory = SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory.create(signModule, provideRouterProvider, provideContactsApiProvider, provideSecuritySettingsApiProvider);
            provideSignNavigationDependencies$app_gmsReleaseProvider = signNavigationDependenciesFactory;
            // Login dependencies take the session, notifications, OTP, SIP, app-links and
            // payment-help providers. Each must be assigned before this call, because the factory
            // keeps the provider object it receives here.
            SignModule_ProvideLoginDependenciesFactory loginDependenciesFactory = SignModule_ProvideLoginDependenciesFactory.create(signModule, contextProvider, provideNetworkApiProvider, provideSessionApiProvider, signNavigationDependenciesFactory, provideDatabaseApiProvider, provideNotificationsApiProvider, provideOtpVerificationApiProvider, provideSipApiProvider, provideAppLinksApiProvider, providePaymentHelpApiProvider);
            provideLoginDependenciesProvider = loginDependenciesFactory;
            // The last delegate set in this step. Main navigation captured provideLoginApiProvider
            // earlier, so SignApi becomes reachable from the main screen only once this line has
            // run.
            DelegateFactory.setDelegate(provideLoginApiProvider, SignModule_ProvideLoginApiFactory.create(signModule, loginDependenciesFactory));
        }
    }
}
