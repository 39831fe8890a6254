package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi;
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsDependencies;
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import ru.elletix.feature_search_banks.api.SearchBanksApi;
import ru.elletix.feature_search_banks.feature.di.SearchBanksDependencies;
import ru.elletix.feature_search_banks.feature.navigation.SearchBanksNavDependencies;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_me2me.di.Me2meDependencies;
import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsDependencies;
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_template.feature.di.TemplateDependencies;
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies;
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.di.TransferByPhoneDependencies;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.di.TransferByRequisitesDependencies;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di.TransferBetweenAccountsDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies;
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
import ru.melsarel.brs2.mobbank.di.features.Me2meModule_ProvideMe2meApiFactory;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule_ProvideMe2meDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule_ProvidesMe2meNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule;
import ru.melsarel.brs2.mobbank.di.features.NewsModule;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule_ProvideQrPaymentsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule_ProvideSearchBanksApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule_ProvideSearchBanksDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule_ProvideSearchBanksNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SignModule;
import ru.melsarel.brs2.mobbank.di.features.SipModule;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule_ProvideTemplateApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule_ProvideTemplateDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule_ProvideTemplateNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule_ProvideTransferByPhoneApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule_ProvideTBRApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule_ProvideTBRDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule_ProvideTBRNavDependenciesFactory;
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

