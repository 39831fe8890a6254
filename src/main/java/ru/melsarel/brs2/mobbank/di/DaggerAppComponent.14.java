package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import ru.elletix.feature_search_banks.api.SearchBanksApi;
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di.TransferToJuridicalPersonDependencies;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_brandlink.api.BrandLinkApi;
import ru.melsarel.brs2.feature_brandlink.feature.di.BrandLinkDependencies;
import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies;
import ru.melsarel.brs2.feature_card_limit.di.CardLimitDependencies;
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies;
import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi;
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsDependencies;
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_promotions.di.PromotionsDependencies;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi;
import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsDependencies;
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies;
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.feature_vanta.api.VantaApi;
import ru.melsarel.brs2.feature_vanta.feature.di.VantaDependencies;
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies;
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
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule_ProvideBrandLinkApiFactory;
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule_ProvideBrandLinkDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule_ProvideCardLimitApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule_ProvideCardLimitDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule_ProvidesCardLimitNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule_ProvideInstallmentsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule_ProvideInstallmentsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule_ProvideInstallmentsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule;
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
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule_ProvidePaymentsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule_ProvideFeaturePromotionsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule_ProvideFeaturePromotionsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule_ProvideQrScannerApiFactory;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule_ProvideQrScannerDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule_ProvidesQrScannerNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SignModule;
import ru.melsarel.brs2.mobbank.di.features.SipModule;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule_ProvideSpendOperationsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule_ProvideSpendOperationsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule_ProvideTJPApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.VantaModule;
import ru.melsarel.brs2.mobbank.di.features.VantaModule_ProvideVantaApiFactory;
import ru.melsarel.brs2.mobbank.di.features.VantaModule_ProvideVantaDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.VantaModule_ProvidesVantaNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;
import ru.melsarel.brs2.utils.api.UtilsApi;

