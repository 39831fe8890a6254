package ru.melsarel.brs2.mobbank.di;

import com.example.feature_document_list.api.DocumentListApi;
import com.example.feature_document_list.feature.di.DocumentListDependencies;
import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi;
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsDependencies;
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;
import ru.elletix.core_notifications.api.NotificationsApi;
import ru.elletix.core_notifications.feature.di.NotificationsDependencies;
import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi;
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionDependencies;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.di.MainScreenNotificationsDependencies;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_db.di.DatabaseDependencies;
import ru.melsarel.brs2.core_nfc.di.NfcDependencies;
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.featureAddExternalCard.di.ExternalCardDependencies;
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies;
import ru.melsarel.brs2.featureMain.di.MainDependencies;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositDependencies;
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationDependencies;
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_3ds.feature.di.Confirm3dsDependencies;
import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies;
import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferDependencies;
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies;
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailDependencies;
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di.EarlyPaymentDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies;
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.di.FullRepaymentDependencies;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies;
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoDependencies;
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi;
import ru.melsarel.brs2.feature_dynamic_payments.di.DynamicPaymentsDependencies;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_events.di.EventsDependencies;
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies;
import ru.melsarel.brs2.feature_events_api.EventsApi;
import ru.melsarel.brs2.feature_exchange_rates.di.ExchangeRatesDependencies;
import ru.melsarel.brs2.feature_external_card_detail.feature.di.ExternalCardDetailDependencies;
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies;
import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi;
import ru.melsarel.brs2.feature_image_viewer.feature.di.ImageViewerDependencies;
import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies;
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi;
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsDependencies;
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies;
import ru.melsarel.brs2.feature_insurance.di.InsuranceDependencies;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;
import ru.melsarel.brs2.feature_insurance_api.InsuranceApi;
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi;
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailDependencies;
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies;
import ru.melsarel.brs2.feature_issue_card.di.IssueCardDependencies;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_main_menu.feature.di.MainMenuDependencies;
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies;
import ru.melsarel.brs2.feature_me2me.di.Me2meDependencies;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentDependencies;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_news.feature_news.di.NewsDependencies;
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;
import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountDependencies;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsDependencies;
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_payments_help.di.PaymentHelpDependencies;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationDependencies;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;
import ru.melsarel.brs2.feature_portfolio_company.feature.di.PortfolioCompanyDependencies;
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies;
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailDependencies;
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations.di.OperationsDependencies;
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_promotions.di.PromotionsDependencies;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_sign.di.SignDependencies;
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi;
import ru.melsarel.brs2.mobbank.navigation.GlobalBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginNavCommands;
import ru.melsarel.brs2.rest_api.NetworkMonitor;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;
import ru.melsarel.brs2.sign_api.SignApi;

