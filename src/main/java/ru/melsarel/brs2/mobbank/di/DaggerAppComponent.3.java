package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.elletix.core_navigation.RsbRouter;
import ru.melsarel.brs2.api.CookieManager;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_db.di.DatabaseDependencies;
import ru.melsarel.brs2.core_session.di.SessionDependencies;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsDependencies;
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule_ProvideDatabaseApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.DbModule_ProvideDatabaseDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule_ProvideCookieManagerFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule_ProvideNetworkApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule_ProvideNetworkDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule_ProvideSessionApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule_ProvideSessionDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule_ProvideEventsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule_ProvideEventsDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule_ProvideSecuritySettingsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule_ProvideRouterFactory;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule_ProvideRsbRouterFactory;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;
import ru.melsarel.brs2.sign_api.SignApi;

/**
 * Entry point to the application's dependency graph. Each provider below resolves a binding; only
 * bindings wrapped in DoubleCheck keep one instance per component.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding. The fields are filled in initialize, and a field must
     * be assigned before any later factory that takes it as an argument.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Fixed to the instance handed to initialize, so every get returns that same Application
         * object.
         */
        private Provider<Application> applicationProvider;

        private Provider<Context> contextProvider;

        private Provider<CookieManager> provideCookieManagerProvider;

        private Provider<DatabaseApi> provideDatabaseApiProvider;

        private Provider<DatabaseDependencies> provideDatabaseDependenciesProvider;

        private Provider<NetworkApi> provideNetworkApiProvider;

        private Provider<NetworkDependencies> provideNetworkDependenciesProvider;

        private Provider<NavigatorHolder> provideNavigatorHolderProvider;

        private Provider<Router> provideRouterProvider;

        private Provider<RsbRouter> provideRsbRouterProvider;

        private Provider<SessionApi> provideSessionApiProvider;

        private Provider<SessionDependencies> provideSessionDependenciesProvider;

        private Provider<SignApi> provideLoginApiProvider;

        private Provider<String> provideAuthorityOfFileProvider;

        private Provider<PdfViewerApi> provideEventsApiProvider;

        private Provider<PdfViewerDependencies> provideEventsDependenciesProvider;

        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

        private Provider<PaymentHelpNavDependencies> providePaymentHelpNavDependenciesProvider;

        private Provider<SecuritySettingsNavDependencies> provideSecuritySettingsNavDependenciesProvider;

        private Provider<SecuritySettingsApi> provideSecuritySettingsApiProvider;

        private Provider<SecuritySettingsDependencies> provideSecuritySettingsDependenciesProvider;

        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;

        private Provider<ProfileApi> provideProfileApiProvider;

        private Provider<OtpVerificationNavDependencies> provideOtpVerificationNavDependenciesProvider;

        private Provider<String> provideVantaApikeyProvider;

        /**
         * Builds the providers in dependency order. Each factory captures the provider objects it
         * receives at creation time, so a provider must exist before anything that uses it.
         * Bindings that take part in a cycle are first created as DelegateFactory placeholders.
         * Each placeholder must get its real delegate through setDelegate before its first get, or
         * that get throws. Creating a provider only stores the wiring; no module method runs until
         * get is called.
         */
        private void initialize(final AppModule appModuleParam,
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
                final SmsServiceModule smsServiceModuleParam,
                final CardBlockModule cardBlockModuleParam, final ContactsModule contactsModuleParam,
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
                final AccrualsModule accrualsModuleParam,
                final SettingsModule settingsModuleParam,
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
                final BrandLinkModule brandLinkModuleParam,
                final WebViewModule webViewModuleParam, final VantaModule vantaModuleParam,
                final NavigationModule navigationModuleParam,
                final BottomNavigationModule bottomNavigationModuleParam,
                final Application applicationParam) {
            // InstanceFactory rejects a null instance, so the Application passed in must be
            // non-null.
            this.applicationProvider = InstanceFactory.<Application>create(applicationParam);

            // The application instance is bound as Context
            this.contextProvider = DoubleCheck.provider((Provider) applicationProvider);

            // Not wrapped in DoubleCheck, so each get calls the module again and may build a new
            // DatabaseDependencies. The Context it receives is always the single application
            // instance.
            this.provideDatabaseDependenciesProvider =
                  DbModule_ProvideDatabaseDependenciesFactory.create(dbModuleParam, contextProvider);

            // Also unscoped. Every DatabaseApi request goes back through the dependencies provider
            // above, so it can produce a fresh DatabaseDependencies each time.
            this.provideDatabaseApiProvider =
                  DbModule_ProvideDatabaseApiFactory.create(dbModuleParam, provideDatabaseDependenciesProvider);

            // Created before the network dependencies because that factory takes this provider as
            // an argument. The key string comes from AppModule at each get.
            this.provideVantaApikeyProvider =
                  AppModule_ProvideVantaApikeyFactory.create(appModuleParam);

            // Needs context, DatabaseApi and the Vanta key, so all three providers must already be
            // assigned here. Moving this line above them would pass null providers into the
            // factory.
            this.provideNetworkDependenciesProvider =
                  NetworkModule_ProvideNetworkDependenciesFactory.create(networkModuleParam, contextProvider, provideDatabaseApiProvider, provideVantaApikeyProvider);

            // Unscoped. Code that needs one shared NetworkApi must hold on to the instance itself
            // rather than calling get repeatedly.
            this.provideNetworkApiProvider =
                  NetworkModule_ProvideNetworkApiFactory.create(networkModuleParam, provideNetworkDependenciesProvider);

            // Built from the NetworkApi provider, so each CookieManager get can also trigger a new
            // NetworkApi.
            this.provideCookieManagerProvider =
                  NetworkModule_ProvideCookieManagerFactory.create(networkModuleParam, provideNetworkApiProvider);

            // Wrapped in DoubleCheck, so the module is called at most once and every get returns
            // the same NavigatorHolder. The router must be held the same way so both share one
            // navigation state.
            this.provideNavigatorHolderProvider =
                  DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));

            // Kept as a single instance. Several nav-dependency factories below take this provider
            // and expect to share one Router.
            this.provideRouterProvider =
                  DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));

            // Kept as a single instance, like the other navigation bindings. It does not depend on
            // the plain Router provider in this wiring.
            this.provideRsbRouterProvider =
                  DoubleCheck.provider(NavigationModule_ProvideRsbRouterFactory.create(navigationModuleParam));

            // Depends on database, network and context, which is why it comes after all three.
            this.provideSessionDependenciesProvider =
                  SessionModule_ProvideSessionDependenciesFactory.create(sessionModuleParam, provideDatabaseApiProvider, provideNetworkApiProvider, contextProvider);

            // Unscoped, so each SessionApi get goes through the dependencies provider again.
            this.provideSessionApiProvider =
                  SessionModule_ProvideSessionApiFactory.create(sessionModuleParam, provideSessionDependenciesProvider);

            // Placeholder for a cyclic binding. It is passed to the security-settings nav factory
            // before it has a delegate. That is allowed because that factory only stores the
            // provider, but calling get before setDelegate throws.
            this.provideLoginApiProvider = new DelegateFactory<SignApi>();

            // Must precede the PDF viewer dependencies, which take this string provider as an
            // argument.
            this.provideAuthorityOfFileProvider =
                  AppModule_ProvideAuthorityOfFileProviderFactory.create(appModuleParam);

            // Combines the application context with the file-provider authority string from
            // AppModule.
            this.provideEventsDependenciesProvider =
                  PdfViewerModule_ProvideEventsDependenciesFactory.create(pdfViewerModuleParam, contextProvider, provideAuthorityOfFileProvider);

            // Unscoped, so each get rebuilds through the PDF viewer dependencies provider.
            this.provideEventsApiProvider =
                  PdfViewerModule_ProvideEventsApiFactory.create(pdfViewerModuleParam, provideEventsDependenciesProvider);

            // Placeholder because the OTP nav dependencies below need it before its real binding
            // exists. It must get its delegate before the OTP nav dependencies provider is first
            // used.
            this.provideMainNavCommandProvider = new DelegateFactory<MainNavCommandProvider>();

            // Takes the shared Router and the PDF viewer API, so it must come after both.
            this.providePaymentHelpNavDependenciesProvider =
                  PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory.create(paymentsHelpModuleParam, provideRouterProvider, provideEventsApiProvider);

            // Receives the SignApi placeholder from above. A get on this provider works only after
            // that placeholder has a delegate.
            this.provideSecuritySettingsNavDependenciesProvider =
                  SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory.create(securitySettingsModuleParam, provideRouterProvider, provideLoginApiProvider);

            // Placeholder created just before the security-settings dependencies, which take it as
            // an argument.
            this.provideOtpVerificationApiProvider = new DelegateFactory<OtpVerificationApi>();

            // The widest dependency list in the graph. Every argument, including the OTP
            // placeholder and the nav dependencies, must be assigned before this line.
            this.provideSecuritySettingsDependenciesProvider =
                  SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory.create(securitySettingsModuleParam, contextProvider, provideNetworkApiProvider, provideSecuritySettingsNavDependenciesProvider, provideSessionApiProvider, provideOtpVerificationApiProvider, provideDatabaseApiProvider);

            // Unscoped, so each get walks back through the whole chain of dependencies above.
            this.provideSecuritySettingsApiProvider =
                  SecuritySettingsModule_ProvideSecuritySettingsApiFactory.create(securitySettingsModuleParam, provideSecuritySettingsDependenciesProvider);

            // Placeholder needed by the OTP nav dependencies below. Like the others, it throws on
            // get until its delegate is set.
            this.provideProfileApiProvider = new DelegateFactory<ProfileApi>();

            // Mixes two placeholders (main nav command and profile) with real providers. It can
            // only be used after both placeholders have delegates.
            this.provideOtpVerificationNavDependenciesProvider =
                  OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory.create(otpVerificationModuleParam, provideRouterProvider, provideMainNavCommandProvider, provideSecuritySettingsApiProvider, provideProfileApiProvider);

        }

    }
}
