package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule_ProvidePrefsManagerFactory;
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
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule_ProvidePreloginNavCommandsFactory;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory;
import ru.melsarel.brs2.mobbank.navigation.GlobalBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginNavCommands;
import ru.melsarel.brs2.rest_api.NetworkMonitor;
import ru.melsarel.brs2.sign_api.SignApi;

@DaggerGenerated
public final class DaggerAppComponent {

    private static final class AppComponentImpl implements AppComponent {
        private Provider<CommonFunctionalityApi> provideCommonFunctionalityApiProvider;
        private Provider<DatabaseApi> provideDatabaseApiProvider;
        private Provider<NetworkApi> provideNetworkApiProvider;
        private Provider<PaymentsApi> providePaymentsApiProvider;
        private Provider<PromotionsApi> provideFeaturePromotionsApiProvider2;
        private Provider<PrefsManager> providePrefsManagerProvider;
        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;
        private Provider<ProductsTargetList> provideProductsTargetListProvider;
        private Provider<PaymentsCache> providePaymentsCacheProvider;
        private Provider<ProductsCache> provideProductsCacheProvider;
        private Provider<PaymentsCacheWithStructure> providePaymentsCacheNewProvider;
        private Provider<BannersCache> provideBannersCacheProvider;
        private Provider<NetworkMonitor> provideNetworkMonitorProvider;
        private Provider<PromotionsNewUseCase> providePromotionNewUseCaseProvider;
        private Provider<NewAccrualsCountUseCase> provideNewAccrualsCountUseCaseProvider;
        private Provider<SignApi> provideLoginApiProvider;
        private Provider<ChatApi> provideChatApiProvider;
        private Provider<ChatViewModelApi> provideChatViewModelApiProvider;
        private Provider<Router> provideRouterProvider;
        private Provider<PreloginNavCommands> providePreloginNavCommandsProvider;
        private Provider<PreloginBottomNavigation> providePreloginBottomNavigation$app_gmsReleaseProvider;
        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;
        private Provider<MainBottomNavigation> provideMainBottomNavigation$app_gmsReleaseProvider;
        private Provider<GlobalBottomNavigation> provideGlobalBottomNavigation$app_gmsReleaseProvider;

