package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.feature_credit_payment.feature.di.CreditPaymentDependencies;
import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies;
import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi;
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionDependencies;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.elletix.feature_search_banks.api.SearchBanksApi;
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi;
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi;
import ru.elletix.feature_transfer_abroad_sbp.feature.di.TransferAbroadSbpDependencies;
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies;
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi;
import ru.elletix.feature_transfer_to_budget.feature.di.TransferToBudgetDependencies;
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi;
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi;
import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferDependencies;
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsDependencies;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsDependencies;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationDependencies;
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi;
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsDependencies;
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule_ApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule_ProvideAccrualsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule_ProvideAccrualsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule_ProvideAccrualsNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule_ProvideCreditPaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule_ProvideCreditPaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.OperationsModule;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule_ProvidePaymentsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule_ProvidePaymentsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule_ProvidePersonalInformationApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule_ProvidePersonalInformationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.SipModule;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule_ProvideFeaturePromotionsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule_ProvideSubscriptionsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule_ProvideTransferToBudgetComponentFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.VantaModule;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

/**
 * Entry point for the application object graph. All wiring happens inside the nested
 * implementation class, which is final and private to keep the graph closed to outside
 * construction.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding that other bindings depend on. Each factory keeps the
     * Provider reference it was given at create time, not the field itself. A field that is still
     * null when a factory is created stays null inside that factory even if the field is assigned
     * later.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Holds the Confirm3dsApi binding. Besides this field's type, only the PaymentsModule and
         * CreditPaymentModule navigation factories below read it.
         */
        private Provider<Confirm3dsApi> apiProvider;

        /**
         * Holds the AbroadTransferApi binding. It is assigned in initialize7 at the end of the
         * abroad-transfer chain and then passed to the payments navigation factory.
         */
        private Provider<AbroadTransferApi> apiProvider2;

        private Provider<Context> contextProvider;

        private Provider<AccrualsApi> provideAccrualsApiProvider;

        private Provider<AccrualsDependencies> provideAccrualsDependenciesProvider;

        private Provider<AccrualsNavDependencies> provideAccrualsNavDependenciesProvider;

        private Provider<TransferBetweenAccountsApi> provideApiProvider;

        private Provider<ExternalCardApi> provideApiProvider2;

        private Provider<AppLinksApi> provideAppLinksApiProvider;

        private Provider<String> provideAuthorityOfFileProvider;

        private Provider<CheckUserPassportApi> provideCheckUserPassportApiProvider;

        private Provider<CommonFunctionalityApi> provideCommonFunctionalityApiProvider;

        private Provider<ContactsApi> provideContactsApiProvider;

        private Provider<CreditPaymentApi> provideCreditPaymentApiProvider;

        private Provider<CreditPaymentDependencies> provideCreditPaymentDependenciesProvider;

        private Provider<CreditPaymentNavDependencies> provideCreditPaymentNavDependenciesProvider;

        private Provider<DatabaseApi> provideDatabaseApiProvider;

        private Provider<AbroadTransferDependencies> provideDependenciesProvider3;

        private Provider<DynamicPaymentsApi> provideDynamicPaymentsApiProvider;

        private Provider<DynamicSubscriptionApi> provideDynamicSubscriptionApiProvider;

        private Provider<DynamicSubscriptionDependencies> provideDynamicSubscriptionDependenciesProvider;

        private Provider<DynamicSubscriptionNavDependencies> provideDynamicSubscriptionNavDependenciesProvider;

        /**
         * The field name stands as it is, but the type it carries is PdfViewerApi. The
         * credit-payment, transfer-abroad-SBP and transfer-to-budget navigation factories receive
         * it under that type.
         */
        private Provider<PdfViewerApi> provideEventsApiProvider;

        /**
         * The field name stands as it is, but it carries SubscriptionsApi. It is built by
         * SubscriptionsModule and consumed by the payments navigation and payments dependency
         * factories.
         */
        private Provider<SubscriptionsApi> provideFeaturePromotionsApiProvider;

        private Provider<MainMenuApi> provideMainMenuApiProvider;

        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

        private Provider<Me2meApi> provideMe2meApiProvider;

        private Provider<MobilePaymentApi> provideMobilePaymentApiProvider;

        private Provider<AbroadTransferNavDependencies> provideNavDependenciesProvider3;

        private Provider<NetworkApi> provideNetworkApiProvider;

        private Provider<NetworkDependencies> provideNetworkDependenciesProvider;

        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;

        private Provider<PaymentByAccrualsApi> providePaymentByAccrualsProvider;

        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;

        private Provider<PaymentsApi> providePaymentsApiProvider;

        private Provider<PaymentsDependencies> providePaymentsDependenciesProvider;

        private Provider<PaymentsNavDependencies> providePaymentsNavDependenciesProvider;

        private Provider<PersonalInformationApi> providePersonalInformationApiProvider;

        private Provider<PersonalInformationDependencies> providePersonalInformationDependenciesProvider;

        private Provider<QrScannerApi> provideQrScannerApiProvider;

        private Provider<Router> provideRouterProvider;

        private Provider<SearchBanksApi> provideSearchBanksApiProvider;

        private Provider<SessionApi> provideSessionApiProvider;

        private Provider<StandardPaymentApi> provideStandardPaymentApiProvider;

        private Provider<SubscriptionsDependencies> provideSubscriptionsDependenciesProvider;

        private Provider<SubscriptionsNavDependencies> provideSubscriptionsNavDependenciesProvider;

        private Provider<TransferByRequisitesApi> provideTBRApiProvider;

        private Provider<TransferToJuridicalPersonApi> provideTJPApiProvider;

        private Provider<TemplateApi> provideTemplateApiProvider;

        private Provider<TransferAbroadByRequisitesApi> provideTransferAbroadByRequisitesApiProvider;

        private Provider<TransferAbroadSbpApi> provideTransferAbroadSbpApiProvider;

        private Provider<TransferAbroadSbpDependencies> provideTransferAbroadSbpDependenciesProvider;

        private Provider<TransferAbroadSbpNavDependencies> provideTransferAbroadSbpNavDependenciesProvider;

        private Provider<TransferByPhoneApi> provideTransferByPhoneApiProvider;

        private Provider<TransferCardToCardApi> provideTransferCardToCardApiProvider;

        private Provider<TransferToBudgetApi> provideTransferToBudgetComponentProvider;

        private Provider<TransferToBudgetDependencies> provideTransferToBudgetDependenciesProvider;

        private Provider<TransferToBudgetNavDependencies> provideTransferToBudgetNavDependenciesProvider;

        private Provider<UserPassportApi> provideUserPassportApiProvider;

        private Provider<PersonalInformationNavDependencies> providesPersonalInformationNavDependenciesProvider;

        /**
         * One step in a chain of initialization methods that split the graph setup. Every module
         * parameter is passed in even though only a few are used here. Providers read but not
         * assigned in this method, such as provideNetworkApiProvider, provideRouterProvider,
         * provideMainNavCommandProvider, provideOtpVerificationApiProvider and
         * providePaymentHelpApiProvider, must already be set by earlier steps. Factories capture
         * the reference at create time, so a missing value would surface later as a failure inside
         * get(). Within this method each feature follows the same order: navigation dependencies,
         * then dependencies, then the Api. A later feature may consume an earlier feature's Api,
         * so the blocks cannot be freely reordered.
         */
        private void initialize7(final AppModule appModuleParam,
                final DbModule dbModuleParam, final NetworkModule networkModuleParam,
                final UtilsModule utilsModuleParam, final SessionModule sessionModuleParam,
                final AppLinksModule appLinksModuleParam,
                final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam,
                final SignModule signModuleParam, final NewsModule newsModuleParam,
                final MainModule mainModuleParam, final ProfileModule profileModuleParam,
                final EventsModule eventsModuleParam,
                final ExchangeRatesModule exchangeRatesModuleParam,
                final ExternalCardModule externalCardModuleParam,
                final ProductShowcaseModule productShowcaseModuleParam,
                final PdfViewerModule pdfViewerModuleParam,
                final OpenDepositModule openDepositModuleParam,
                final OtpVerificationModule otpVerificationModuleParam,
                final CardInfoModule cardInfoModuleParam, final PaymentsModule paymentsModuleParam,
                final OpenProductAccountModule openProductAccountModuleParam,
                final PaymentsHelpModule paymentsHelpModuleParam,
                final TransferByRequisitesModule transferByRequisitesModuleParam,
                final OfficesAndATMsModule officesAndATMsModuleParam,
                final MobilePaymentModule mobilePaymentModuleParam,
                final SmsServiceModule smsServiceModuleParam, final CardBlockModule cardBlockModuleParam,
                final ContactsModule contactsModuleParam,
                final CreditDetailModule creditDetailModuleParam,
                final CashCreditModule cashCreditModuleParam,
                final DepositInfoModule depositInfoModuleParam,
                final OperationsModule operationsModuleParam,
                final EarlyPaymentModule earlyPaymentModuleParam,
                final IssueCardModule issueCardModuleParam, final Me2meModule me2meModuleParam,
                final ProfileTransfersModule profileTransfersModuleParam,
                final BonusProgramDetailModule bonusProgramDetailModuleParam,
                final ProductDetailModule productDetailModuleParam,
                final QrScannerModule qrScannerModuleParam,
                final UserPassportModule userPassportModuleParam,
                final TransferByPhoneModule transferByPhoneModuleParam,
                final PersonalInformationModule personalInformationModuleParam,
                final QrPaymentsModule qrPaymentsModuleParam,
                final InstallmentsModule installmentsModuleParam,
                final TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
                final CardLimitModule cardLimitModuleParam,
                final FullRepaymentModule fullRepaymentModuleParam,
                final AccountDetailModule accountDetailModuleParam,
                final PaymentByAccrualsModule paymentByAccrualsModuleParam,
                final SecuritySettingsModule securitySettingsModuleParam,
                final MainMenuModule mainMenuModuleParam,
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
                final TemplateModule templateModuleParam,
                final PortfolioCompanyModule portfolioCompanyModuleParam,
                final CreditPaymentModule creditPaymentModuleParam,
                final RenameProductAliasModule renameProductAliasModuleParam,
                final InsuranceModule insuranceModuleParam,
                final SubscriptionsModule subscriptionsModuleParam,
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
                final CreditHistoryModule creditHistoryModuleParam,
                final BrandLinkModule brandLinkModuleParam, final WebViewModule webViewModuleParam,
                final VantaModule vantaModuleParam, final NavigationModule navigationModuleParam,
                final BottomNavigationModule bottomNavigationModuleParam,
                final Application applicationParam) {
            // Dynamic subscription comes first because the accruals navigation factory below takes
            // provideDynamicSubscriptionApiProvider. Both that factory and the payments navigation
            // factory capture the reference at create time.
            provideDynamicSubscriptionDependenciesProvider = DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory.create(dynamicSubscriptionModuleParam,
                    provideNetworkApiProvider, provideDynamicSubscriptionNavDependenciesProvider,
                    provideOtpVerificationApiProvider, providePaymentHelpApiProvider);
            // The Api factory wraps the dependencies provider assigned on the previous line, so
            // the two statements must stay in this order.
            provideDynamicSubscriptionApiProvider = DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory.create(dynamicSubscriptionModuleParam,
                    provideDynamicSubscriptionDependenciesProvider);

            // Depends on provideDynamicSubscriptionApiProvider from the block above. Moving this
            // block earlier would hand the factory an unassigned provider.
            provideAccrualsNavDependenciesProvider = AccrualsModule_ProvideAccrualsNavDependenciesFactory.create(accrualsModuleParam,
                    provideRouterProvider, provideMainNavCommandProvider, provideDynamicSubscriptionApiProvider,
                    provideContactsApiProvider);
            // Both inputs specific to accruals were created just above. The network and
            // payment-help providers come from earlier initialization steps.
            provideAccrualsDependenciesProvider = AccrualsModule_ProvideAccrualsDependenciesFactory.create(accrualsModuleParam,
                    provideNetworkApiProvider, provideAccrualsNavDependenciesProvider, providePaymentHelpApiProvider);
            // provideAccrualsApiProvider is a delegate created earlier; bind its real factory here
            DelegateFactory.setDelegate(provideAccrualsApiProvider,
                    AccrualsModule_ProvideAccrualsApiFactory.create(accrualsModuleParam, provideAccrualsDependenciesProvider));

            // Takes nine providers. It includes the ExternalCardApi binding (provideApiProvider2),
            // PaymentsApi and the Confirm3dsApi binding, all of which are read here rather than
            // assigned.
            provideCreditPaymentNavDependenciesProvider = CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory.create(creditPaymentModuleParam,
                    provideRouterProvider, provideEventsApiProvider, provideTemplateApiProvider,
                    provideMainNavCommandProvider, provideApiProvider2, providePaymentHelpApiProvider,
                    providePaymentsApiProvider, apiProvider);
            // Wraps the navigation dependencies from the previous statement together with network,
            // payment-help, OTP and template providers.
            provideCreditPaymentDependenciesProvider = CreditPaymentModule_ProvideCreditPaymentDependenciesFactory.create(creditPaymentModuleParam,
                    provideNetworkApiProvider, provideCreditPaymentNavDependenciesProvider, providePaymentHelpApiProvider,
                    provideOtpVerificationApiProvider, provideTemplateApiProvider);
            // This is the credit-payment Api that the payments navigation factory later receives.
            // It must be assigned before that factory is created.
            provideCreditPaymentApiProvider = CreditPaymentModule_ProvideCreditPaymentApiFactory.create(creditPaymentModuleParam,
                    provideCreditPaymentDependenciesProvider);

            // The subscriptions chain needs only router, main navigation command and payment-help
            // providers for navigation. It depends on no other feature Api built in this method.
            provideSubscriptionsNavDependenciesProvider = SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory.create(subscriptionsModuleParam,
                    provideRouterProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider);
            // Argument order differs from the sibling modules here. OTP comes before the
            // navigation dependencies, and it must match the factory's create signature.
            provideSubscriptionsDependenciesProvider = SubscriptionsModule_ProvideSubscriptionsDependenciesFactory.create(subscriptionsModuleParam,
                    provideNetworkApiProvider, provideOtpVerificationApiProvider, provideSubscriptionsNavDependenciesProvider,
                    providePaymentHelpApiProvider);
            // Assigns the SubscriptionsApi field. The payments navigation and payments dependency
            // factories both read it, so this line must precede them.
            provideFeaturePromotionsApiProvider = SubscriptionsModule_ProvideFeaturePromotionsApiFactory.create(subscriptionsModuleParam,
                    provideSubscriptionsDependenciesProvider);

            // Six providers, all assigned outside this method. The SBP abroad chain therefore has
            // no ordering constraint relative to the blocks above it.
            provideTransferAbroadSbpNavDependenciesProvider = TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory.create(transferAbroadSbpModuleParam,
                    provideRouterProvider, provideEventsApiProvider, providePaymentHelpApiProvider,
                    provideContactsApiProvider, provideOtpVerificationApiProvider, provideMainNavCommandProvider);
            // Adds provideCommonFunctionalityApiProvider on top of the usual network, navigation,
            // payment-help and OTP inputs.
            provideTransferAbroadSbpDependenciesProvider = TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory.create(transferAbroadSbpModuleParam,
                    provideNetworkApiProvider, provideTransferAbroadSbpNavDependenciesProvider, providePaymentHelpApiProvider,
                    provideOtpVerificationApiProvider, provideCommonFunctionalityApiProvider);
            // Must precede the abroad-transfer navigation factory, which takes this provider as
            // one of its five feature Apis.
            provideTransferAbroadSbpApiProvider = TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory.create(transferAbroadSbpModuleParam,
                    provideTransferAbroadSbpDependenciesProvider);

            // Abroad transfer aggregates other transfer features. Its inputs are the
            // by-requisites, card-to-card, standard-payment, SBP-abroad and dynamic-payments Apis.
            // Of these, only the SBP one is assigned in this method, at the line above.
            provideNavDependenciesProvider3 = AbroadTransferModule_ProvideNavDependenciesFactory.create(abroadTransferModuleParam,
                    provideRouterProvider, provideTransferAbroadByRequisitesApiProvider,
                    provideTransferCardToCardApiProvider, provideStandardPaymentApiProvider,
                    provideTransferAbroadSbpApiProvider, provideDynamicPaymentsApiProvider);
            // Unlike the other modules, these dependencies take only the navigation provider, with
            // no network or OTP input.
            provideDependenciesProvider3 = AbroadTransferModule_ProvideDependenciesFactory.create(abroadTransferModuleParam,
                    provideNavDependenciesProvider3);
            // Assigns apiProvider2. The payments navigation factory below reads it, so this block
            // has to stay ahead of the payments block.
            apiProvider2 = AbroadTransferModule_ApiFactory.create(abroadTransferModuleParam, provideDependenciesProvider3);

            // Personal information navigation needs the user passport and contacts Apis from
            // earlier steps, plus router and main navigation.
            providesPersonalInformationNavDependenciesProvider = PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory.create(personalInformationModuleParam,
                    provideRouterProvider, provideUserPassportApiProvider, provideMainNavCommandProvider,
                    provideContactsApiProvider);
            // This is the only dependency factory in this method that takes NetworkDependencies
            // instead of NetworkApi. It also takes the application Context, the database Api and a
            // String provider for the file authority.
            providePersonalInformationDependenciesProvider = PersonalInformationModule_ProvidePersonalInformationDependenciesFactory.create(personalInformationModuleParam,
                    provideNetworkDependenciesProvider, providesPersonalInformationNavDependenciesProvider, contextProvider,
                    provideOtpVerificationApiProvider, provideDatabaseApiProvider, provideAuthorityOfFileProvider);
            // Must be assigned before the transfer-to-budget navigation factory, which takes
            // providePersonalInformationApiProvider as its last argument.
            providePersonalInformationApiProvider = PersonalInformationModule_ProvidePersonalInformationApiFactory.create(personalInformationModuleParam,
                    providePersonalInformationDependenciesProvider);

            // Consumes the personal information Api from the block above and the search-banks Api
            // from an earlier step. This is why the transfer-to-budget block comes after personal
            // information.
            provideTransferToBudgetNavDependenciesProvider = TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory.create(transferToBudgetModuleParam,
                    provideRouterProvider, provideTemplateApiProvider, providePaymentsApiProvider,
                    provideEventsApiProvider, provideSearchBanksApiProvider, providePaymentHelpApiProvider,
                    provideMainNavCommandProvider, providePersonalInformationApiProvider);
            // Includes the check-user-passport Api in addition to the shared network,
            // payment-help, OTP and template inputs.
            provideTransferToBudgetDependenciesProvider = TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory.create(transferToBudgetModuleParam,
                    provideNetworkApiProvider, provideTransferToBudgetNavDependenciesProvider, provideCheckUserPassportApiProvider,
                    providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideTemplateApiProvider);
            // The field name says Component, but it carries TransferToBudgetApi. It is consumed as
            // the last argument of the payments navigation factory.
            provideTransferToBudgetComponentProvider = TransferToBudgetModule_ProvideTransferToBudgetComponentFactory.create(transferToBudgetModuleParam,
                    provideTransferToBudgetDependenciesProvider);

            // Payments navigation aggregates twenty-four feature providers, which is why its block
            // is last. Among them, six are assigned earlier in this method: dynamic subscription,
            // credit payment, subscriptions, abroad transfer, SBP abroad and transfer to budget.
            // provideAccrualsApiProvider is the delegate, so it can be passed even though its
            // target was set above.
            providePaymentsNavDependenciesProvider = PaymentsModule_ProvidePaymentsNavDependenciesFactory.create(paymentsModuleParam,
                    provideRouterProvider, provideTBRApiProvider, provideTransferByPhoneApiProvider,
                    provideMobilePaymentApiProvider, provideMe2meApiProvider, provideApiProvider,
                    provideQrScannerApiProvider, provideMainMenuApiProvider, provideDynamicPaymentsApiProvider,
                    providePaymentByAccrualsProvider, provideTransferCardToCardApiProvider,
                    provideStandardPaymentApiProvider, provideTransferAbroadByRequisitesApiProvider,
                    provideTJPApiProvider, provideAccrualsApiProvider, providePaymentHelpApiProvider,
                    provideDynamicSubscriptionApiProvider, provideContactsApiProvider, provideCreditPaymentApiProvider,
                    provideFeaturePromotionsApiProvider, provideTemplateApiProvider, apiProvider2,
                    provideTransferAbroadSbpApiProvider, provideTransferToBudgetComponentProvider);
            // Payments dependencies reuse the navigation provider from the previous statement.
            // They also reuse the contacts, template, OTP, payment-help and subscriptions
            // providers also given to navigation, plus session, app links, database and context.
            providePaymentsDependenciesProvider = PaymentsModule_ProvidePaymentsDependenciesFactory.create(paymentsModuleParam,
                    provideNetworkApiProvider, providePaymentsNavDependenciesProvider, provideContactsApiProvider,
                    provideDatabaseApiProvider, contextProvider, provideSessionApiProvider, provideAppLinksApiProvider,
                    provideTemplateApiProvider, provideOtpVerificationApiProvider, provideFeaturePromotionsApiProvider,
                    providePaymentHelpApiProvider, provideCommonFunctionalityApiProvider);
        }

    }
}