/**
 * Component implementation that holds one Provider per binding the app graph exposes. Feature
 * modules get their Api and Dependencies objects through these fields, so a field's type is what
 * ties it to a binding; its name does not.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Fields are grouped loosely by feature. Each feature usually has a Dependencies provider
     * (what the feature needs) and an Api provider (what it offers), and often a NavDependencies
     * provider for its routes. The Api may be built from the Dependencies, so keep related fields
     * together when adding a feature.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The numeric suffixes (Provider2, Provider3, and so on) only separate provider methods
         * that share a name across different modules. The number does not mean order or priority.
         * Renumbering would not change behaviour, but every place that reads the field would have
         * to follow.
         */
        private Provider<AbroadTransferNavDependencies> provideNavDependenciesProvider3;
        private Provider<AbroadTransferDependencies> provideDependenciesProvider3;
        private Provider<AccountDetailDependencies> provideDependenciesProvider5;
        private Provider<AccountDetailNavDependencies> provideNavDependenciesProvider4;
        private Provider<Confirm3dsDependencies> provideDependenciesProvider2;
        private Provider<Confirm3dsNavDependencies> provideNavDependenciesProvider2;
        private Provider<DatabaseApi> provideDatabaseApiProvider;
        private Provider<DatabaseDependencies> provideDatabaseDependenciesProvider;
        private Provider<DepositInfoApi> provideDepositInfoApiProvider;
        private Provider<DepositInfoDependencies> provideDepositInfoDependenciesProvider;
        private Provider<DocumentListApi> provideDocumentListApiProvider;
        private Provider<DocumentListDependencies> provideDocumentListDependenciesProvider;
        private Provider<DynamicPaymentsApi> provideDynamicPaymentsApiProvider;
        private Provider<DynamicPaymentsDependencies> provideDynamicPaymentsDependenciesProvider;
        private Provider<DynamicSubscriptionApi> provideDynamicSubscriptionApiProvider;
        private Provider<DynamicSubscriptionDependencies> provideDynamicSubscriptionDependenciesProvider;
        private Provider<DynamicSubscriptionNavDependencies> provideDynamicSubscriptionNavDependenciesProvider;
        private Provider<CreditEarlyPaymentApi> provideEarlyPaymentApiProvider;
        private Provider<EarlyPaymentDependencies> provideEarlyPaymentDependenciesProvider;
        private Provider<EarlyPaymentNavDependencies> provideEarlyPaymentNavDependenciesProvider;
        /**
         * The name says Events, but the type is PdfViewerDependencies. Anything reading this field
         * gets the PDF viewer's dependencies, so look up bindings by type rather than by field
         * name.
         */
        private Provider<PdfViewerDependencies> provideEventsDependenciesProvider;
        /**
         * The type here is PdfViewerApi despite the Events name. The Events feature's own
         * providers are the fields ending in 2, further down.
         */
        private Provider<PdfViewerApi> provideEventsApiProvider;
        private Provider<ExchangeRatesApi> provideExchangeRatesApiProvider;
        private Provider<ExchangeRatesDependencies> provideExchangeRatesDependenciesProvider;
        /**
         * This is the PromotionsApi binding. Its suffix 2 only separates it from the
         * SubscriptionsApi field below, which has the same base name.
         */
        private Provider<PromotionsApi> provideFeaturePromotionsApiProvider2;
        private Provider<PromotionsDependencies> provideFeaturePromotionsDependenciesProvider;
        /**
         * The name says Promotions, but this field holds SubscriptionsApi. Code that needs the
         * promotions API must use the field ending in 2 instead.
         */
        private Provider<SubscriptionsApi> provideFeaturePromotionsApiProvider;
        private Provider<PromotionsNavDependencies> provideFeaturePromotionsNavDependenciesProvider;
        private Provider<ExternalCardDependencies> provideDependenciesProvider;
        private Provider<ExternalCardNavDependencies> provideNavDependenciesProvider;
        private Provider<ExternalCardDetailDependencies> provideDependenciesProvider6;
        private Provider<ExternalCardDetailNavDependencies> provideNavDependenciesProvider5;
        private Provider<CreditFullRepaymentApi> provideFullRepaymentApiProvider;
        private Provider<FullRepaymentDependencies> provideFullRepaymentDependenciesProvider;
        private Provider<FullRepaymentNavDependencies> provideFullRepaymentNavDependenciesProvider;
        private Provider<NewsApi> provideNewsApiProvider;
        private Provider<GosuslugiApi> provideGosuslugiApiProvider;
        private Provider<GosuslugiDependencies> provideGosuslugiDependenciesProvider;
        private Provider<GosuslugiNavDependencies> provideGosuslugiNavDependenciesProvider;
        private Provider<ImageViewerApi> provideImageViewerApiProvider;
        private Provider<ImageViewerDependencies> provideImageViewerDependenciesProvider;
        private Provider<ImageViewerNavDependencies> provideImageViewerNavDependenciesProvider;
        private Provider<InstallmentsApi> provideInstallmentsApiProvider;
        private Provider<InstallmentsDependencies> provideInstallmentsDependenciesProvider;
        private Provider<InstallmentsNavDependencies> provideInstallmentsNavDependenciesProvider;
        private Provider<InsuranceApi> provideInsuranceApiProvider;
        private Provider<InsuranceDependencies> provideInsuranceDependenciesProvider;
        private Provider<InsuranceDetailApi> provideInsuranceDetailApiProvider;
        private Provider<InsuranceDetailDependencies> provideInsuranceDetailDependenciesProvider;
        private Provider<InsuranceDetailNavDependencies> provideInsuranceDetailNavDependenciesProvider;
        private Provider<InsuranceNavDependencies> provideInsuranceNavDependenciesProvider;
        private Provider<IssueCardApi> provideIssueCardApiProvider;
        private Provider<IssueCardDependencies> provideIssueCardDependenciesProvider;
        private Provider<IssueCardNavDependencies> provideIssueCardNavDependenciesProvider;
        private Provider<IssueVirtualCardNavDependencies> provideIssueVirtualCardNavDependenciesProvider;
        private Provider<MobilePaymentApi> provideMobilePaymentApiProvider;
        private Provider<MobilePaymentDependencies> provideMobilePaymentDependenciesProvider;
        private Provider<MobilePaymentNavDependencies> provideMobilePaymentNavDependenciesProvider;
        private Provider<NewsDependencies> provideNewsDependenciesProvider;
        private Provider<NewsNavigationDependencies> provideNewsNavigationDependenciesProvider;
        /**
         * Open product account uses the generic provideDependencies and
         * provideNavigationDependencies names. The number 4 only avoids a clash with other modules
         * that use the same method name.
         */
        private Provider<OpenProductAccountDependencies> provideDependenciesProvider4;
        private Provider<OpenProductAccountNavDependencies> provideNavigationDependenciesProvider;
        private Provider<OpenDepositApi> provideOpenDepositApiProvider;
        private Provider<OpenDepositDependencies> provideOpenDepositDependenciesProvider;
        private Provider<OpenDepositNavDependencies> provideOpenDepositNavDependenciesProvider;
        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;
        private Provider<OtpVerificationDependencies> provideOtpVerificationDependenciesProvider;
        private Provider<OtpVerificationNavDependencies> provideOtpVerificationNavDependenciesProvider;
        private Provider<PortfolioCompanyApi> providePortfolioCompanyApiProvider;
        private Provider<PortfolioCompanyDependencies> providePortfolioCompanyDependenciesProvider;
        private Provider<PortfolioCompanyNavDependencies> providePortfolioCompanyNavDependenciesProvider;
        private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;
        private Provider<OfficesAndATMsDependencies> provideOfficesAndATMsDependenciesProvider;
        private Provider<OfficesAndATMsNavDependencies> provideOfficesAndATMsNavDependenciesProvider;
        private Provider<OperationsApi> provideOperationsApiProvider;
        private Provider<OperationsDependencies> provideOperationsDependenciesProvider;
        private Provider<OperationsNavDependencies> provideOperationsNavDependenciesProvider;
        private Provider<PaymentByAccrualsApi> providePaymentByAccrualsProvider;
        private Provider<PaymentByAccrualsDependencies> providePaymentByAccrualsDependenciesProvider;
        private Provider<PaymentByAccrualsNavDependencies> providePaymentByAccrualsNavDependenciesProvider;
        private Provider<PaymentsApi> providePaymentsApiProvider;
        private Provider<PaymentsDependencies> providePaymentsDependenciesProvider;
        private Provider<PaymentsNavDependencies> providePaymentsNavDependenciesProvider;
        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;
        /**
         * The name ordering differs from the neighbouring payment-help fields, but the type
         * PaymentHelpDependencies identifies the binding.
         */
        private Provider<PaymentHelpDependencies> provideDependenciesPaymentsHelpProvider;
        private Provider<PaymentHelpNavDependencies> providePaymentHelpNavDependenciesProvider;
        private Provider<PersonalInformationApi> providePersonalInformationApiProvider;
        private Provider<PersonalInformationDependencies> providePersonalInformationDependenciesProvider;
        private Provider<ProductDetailApi> provideProductDetailApiProvider;
        private Provider<ProductDetailDependencies> provideProductDetailDependenciesProvider;
        private Provider<ProductDetailNavDependencies> provideProductDetailNavDependenciesProvider;
        private Provider<MainMenuApi> provideMainMenuApiProvider;
        private Provider<MainMenuDependencies> provideMainMenuDependenciesProvider;
        private Provider<MainMenuNavDependencies> provideMainMenuNavDependenciesProvider;
        private Provider<NfcDependencies> provideNfcDependenciesProvider;
        private Provider<NfcApi> provideNfcApiProvider;
        private Provider<NfcNavDependencies> provideNfcNavDependenciesProvider;
        private Provider<NetworkDependencies> provideNetworkDependenciesProvider;
        private Provider<NetworkApi> provideNetworkApiProvider;
        /**
         * Two payment caches are bound under different types. PaymentsCache and
         * PaymentsCacheWithStructure are separate bindings, so a consumer receives whichever type
         * it asks for. Swapping them at an injection site would change which cache is used.
         */
        private Provider<PaymentsCache> providePaymentsCacheProvider;
        private Provider<PaymentsCacheWithStructure> providePaymentsCacheNewProvider;
        private Provider<PrefsManager> providePrefsManagerProvider;
        private Provider<NetworkMonitor> provideNetworkMonitorProvider;
        /**
         * A single NavigatorHolder binding is exposed for the whole component. Screens attach and
         * detach navigators through whatever instance this provider returns.
         */
        private Provider<NavigatorHolder> provideNavigatorHolderProvider;
        /**
         * The $app_gmsRelease part is how Kotlin names an internal member declared in the
         * app_gmsRelease module. Java code must use the full name, and renaming the module or
         * build variant changes it.
         */
        private Provider<GlobalBottomNavigation> provideGlobalBottomNavigation$app_gmsReleaseProvider;
        private Provider<PreloginBottomNavigation> providePreloginBottomNavigation$app_gmsReleaseProvider;
        private Provider<MainBottomNavigation> provideMainBottomNavigation$app_gmsReleaseProvider;
        /**
         * The prelogin and main flows each have their own bottom navigation and their own command
         * source. A command provider should be paired with the navigation of the same flow.
         */
        private Provider<PreloginNavCommands> providePreloginNavCommandsProvider;
        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;
        /**
         * The Login in these names is a SignDependencies and SignApi binding. The type decides
         * what is injected.
         */
        private Provider<SignDependencies> provideLoginDependenciesProvider;
        private Provider<SignApi> provideLoginApiProvider;
        /**
         * A use case from the payments feature is bound directly at app level, so other features
         * can read the accruals count without depending on the payments Api.
         */
        private Provider<NewAccrualsCountUseCase> provideNewAccrualsCountUseCaseProvider;
        private Provider<MainNavDependencies> provideMainNavigationDependenciesProvider;
        private Provider<MainApi> provideMainApiProvider;
        private Provider<MainDependencies> provideMainDependenciesProvider;
        /**
         * A shared MutableStateFlow<Boolean> that gates touch event dispatch. Every holder of this
         * binding can both read and write the flag, so writes from one screen are seen by all
         * other collectors. The binding's type is generic and unqualified; a second
         * MutableStateFlow<Boolean> binding in the graph would need a qualifier to tell them
         * apart.
         */
        private Provider<MutableStateFlow<Boolean>> provideDispatchTouchEventEnablingStateProvider;
        private Provider<NotificationsDependencies> provideNotificationsDependenciesProvider;
        private Provider<NotificationsApi> provideNotificationsApiProvider;
        private Provider<MainScreenNotificationsNavDependencies> provideMainScreenNotificationsNavDependenciesProvider;
        private Provider<MainScreenNotificationsDependencies> provideMainScreenNotificationsDependenciesProvider;
        private Provider<MainScreenNotificationsApi> provideMainScreenNotificationsApiProvider;
        /**
         * These are the real Events feature bindings (EventsDependencies, EventsApi). They carry
         * suffix 2 because the unsuffixed names are already taken by the PDF viewer fields above.
         */
        private Provider<EventsDependencies> provideEventsDependenciesProvider2;
        private Provider<EventsApi> provideEventsApiProvider2;
        /**
         * Events uses NavigationDependencies rather than NavDependencies, following the naming of
         * its own navigation package.
         */
        private Provider<EventsNavigationDependencies> provideEventsNavigationDependenciesProvider;
        /**
         * Me2me has no navigation dependencies field here; only its Api and Dependencies are
         * bound.
         */
        private Provider<Me2meApi> provideMe2meApiProvider;
        private Provider<Me2meDependencies> provideMe2meDependenciesProvider;
    }
}
