package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi;
import ru.elletix.feature_account_requisites.feature.di.AccountRequisitesDependencies;
import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies;
import ru.elletix.feature_refinance.api.RefinanceApi;
import ru.elletix.feature_refinance.feature.di.RefinanceDependencies;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;
import ru.elletix.mobbank.feature_bonus_program_promo.di.BonusProgramPromoDependencies;
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies;
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoApi;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailDependencies;
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi;
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi;
import ru.melsarel.brs2.feature_card_info.di.CardInfoDependencies;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi;
import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi;
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountDependencies;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailDependencies;
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_rename_product_alias.feature.di.RenameProductAliasDependencies;
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies;
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi;
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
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
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule_ProvideAccountRequisitesApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule_ProvideCardInfoApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule_ProvideCardInfoDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule_ProvideCardInfoNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule_ProvideNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule_ProvideProductDetailApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule_ProvideProductDetailDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule_ProvideProductDetailNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule_ProvideRefinanceApiFactory;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule_ProvideRefinanceDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule_ProvideRefinanceNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule_ProvideRenameProductAliasApiFactory;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;
import ru.melsarel.brs2.utils.api.UtilsApi;

/**
 * Entry point for the application's object graph. Feature APIs are exposed as providers wired to
 * each other at construction time, so the wiring order matters more than the types.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one provider per bound type. Every provider field is assigned exactly once during
     * initialization and then only read.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Factory calls below store the provider object they receive, not its current value. A
         * field still null when a later factory is created stays null inside that factory and
         * fails only on first get().
         */
        private Provider<Context> contextProvider;
        private Provider<AccountRequisitesApi> provideAccountRequisitesApiProvider;
        private Provider<AccountRequisitesDependencies> provideAccountRequisitesDependenciesProvider;
        private Provider<AccountRequisitesNavDependencies> provideAccountRequisitesNavDependenciesProvider;
        /**
         * Holds the TransferBetweenAccountsApi provider. It is passed into ProductDetail and
         * BonusProgramDetail navigation, and into CardInfo navigation, so it must be assigned
         * before this method runs.
         */
        private Provider<TransferBetweenAccountsApi> provideApiProvider;
        private Provider<OpenProductAccountApi> provideApiProvider3;
        private Provider<AppLinksApi> provideAppLinksApiProvider;
        private Provider<String> provideAuthorityOfFileProvider;
        private Provider<BonusProgramDetailApi> provideBonusProgramDetailApiProvider;
        private Provider<BonusProgramDetailDependencies> provideBonusProgramDetailDependenciesProvider;
        private Provider<BonusProgramPromoApi> provideBonusProgramPromoApiProvider;
        private Provider<BonusProgramPromoDependencies> provideBonusProgramPromoDependenciesProvider;
        private Provider<CardBlockApi> provideCardBlockApiProvider;
        private Provider<CardInfoApi> provideCardInfoApiProvider;
        private Provider<CardInfoDependencies> provideCardInfoDependenciesProvider;
        private Provider<CardInfoNavDependencies> provideCardInfoNavDependenciesProvider;
        private Provider<CardLimitApi> provideCardLimitApiProvider;
        private Provider<CheckUserPassportApi> provideCheckUserPassportApiProvider;
        private Provider<CommonFunctionalityApi> provideCommonFunctionalityApiProvider;
        private Provider<DatabaseApi> provideDatabaseApiProvider;
        private Provider<OpenProductAccountDependencies> provideDependenciesProvider4;
        /**
         * Holds the PdfViewerApi provider despite its name. Several navigation factories below
         * receive it as their events argument, so renaming or retyping it changes all of those
         * call sites.
         */
        private Provider<PdfViewerApi> provideEventsApiProvider;
        private Provider<PromotionsApi> provideFeaturePromotionsApiProvider2;
        private Provider<InstallmentsApi> provideInstallmentsApiProvider;
        private Provider<MainApi> provideMainApiProvider;
        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;
        private Provider<Me2meApi> provideMe2meApiProvider;
        private Provider<OpenProductAccountNavDependencies> provideNavigationDependenciesProvider;
        private Provider<NetworkApi> provideNetworkApiProvider;
        private Provider<NetworkDependencies> provideNetworkDependenciesProvider;
        private Provider<NfcApi> provideNfcApiProvider;
        private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;
        private Provider<OpenDepositApi> provideOpenDepositApiProvider;
        private Provider<OperationsApi> provideOperationsApiProvider;
        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;
        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;
        private Provider<PaymentsApi> providePaymentsApiProvider;
        private Provider<PortfolioCompanyApi> providePortfolioCompanyApiProvider;
        private Provider<ProductDetailApi> provideProductDetailApiProvider;
        private Provider<ProductDetailDependencies> provideProductDetailDependenciesProvider;
        private Provider<ProductDetailNavDependencies> provideProductDetailNavDependenciesProvider;
        private Provider<ProfileApi> provideProfileApiProvider;
        private Provider<RefinanceApi> provideRefinanceApiProvider;
        private Provider<RefinanceDependencies> provideRefinanceDependenciesProvider;
        private Provider<RefinanceNavDependencies> provideRefinanceNavDependenciesProvider;
        private Provider<RenameProductAliasApi> provideRenameProductAliasApiProvider;
        private Provider<RenameProductAliasDependencies> provideRenameProductAliasDependenciesProvider;
        private Provider<RenameProductAliasNavDependencies> provideRenameProductAliasNavDependenciesProvider;
        private Provider<Router> provideRouterProvider;
        private Provider<SessionApi> provideSessionApiProvider;
        private Provider<SmsServiceApi> provideSmsServiceApiProvider;
        private Provider<SpendOperationsApi> provideSpendOperationsApiProvider;
        private Provider<TransferCardToCardApi> provideTransferCardToCardApiProvider;
        private Provider<UtilsApi> provideUtilsApiProvider;
        private Provider<BonusProgramDetailNavDependencies> providesBonusProgramDetailNavDependenciesProvider;
        private Provider<BonusProgramPromoNavDependencies> providesBonusProgramPromoNavDependenciesProvider;

        // Navigation dependencies are built first, then the feature dependencies, then the feature API.
        private void initialize9(final AppModule appModuleParam, final DbModule dbModuleParam, final NetworkModule networkModuleParam, final UtilsModule utilsModuleParam, final SessionModule sessionModuleParam, final AppLinksModule appLinksModuleParam, final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam, final SignModule signModuleParam, final NewsModule newsModuleParam, final MainModule mainModuleParam, final ProfileModule profileModuleParam, final EventsModule eventsModuleParam, final ExchangeRatesModule exchangeRatesModuleParam, final ExternalCardModule externalCardModuleParam, final ProductShowcaseModule productShowcaseModuleParam, final PdfViewerModule pdfViewerModuleParam, final OpenDepositModule openDepositModuleParam, final OtpVerificationModule otpVerificationModuleParam, final CardInfoModule cardInfoModuleParam, final PaymentsModule paymentsModuleParam, final OpenProductAccountModule openProductAccountModuleParam, final PaymentsHelpModule paymentsHelpModuleParam, final TransferByRequisitesModule transferByRequisitesModuleParam, final OfficesAndATMsModule officesAndATMsModuleParam, final MobilePaymentModule mobilePaymentModuleParam, final SmsServiceModule smsServiceModuleParam, final CardBlockModule cardBlockModuleParam, final ContactsModule contactsModuleParam, final CreditDetailModule creditDetailModuleParam, final CashCreditModule cashCreditModuleParam, final DepositInfoModule depositInfoModuleParam, final OperationsModule operationsModuleParam, final EarlyPaymentModule earlyPaymentModuleParam, final IssueCardModule issueCardModuleParam, final Me2meModule me2meModuleParam, final ProfileTransfersModule profileTransfersModuleParam, final BonusProgramDetailModule bonusProgramDetailModuleParam, final ProductDetailModule productDetailModuleParam, final QrScannerModule qrScannerModuleParam, final UserPassportModule userPassportModuleParam, final TransferByPhoneModule transferByPhoneModuleParam, final PersonalInformationModule personalInformationModuleParam, final QrPaymentsModule qrPaymentsModuleParam, final InstallmentsModule installmentsModuleParam, final TransferBetweenAccountsModule transferBetweenAccountsModuleParam, final CardLimitModule cardLimitModuleParam, final FullRepaymentModule fullRepaymentModuleParam, final AccountDetailModule accountDetailModuleParam, final PaymentByAccrualsModule paymentByAccrualsModuleParam, final SecuritySettingsModule securitySettingsModuleParam, final MainMenuModule mainMenuModuleParam, final DynamicPaymentsModule dynamicPaymentsModuleParam, final IssueVirtualCardModule issueVirtualCardModuleParam, final TransferCardToCardModule transferCardToCardModuleParam, final PromotionsModule promotionsModuleParam, final StandardPaymentModule standardPaymentModuleParam, final AddDocumentsForCreditModule addDocumentsForCreditModuleParam, final SearchBanksModule searchBanksModuleParam, final TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam, final BonusProgramPromoModule bonusProgramPromoModuleParam, final MainScreenNotificationsModule mainScreenNotificationsModuleParam, final ChatModule chatModuleParam, final ImageViewerModule imageViewerModuleParam, final TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam, final SipModule sipModuleParam, final ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam, final AccrualsModule accrualsModuleParam, final SettingsModule settingsModuleParam, final DocumentListModule documentListModuleParam, final CheckUserPassportModule checkUserPassportModuleParam, final DynamicSubscriptionModule dynamicSubscriptionModuleParam, final TemplateModule templateModuleParam, final PortfolioCompanyModule portfolioCompanyModuleParam, final CreditPaymentModule creditPaymentModuleParam, final RenameProductAliasModule renameProductAliasModuleParam, final InsuranceModule insuranceModuleParam, final SubscriptionsModule subscriptionsModuleParam, final RefinanceModule refinanceModuleParam, final InsuranceDetailModule insuranceDetailModuleParam, final ExternalCardDetailModule externalCardDetailModuleParam, final SpendOperationModule spendOperationModuleParam, final AccountRequisitesModule accountRequisitesModuleParam, final AbroadTransferModule abroadTransferModuleParam, final ClientInfoConfirmationModule clientInfoConfirmationModuleParam, final TransferAbroadSbpModule transferAbroadSbpModuleParam, final CommonFunctionalityModule commonFunctionalityModuleParam, final GosuslugiModule gosuslugiModuleParam, final TransferToBudgetModule transferToBudgetModuleParam, final Confirm3dsModule confirm3dsModuleParam, final CreditHistoryModule creditHistoryModuleParam, final BrandLinkModule brandLinkModuleParam, final WebViewModule webViewModuleParam, final VantaModule vantaModuleParam, final NavigationModule navigationModuleParam, final BottomNavigationModule bottomNavigationModuleParam, final Application applicationParam) {
            // Product detail is wired before bonus program detail and card info, because both take
            // provideProductDetailApiProvider. Moving these three lines below line 267 would hand
            // those factories a null provider. Within each feature the order is always navigation
            // dependencies, then dependencies (which take the navigation provider), then the API
            // (which takes the dependencies).
            this.provideProductDetailNavDependenciesProvider = ProductDetailModule_ProvideProductDetailNavDependenciesFactory.create(productDetailModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideOperationsApiProvider, this.provideSpendOperationsApiProvider, this.provideApiProvider);
            this.provideProductDetailDependenciesProvider = ProductDetailModule_ProvideProductDetailDependenciesFactory.create(productDetailModuleParam, this.provideProductDetailNavDependenciesProvider, this.provideOperationsApiProvider, this.provideNetworkApiProvider);
            this.provideProductDetailApiProvider = ProductDetailModule_ProvideProductDetailApiFactory.create(productDetailModuleParam, this.provideProductDetailDependenciesProvider);
            // Open product account must be complete before line 253, since bonus program promo
            // navigation takes provideApiProvider3. OtpVerification, PaymentHelp and
            // MainNavCommand providers are read here, so they must already be set.
            this.provideNavigationDependenciesProvider = OpenProductAccountModule_ProvideNavigationDependenciesFactory.create(openProductAccountModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider, this.provideMainNavCommandProvider);
            this.provideDependenciesProvider4 = OpenProductAccountModule_ProvideDependenciesFactory.create(openProductAccountModuleParam, this.provideNetworkApiProvider, this.provideOtpVerificationApiProvider, this.provideNavigationDependenciesProvider, this.provideCheckUserPassportApiProvider, this.providePaymentHelpApiProvider);
            this.provideApiProvider3 = OpenProductAccountModule_ProvideApiFactory.create(openProductAccountModuleParam, this.provideDependenciesProvider4);
            // Promo navigation depends on the open product account API built just above and on the
            // open deposit API.
            this.providesBonusProgramPromoNavDependenciesProvider = BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory.create(bonusProgramPromoModuleParam, this.provideRouterProvider, this.provideFeaturePromotionsApiProvider2, this.provideApiProvider3, this.provideOpenDepositApiProvider);
            // Takes provideNetworkDependenciesProvider rather than provideNetworkApiProvider,
            // unlike most features here. Swapping them would not match the factory's parameter
            // type.
            this.provideBonusProgramPromoDependenciesProvider = BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory.create(bonusProgramPromoModuleParam, this.provideNetworkDependenciesProvider, this.providesBonusProgramPromoNavDependenciesProvider);
            this.provideBonusProgramPromoApiProvider = BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory.create(bonusProgramPromoModuleParam, this.provideBonusProgramPromoDependenciesProvider);
            // A DelegateFactory lets other providers capture this reference before its real
            // provider exists, which breaks an otherwise circular dependency. Until setDelegate is
            // called on it, get() throws IllegalStateException. Card info navigation on line 269
            // captures it in that unset state, so it must not be resolved before the delegate is
            // assigned.
            this.providePortfolioCompanyApiProvider = new DelegateFactory<>();
            // Refinance, account requisites and rename alias each depend only on earlier shared
            // providers, not on each other. Their relative order can change, but each must stay
            // above line 269, where card info navigation takes all three APIs.
            this.provideRefinanceNavDependenciesProvider = RefinanceModule_ProvideRefinanceNavDependenciesFactory.create(refinanceModuleParam, this.provideRouterProvider, this.provideMainApiProvider, this.provideEventsApiProvider, this.providePaymentHelpApiProvider, this.provideOtpVerificationApiProvider, this.provideMainNavCommandProvider);
            this.provideRefinanceDependenciesProvider = RefinanceModule_ProvideRefinanceDependenciesFactory.create(refinanceModuleParam, this.provideNetworkApiProvider, this.provideRefinanceNavDependenciesProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider, this.provideUtilsApiProvider, this.provideNfcApiProvider, this.provideDatabaseApiProvider);
            this.provideRefinanceApiProvider = RefinanceModule_ProvideRefinanceApiFactory.create(refinanceModuleParam, this.provideRefinanceDependenciesProvider);
            this.provideAccountRequisitesNavDependenciesProvider = AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory.create(accountRequisitesModuleParam, this.provideRouterProvider);
            // Account requisites also needs the file provider authority string and the Context
            // provider. Both are read here and must be set before this method.
            this.provideAccountRequisitesDependenciesProvider = AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory.create(accountRequisitesModuleParam, this.provideNetworkApiProvider, this.provideAccountRequisitesNavDependenciesProvider, this.provideAuthorityOfFileProvider, this.contextProvider);
            this.provideAccountRequisitesApiProvider = AccountRequisitesModule_ProvideAccountRequisitesApiFactory.create(accountRequisitesModuleParam, this.provideAccountRequisitesDependenciesProvider);
            this.provideRenameProductAliasNavDependenciesProvider = RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory.create(renameProductAliasModuleParam, this.provideRouterProvider, this.provideMainNavCommandProvider);
            this.provideRenameProductAliasDependenciesProvider = RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory.create(renameProductAliasModuleParam, this.provideNetworkApiProvider, this.provideRenameProductAliasNavDependenciesProvider);
            this.provideRenameProductAliasApiProvider = RenameProductAliasModule_ProvideRenameProductAliasApiFactory.create(renameProductAliasModuleParam, this.provideRenameProductAliasDependenciesProvider);
            // Bonus program detail must follow product detail (line 249), because its dependencies
            // on line 267 take provideProductDetailApiProvider. Its API must exist before card
            // info navigation takes it.
            this.providesBonusProgramDetailNavDependenciesProvider = BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory.create(bonusProgramDetailModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.providePaymentsApiProvider, this.provideApiProvider);
            this.provideBonusProgramDetailDependenciesProvider = BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory.create(bonusProgramDetailModuleParam, this.provideNetworkDependenciesProvider, this.providesBonusProgramDetailNavDependenciesProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider, this.provideProductDetailApiProvider, this.provideDatabaseApiProvider);
            this.provideBonusProgramDetailApiProvider = BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory.create(bonusProgramDetailModuleParam, this.provideBonusProgramDetailDependenciesProvider);
            // Card info navigation is created last because it takes almost every feature API built
            // above, plus portfolio company through the unset delegate. Any new API it needs must
            // be assigned above this line, or it captures null.
            this.provideCardInfoNavDependenciesProvider = CardInfoModule_ProvideCardInfoNavDependenciesFactory.create(cardInfoModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideSmsServiceApiProvider, this.provideCardBlockApiProvider, this.provideOperationsApiProvider, this.provideInstallmentsApiProvider, this.provideCardLimitApiProvider, this.provideProductDetailApiProvider, this.provideProfileApiProvider, this.provideBonusProgramPromoApiProvider, this.provideApiProvider, this.provideTransferCardToCardApiProvider, this.provideMe2meApiProvider, this.providePortfolioCompanyApiProvider, this.provideRefinanceApiProvider, this.provideAccountRequisitesApiProvider, this.provideRenameProductAliasApiProvider, this.provideBonusProgramDetailApiProvider, this.provideOtpVerificationApiProvider, this.provideMainNavCommandProvider, this.provideMainApiProvider);
            // Card info dependencies take the navigation provider from the previous line, plus
            // session, app links and common functionality providers. Those are not assigned in
            // this method, so they must be set before it runs.
            this.provideCardInfoDependenciesProvider = CardInfoModule_ProvideCardInfoDependenciesFactory.create(cardInfoModuleParam, this.provideCardInfoNavDependenciesProvider, this.provideNetworkApiProvider, this.provideOfficesAndATMsApiProvider, this.provideOtpVerificationApiProvider, this.provideOperationsApiProvider, this.provideDatabaseApiProvider, this.provideSessionApiProvider, this.provideProductDetailApiProvider, this.provideSpendOperationsApiProvider, this.providePaymentHelpApiProvider, this.provideAppLinksApiProvider, this.provideCommonFunctionalityApiProvider);
            // Card info API is the last assignment. Any provider that needs CardInfoApi has to be
            // wired after this point.
            this.provideCardInfoApiProvider = CardInfoModule_ProvideCardInfoApiFactory.create(cardInfoModuleParam, this.provideCardInfoDependenciesProvider);
        }
    }
}
