package ru.melsarel.brs2.mobbank.di;
import android.content.Context;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.elletix.core_navigation.RsbRouter;
import ru.elletix.core_notifications.api.ChannelHelper;
import ru.elletix.core_notifications.api.NotificationHelper;
import ru.elletix.core_notifications.api.NotificationsApi;
import ru.elletix.core_notifications.feature.di.NotificationsDependencies;
import ru.elletix.feature_sip.api.SipApi;
import ru.melsarel.brs2.api.CookieManager;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.core_nfc.di.NfcDependencies;
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.core_session.di.SessionDependencies;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi;
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase;
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel;
import ru.melsarel.brs2.mobbank.MainActivity;
import ru.melsarel.brs2.mobbank.MainActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.appUpdate.ResultApkInstallReceiver;
import ru.melsarel.brs2.mobbank.appUpdate.ResultApkInstallReceiver_MembersInjector;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule_ProvideDatabaseApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule_ProvideNetworkApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule_ProvideNetworkDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideChannelHelperFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideNotificationsApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideNotificationsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideNotificationsHelperFactory;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule_ProvideSessionApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule_ProvideSessionDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule_ProvideSessionManagerFactory;
import ru.melsarel.brs2.mobbank.mapInitializer.MapInitializer;
import ru.melsarel.brs2.mobbank.navigation.GlobalBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.mobbank.viewModel.MainActivityViewModel;
import ru.melsarel.brs2.rest_api.NetworkMonitor;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

