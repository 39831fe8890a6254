package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationDependencies;
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationDependencies;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card.di.IssueVirtualCardDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi;
import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.di.PaymentHelpDependencies;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_user_passport.di.UserPassportDependencies;
import ru.melsarel.brs2.feature_user_passport.navigation.UserPassportNavDependencies;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule_ProvideUtilsApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule_ProvideUtilsDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule_ProvideGosuslugiApiFactory;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule_ProvideGosuslugiDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule_ProvideGosuslugiNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule_ProvideIssueCardNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule;
import ru.melsarel.brs2.mobbank.di.features.MainModule;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule;
import ru.melsarel.brs2.mobbank.di.features.NewsModule;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule_ProvideOtpVerificationApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule_ProvideOtpVerificationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule_ProvidePaymentHelpApiFactory;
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
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule_ProvideUserPassportApiFactory;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule_ProvideUserPassportDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule_ProvidesUserPassportNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.VantaModule;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;
import ru.melsarel.brs2.utils.api.UtilsApi;
import ru.melsarel.brs2.utils.di.UtilsDependencies;

@DaggerGenerated
public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    private Provider<ClientInfoConfirmationApi> provideClientInfoConfirmationApiProvider;

    private Provider<DatabaseApi> provideDatabaseApiProvider;

    private Provider<NetworkDependencies> provideNetworkDependenciesProvider;

    private Provider<Context> contextProvider;

    private Provider<UtilsDependencies> provideUtilsDependenciesProvider;

    private Provider<GosuslugiNavDependencies> provideGosuslugiNavDependenciesProvider;

    private Provider<String> provideAuthorityOfFileProvider;

    private Provider<PdfViewerApi> provideEventsApiProvider;

    private Provider<OfficesAndATMsDependencies> provideOfficesAndATMsDependenciesProvider;

    private Provider<UtilsApi> provideUtilsApiProvider;

    private Provider<GosuslugiDependencies> provideGosuslugiDependenciesProvider;

    private Provider<PaymentHelpDependencies> provideDependenciesPaymentsHelpProvider;

    private Provider<UserPassportDependencies> provideUserPassportDependenciesProvider;

    private Provider<CheckUserPassportNavDependencies> provideCheckUserPassportNavDependenciesProvider;

    private Provider<IssueVirtualCardDependencies> provideVirtualIssueCardDependenciesProvider;

    private Provider<IssueVirtualCardNavDependencies> provideIssueVirtualCardNavDependenciesProvider;

    private Provider<OtpVerificationDependencies> provideOtpVerificationDependenciesProvider;

    private Provider<OtpVerificationNavDependencies> provideOtpVerificationNavDependenciesProvider;

    private Provider<OfficesAndATMsNavDependencies> provideOfficesAndATMsNavDependenciesProvider;

    private Provider<PaymentHelpNavDependencies> providePaymentHelpNavDependenciesProvider;

    private Provider<ClientInfoConfirmationDependencies> provideClientInfoConfirmationDependenciesProvider;

    private Provider<ClientInfoConfirmationNavDependencies> provideClientInfoConfirmationNavDependenciesProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<UserPassportNavDependencies> providesUserPassportNavDependenciesProvider;

    private Provider<IssueCardNavDependencies> provideIssueCardNavDependenciesProvider;

    private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;

    private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;

    private Provider<PaymentHelpApi> providePaymentHelpApiProvider;

    private Provider<ContactsApi> provideContactsApiProvider;

    private Provider<UserPassportApi> provideUserPassportApiProvider;

    private Provider<IssueVirtualCardApi> provideVirtualIssueCardApiProvider;

    private Provider<NetworkApi> provideNetworkApiProvider;

    private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

    private Provider<MainApi> provideMainApiProvider;

    private Provider<GosuslugiApi> provideGosuslugiApiProvider;

    // Wires the OTP, payment help, user passport, virtual card, client info, Gosuslugi,
    // issue card, offices/ATMs, utils and check-passport providers.
    private void initialize2(AppModule appModuleParam, DbModule dbModuleParam,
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
      // This factory must exist before the OTP delegate is bound on the next line, because the
      // bound factory takes it as its only input. It reads provideNetworkApiProvider,
      // provideOtpVerificationNavDependenciesProvider and provideAuthorityOfFileProvider from
      // fields, so those must already be assigned by earlier initialization. A field still null
      // here would be captured as null.
      this.provideOtpVerificationDependenciesProvider = OtpVerificationModule_ProvideOtpVerificationDependenciesFactory.create(otpVerificationModuleParam, this.provideNetworkApiProvider, this.provideOtpVerificationNavDependenciesProvider, this.provideAuthorityOfFileProvider);
      // provideOtpVerificationApiProvider is a DelegateFactory created before this method runs, so
      // providers built earlier may already hold it. setDelegate binds the real factory into that
      // same object, and every earlier holder then resolves to it. Replacing the field with a new
      // factory instead would leave those holders pointing at an unbound delegate, and they would
      // fail on first get(). DelegateFactory allows only one setDelegate call per instance.
      DelegateFactory.setDelegate(this.provideOtpVerificationApiProvider, OtpVerificationModule_ProvideOtpVerificationApiFactory.create(otpVerificationModuleParam, this.provideOtpVerificationDependenciesProvider));
      // Payment help depends on the OTP verification API. It receives the delegate instance
      // itself, so it works whether or not the delegate was bound first. The order of these lines
      // still matters, because the fields read here must not be null when the factory is created.
      this.provideDependenciesPaymentsHelpProvider = PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory.create(paymentsHelpModuleParam, this.provideNetworkApiProvider, this.providePaymentHelpNavDependenciesProvider, this.contextProvider, this.provideOtpVerificationApiProvider, this.provideDatabaseApiProvider);
      this.providePaymentHelpApiProvider = PaymentsHelpModule_ProvidePaymentHelpApiFactory.create(paymentsHelpModuleParam, this.provideDependenciesPaymentsHelpProvider);
      // This creates an empty DelegateFactory as a placeholder so that client info confirmation
      // and issue card navigation can take a ContactsApi provider now. Its real factory is bound
      // elsewhere with setDelegate. Calling get() on it before that binding throws, so nothing
      // built here may be resolved during initialization.
      this.provideContactsApiProvider = new DelegateFactory<>();
      this.providesUserPassportNavDependenciesProvider = UserPassportModule_ProvidesUserPassportNavDependenciesFactory.create(userPassportModuleParam, this.provideRouterProvider);
      // User passport needs providesUserPassportNavDependenciesProvider, so the navigation
      // dependencies are built first, on the previous line. It also takes the OTP API delegate
      // bound earlier in this method.
      this.provideUserPassportDependenciesProvider = UserPassportModule_ProvideUserPassportDependenciesFactory.create(userPassportModuleParam, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.providesUserPassportNavDependenciesProvider, this.contextProvider, this.provideAuthorityOfFileProvider);
      this.provideUserPassportApiProvider = UserPassportModule_ProvideUserPassportApiFactory.create(userPassportModuleParam, this.provideUserPassportDependenciesProvider);
      // Virtual card navigation uses the payment help API assigned above, along with the
      // PdfViewerApi provider held in provideEventsApiProvider. This line has to stay after line
      // 305.
      this.provideIssueVirtualCardNavDependenciesProvider = IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory.create(issueVirtualCardModuleParam, this.provideRouterProvider, this.providePaymentHelpApiProvider, this.provideEventsApiProvider);
      // This reuses the navigation dependencies from the previous line. Reordering these two lines
      // would pass null into the factory.
      this.provideVirtualIssueCardDependenciesProvider = IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory.create(issueVirtualCardModuleParam, this.provideIssueVirtualCardNavDependenciesProvider, this.provideNetworkApiProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider);
      this.provideVirtualIssueCardApiProvider = IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory.create(issueVirtualCardModuleParam, this.provideVirtualIssueCardDependenciesProvider);
      // This takes provideContactsApiProvider while that provider is still an empty
      // DelegateFactory. It is safe only as long as nothing calls get() during construction.
      this.provideClientInfoConfirmationNavDependenciesProvider = ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory.create(clientInfoConfirmationModuleParam, this.provideRouterProvider, this.provideMainNavCommandProvider, this.provideContactsApiProvider);
      this.provideClientInfoConfirmationDependenciesProvider = ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory.create(clientInfoConfirmationModuleParam, this.provideNetworkApiProvider, this.provideClientInfoConfirmationNavDependenciesProvider, this.provideOtpVerificationApiProvider);
      // DoubleCheck makes client info confirmation a scoped singleton for this component. The
      // first get() builds the API and every later call returns the same instance. The surrounding
      // factories are unscoped and may build a new object on each get().
      this.provideClientInfoConfirmationApiProvider = DoubleCheck.provider(ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory.create(clientInfoConfirmationModuleParam, this.provideClientInfoConfirmationDependenciesProvider));
      // This is another unbound placeholder, for MainApi. Gosuslugi navigation takes it on the
      // next line, which breaks a dependency cycle. Its delegate has to be set once, after the
      // real MainApi factory exists, and it must not be resolved before then.
      this.provideMainApiProvider = new DelegateFactory<>();
      // The MainApi placeholder is passed here before its delegate is set, which is why the
      // placeholder was created on the line above.
      this.provideGosuslugiNavDependenciesProvider = GosuslugiModule_ProvideGosuslugiNavDependenciesFactory.create(gosuslugiModuleParam, this.provideRouterProvider, this.provideMainNavCommandProvider, this.provideMainApiProvider);
      this.provideGosuslugiDependenciesProvider = GosuslugiModule_ProvideGosuslugiDependenciesFactory.create(gosuslugiModuleParam, this.provideNetworkApiProvider, this.provideDatabaseApiProvider, this.provideGosuslugiNavDependenciesProvider);
      // The Gosuslugi API is cached with DoubleCheck, so all dependents share one instance.
      // Because its navigation dependencies reach the MainApi placeholder, the first get() here
      // must wait until that delegate is bound.
      this.provideGosuslugiApiProvider = DoubleCheck.provider(GosuslugiModule_ProvideGosuslugiApiFactory.create(gosuslugiModuleParam, this.provideGosuslugiDependenciesProvider));
      // Issue card navigation gathers many feature APIs, so every provider it takes must already
      // be assigned above. This is why it comes after the OTP, user passport, virtual card, client
      // info and Gosuslugi lines. ContactsApi is passed as the still-unbound placeholder, which is
      // fine because it is only resolved later.
      this.provideIssueCardNavDependenciesProvider = IssueCardModule_ProvideIssueCardNavDependenciesFactory.create(issueCardModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideContactsApiProvider, this.provideOtpVerificationApiProvider, this.provideUserPassportApiProvider, this.provideVirtualIssueCardApiProvider, this.provideClientInfoConfirmationApiProvider, this.provideGosuslugiApiProvider, this.provideMainNavCommandProvider);
      this.provideOfficesAndATMsNavDependenciesProvider = OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory.create(officesAndATMsModuleParam, this.provideRouterProvider);
      // Offices and ATMs use NetworkDependencies rather than NetworkApi, so
      // provideNetworkDependenciesProvider must be set before this line.
      this.provideOfficesAndATMsDependenciesProvider = OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory.create(officesAndATMsModuleParam, this.provideNetworkDependenciesProvider, this.provideOfficesAndATMsNavDependenciesProvider);
      this.provideOfficesAndATMsApiProvider = OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory.create(officesAndATMsModuleParam, this.provideOfficesAndATMsDependenciesProvider);
      // Utils dependencies need only the context and the network API. Both are assigned outside
      // this method, before it is called.
      this.provideUtilsDependenciesProvider = UtilsModule_ProvideUtilsDependenciesFactory.create(utilsModuleParam, this.contextProvider, this.provideNetworkApiProvider);
      this.provideUtilsApiProvider = UtilsModule_ProvideUtilsApiFactory.create(utilsModuleParam, this.provideUtilsDependenciesProvider);
      // Check user passport navigation reads provideUserPassportApiProvider, so it has to stay
      // after line 309.
      this.provideCheckUserPassportNavDependenciesProvider = CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory.create(checkUserPassportModuleParam, this.provideRouterProvider, this.provideUserPassportApiProvider);
    }

  }
}