/**
 * Dagger-generated root of the application graph. Edits made here are lost when the annotation
 * processor runs again, so wiring changes belong in AppComponent and its modules.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding and fills them in across a chain of initializeN
     * methods. Each method may read only fields assigned by an earlier step or earlier in the same
     * method.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Passed directly into the TransferToJuridicalPerson and QrScanner dependency factories
         * below, so it must be set before initialize8 runs.
         */
        private Provider<Context> contextProvider;

        private Provider<SessionApi> provideSessionApiProvider;

        private Provider<NetworkApi> provideNetworkApiProvider;

        /**
         * Completed by DelegateFactory.setDelegate at the start of initialize8. Earlier initialize
         * steps can hold this reference before its real factory exists.
         */
        private Provider<PaymentsApi> providePaymentsApiProvider;

        private Provider<PaymentsDependencies> providePaymentsDependenciesProvider;

        /**
         * Built from QrScannerApi and PaymentsApi, while QrScannerApi's own graph needs
         * TransferToJuridicalPersonApi. That loop is closed through the two delegate providers.
         */
        private Provider<TransferToJuridicalPersonNavDependencies> provideTJPNavDependenciesProvider;

        /**
         * Despite the name, this field carries PdfViewerApi. Several navigation dependency
         * factories in initialize8 take it.
         */
        private Provider<PdfViewerApi> provideEventsApiProvider;

        private Provider<TemplateApi> provideTemplateApiProvider;

        /**
         * Not assigned in initialize8, yet read by the TransferToJuridicalPerson, QrScanner and
         * Installments navigation factories.
         */
        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;

        private Provider<SearchBanksApi> provideSearchBanksApiProvider;

        /**
         * A delegate provider. The TransferToJuridicalPerson and BrandLink navigation factories
         * capture it before initialize8 calls setDelegate on it.
         */
        private Provider<QrScannerApi> provideQrScannerApiProvider;

        private Provider<TransferToJuridicalPersonDependencies> provideTJPDependenciesProvider;

        /**
         * A delegate provider. The QrScanner navigation factory reads it after its delegate is set
         * at line 360. Other code may have captured it earlier.
         */
        private Provider<TransferToJuridicalPersonApi> provideTJPApiProvider;

        private Provider<QrScannerNavDependencies> providesQrScannerNavDependenciesProvider;

        private Provider<QrScannerDependencies> provideQrScannerDependenciesProvider;

        /**
         * Shared by the BrandLink, Vanta and CardLimit dependency factories. It must already be
         * assigned when initialize8 runs.
         */
        private Provider<NetworkDependencies> provideNetworkDependenciesProvider;

        private Provider<DatabaseApi> provideDatabaseApiProvider;

        private Provider<UtilsApi> provideUtilsApiProvider;

        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;

        private Provider<BrandLinkApi> provideBrandLinkApiProvider;

        private Provider<BrandLinkNavDependencies> providesBrandLinkNavDependenciesProvider;

        private Provider<BrandLinkDependencies> provideBrandLinkDependenciesProvider;

        private Provider<VantaApi> provideVantaApiProvider;

        private Provider<VantaNavDependencies> providesVantaNavDependenciesProvider;

        private Provider<VantaDependencies> provideVantaDependenciesProvider;

        private Provider<CheckUserPassportApi> provideCheckUserPassportApiProvider;

        private Provider<InstallmentsApi> provideInstallmentsApiProvider;

        private Provider<InstallmentsDependencies> provideInstallmentsDependenciesProvider;

        /**
         * The trailing 2 is part of the generated name. It is assigned from PromotionsModule at
         * line 372 and consumed by Installments navigation.
         */
        private Provider<PromotionsApi> provideFeaturePromotionsApiProvider2;

        private Provider<PromotionsNavDependencies> provideFeaturePromotionsNavDependenciesProvider;

        private Provider<PromotionsDependencies> provideFeaturePromotionsDependenciesProvider;

        private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;

        private Provider<DynamicPaymentsApi> provideDynamicPaymentsApiProvider;

        /**
         * Depends on the Promotions API provider, so it can only be created after line 372.
         */
        private Provider<InstallmentsNavDependencies> provideInstallmentsNavDependenciesProvider;

        private Provider<IssueCardApi> provideIssueCardApiProvider;

        private Provider<AppLinksApi> provideAppLinksApiProvider;

        private Provider<CardLimitApi> provideCardLimitApiProvider;

        private Provider<CardLimitDependencies> provideCardLimitDependenciesProvider;

        private Provider<CardLimitNavDependencies> providesCardLimitNavDependenciesProvider;

        private Provider<StandardPaymentApi> provideStandardPaymentApiProvider;

        private Provider<TransferByRequisitesApi> provideTBRApiProvider;

        private Provider<TransferToBudgetApi> provideTransferToBudgetComponentProvider;

        private Provider<PaymentByAccrualsApi> providePaymentByAccrualsProvider;

        private Provider<QrPaymentsApi> provideQrPaymentsApiProvider;

        /**
         * Read by every navigation dependency factory in initialize8 and must already be assigned
         * by an earlier initialize step.
         */
        private Provider<Router> provideRouterProvider;

        private Provider<OperationsApi> provideOperationsApiProvider;

        private Provider<SpendOperationsApi> provideSpendOperationsApiProvider;

        private Provider<SpendOperationsDependencies> provideSpendOperationsDependenciesProvider;

        private Provider<SpendOperationsNavDependencies> provideSpendOperationsNavDependenciesProvider;

        /**
         * Eighth wiring step. It receives every module even though most are unused here, because
         * the generated initializeN methods share one parameter list. Statement order follows the
         * dependency order: a factory that reads a field still null at that point would capture
         * null.
         */
        private void initialize8(AppModule appModuleParam,
                DbModule dbModuleParam, NetworkModule networkModuleParam,
                UtilsModule utilsModuleParam, SessionModule sessionModuleParam,
                AppLinksModule appLinksModuleParam, NotificationsModule notificationsModuleParam,
                NfcModule nfcModuleParam, SignModule signModuleParam, NewsModule newsModuleParam,
                MainModule mainModuleParam, ProfileModule profileModuleParam,
                EventsModule eventsModuleParam, ExchangeRatesModule exchangeRatesModuleParam,
                ExternalCardModule externalCardModuleParam,
                ProductShowcaseModule productShowcaseModuleParam,
                PdfViewerModule pdfViewerModuleParam, OpenDepositModule openDepositModuleParam,
                OtpVerificationModule otpVerificationModuleParam,
                CardInfoModule cardInfoModuleParam, PaymentsModule paymentsModuleParam,
                OpenProductAccountModule openProductAccountModuleParam,
                PaymentsHelpModule paymentsHelpModuleParam,
                TransferByRequisitesModule transferByRequisitesModuleParam,
                OfficesAndATMsModule officesAndATMsModuleParam,
                MobilePaymentModule mobilePaymentModuleParam, SmsServiceModule smsServiceModuleParam,
                CardBlockModule cardBlockModuleParam, ContactsModule contactsModuleParam,
                CreditDetailModule creditDetailModuleParam,
                CashCreditModule cashCreditModuleParam, DepositInfoModule depositInfoModuleParam,
                OperationsModule operationsModuleParam,
                EarlyPaymentModule earlyPaymentModuleParam,
                IssueCardModule issueCardModuleParam, Me2meModule me2meModuleParam,
                ProfileTransfersModule profileTransfersModuleParam,
                BonusProgramDetailModule bonusProgramDetailModuleParam,
                ProductDetailModule productDetailModuleParam, QrScannerModule qrScannerModuleParam,
                UserPassportModule userPassportModuleParam,
                TransferByPhoneModule transferByPhoneModuleParam,
                PersonalInformationModule personalInformationModuleParam,
                QrPaymentsModule qrPaymentsModuleParam,
                InstallmentsModule installmentsModuleParam,
                TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
                CardLimitModule cardLimitModuleParam, FullRepaymentModule fullRepaymentModuleParam,
                AccountDetailModule accountDetailModuleParam,
                PaymentByAccrualsModule paymentByAccrualsModuleParam,
                SecuritySettingsModule securitySettingsModuleParam,
                MainMenuModule mainMenuModuleParam, DynamicPaymentsModule dynamicPaymentsModuleParam,
                IssueVirtualCardModule issueVirtualCardModuleParam,
                TransferCardToCardModule transferCardToCardModuleParam,
                PromotionsModule promotionsModuleParam,
                StandardPaymentModule standardPaymentModuleParam,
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
                CreditPaymentModule creditPaymentModuleParam, RenameProductAliasModule renameProductAliasModuleParam,
                InsuranceModule insuranceModuleParam,
                SubscriptionsModule subscriptionsModuleParam, RefinanceModule refinanceModuleParam,
                InsuranceDetailModule insuranceDetailModuleParam,
                ExternalCardDetailModule externalCardDetailModuleParam,
                SpendOperationModule spendOperationModuleParam,
                AccountRequisitesModule accountRequisitesModuleParam,
                AbroadTransferModule abroadTransferModuleParam,
                ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
                TransferAbroadSbpModule transferAbroadSbpModuleParam,
                CommonFunctionalityModule commonFunctionalityModuleParam,
                GosuslugiModule gosuslugiModuleParam,
                TransferToBudgetModule transferToBudgetModuleParam,
                Confirm3dsModule confirm3dsModuleParam, CreditHistoryModule creditHistoryModuleParam,
                BrandLinkModule brandLinkModuleParam, WebViewModule webViewModuleParam,
                VantaModule vantaModuleParam, NavigationModule navigationModuleParam,
                BottomNavigationModule bottomNavigationModuleParam, Application applicationParam) {
            // Delegate providers created earlier are completed here to resolve cyclic dependencies
            DelegateFactory.setDelegate(this.providePaymentsApiProvider, PaymentsModule_ProvidePaymentsApiFactory.create(paymentsModuleParam, this.providePaymentsDependenciesProvider));
            // Captures provideQrScannerApiProvider while it is still an unset delegate. This is
            // acceptable because factories only store providers and resolve them on get(). Calling
            // get() before line 363 would fail.
            this.provideTJPNavDependenciesProvider = TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory.create(transferToJuridicalPersonModuleParam, this.provideRouterProvider, this.provideSearchBanksApiProvider, this.provideQrScannerApiProvider, this.provideEventsApiProvider, this.provideTemplateApiProvider, this.provideMainNavCommandProvider, this.providePaymentHelpApiProvider, this.providePaymentsApiProvider);
            // Consumes the navigation dependencies from line 358, so it must follow that line.
            this.provideTJPDependenciesProvider = TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory.create(transferToJuridicalPersonModuleParam, this.provideNetworkApiProvider, this.provideTJPNavDependenciesProvider, this.providePaymentHelpApiProvider, this.provideOtpVerificationApiProvider, this.provideCheckUserPassportApiProvider, this.contextProvider, this.provideTemplateApiProvider);
            // Closes the TransferToJuridicalPerson side of the cycle. From here, get() on
            // provideTJPApiProvider resolves through the dependencies created at line 359.
            DelegateFactory.setDelegate(this.provideTJPApiProvider, TransferToJuridicalPersonModule_ProvideTJPApiFactory.create(transferToJuridicalPersonModuleParam, this.provideTJPDependenciesProvider));
            // Takes provideTJPApiProvider, whose delegate was set at line 360, plus the payment
            // feature APIs reachable from a scanned code. It must come before the QrScanner
            // dependencies at line 362.
            this.providesQrScannerNavDependenciesProvider = QrScannerModule_ProvidesQrScannerNavDependenciesFactory.create(qrScannerModuleParam, this.provideRouterProvider, this.provideMainNavCommandProvider, this.provideQrPaymentsApiProvider, this.providePaymentByAccrualsProvider, this.provideTJPApiProvider, this.provideStandardPaymentApiProvider, this.provideTBRApiProvider, this.provideDynamicPaymentsApiProvider, this.provideTransferToBudgetComponentProvider, this.providePaymentsApiProvider, this.provideEventsApiProvider);
            this.provideQrScannerDependenciesProvider = QrScannerModule_ProvideQrScannerDependenciesFactory.create(qrScannerModuleParam, this.provideNetworkApiProvider, this.providesQrScannerNavDependenciesProvider, this.contextProvider);
            // Closes the QrScanner side of the cycle. After this line, the providers captured at
            // lines 358 and 364 resolve to a real factory.
            DelegateFactory.setDelegate(this.provideQrScannerApiProvider, QrScannerModule_ProvideQrScannerApiFactory.create(qrScannerModuleParam, this.provideQrScannerDependenciesProvider));
            // Reads the QrScanner API delegate, which is already completed at line 363.
            this.providesBrandLinkNavDependenciesProvider = BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory.create(brandLinkModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideQrScannerApiProvider);
            this.provideBrandLinkDependenciesProvider = BrandLinkModule_ProvideBrandLinkDependenciesFactory.create(brandLinkModuleParam, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.providesBrandLinkNavDependenciesProvider);
            // Assigned directly, not through a delegate, so it must come before the Promotions
            // navigation factory that reads it at line 370.
            this.provideBrandLinkApiProvider = BrandLinkModule_ProvideBrandLinkApiFactory.create(brandLinkModuleParam, this.provideBrandLinkDependenciesProvider);
            this.providesVantaNavDependenciesProvider = VantaModule_ProvidesVantaNavDependenciesFactory.create(vantaModuleParam, this.provideRouterProvider, this.provideEventsApiProvider);
            this.provideVantaDependenciesProvider = VantaModule_ProvideVantaDependenciesFactory.create(vantaModuleParam, this.provideNetworkDependenciesProvider, this.provideDatabaseApiProvider, this.provideSessionApiProvider, this.providesVantaNavDependenciesProvider);
            // Like BrandLink, this must be assigned before line 370, or Promotions would capture
            // null.
            this.provideVantaApiProvider = VantaModule_ProvideVantaApiFactory.create(vantaModuleParam, this.provideVantaDependenciesProvider);
            // Requires both BrandLink (line 366) and Vanta (line 369). Moving this line above
            // either of them would pass a null provider into the factory.
            this.provideFeaturePromotionsNavDependenciesProvider = PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory.create(promotionsModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideIssueCardApiProvider, this.providePaymentHelpApiProvider, this.provideBrandLinkApiProvider, this.provideVantaApiProvider);
            // Uses the navigation dependencies from line 370. OfficesAndATMs, AppLinks and
            // Database providers must come from earlier steps.
            this.provideFeaturePromotionsDependenciesProvider = PromotionsModule_ProvideFeaturePromotionsDependenciesFactory.create(promotionsModuleParam, this.provideNetworkApiProvider, this.provideFeaturePromotionsNavDependenciesProvider, this.provideOfficesAndATMsApiProvider, this.provideAppLinksApiProvider, this.provideDatabaseApiProvider, this.providePaymentHelpApiProvider);
            // Must precede line 373, because Installments navigation depends on the Promotions
            // API.
            this.provideFeaturePromotionsApiProvider2 = PromotionsModule_ProvideFeaturePromotionsApiFactory.create(promotionsModuleParam, this.provideFeaturePromotionsDependenciesProvider);
            // Installments navigation can open Promotions and OTP verification, hence the extra
            // providers here.
            this.provideInstallmentsNavDependenciesProvider = InstallmentsModule_ProvideInstallmentsNavDependenciesFactory.create(installmentsModuleParam, this.provideRouterProvider, this.provideFeaturePromotionsApiProvider2, this.provideEventsApiProvider, this.provideMainNavCommandProvider, this.provideOtpVerificationApiProvider);
            this.provideInstallmentsDependenciesProvider = InstallmentsModule_ProvideInstallmentsDependenciesFactory.create(installmentsModuleParam, this.provideInstallmentsNavDependenciesProvider, this.provideNetworkApiProvider, this.provideUtilsApiProvider, this.provideOtpVerificationApiProvider);
            this.provideInstallmentsApiProvider = InstallmentsModule_ProvideInstallmentsApiFactory.create(installmentsModuleParam, this.provideInstallmentsDependenciesProvider);
            // CardLimit navigation needs only the router, so this chain has no ordering tie to the
            // other features in this method.
            this.providesCardLimitNavDependenciesProvider = CardLimitModule_ProvidesCardLimitNavDependenciesFactory.create(cardLimitModuleParam, this.provideRouterProvider);
            this.provideCardLimitDependenciesProvider = CardLimitModule_ProvideCardLimitDependenciesFactory.create(cardLimitModuleParam, this.provideNetworkDependenciesProvider, this.providesCardLimitNavDependenciesProvider);
            this.provideCardLimitApiProvider = CardLimitModule_ProvideCardLimitApiFactory.create(cardLimitModuleParam, this.provideCardLimitDependenciesProvider);
            // The SpendOperations chain reads only the router, OperationsApi, NetworkApi and
            // DatabaseApi. It can be moved within initialize8 as long as its three lines keep
            // their relative order.
            this.provideSpendOperationsNavDependenciesProvider = SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory.create(spendOperationModuleParam, this.provideRouterProvider, this.provideOperationsApiProvider);
            this.provideSpendOperationsDependenciesProvider = SpendOperationModule_ProvideSpendOperationsDependenciesFactory.create(spendOperationModuleParam, this.provideSpendOperationsNavDependenciesProvider, this.provideNetworkApiProvider, this.provideDatabaseApiProvider);
            this.provideSpendOperationsApiProvider = SpendOperationModule_ProvideSpendOperationsApiFactory.create(spendOperationModuleParam, this.provideSpendOperationsDependenciesProvider);
        }
    }
}