/**
 * Dagger component for the app graph; every binding reached through the component goes through the
 * single nested implementation below.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds the module instances and the Provider fields; values read through a Provider are
   * created, or reused if the Provider caches, only when get() is called.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final DbModule dbModule;

    private final NetworkModule networkModule;

    private final NotificationsModule notificationsModule;

    private final NfcModule nfcModule;

    private final SessionModule sessionModule;

    private Provider<PaymentsCache> providePaymentsCacheProvider;

    private Provider<ProductsCache> provideProductsCacheProvider;

    private Provider<ProductsTargetList> provideProductsTargetListProvider;

    private Provider<Context> contextProvider;

    private Provider<PrefsManager> providePrefsManagerProvider;

    private Provider<PaymentsCacheWithStructure> providePaymentsCacheNewProvider;

    private Provider<NewAccrualsCountUseCase> provideNewAccrualsCountUseCaseProvider;

    private Provider<MainNavCommandProvider> provideMainNavCommandProvider;

    private Provider<ChatViewModelApi> provideChatViewModelApiProvider;

    private Provider<MainApi> provideMainApiProvider;

    private Provider<BalanceCache> provideCacheBalanceProvider;

    private Provider<BannersCache> provideBannersCacheProvider;

    private Provider<NetworkMonitor> provideNetworkMonitorProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<RsbRouter> provideRsbRouterProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<GlobalBottomNavigation> provideGlobalBottomNavigation$app_gmsReleaseProvider;

    private Provider<PromotionsNewUseCase> providePromotionNewUseCaseProvider;

    private Provider<MutableStateFlow<Boolean>> provideDispatchTouchEventEnablingStateProvider;

    private Provider<ChatApi> provideChatApiProvider;

    private Provider<ExternalCardApi> provideApiProvider2;

    private Provider<NfcApi> provideNfcApiProvider;

    private Provider<SipApi> provideSipApiProvider;

    private MainActivityViewModel.Factory mainActivityViewModelFactory() {
      // A new factory is made for each injection; the Provider arguments must keep the order the
      // factory constructor declares.
      return new MainActivityViewModel.Factory(providePaymentsCacheProvider, provideProductsCacheProvider, providePaymentsCacheNewProvider, providePrefsManagerProvider, provideNewAccrualsCountUseCaseProvider, provideMainNavCommandProvider, provideChatViewModelApiProvider, provideMainApiProvider, provideCacheBalanceProvider, provideProductsTargetListProvider, provideBannersCacheProvider, provideNetworkMonitorProvider, provideRouterProvider);
    }

    @Override
    public DatabaseApi dbApi() {
      return DbModule_ProvideDatabaseApiFactory.provideDatabaseApi(dbModule, databaseDependencies());
    }

    private NetworkDependencies networkDependencies() {
      // Builds a fresh database API on each call through dbApi(), so every network dependency set
      // gets its own DatabaseApi value unless the module caches it.
      return NetworkModule_ProvideNetworkDependenciesFactory.provideNetworkDependencies(networkModule, contextProvider.get(), dbApi(), AppModule_ProvideVantaApikeyFactory.provideVantaApikey(appModule));
    }

    @Override
    public NetworkApi networkApi() {
      return NetworkModule_ProvideNetworkApiFactory.provideNetworkApi(networkModule, networkDependencies());
    }

    private SessionDependencies sessionDependencies() {
      // Calls dbApi() and networkApi() anew, and networkApi() in turn calls dbApi() again, so one
      // session dependency set triggers two database API provisions.
      return SessionModule_ProvideSessionDependenciesFactory.provideSessionDependencies(sessionModule, dbApi(), networkApi(), contextProvider.get());
    }

    private SessionApi sessionApi() {
      return SessionModule_ProvideSessionApiFactory.provideSessionApi(sessionModule, sessionDependencies());
    }

    private NfcNavDependencies nfcNavDependencies() {
      // The router is resolved now with get(), while the external card API is passed as a Provider
      // and is only resolved when the NFC navigation code asks for it.
      return NfcModule_ProvideNfcNavDependenciesFactory.provideNfcNavDependencies(nfcModule, provideRouterProvider.get(), provideApiProvider2);
    }

    private NfcDependencies nfcDependencies() {
      return NfcModule_ProvideNfcDependenciesFactory.provideNfcDependencies(nfcModule, nfcNavDependencies(), dbApi(), sessionApi());
    }

    private NotificationsDependencies notificationsDependencies() {
      // The chat API goes in as a Provider rather than a value, so building notifications does not
      // force the chat API to be created.
      return NotificationsModule_ProvideNotificationsDependenciesFactory.provideNotificationsDependencies(notificationsModule, contextProvider.get(), dbApi(), provideChatApiProvider);
    }

    @Override
    public NotificationsApi notificationApi() {
      return NotificationsModule_ProvideNotificationsApiFactory.provideNotificationsApi(notificationsModule, notificationsDependencies());
    }

    private SharedViewModel.Factory sharedViewModelFactory() {
      return new SharedViewModel.Factory(providePromotionNewUseCaseProvider);
    }

    private NfcReader nfcReader() {
      return AppModule_ProvideNfcReaderFactory.provideNfcReader(appModule, provideNfcApiProvider);
    }

    private NotificationHelper notificationHelper() {
      // Gets its own notifications API through notificationApi(), so the helper and the activity
      // never share an instance through this method.
      return NotificationsModule_ProvideNotificationsHelperFactory.provideNotificationsHelper(notificationsModule, notificationApi());
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectRouter(instance, provideRsbRouterProvider.get());
      // Each call to sessionApi() builds a new SessionDependencies and SessionApi; the activity
      // gets its own instance rather than one shared with session() or nfcApi().
      MainActivity_MembersInjector.injectSessionApi(instance, sessionApi());
      // The cookie manager is wrapped in DoubleCheck.lazy, so the activity receives a Lazy and the
      // cookie manager is not built during injection; the first get() on that Lazy builds it and
      // later calls return the same object.
      MainActivity_MembersInjector.injectCookieManager(instance, DoubleCheck.lazy(provideCookieManagerProvider));
      MainActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      MainActivity_MembersInjector.injectGlobalBottomNavigation(instance, provideGlobalBottomNavigation$app_gmsReleaseProvider.get());
      MainActivity_MembersInjector.injectLinkHandler(instance, appLinkHandler());
      // nfcReader() receives the NFC API Provider, not nfcApi(), so the reader resolves the NFC
      // API itself and does not use the dependency chain that nfcApi() builds.
      MainActivity_MembersInjector.injectNfcReader(instance, nfcReader());
      // Builds a notifications API separate from any returned by notificationApi() elsewhere,
      // because the method has no caching of its own.
      MainActivity_MembersInjector.injectNotificationsApi(instance, notificationApi());
      // The factory receives Providers, so the caches and use cases it uses are resolved only when
      // the view model is created.
      MainActivity_MembersInjector.injectViewModelFactory(instance, mainActivityViewModelFactory());
      MainActivity_MembersInjector.injectPromotionSharedViewModelFactory(instance, sharedViewModelFactory());
      // The touch-event state flow is read from its Provider once and stored on the activity;
      // later changes to the Provider's binding do not reach an activity that is already injected.
      MainActivity_MembersInjector.injectDispatchTouchEventEnablingState(instance, provideDispatchTouchEventEnablingStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResultApkInstallReceiver injectResultApkInstallReceiver(ResultApkInstallReceiver instance) {
      // Setter injection only; the receiver gets a notification helper and nothing else.
      ResultApkInstallReceiver_MembersInjector.injectSetNotificationHelper(instance, notificationHelper());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      // The activity is injected in place; the return value of injectMainActivity is not needed.
      injectMainActivity(activity);
    }

    @Override
    public MapInitializer mapInitializer() {
      return AppModule_ProvideMapInitializerFactory.provideMapInitializer(appModule);
    }

    @Override
    public NfcApi nfcApi() {
      // Builds the NFC dependencies, including new database and session APIs, on every call.
      return NfcModule_ProvideNfcApiFactory.provideNfcApi(nfcModule, nfcDependencies());
    }

    @Override
    public ChannelHelper notificationChannelsHelper() {
      return NotificationsModule_ProvideChannelHelperFactory.provideChannelHelper(notificationsModule, notificationApi());
    }

    @Override
    public SessionManager session() {
      return SessionModule_ProvideSessionManagerFactory.provideSessionManager(sessionModule, sessionApi());
    }

    @Override
    public SipApi sipApi() {
      // The only member that returns what its Provider gives directly, so it shares whatever
      // caching that Provider has.
      return provideSipApiProvider.get();
    }
  }
}
