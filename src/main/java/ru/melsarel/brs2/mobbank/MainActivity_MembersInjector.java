/*
 * Injects eleven dependencies into the fields of a MainActivity that already exists, implementing
 * Dagger's MembersInjector. The constructor only stores one provider per field. injectMembers then
 * takes a value from each provider in a fixed order and passes it to a matching static setter that
 * assigns the field. The cookie manager is the one exception: it is wrapped in DoubleCheck.lazy,
 * so the activity holds a Lazy and no CookieManager is obtained until that Lazy is first read. The
 * static setters can also be called on their own, and the two create overloads accept either
 * Dagger or javax.inject providers.
 */
package ru.melsarel.brs2.mobbank;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.elletix.core_navigation.RsbRouter;
import ru.elletix.core_notifications.api.NotificationsApi;
import ru.melsarel.brs2.api.CookieManager;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel;
import ru.melsarel.brs2.mobbank.di.DispatchTouchEventEnabling;
import ru.melsarel.brs2.mobbank.navigation.GlobalBottomNavigation;
import ru.melsarel.brs2.mobbank.viewModel.MainActivityViewModel;

/**
 * Records that one injected member uses the DispatchTouchEventEnabling qualifier, so the
 * MutableStateFlow<Boolean> is looked up under that qualified key rather than any unqualified flow
 * of the same type.
 */
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.DispatchTouchEventEnabling")
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RsbRouter> routerProvider;

  private final Provider<SessionApi> sessionApiProvider;

  /**
   * Kept as a raw provider because it is only wrapped lazily at injection time; neither building
   * this injector nor injecting the activity creates a CookieManager.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<GlobalBottomNavigation> globalBottomNavigationProvider;

  private final Provider<AppLinkHandler> linkHandlerProvider;

  private final Provider<NfcReader> nfcReaderProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  private final Provider<MainActivityViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SharedViewModel.Factory> promotionSharedViewModelFactoryProvider;

  /**
   * The activity receives the flow object itself, so values it sets are seen by any other code
   * holding the same instance, and values that code sets are seen by the activity.
   */
  private final Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider;

  /**
   * Nothing is resolved here, so a failing binding surfaces during injectMembers, not when the
   * injector is built.
   */
  public MainActivity_MembersInjector(Provider<RsbRouter> routerProvider,
      Provider<SessionApi> sessionApiProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<GlobalBottomNavigation> globalBottomNavigationProvider,
      Provider<AppLinkHandler> linkHandlerProvider, Provider<NfcReader> nfcReaderProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<MainActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<SharedViewModel.Factory> promotionSharedViewModelFactoryProvider,
      Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider) {
    this.routerProvider = routerProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.globalBottomNavigationProvider = globalBottomNavigationProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.nfcReaderProvider = nfcReaderProvider;
    this.notificationsApiProvider = notificationsApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.promotionSharedViewModelFactoryProvider = promotionSharedViewModelFactoryProvider;
    this.dispatchTouchEventEnablingStateProvider = dispatchTouchEventEnablingStateProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and passes them through
   * unchanged.
   */
  public static MembersInjector<MainActivity> create(Provider<RsbRouter> routerProvider,
      Provider<SessionApi> sessionApiProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<GlobalBottomNavigation> globalBottomNavigationProvider,
      Provider<AppLinkHandler> linkHandlerProvider, Provider<NfcReader> nfcReaderProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<MainActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<SharedViewModel.Factory> promotionSharedViewModelFactoryProvider,
      Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider) {
    return new MainActivity_MembersInjector(routerProvider, sessionApiProvider, cookieManagerProvider, navigatorHolderProvider, globalBottomNavigationProvider, linkHandlerProvider, nfcReaderProvider, notificationsApiProvider, viewModelFactoryProvider, promotionSharedViewModelFactoryProvider, dispatchTouchEventEnablingStateProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is queried once per call, top to bottom. If one get() throws, the fields above
    // it are already assigned on the instance and those below stay unset.
    injectRouter(instance, routerProvider.get());
    injectSessionApi(instance, sessionApiProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls cookieManagerProvider.get() on its first get()
    // only and caches the result. Later reads return that same object, even when they come from
    // several threads.
    injectCookieManager(instance, DoubleCheck.lazy(cookieManagerProvider));
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectGlobalBottomNavigation(instance, globalBottomNavigationProvider.get());
    injectLinkHandler(instance, linkHandlerProvider.get());
    injectNfcReader(instance, nfcReaderProvider.get());
    injectNotificationsApi(instance, notificationsApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPromotionSharedViewModelFactory(instance, promotionSharedViewModelFactoryProvider.get());
    // The qualified flow is injected last; its value is whatever the
    // DispatchTouchEventEnabling-qualified binding returns.
    injectDispatchTouchEventEnablingState(instance, dispatchTouchEventEnablingStateProvider.get());
  }

  /**
   * Each of the eleven javax.inject providers is wrapped with Providers.asDaggerProvider and
   * handed to the constructor in the same positional order as the other create overload.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<RsbRouter> routerProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<CookieManager> cookieManagerProvider,
      javax.inject.Provider<NavigatorHolder> navigatorHolderProvider,
      javax.inject.Provider<GlobalBottomNavigation> globalBottomNavigationProvider,
      javax.inject.Provider<AppLinkHandler> linkHandlerProvider,
      javax.inject.Provider<NfcReader> nfcReaderProvider,
      javax.inject.Provider<NotificationsApi> notificationsApiProvider,
      javax.inject.Provider<MainActivityViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SharedViewModel.Factory> promotionSharedViewModelFactoryProvider,
      javax.inject.Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(cookieManagerProvider), Providers.asDaggerProvider(navigatorHolderProvider), Providers.asDaggerProvider(globalBottomNavigationProvider), Providers.asDaggerProvider(linkHandlerProvider), Providers.asDaggerProvider(nfcReaderProvider), Providers.asDaggerProvider(notificationsApiProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(promotionSharedViewModelFactoryProvider), Providers.asDaggerProvider(dispatchTouchEventEnablingStateProvider));
  }

  /**
   * Each setter is static and assigns one field directly. A caller can therefore inject a single
   * field without building the whole injector, and every target field must be non-private and
   * visible to this package.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.router")
  public static void injectRouter(MainActivity instance, RsbRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.sessionApi")
  public static void injectSessionApi(MainActivity instance, SessionApi sessionApi) {
    instance.sessionApi = sessionApi;
  }

  /**
   * The field is typed Lazy<CookieManager>, so code in the activity must call get() to reach the
   * manager. Only that first get() triggers the provider.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.cookieManager")
  public static void injectCookieManager(MainActivity instance,
      Lazy<CookieManager> cookieManager) {
    instance.cookieManager = cookieManager;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.navigatorHolder")
  public static void injectNavigatorHolder(MainActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.globalBottomNavigation")
  public static void injectGlobalBottomNavigation(MainActivity instance,
      GlobalBottomNavigation globalBottomNavigation) {
    instance.globalBottomNavigation = globalBottomNavigation;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.linkHandler")
  public static void injectLinkHandler(MainActivity instance, AppLinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.nfcReader")
  public static void injectNfcReader(MainActivity instance, NfcReader nfcReader) {
    instance.nfcReader = nfcReader;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.notificationsApi")
  public static void injectNotificationsApi(MainActivity instance,
      NotificationsApi notificationsApi) {
    instance.notificationsApi = notificationsApi;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.viewModelFactory")
  public static void injectViewModelFactory(MainActivity instance,
      MainActivityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.promotionSharedViewModelFactory")
  public static void injectPromotionSharedViewModelFactory(MainActivity instance,
      SharedViewModel.Factory promotionSharedViewModelFactory) {
    instance.promotionSharedViewModelFactory = promotionSharedViewModelFactory;
  }

  /**
   * The qualifier is repeated on the setter so this parameter is matched to the qualified binding,
   * in line with the class-level qualifier metadata.
   */
  @DispatchTouchEventEnabling
  @InjectedFieldSignature("ru.melsarel.brs2.mobbank.MainActivity.dispatchTouchEventEnablingState")
  public static void injectDispatchTouchEventEnablingState(MainActivity instance,
      MutableStateFlow<Boolean> dispatchTouchEventEnablingState) {
    instance.dispatchTouchEventEnablingState = dispatchTouchEventEnablingState;
  }
}