/**
 * Holds the application object graph. Each feature is wired in three steps: nav dependencies, then
 * dependencies, then the public Api, each step built from the provider before it.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * All providers are fields so that later initialize steps can reuse a provider built in an
   * earlier step. The initialize steps must run in their fixed order, because each factory is
   * handed the provider objects that exist at that moment.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<NetworkDependencies> provideNetworkDependenciesProvider;

    private Provider<QrPaymentsDependencies> provideQrPaymentsDependenciesProvider;

    private Provider<NetworkApi> provideNetworkApiProvider;

    private Provider<PaymentByAccrualsNavDependencies> providePaymentByAccrualsNavDependenciesProvider;

    private Provider<PaymentHelpApi> providePaymentHelpApiProvider;

    private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;

    private Provider<CommonFunctionalityApi> provideCommonFunctionalityApiProvider;

    private Provider<DatabaseApi> provideDatabaseApiProvider;

    private Provider<PaymentByAccrualsDependencies> providePaymentByAccrualsDependenciesProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<SearchBanksNavDependencies> provideSearchBanksNavDependenciesProvider;

    private Provider<SearchBanksDependencies> provideSearchBanksDependenciesProvider;

    private Provider<TemplateDependencies> provideTemplateDependenciesProvider;

    private Provider<TemplateNavDependencies> provideTemplateNavDependenciesProvider;

    private Provider<CheckUserPassportApi> provideCheckUserPassportApiProvider;

    private Provider<TransferByRequisitesNavDependencies> provideTBRNavDependenciesProvider;

    private Provider<TransferByRequisitesDependencies> provideTBRDependenciesProvider;

    /**
     * This field is typed as a PdfViewerApi provider despite its name. Every factory below that
     * takes it receives a PdfViewerApi provider, so changing the type would change those consumers
     * too.
     */
    private Provider<PdfViewerApi> provideEventsApiProvider;

    private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

    private Provider<TransferByPhoneNavDependencies> provideTransferByPhoneNavDependenciesProvider;

    private Provider<TransferByPhoneDependencies> provideTransferByPhoneDependenciesProvider;

    private Provider<Me2meNavDependencies> providesMe2meNavDependenciesProvider;

    private Provider<Me2meDependencies> provideMe2meDependenciesProvider;

    private Provider<TransferBetweenAccountsNavDependencies> provideTransferBetweenAccountsNavDependenciesProvider;

    private Provider<TransferBetweenAccountsDependencies> provideTransferBetweenAccountsDependenciesProvider;

    private Provider<QrPaymentsApi> provideQrPaymentsApiProvider;

    private Provider<PaymentByAccrualsApi> providePaymentByAccrualsProvider;

    private Provider<SearchBanksApi> provideSearchBanksApiProvider;

    private Provider<TemplateApi> provideTemplateApiProvider;

    private Provider<PaymentsApi> providePaymentsApiProvider;

    private Provider<TransferByRequisitesApi> provideTBRApiProvider;

    private Provider<ProfileTransfersApi> provideProfileTransfersApiProvider;

    private Provider<TransferByPhoneApi> provideTransferByPhoneApiProvider;

    private Provider<MobilePaymentApi> provideMobilePaymentApiProvider;

    private Provider<Me2meApi> provideMe2meApiProvider;

    /**
     * Holds the TransferBetweenAccountsApi provider. It is assigned at the end of initialize4 from
     * the TransferBetweenAccounts dependencies chain.
     */
    private Provider<TransferBetweenAccountsApi> provideApiProvider;

    private Provider<MainApi> provideMainApiProvider;

    private Provider<ContactsApi> provideContactsApiProvider;

    /**
     * Fourth wiring step. Every provider field read here but not assigned here must already be set
     * by an earlier step. A factory stores the reference it is given when create runs, so a field
     * that is still null at that point stays null inside the factory even if the field is set
     * later. Within this method, each assignment must stay above the first line that reads that
     * field.
     */
    private void initialize4(AppModule appModuleParam, DbModule dbModuleParam, NetworkModule networkModuleParam,
        UtilsModule utilsModuleParam, SessionModule sessionModuleParam, AppLinksModule appLinksModuleParam,
        NotificationsModule notificationsModuleParam, NfcModule nfcModuleParam, SignModule signModuleParam,
        NewsModule newsModuleParam, MainModule mainModuleParam, ProfileModule profileModuleParam,
        EventsModule eventsModuleParam, ExchangeRatesModule exchangeRatesModuleParam,
        ExternalCardModule externalCardModuleParam, ProductShowcaseModule productShowcaseModuleParam,
        PdfViewerModule pdfViewerModuleParam, OpenDepositModule openDepositModuleParam,
        OtpVerificationModule otpVerificationModuleParam, CardInfoModule cardInfoModuleParam,
        PaymentsModule paymentsModuleParam, OpenProductAccountModule openProductAccountModuleParam,
        PaymentsHelpModule paymentsHelpModuleParam, TransferByRequisitesModule transferByRequisitesModule,
        OfficesAndATMsModule officesAndATMsModuleParam, MobilePaymentModule mobilePaymentModuleParam,
        SmsServiceModule smsServiceModuleParam, CardBlockModule cardBlockModuleParam,
        ContactsModule contactsModuleParam, CreditDetailModule creditDetailModuleParam,
        CashCreditModule cashCreditModuleParam, DepositInfoModule depositInfoModuleParam,
        OperationsModule operationsModuleParam, EarlyPaymentModule earlyPaymentModuleParam,
        IssueCardModule issueCardModuleParam, Me2meModule me2meModule,
        ProfileTransfersModule profileTransfersModuleParam, BonusProgramDetailModule bonusProgramDetailModuleParam,
        ProductDetailModule productDetailModuleParam, QrScannerModule qrScannerModuleParam,
        UserPassportModule userPassportModuleParam, TransferByPhoneModule transferByPhoneModule,
        PersonalInformationModule personalInformationModuleParam, QrPaymentsModule qrPaymentsModule,
        InstallmentsModule installmentsModuleParam, TransferBetweenAccountsModule transferBetweenAccountsModule,
        CardLimitModule cardLimitModuleParam, FullRepaymentModule fullRepaymentModuleParam,
        AccountDetailModule accountDetailModuleParam, PaymentByAccrualsModule paymentByAccrualsModule,
        SecuritySettingsModule securitySettingsModuleParam, MainMenuModule mainMenuModuleParam,
        DynamicPaymentsModule dynamicPaymentsModuleParam, IssueVirtualCardModule issueVirtualCardModuleParam,
        TransferCardToCardModule transferCardToCardModuleParam, PromotionsModule promotionsModuleParam,
        StandardPaymentModule standardPaymentModuleParam, AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
        SearchBanksModule searchBanksModule, TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
        BonusProgramPromoModule bonusProgramPromoModuleParam,
        MainScreenNotificationsModule mainScreenNotificationsModuleParam, ChatModule chatModuleParam,
        ImageViewerModule imageViewerModuleParam, TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
        DocumentListModule documentListModuleParam, CheckUserPassportModule checkUserPassportModuleParam,
        DynamicSubscriptionModule dynamicSubscriptionModuleParam, TemplateModule templateModule,
        PortfolioCompanyModule portfolioCompanyModuleParam, CreditPaymentModule creditPaymentModuleParam,
        RenameProductAliasModule renameProductAliasModuleParam, InsuranceModule insuranceModuleParam,
        SubscriptionsModule subscriptionsModuleParam, RefinanceModule refinanceModuleParam,
        InsuranceDetailModule insuranceDetailModuleParam, ExternalCardDetailModule externalCardDetailModuleParam,
        SpendOperationModule spendOperationModuleParam, AccountRequisitesModule accountRequisitesModuleParam,
        AbroadTransferModule abroadTransferModuleParam, ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
        TransferAbroadSbpModule transferAbroadSbpModuleParam, CommonFunctionalityModule commonFunctionalityModuleParam,
        GosuslugiModule gosuslugiModuleParam, TransferToBudgetModule transferToBudgetModuleParam,
        Confirm3dsModule confirm3dsModuleParam, CreditHistoryModule creditHistoryModuleParam,
        BrandLinkModule brandLinkModuleParam, WebViewModule webViewModuleParam, VantaModule vantaModuleParam,
        NavigationModule navigationModuleParam, BottomNavigationModule bottomNavigationModuleParam,
        Application applicationParam) {
      // Reads provideQrPaymentsDependenciesProvider, which this method never assigns. It must be
      // set before this step runs.
      this.provideQrPaymentsApiProvider = QrPaymentsModule_ProvideQrPaymentsApiFactory.create(qrPaymentsModule, provideQrPaymentsDependenciesProvider);
      // Takes Router, PdfViewerApi, MainApi, PaymentHelpApi and OtpVerificationApi providers, none
      // of them assigned in this method. This line must stay above the dependencies factory on the
      // next line, which reads the field it sets.
      this.providePaymentByAccrualsNavDependenciesProvider = PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory.create(paymentByAccrualsModule, provideRouterProvider, provideEventsApiProvider, provideMainApiProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider);
      // Combines network, database, common functionality and OTP providers with the nav
      // dependencies set on the line above. Moving this line above that assignment would capture a
      // stale or null nav provider.
      this.providePaymentByAccrualsDependenciesProvider = PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory.create(paymentByAccrualsModule, provideNetworkApiProvider, providePaymentByAccrualsNavDependenciesProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideCommonFunctionalityApiProvider, provideDatabaseApiProvider);
      // The public PaymentByAccrualsApi provider depends only on the dependencies provider, so it
      // has to come last in this chain.
      this.providePaymentByAccrualsProvider = PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory.create(paymentByAccrualsModule, providePaymentByAccrualsDependenciesProvider);
      // SearchBanks navigation needs only the router. It must precede the SearchBanks dependencies
      // on the next line.
      this.provideSearchBanksNavDependenciesProvider = SearchBanksModule_ProvideSearchBanksNavDependenciesFactory.create(searchBanksModule, provideRouterProvider);
      this.provideSearchBanksDependenciesProvider = SearchBanksModule_ProvideSearchBanksDependenciesFactory.create(searchBanksModule, provideNetworkApiProvider, provideSearchBanksNavDependenciesProvider);
      // This provider is read by the TransferByRequisites nav factory further down, so it must
      // stay above that line.
      this.provideSearchBanksApiProvider = SearchBanksModule_ProvideSearchBanksApiFactory.create(searchBanksModule, provideSearchBanksDependenciesProvider);
      // Template nav dependencies need only the router, and the template dependencies on the next
      // line read this field.
      this.provideTemplateNavDependenciesProvider = TemplateModule_ProvideTemplateNavDependenciesFactory.create(templateModule, provideRouterProvider);
      this.provideTemplateDependenciesProvider = TemplateModule_ProvideTemplateDependenciesFactory.create(templateModule, provideNetworkApiProvider, provideTemplateNavDependenciesProvider, provideOtpVerificationApiProvider, provideDatabaseApiProvider, providePaymentHelpApiProvider);
      // TemplateApi feeds the TransferByRequisites, TransferByPhone and TransferBetweenAccounts
      // chains below. It must be assigned before any of them.
      this.provideTemplateApiProvider = TemplateModule_ProvideTemplateApiFactory.create(templateModule, provideTemplateDependenciesProvider);
      // Delegates are bound to their real providers later, which breaks the dependency cycles.
      this.providePaymentsApiProvider = new DelegateFactory<>();
      // Receives providePaymentsApiProvider while it is still an unbound DelegateFactory. This is
      // allowed because the factory only keeps the reference. Calling get on it before its
      // delegate is bound would fail, so nothing built here may resolve PaymentsApi during
      // construction. Also reads provideMainNavCommandProvider and
      // provideCheckUserPassportApiProvider, which must come from earlier steps.
      this.provideTBRNavDependenciesProvider = TransferByRequisitesModule_ProvideTBRNavDependenciesFactory.create(transferByRequisitesModule, provideRouterProvider, provideSearchBanksApiProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, providePaymentsApiProvider);
      // Passes contextProvider and provideCheckUserPassportApiProvider. Both must already be
      // non-null when this step runs.
      this.provideTBRDependenciesProvider = TransferByRequisitesModule_ProvideTBRDependenciesFactory.create(transferByRequisitesModule, provideNetworkApiProvider, provideTBRNavDependenciesProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideCheckUserPassportApiProvider, contextProvider, provideTemplateApiProvider);
      // TransferByRequisitesApi is built from the dependencies provider on the line above.
      this.provideTBRApiProvider = TransferByRequisitesModule_ProvideTBRApiFactory.create(transferByRequisitesModule, provideTBRDependenciesProvider);
      // Placeholder for ProfileTransfersApi, created here so the TransferByPhone and Me2me nav
      // factories below can capture it before it is bound. It must stay a single instance:
      // replacing the field later with a new object would leave those factories holding the old,
      // possibly unbound one.
      this.provideProfileTransfersApiProvider = new DelegateFactory<>();
      // Captures two unbound delegates, PaymentsApi and ProfileTransfersApi. Also captures
      // provideContactsApiProvider, which this method does not assign and which must therefore
      // already exist.
      this.provideTransferByPhoneNavDependenciesProvider = TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory.create(transferByPhoneModule, provideRouterProvider, providePaymentsApiProvider, provideProfileTransfersApiProvider, provideContactsApiProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider);
      // Assembles the TransferByPhone dependencies, including the TemplateApi provider set earlier
      // in this method.
      this.provideTransferByPhoneDependenciesProvider = TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory.create(transferByPhoneModule, provideNetworkApiProvider, provideTransferByPhoneNavDependenciesProvider, provideOtpVerificationApiProvider, provideDatabaseApiProvider, provideTemplateApiProvider, providePaymentHelpApiProvider, provideCommonFunctionalityApiProvider);
      this.provideTransferByPhoneApiProvider = TransferByPhoneModule_ProvideTransferByPhoneApiFactory.create(transferByPhoneModule, provideTransferByPhoneDependenciesProvider);
      // Placeholder for MobilePaymentApi. No factory in this method captures it. Its delegate
      // still has to be bound once, before the first get call.
      this.provideMobilePaymentApiProvider = new DelegateFactory<>();
      // Me2me navigation captures the ProfileTransfersApi delegate created above. Moving that
      // creation below this line would pass null.
      this.providesMe2meNavDependenciesProvider = Me2meModule_ProvidesMe2meNavDependenciesFactory.create(me2meModule, provideRouterProvider, provideProfileTransfersApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider);
      // Uses provideNetworkDependenciesProvider rather than provideNetworkApiProvider, unlike the
      // sibling feature chains. The two providers are not interchangeable here.
      this.provideMe2meDependenciesProvider = Me2meModule_ProvideMe2meDependenciesFactory.create(me2meModule, provideNetworkDependenciesProvider, provideOtpVerificationApiProvider, providesMe2meNavDependenciesProvider, providePaymentHelpApiProvider);
      this.provideMe2meApiProvider = Me2meModule_ProvideMe2meApiFactory.create(me2meModule, provideMe2meDependenciesProvider);
      // Captures the PaymentsApi delegate, like the TransferByRequisites nav factory, so both
      // resolve to the same binding once it is bound.
      this.provideTransferBetweenAccountsNavDependenciesProvider = TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory.create(transferBetweenAccountsModule, provideRouterProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, providePaymentsApiProvider);
      // Takes the TransferBetweenAccounts nav dependencies set on the line above, plus the
      // TemplateApi provider from earlier in this method.
      this.provideTransferBetweenAccountsDependenciesProvider = TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory.create(transferBetweenAccountsModule, provideNetworkApiProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideTransferBetweenAccountsNavDependenciesProvider, provideTemplateApiProvider);
      // Final assignment of this step. It sets provideApiProvider, the TransferBetweenAccountsApi
      // binding.
      this.provideApiProvider = TransferBetweenAccountsModule_ProvideApiFactory.create(transferBetweenAccountsModule, provideTransferBetweenAccountsDependenciesProvider);
    }
  }
}
