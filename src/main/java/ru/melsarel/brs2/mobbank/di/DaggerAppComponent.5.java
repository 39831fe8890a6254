package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;

import com.example.feature_document_list.api.DocumentListApi;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi;
import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.feature_refinance.api.RefinanceApi;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality.di.CommonFunctionalityDependencies;
import ru.melsarel.brs2.common_functionality.navigation.CommonFunctionalityNavDependencies;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.core_app_links.di.AppLinksDependencies;
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.di.ChangeCreditPaymentDateDependencies;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailDependencies;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di.EarlyPaymentDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies;
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.di.FullRepaymentDependencies;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;
import ru.melsarel.brs2.feature_portfolio_company.feature.di.PortfolioCompanyDependencies;
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersDependencies;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.feature_vanta.api.VantaApi;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule_ProvideAppLinksApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule_ProvideAppLinksDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule_ProvideNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ChatModule;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule_ProvideCreditDetailApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule_ProvideCreditDetailDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule_ProvideEarlyPaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.EventsModule;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule_ProvideFullRepaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule_ProvideFullRepaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.OperationsModule;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule_ProvideProfileApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule_ProvideProfileDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule_ProvideProfileNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule_ProvideProfileTransfersApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.profile.featureProfile.di.ProfileDependencies;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;
import ru.melsarel.brs2.utils.api.UtilsApi;