        /**
         * Creates the bottom navigation providers and the payment, product,
         * banner, network monitor and promotion providers from the given modules.
         */
        private void initialize13(AppModule module, DbModule module1, NetworkModule module2, UtilsModule module3,
                SessionModule module4, AppLinksModule module5, NotificationsModule module6, NfcModule module7,
                SignModule module8, NewsModule module9, MainModule module10, ProfileModule module11,
                EventsModule module12, ExchangeRatesModule module13, ExternalCardModule module14,
                ProductShowcaseModule module15, PdfViewerModule module16, OpenDepositModule module17,
                OtpVerificationModule module18, CardInfoModule module19, PaymentsModule module20,
                OpenProductAccountModule module21, PaymentsHelpModule module22, TransferByRequisitesModule module23,
                OfficesAndATMsModule module24, MobilePaymentModule module25, SmsServiceModule module26,
                CardBlockModule module27, ContactsModule module28, CreditDetailModule module29,
                CashCreditModule module30, DepositInfoModule module31, OperationsModule module32,
                EarlyPaymentModule module33, IssueCardModule module34, Me2meModule module35,
                ProfileTransfersModule module36, BonusProgramDetailModule module37, ProductDetailModule module38,
                QrScannerModule module39, UserPassportModule module40, TransferByPhoneModule module41,
                PersonalInformationModule module42, QrPaymentsModule module43, InstallmentsModule module44,
                TransferBetweenAccountsModule module45, CardLimitModule module46, FullRepaymentModule module47,
                AccountDetailModule module48, PaymentByAccrualsModule module49, SecuritySettingsModule module50,
                MainMenuModule module51, DynamicPaymentsModule module52, IssueVirtualCardModule module53,
                TransferCardToCardModule module54, PromotionsModule module55, StandardPaymentModule module56,
                AddDocumentsForCreditModule module57, SearchBanksModule module58,
                TransferAbroadByRequisitesModule module59, BonusProgramPromoModule module60,
                MainScreenNotificationsModule module61, ChatModule module62, ImageViewerModule module63,
                TransferToJuridicalPersonModule module64, SipModule module65, ChangeCreditPaymentDateModule module66,
                AccrualsModule module67, SettingsModule module68, DocumentListModule module69,
                CheckUserPassportModule module70, DynamicSubscriptionModule module71, TemplateModule module72,
                PortfolioCompanyModule module73, CreditPaymentModule module74, RenameProductAliasModule module75,
                InsuranceModule module76, SubscriptionsModule module77, RefinanceModule module78,
                InsuranceDetailModule module79, ExternalCardDetailModule module80, SpendOperationModule module81,
                AccountRequisitesModule module82, AbroadTransferModule module83, ClientInfoConfirmationModule module84,
                TransferAbroadSbpModule module85, CommonFunctionalityModule module86, GosuslugiModule module87,
                TransferToBudgetModule module88, Confirm3dsModule module89, CreditHistoryModule module90,
                BrandLinkModule module91, WebViewModule module92, VantaModule module93, NavigationModule module94,
                BottomNavigationModule module95, Application application) {
            // The factory is kept in a local as well as the field so the next statement can hand
            // the same unscoped prelogin command factory to the prelogin navigation; the cast only
            // narrows the assignment result back to the factory type.
            BottomNavigationModule_ProvidePreloginNavCommandsFactory preloginNavCommandsFactory = (BottomNavigationModule_ProvidePreloginNavCommandsFactory) (providePreloginNavCommandsProvider = BottomNavigationModule_ProvidePreloginNavCommandsFactory.create(module95,
                    provideLoginApiProvider));
            // Uses the router provider and the prelogin command factory from the line above; the
            // router field must already be assigned by an earlier initialize step, since a field
            // read here is captured by value and is not looked up again later.
            providePreloginBottomNavigation$app_gmsReleaseProvider = BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory.create(module95,
                    provideRouterProvider, preloginNavCommandsFactory);
            // As with the prelogin path, the field and the local share one factory instance, and
            // the local is what the global navigation below receives. The main command provider
            // must already be set before this call.
            BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory mainBottomNavigationFactory = (BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory) (provideMainBottomNavigation$app_gmsReleaseProvider = BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory.create(module95,
                    provideRouterProvider, provideMainNavCommandProvider));
            // Only the global bottom navigation is wrapped in DoubleCheck here, so it is built
            // once per component and reused, while the prelogin and main navigations it receives
            // stay unscoped and are created anew on each get. It must be created after both
            // navigation providers, because it reads their fields at this point and a null field
            // would be captured.
            provideGlobalBottomNavigation$app_gmsReleaseProvider = DoubleCheck.provider(NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory.create(module94,
                    providePreloginBottomNavigation$app_gmsReleaseProvider, mainBottomNavigationFactory));
            // The three payment help caches each get their own DoubleCheck wrapper, so each is a
            // separate single instance per component, even though all are built from the same
            // payment help API provider.
            providePaymentsCacheProvider = DoubleCheck.provider(AppModule_ProvidePaymentsCacheFactory.create(module,
                    providePaymentHelpApiProvider));
            provideProductsCacheProvider = DoubleCheck.provider(AppModule_ProvideProductsCacheFactory.create(module,
                    providePaymentHelpApiProvider));
            providePaymentsCacheNewProvider = DoubleCheck.provider(AppModule_ProvidePaymentsCacheNewFactory.create(module,
                    providePaymentHelpApiProvider));
            // The prefs manager is not wrapped in DoubleCheck, so each injection asks the factory
            // again; whether that yields a new object depends on the module method. The database
            // API provider must be assigned before this call.
            providePrefsManagerProvider = DbModule_ProvidePrefsManagerFactory.create(module1,
                    provideDatabaseApiProvider);
            // Unscoped like the prefs manager: a new accruals count use case is requested from the
            // module on every injection, using the payments API provider assigned earlier.
            provideNewAccrualsCountUseCaseProvider = AppModule_ProvideNewAccrualsCountUseCaseFactory.create(module,
                    providePaymentsApiProvider);
            // The chat view model API is unscoped and depends on the chat API provider, which must
            // already be set by an earlier initialize step.
            provideChatViewModelApiProvider = AppModule_ProvideChatViewModelApiFactory.create(module,
                    provideChatApiProvider);
            // Scoped with DoubleCheck, so every consumer of the products target list within this
            // component shares one instance.
            provideProductsTargetListProvider = DoubleCheck.provider(AppModule_ProvideProductsTargetListFactory.create(module,
                    providePaymentHelpApiProvider));
            // The banners cache is a single instance per component, built lazily on first get from
            // the common functionality API provider.
            provideBannersCacheProvider = DoubleCheck.provider(AppModule_ProvideBannersCacheFactory.create(module,
                    provideCommonFunctionalityApiProvider));
            // The network monitor is held as one instance per component, so all consumers observe
            // the same monitor rather than separate ones.
            provideNetworkMonitorProvider = DoubleCheck.provider(AppModule_ProvideNetworkMonitorFactory.create(module,
                    provideNetworkApiProvider));
            // The promotions use case is unscoped; it reads the second promotions API provider
            // field, which must be assigned before this method runs.
            providePromotionNewUseCaseProvider = AppModule_ProvidePromotionNewUseCaseFactory.create(module,
                    provideFeaturePromotionsApiProvider2);
        }
    }
}
