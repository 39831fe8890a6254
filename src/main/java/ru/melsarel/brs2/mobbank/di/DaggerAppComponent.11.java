package ru.melsarel.brs2.mobbank.di;

import android.app.Application;
import android.content.Context;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;
import ru.elletix.core_notifications.api.NotificationsApi;
import ru.elletix.core_notifications.feature.di.NotificationsDependencies;
import ru.elletix.feature_sip.api.SipApi;
import ru.elletix.feature_sip.feature.di.SipDependencies;
import ru.elletix.feature_sip.feature.navigation.SipNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_nfc.di.NfcDependencies;
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureAddExternalCard.di.ExternalCardDependencies;
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_chat.feature.di.ChatDependencies;
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies;
import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi;
import ru.melsarel.brs2.feature_image_viewer.feature.di.ImageViewerDependencies;
import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_news.feature_news.di.NewsDependencies;
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideNotificationsApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideNotificationsDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.ChatModule_ProvideChatApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ChatModule_ProvideChatDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ChatModule_ProvideChatNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule_ProvideImageViewerApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule_ProvideImageViewerDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule_ProvideImageViewerNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.NewsModule_ProvideNewsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.NewsModule_ProvideNewsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.NewsModule_ProvideNewsNavigationDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.SettingsModule_ProvideSettingsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SignModule;
import ru.melsarel.brs2.mobbank.di.features.SipModule;
import ru.melsarel.brs2.mobbank.di.features.SipModule_ProvideSipApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SipModule_ProvideSipDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SipModule_ProvideSipNavDependenciesFactory;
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

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider field per binding. The fields are filled in stages, and later stages read
   * fields from earlier ones, so the order of assignment is part of the contract.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Application> applicationProvider;

    private Provider<Context> contextProvider;

    /**
     * The name carries a numeric suffix, but this field holds the External Card API provider. Do
     * not mistake it for provideApiProvider-like fields of other features.
     */
    private Provider<ExternalCardApi> provideApiProvider2;

    private Provider<AppLinksApi> provideAppLinksApiProvider;

    private Provider<String> provideAuthorityOfFileProvider;

    private Provider<ChatApi> provideChatApiProvider;

    private Provider<ChatDependencies> provideChatDependenciesProvider;

    private Provider<ChatNavDependencies> provideChatNavDependenciesProvider;

    private Provider<DatabaseApi> provideDatabaseApiProvider;

    private Provider<ExternalCardDependencies> provideDependenciesProvider;

    private Provider<MutableStateFlow<Boolean>> provideDispatchTouchEventEnablingStateProvider;

    private Provider<ImageViewerApi> provideImageViewerApiProvider;

    private Provider<ImageViewerDependencies> provideImageViewerDependenciesProvider;

    private Provider<ImageViewerNavDependencies> provideImageViewerNavDependenciesProvider;

    private Provider<MainMenuApi> provideMainMenuApiProvider;

    private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

    private Provider<ExternalCardNavDependencies> provideNavDependenciesProvider;

    private Provider<NetworkApi> provideNetworkApiProvider;

    private Provider<NewsApi> provideNewsApiProvider;

    private Provider<NewsDependencies> provideNewsDependenciesProvider;

    private Provider<NewsNavigationDependencies> provideNewsNavigationDependenciesProvider;

    private Provider<NfcApi> provideNfcApiProvider;

    private Provider<NfcDependencies> provideNfcDependenciesProvider;

    private Provider<NfcNavDependencies> provideNfcNavDependenciesProvider;

    private Provider<NotificationsApi> provideNotificationsApiProvider;

    private Provider<NotificationsDependencies> provideNotificationsDependenciesProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<SessionApi> provideSessionApiProvider;

    private Provider<SettingsNavDependencies> provideSettingsNavDependenciesProvider;

    private Provider<SipApi> provideSipApiProvider;

    private Provider<SipDependencies> provideSipDependenciesProvider;

    private Provider<SipNavDependencies> provideSipNavDependenciesProvider;

    /**
     * Wires the News, SIP, Image Viewer, Chat, Notifications, Settings, External Card and NFC
     * bindings. Each factory captures the provider fields it receives at the moment it is created.
     * So every field passed in must already be assigned above the line that uses it, or be a
     * DelegateFactory placeholder. A field that is still null is captured as null and fails only
     * on the first get(), not here. Reordering these lines can therefore break the graph silently.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final AppModule appModuleParam, final DbModule dbModuleParam,
        final NetworkModule networkModuleParam, final UtilsModule utilsModuleParam,
        final SessionModule sessionModuleParam, final AppLinksModule appLinksModuleParam,
        final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam,
        final SignModule signModuleParam, final NewsModule newsModuleParam,
        final MainModule mainModuleParam, final ProfileModule profileModuleParam,
        final EventsModule eventsModuleParam, final ExchangeRatesModule exchangeRatesModuleParam,
        final ExternalCardModule externalCardModuleParam,
        final ProductShowcaseModule productShowcaseModuleParam,
        final PdfViewerModule pdfViewerModuleParam, final OpenDepositModule openDepositModuleParam,
        final OtpVerificationModule otpVerificationModuleParam, final CardInfoModule cardInfoModuleParam,
        final PaymentsModule paymentsModuleParam, final OpenProductAccountModule openProductAccountModuleParam,
        final PaymentsHelpModule paymentsHelpModuleParam,
        final TransferByRequisitesModule transferByRequisitesModuleParam,
        final OfficesAndATMsModule officesAndATMsModuleParam,
        final MobilePaymentModule mobilePaymentModuleParam, final SmsServiceModule smsServiceModuleParam,
        final CardBlockModule cardBlockModuleParam, final ContactsModule contactsModuleParam,
        final CreditDetailModule creditDetailModuleParam, final CashCreditModule cashCreditModuleParam,
        final DepositInfoModule depositInfoModuleParam, final OperationsModule operationsModuleParam,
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
        final AccountDetailModule accountDetailModuleParam,
        final PaymentByAccrualsModule paymentByAccrualsModuleParam,
        final SecuritySettingsModule securitySettingsModuleParam, final MainMenuModule mainMenuModuleParam,
        final DynamicPaymentsModule dynamicPaymentsModuleParam,
        final IssueVirtualCardModule issueVirtualCardModuleParam,
        final TransferCardToCardModule transferCardToCardModuleParam,
        final PromotionsModule promotionsModuleParam, final StandardPaymentModule standardPaymentModuleParam,
        final AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
        final SearchBanksModule searchBanksModuleParam,
        final TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
        final BonusProgramPromoModule bonusProgramPromoModuleParam,
        final MainScreenNotificationsModule mainScreenNotificationsModuleParam,
        final ChatModule chatModuleParam, final ImageViewerModule imageViewerModuleParam,
        final TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        final SipModule sipModuleParam, final ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        final AccrualsModule accrualsModuleParam, final SettingsModule settingsModuleParam,
        final DocumentListModule documentListModuleParam,
        final CheckUserPassportModule checkUserPassportModuleParam,
        final DynamicSubscriptionModule dynamicSubscriptionModuleParam, final TemplateModule templateModuleParam,
        final PortfolioCompanyModule portfolioCompanyModuleParam,
        final CreditPaymentModule creditPaymentModuleParam,
        final RenameProductAliasModule renameProductAliasModuleParam,
        final InsuranceModule insuranceModuleParam, final SubscriptionsModule subscriptionsModuleParam,
        final RefinanceModule refinanceModuleParam, final InsuranceDetailModule insuranceDetailModuleParam,
        final ExternalCardDetailModule externalCardDetailModuleParam,
        final SpendOperationModule spendOperationModuleParam,
        final AccountRequisitesModule accountRequisitesModuleParam,
        final AbroadTransferModule abroadTransferModuleParam,
        final ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
        final TransferAbroadSbpModule transferAbroadSbpModuleParam,
        final CommonFunctionalityModule commonFunctionalityModuleParam,
        final GosuslugiModule gosuslugiModuleParam, final TransferToBudgetModule transferToBudgetModuleParam,
        final Confirm3dsModule confirm3dsModuleParam, final CreditHistoryModule creditHistoryModuleParam,
        final BrandLinkModule brandLinkModuleParam, final WebViewModule webViewModuleParam,
        final VantaModule vantaModuleParam, final NavigationModule navigationModuleParam,
        final BottomNavigationModule bottomNavigationModuleParam,
        final Application applicationParam) {
      // Uses provideRouterProvider, provideDatabaseApiProvider and provideNetworkApiProvider,
      // which this method never assigns. They must already hold providers when it runs. This
      // binding is unscoped, so every get() asks the module for a new instance.
      this.provideNewsNavigationDependenciesProvider = NewsModule_ProvideNewsNavigationDependenciesFactory.create(newsModuleParam, provideRouterProvider);
      this.provideNewsDependenciesProvider = NewsModule_ProvideNewsDependenciesFactory.create(newsModuleParam, provideNewsNavigationDependenciesProvider, provideDatabaseApiProvider, provideNetworkApiProvider);
      this.provideNewsApiProvider = NewsModule_ProvideNewsApiFactory.create(newsModuleParam, provideNewsDependenciesProvider);
      this.provideSipNavDependenciesProvider = SipModule_ProvideSipNavDependenciesFactory.create(sipModuleParam, provideRouterProvider);
      // This is an empty placeholder for the AppLinks API. The Chat dependencies at 304 capture it
      // before it has a target. Its delegate must be set before anything calls get() on it, or
      // DelegateFactory throws IllegalStateException. setDelegate may be called only once per
      // placeholder.
      this.provideAppLinksApiProvider = new DelegateFactory<>();
      // This is an empty placeholder for the Main Menu API, captured at 302 by the Chat navigation
      // dependencies. The same rule applies as for the AppLinks placeholder: set the delegate
      // exactly once, and do it before the first get().
      this.provideMainMenuApiProvider = new DelegateFactory<>();
      this.provideImageViewerNavDependenciesProvider = ImageViewerModule_ProvideImageViewerNavDependenciesFactory.create(imageViewerModuleParam, provideRouterProvider);
      this.provideImageViewerDependenciesProvider = ImageViewerModule_ProvideImageViewerDependenciesFactory.create(imageViewerModuleParam, provideImageViewerNavDependenciesProvider);
      this.provideImageViewerApiProvider = ImageViewerModule_ProvideImageViewerApiFactory.create(imageViewerModuleParam, provideImageViewerDependenciesProvider);
      // The Chat navigation needs the Main Menu API through the placeholder and the Image Viewer
      // API assigned at 301. Both references must exist before this line runs.
      this.provideChatNavDependenciesProvider = ChatModule_ProvideChatNavDependenciesFactory.create(chatModuleParam, provideRouterProvider, provideMainMenuApiProvider, provideImageViewerApiProvider);
      // DoubleCheck makes this MutableStateFlow a single instance for the whole component. Without
      // it, each consumer would get its own flow, and a value written by one would never reach
      // another. The double-checked lock also ensures that concurrent first calls create only one
      // flow.
      this.provideDispatchTouchEventEnablingStateProvider = DoubleCheck.provider(AppModule_ProvideDispatchTouchEventEnablingStateFactory.create(appModuleParam));
      // This binding needs seven providers. contextProvider and provideAuthorityOfFileProvider are
      // not assigned in this method, so they must be set beforehand. AppLinks is reached only
      // through the placeholder from 297.
      this.provideChatDependenciesProvider = ChatModule_ProvideChatDependenciesFactory.create(chatModuleParam, provideNetworkApiProvider, contextProvider, provideDatabaseApiProvider, provideAppLinksApiProvider, provideChatNavDependenciesProvider, provideAuthorityOfFileProvider, provideDispatchTouchEventEnablingStateProvider);
      // The Chat API is cached once per component. The Notifications dependencies at 306 and every
      // other consumer share this single instance rather than building new Chat dependencies on
      // each request.
      this.provideChatApiProvider = DoubleCheck.provider(ChatModule_ProvideChatApiFactory.create(chatModuleParam, provideChatDependenciesProvider));
      // Notifications depend on the cached Chat API, so Chat has to be wired before this line.
      // This binding and the Notifications API at 307 are unscoped, so each get() produces a new
      // object.
      this.provideNotificationsDependenciesProvider = NotificationsModule_ProvideNotificationsDependenciesFactory.create(notificationsModuleParam, contextProvider, provideDatabaseApiProvider, provideChatApiProvider);
      this.provideNotificationsApiProvider = NotificationsModule_ProvideNotificationsApiFactory.create(notificationsModuleParam, provideNotificationsDependenciesProvider);
      // SIP needs the Notifications API, so the Chat → Notifications chain above must be built
      // first. applicationProvider must already hold the Application passed into the component.
      this.provideSipDependenciesProvider = SipModule_ProvideSipDependenciesFactory.create(sipModuleParam, provideNetworkApiProvider, provideSipNavDependenciesProvider, applicationProvider, provideDatabaseApiProvider, provideNotificationsApiProvider);
      // The SIP API is cached, so one instance serves the whole component, while its dependencies
      // object is built only on the first get().
      this.provideSipApiProvider = DoubleCheck.provider(SipModule_ProvideSipApiFactory.create(sipModuleParam, provideSipDependenciesProvider));
      this.provideSettingsNavDependenciesProvider = SettingsModule_ProvideSettingsNavDependenciesFactory.create(settingsModuleParam, provideRouterProvider);
      // provideMainNavCommandProvider is read here but not assigned in this method, so it must be
      // set earlier.
      this.provideNavDependenciesProvider = ExternalCardModule_ProvideNavDependenciesFactory.create(externalCardModuleParam, provideRouterProvider, provideMainNavCommandProvider);
      // External card and NFC depend on each other; the NFC API is bound through a delegate set below.
      this.provideNfcApiProvider = new DelegateFactory<>();
      // The External Card dependencies capture the NFC placeholder from the previous line. Calling
      // get() on this provider before 318 has run would throw, because the placeholder has no
      // delegate yet.
      this.provideDependenciesProvider = ExternalCardModule_ProvideDependenciesFactory.create(externalCardModuleParam, provideNetworkApiProvider, provideNavDependenciesProvider, provideNfcApiProvider);
      // This is the External Card API binding. It is unscoped, so each get() creates new
      // dependencies and a new API object.
      this.provideApiProvider2 = ExternalCardModule_ProvideApiFactory.create(externalCardModuleParam, provideDependenciesProvider);
      // NFC navigation needs the External Card API, and External Card needs the NFC API. This line
      // closes one half of that cycle. Its other half goes through the placeholder, which keeps
      // creation from recursing forever.
      this.provideNfcNavDependenciesProvider = NfcModule_ProvideNfcNavDependenciesFactory.create(nfcModuleParam, provideRouterProvider, provideApiProvider2);
      // provideSessionApiProvider must already be assigned before this line, because it is not set
      // in this method.
      this.provideNfcDependenciesProvider = NfcModule_ProvideNfcDependenciesFactory.create(nfcModuleParam, provideNfcNavDependenciesProvider, provideDatabaseApiProvider, provideSessionApiProvider);
      // This line completes the External Card ↔ NFC cycle by giving the placeholder its real
      // factory. It must stay after 317, because that is where the NFC dependencies it wraps are
      // created. It must also run before any get() on the External Card or NFC providers. The NFC
      // API is not cached, so each get() through the placeholder builds a new instance.
      DelegateFactory.setDelegate(provideNfcApiProvider, NfcModule_ProvideNfcApiFactory.create(nfcModuleParam, provideNfcDependenciesProvider));
    }
  }
}