/**
 * Holds the object graph for the app's dependency-injection component. Each dependency is reached
 * through a Provider field, wired once when the component is built.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Every field below is a Provider, not an instance. Nothing is built until get() is called, so
     * wiring order only has to make sure each field is assigned before a later factory reads it.
     * Providers not wrapped in DoubleCheck hand out a new object on every get().
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<NetworkApi> provideNetworkApiProvider;

        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;

        private Provider<DocumentListApi> provideDocumentListApiProvider;

        private Provider<GosuslugiApi> provideGosuslugiApiProvider;

        private Provider<ProfileApi> provideProfileApiProvider;

        private Provider<AppLinksApi> provideAppLinksApiProvider;

        private Provider<AppLinksDependencies> provideAppLinksDependenciesProvider;

        private Provider<Router> provideRouterProvider;

        private Provider<AppLinksNavDependencies> provideAppLinksNavDependenciesProvider;

        private Provider<SessionApi> provideSessionApiProvider;

        private Provider<Context> contextProvider;

        private Provider<CashCreditApi> provideCashCreditApiProvider;

        private Provider<CommonFunctionalityApi> provideCommonFunctionalityApiProvider;

        private Provider<DatabaseApi> provideDatabaseApiProvider;

        private Provider<OpenDepositApi> provideOpenDepositApiProvider;

        private Provider<IssueCardApi> provideIssueCardApiProvider;

        private Provider<IssueVirtualCardApi> provideVirtualIssueCardApiProvider;

        private Provider<PortfolioCompanyApi> providePortfolioCompanyApiProvider;

        private Provider<RefinanceApi> provideRefinanceApiProvider;

        private Provider<PortfolioCompanyNavDependencies> providePortfolioCompanyNavDependenciesProvider;

        private Provider<PortfolioCompanyDependencies> providePortfolioCompanyDependenciesProvider;

        private Provider<CommonFunctionalityNavDependencies> provideCommonFunctionalityNavDependenciesProvider;

        private Provider<CommonFunctionalityDependencies> provideCommonFunctionalityDependenciesProvider;

        private Provider<ProfileTransfersNavDependencies> provideProfileTransfersNavDependenciesProvider;

        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;

        private Provider<ProfileTransfersApi> provideProfileTransfersApiProvider;

        private Provider<ProfileTransfersDependencies> provideProfileTransfersDependenciesProvider;

        private Provider<ProfileNavDependencies> provideProfileNavDependenciesProvider;

        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

        private Provider<PdfViewerApi> provideEventsApiProvider;

        private Provider<SettingsApi> provideSettingsApiProvider;

        private Provider<AccrualsApi> provideAccrualsApiProvider;

        private Provider<SecuritySettingsApi> provideSecuritySettingsApiProvider;

        private Provider<PersonalInformationApi> providePersonalInformationApiProvider;

        private Provider<ChatApi> provideChatApiProvider;

        private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;

        private Provider<VantaApi> provideVantaApiProvider;

        private Provider<ProfileDependencies> provideProfileDependenciesProvider;

        private Provider<UtilsApi> provideUtilsApiProvider;

        private Provider<CreditPaymentApi> provideCreditPaymentApiProvider;

        private Provider<TransferBetweenAccountsApi> provideApiProvider;

        private Provider<EarlyPaymentNavDependencies> provideEarlyPaymentNavDependenciesProvider;

        private Provider<EarlyPaymentDependencies> provideEarlyPaymentDependenciesProvider;

        private Provider<CreditEarlyPaymentApi> provideEarlyPaymentApiProvider;

        private Provider<ChangeCreditPaymentDateNavDependencies> providesChangeCreditPaymentDateNavDependenciesProvider;

        private Provider<ChangeCreditPaymentDateDependencies> provideChangeCreditPaymentDateDependenciesProvider;

        private Provider<ChangeCreditPaymentDateApi> provideChangeCreditPaymentDateApiProvider;

        private Provider<ProductDetailApi> provideProductDetailApiProvider;

        private Provider<OperationsApi> provideOperationsApiProvider;

        private Provider<AccountRequisitesApi> provideAccountRequisitesApiProvider;

        private Provider<RenameProductAliasApi> provideRenameProductAliasApiProvider;

        private Provider<Me2meApi> provideMe2meApiProvider;

        private Provider<CreditDetailNavDependencies> providesCreditDetailNavDependenciesProvider;

        private Provider<CreditFullRepaymentApi> provideFullRepaymentApiProvider;

        private Provider<FullRepaymentDependencies> provideFullRepaymentDependenciesProvider;

        private Provider<FullRepaymentNavDependencies> provideFullRepaymentNavDependenciesProvider;

        private Provider<CreditDetailApi> provideCreditDetailApiProvider;

        private Provider<CreditDetailDependencies> provideCreditDetailDependenciesProvider;

        private Provider<AccountDetailNavDependencies> provideNavDependenciesProvider4;

        /**
         * Wires the app links, portfolio company, common functionality, profile transfers,
         * profile, early payment, change payment date, full repayment, credit detail and account
         * detail providers. Every create call copies the field values it is given at that moment.
         * Any field it reads must therefore already have been assigned before this method runs or
         * earlier in it; a field assigned later is not seen by a factory built here. Most module
         * parameters are unused in this method. They are kept so every initialize step takes the
         * same argument list.
         */
        private void initialize11(final AppModule appModuleParam, final DbModule dbModuleParam,
                final NetworkModule networkModuleParam, final UtilsModule utilsModuleParam,
                final SessionModule sessionModuleParam, final AppLinksModule appLinksModuleParam,
                final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam,
                final SignModule signModuleParam, final NewsModule newsModuleParam,
                final MainModule mainModuleParam, final ProfileModule profileModuleParam,
                final EventsModule eventsModuleParam, final ExchangeRatesModule exchangeRatesModuleParam,
                final ExternalCardModule externalCardModuleParam,
                final ProductShowcaseModule productShowcaseModuleParam,
                final PdfViewerModule pdfViewerModuleParam, final OpenDepositModule openDepositModuleParam,
                final OtpVerificationModule otpVerificationModuleParam,
                final CardInfoModule cardInfoModuleParam, final PaymentsModule paymentsModuleParam,
                final OpenProductAccountModule openProductAccountModuleParam,
                final PaymentsHelpModule paymentsHelpModuleParam,
                final TransferByRequisitesModule transferByRequisitesModuleParam,
                final OfficesAndATMsModule officesAndATMsModuleParam,
                final MobilePaymentModule mobilePaymentModuleParam,
                final SmsServiceModule smsServiceModuleParam, final CardBlockModule cardBlockModuleParam,
                final ContactsModule contactsModuleParam, final CreditDetailModule creditDetailModuleParam,
                final CashCreditModule cashCreditModuleParam, final DepositInfoModule depositInfoModuleParam,
                final OperationsModule operationsModuleParam,
                final EarlyPaymentModule earlyPaymentModuleParam, final IssueCardModule issueCardModuleParam,
                final Me2meModule me2meModuleParam, final ProfileTransfersModule profileTransfersModuleParam,
                final BonusProgramDetailModule bonusProgramDetailModuleParam,
                final ProductDetailModule productDetailModuleParam, final QrScannerModule qrScannerModuleParam,
                final UserPassportModule userPassportModuleParam,
                final TransferByPhoneModule transferByPhoneModuleParam,
                final PersonalInformationModule personalInformationModuleParam,
                final QrPaymentsModule qrPaymentsModuleParam, final InstallmentsModule installmentsModuleParam,
                final TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
                final CardLimitModule cardLimitModuleParam, final FullRepaymentModule fullRepaymentModuleParam,
                final AccountDetailModule accountDetailModule,
                final PaymentByAccrualsModule paymentByAccrualsModuleParam,
                final SecuritySettingsModule securitySettingsModuleParam, final MainMenuModule mainMenuModuleParam,
                final DynamicPaymentsModule dynamicPaymentsModuleParam,
                final IssueVirtualCardModule issueVirtualCardModuleParam,
                final TransferCardToCardModule transferCardToCardModuleParam,
                final PromotionsModule promotionsModuleParam,
                final StandardPaymentModule standardPaymentModuleParam,
                final AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
                final SearchBanksModule searchBanksModuleParam,
                final TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
                final BonusProgramPromoModule bonusProgramPromoModuleParam,
                final MainScreenNotificationsModule mainScreenNotificationsModuleParam,
                final ChatModule chatModuleParam, final ImageViewerModule imageViewerModuleParam,
                final TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
                final SipModule sipModuleParam,
                final ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
                final AccrualsModule accrualsModuleParam, final SettingsModule settingsModuleParam,
                final DocumentListModule documentListModuleParam,
                final CheckUserPassportModule checkUserPassportModuleParam,
                final DynamicSubscriptionModule dynamicSubscriptionModuleParam,
                final TemplateModule templateModuleParam, final PortfolioCompanyModule portfolioCompanyModuleParam,
                final CreditPaymentModule creditPaymentModuleParam,
                final RenameProductAliasModule renameProductAliasModuleParam,
                final InsuranceModule insuranceModuleParam, final SubscriptionsModule subscriptionsModuleParam,
                final RefinanceModule refinanceModuleParam,
                final InsuranceDetailModule insuranceDetailModuleParam,
                final ExternalCardDetailModule externalCardDetailModuleParam,
                final SpendOperationModule spendOperationModuleParam,
                final AccountRequisitesModule accountRequisitesModuleParam,
                final AbroadTransferModule abroadTransferModuleParam,
                final ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
                final TransferAbroadSbpModule transferAbroadSbpModuleParam,
                final CommonFunctionalityModule commonFunctionalityModuleParam,
                final GosuslugiModule gosuslugiModuleParam,
                final TransferToBudgetModule transferToBudgetModuleParam,
                final Confirm3dsModule confirm3dsModuleParam,
                final CreditHistoryModule creditHistoryModuleParam, final BrandLinkModule brandLinkModuleParam,
                final WebViewModule webViewModuleParam, final VantaModule vantaModuleParam,
                final NavigationModule navigationModuleParam,
                final BottomNavigationModule bottomNavigationModuleParam, final Application applicationParam) {
            // The app links dependencies read four provider fields. These must already be set, so
            // this step runs after the network, session, context and app links nav providers are
            // wired.
            AppLinksModule_ProvideAppLinksDependenciesFactory create = AppLinksModule_ProvideAppLinksDependenciesFactory.create(appLinksModuleParam, this.provideAppLinksNavDependenciesProvider, this.provideSessionApiProvider, this.provideNetworkApiProvider, this.contextProvider);
            this.provideAppLinksDependenciesProvider = create;
            // provideAppLinksApiProvider must already hold a DelegateFactory. Other factories may
            // have captured it before this point, and they resolve to the real factory only when
            // get() is called. setDelegate may be called only once per DelegateFactory, so this
            // line must not run twice. Moving the provider to plain assignment would break every
            // factory that captured the placeholder earlier.
            DelegateFactory.setDelegate(this.provideAppLinksApiProvider, AppLinksModule_ProvideAppLinksApiFactory.create(appLinksModuleParam, create));
            // This relies on the app links delegate set on the line above. A get() on the
            // portfolio company dependencies before that delegate was set would fail.
            PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory create2 = PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory.create(portfolioCompanyModuleParam, this.provideNetworkApiProvider, this.providePortfolioCompanyNavDependenciesProvider, this.provideAppLinksApiProvider);
            this.providePortfolioCompanyDependenciesProvider = create2;
            // This is the same delegate pattern as app links. providePortfolioCompanyApiProvider
            // is also passed into the common functionality nav dependencies below, so it must stay
            // the same DelegateFactory object.
            DelegateFactory.setDelegate(this.providePortfolioCompanyApiProvider, PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory.create(portfolioCompanyModuleParam, create2));
            // The nav dependencies provider is assigned inside the argument list. The field is set
            // as a side effect and then also passed as the nav argument. Splitting this into two
            // statements is fine as long as the field is assigned before create3 is built. The nav
            // dependencies reach cash credit, open deposit, issue card, virtual card, portfolio
            // company and refinance APIs. All of these fields must already be set.
            CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory create3 = CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory.create(commonFunctionalityModuleParam, this.provideCommonFunctionalityNavDependenciesProvider = CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory.create(commonFunctionalityModuleParam, this.provideRouterProvider, this.provideCashCreditApiProvider, this.provideOpenDepositApiProvider, this.provideIssueCardApiProvider, this.provideVirtualIssueCardApiProvider, this.providePortfolioCompanyApiProvider, this.provideRefinanceApiProvider), this.provideAppLinksApiProvider, this.provideDatabaseApiProvider, this.provideSessionApiProvider, this.provideNetworkApiProvider);
            this.provideCommonFunctionalityDependenciesProvider = create3;
            // This is the only provider in this method wrapped in DoubleCheck.
            // CommonFunctionalityApi is built once per component and then shared by profile
            // transfers and credit detail. Removing the wrapper would give each consumer its own
            // instance on every get().
            DelegateFactory.setDelegate(this.provideCommonFunctionalityApiProvider, DoubleCheck.provider(CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory.create(commonFunctionalityModuleParam, create3)));
            // This reads provideCommonFunctionalityApiProvider, whose delegate was set just above.
            // It also reads the profile transfers nav, OTP and payment help providers, which must
            // be assigned before this method.
            ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory create4 = ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory.create(profileTransfersModuleParam, this.provideNetworkApiProvider, this.provideProfileTransfersNavDependenciesProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider, this.provideCommonFunctionalityApiProvider);
            this.provideProfileTransfersDependenciesProvider = create4;
            // This step sets the profile transfers delegate. The profile nav dependencies that
            // follow take this provider, so this line has to stay ahead of them.
            DelegateFactory.setDelegate(this.provideProfileTransfersApiProvider, ProfileTransfersModule_ProvideProfileTransfersApiFactory.create(profileTransfersModuleParam, create4));
            // The profile nav dependencies fan out to sixteen providers. The field named
            // provideEventsApiProvider is typed as the PdfViewerApi provider and is passed where
            // that type is expected. The providers are matched by position, so the argument order
            // must follow the factory's create signature.
            ProfileModule_ProvideProfileNavDependenciesFactory create5 = ProfileModule_ProvideProfileNavDependenciesFactory.create(profileModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideMainNavCommandProvider, this.provideProfileTransfersApiProvider, this.providePersonalInformationApiProvider, this.provideSecuritySettingsApiProvider, this.provideAccrualsApiProvider, this.provideSettingsApiProvider, this.provideOtpVerificationApiProvider, this.provideDocumentListApiProvider, this.provideChatApiProvider, this.provideOfficesAndATMsApiProvider, this.provideGosuslugiApiProvider, this.providePaymentHelpApiProvider, this.provideVantaApiProvider);
            this.provideProfileNavDependenciesProvider = create5;
            // create5 is passed directly rather than through the field. It is the same object,
            // assigned on the line above.
            ProfileModule_ProvideProfileDependenciesFactory create6 = ProfileModule_ProvideProfileDependenciesFactory.create(profileModuleParam, this.provideNetworkApiProvider, create5, this.provideUtilsApiProvider, this.provideDatabaseApiProvider, this.provideOtpVerificationApiProvider, this.provideDocumentListApiProvider, this.provideSessionApiProvider, this.providePaymentHelpApiProvider, this.provideGosuslugiApiProvider);
            this.provideProfileDependenciesProvider = create6;
            // This step sets the profile API delegate. Credit detail and account detail nav
            // dependencies below take provideProfileApiProvider. They capture the DelegateFactory
            // itself, so they would still resolve even if this delegate were set after them.
            DelegateFactory.setDelegate(this.provideProfileApiProvider, ProfileModule_ProvideProfileApiFactory.create(profileModuleParam, create6));
            // provideApiProvider is the TransferBetweenAccountsApi provider. The early payment,
            // change payment date, full repayment, credit detail and account detail nav
            // dependencies all share it.
            EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory create7 = EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory.create(earlyPaymentModuleParam, this.provideRouterProvider, this.provideApiProvider, this.provideCreditPaymentApiProvider);
            this.provideEarlyPaymentNavDependenciesProvider = create7;
            EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory create8 = EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory.create(earlyPaymentModuleParam, this.provideNetworkApiProvider, create7, this.provideOtpVerificationApiProvider);
            this.provideEarlyPaymentDependenciesProvider = create8;
            // This is a plain assignment, not a delegate. No factory may read
            // provideEarlyPaymentApiProvider before this line. Credit detail nav and credit detail
            // dependencies below read it, so they must stay after it.
            this.provideEarlyPaymentApiProvider = EarlyPaymentModule_ProvideEarlyPaymentApiFactory.create(earlyPaymentModuleParam, create8);
            ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory create9 = ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory.create(changeCreditPaymentDateModuleParam, this.provideRouterProvider, this.provideApiProvider, this.provideEventsApiProvider, this.provideOtpVerificationApiProvider);
            this.providesChangeCreditPaymentDateNavDependenciesProvider = create9;
            ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory create10 = ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory.create(changeCreditPaymentDateModuleParam, this.provideNetworkApiProvider, create9);
            this.provideChangeCreditPaymentDateDependenciesProvider = create10;
            // This is also a plain assignment. The credit detail nav dependencies on the next step
            // read it, so this block must stay ahead of them.
            this.provideChangeCreditPaymentDateApiProvider = ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory.create(changeCreditPaymentDateModuleParam, create10);
            // This depends on the early payment API and change payment date API fields assigned
            // above. It also depends on the product detail, account requisites, rename alias,
            // Me2me, document list and credit payment providers, which must already be set. Moving
            // this line above those assignments would pass the field's old value into the factory.
            CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory create11 = CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory.create(creditDetailModuleParam, this.provideRouterProvider, this.provideEarlyPaymentApiProvider, this.provideProductDetailApiProvider, this.provideApiProvider, this.provideChangeCreditPaymentDateApiProvider, this.provideDocumentListApiProvider, this.provideCreditPaymentApiProvider, this.provideProfileApiProvider, this.provideAccountRequisitesApiProvider, this.provideRenameProductAliasApiProvider, this.provideEventsApiProvider, this.provideMe2meApiProvider);
            this.providesCreditDetailNavDependenciesProvider = create11;
            FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory create12 = FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory.create(fullRepaymentModuleParam, this.provideRouterProvider, this.provideApiProvider, this.provideCreditPaymentApiProvider);
            this.provideFullRepaymentNavDependenciesProvider = create12;
            FullRepaymentModule_ProvideFullRepaymentDependenciesFactory create13 = FullRepaymentModule_ProvideFullRepaymentDependenciesFactory.create(fullRepaymentModuleParam, this.provideNetworkApiProvider, create12, this.provideOtpVerificationApiProvider);
            this.provideFullRepaymentDependenciesProvider = create13;
            // create14 is kept as a local so it can be passed straight to the credit detail
            // dependencies, avoiding another read of the field.
            FullRepaymentModule_ProvideFullRepaymentApiFactory create14 = FullRepaymentModule_ProvideFullRepaymentApiFactory.create(fullRepaymentModuleParam, create13);
            this.provideFullRepaymentApiProvider = create14;
            // The credit detail dependencies need the full repayment API from create14 and the
            // early payment API. They also need the shared CommonFunctionalityApi, so this step
            // must follow all three.
            CreditDetailModule_ProvideCreditDetailDependenciesFactory create15 = CreditDetailModule_ProvideCreditDetailDependenciesFactory.create(creditDetailModuleParam, this.provideNetworkApiProvider, create11, this.provideOtpVerificationApiProvider, this.provideProductDetailApiProvider, create14, this.provideEarlyPaymentApiProvider, this.provideDatabaseApiProvider, this.provideCommonFunctionalityApiProvider);
            this.provideCreditDetailDependenciesProvider = create15;
            // This is a plain assignment of the credit detail API. It is unscoped, so each get()
            // builds a new CreditDetailApi from create15.
            this.provideCreditDetailApiProvider = CreditDetailModule_ProvideCreditDetailApiFactory.create(creditDetailModuleParam, create15);
            // The account detail nav dependencies capture the router, operations, transfer,
            // product detail, profile, document list, requisites, rename alias, PDF viewer and
            // issue card providers. All of them must be assigned by this point.
            this.provideNavDependenciesProvider4 = AccountDetailModule_ProvideNavDependenciesFactory.create(accountDetailModule, this.provideRouterProvider, this.provideOperationsApiProvider, this.provideApiProvider, this.provideProductDetailApiProvider, this.provideProfileApiProvider, this.provideDocumentListApiProvider, this.provideAccountRequisitesApiProvider, this.provideRenameProductAliasApiProvider, this.provideEventsApiProvider, this.provideIssueCardApiProvider);
        }
    }
}
