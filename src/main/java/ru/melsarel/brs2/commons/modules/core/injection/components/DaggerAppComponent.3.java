package ru.melsarel.brs2.commons.modules.core.injection.components;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry;
import ru.melsarel.brs2.commons.modules.auth.dao.AuthDao;
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDao;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.CustomCurrencyNamesDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDaoImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.DiscountsAndGiftsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsServiceImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorageImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorageImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.GetPromoObjectsCounterValue;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.LoadNewPromoObjectsIdList;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard.GetWebLink;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage;
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkHandler;
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.GraphKeyParamsStorage;
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.injection.BankInfoComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.NewsAndNotificationsPublicComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.newslist.NewsListPublicModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.notifications.NotificationListModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.prefsregistry.UserPrefsPublicModule_Companion_ProvideOriginFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.NewsListRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.NewsListRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDao;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDaoImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs.NewsListPrefs;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs.NewsListPrefsImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs.NewsListPrefsImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api.NewsListApi;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.LoadNewsList;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.LoadNewsList_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.MarkAllNewsItemsAsRead;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.MarkNewsItemAsRead;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.usecase.NewsListUseCase;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.News2ListFragment;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.News2ListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.NewsListViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.NotificationListRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.NotificationListRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs.NotificationListPrefs;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs.NotificationListPrefsImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs.NotificationListPrefsImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.api.NotificationListApi;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository.NotificationListRepository;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity;
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.di.UserContactListComponent;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Component;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsComponent;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule;
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper;
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder;
import ru.melsarel.brs2.mobbank.modules.push.injection.PushComponent;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper;

/**
 * Root Dagger component for the application. Each binding lives in a Provider field, and the
 * subcomponent classes nested below read those fields directly. A field must therefore be assigned
 * before a subcomponent that reads it is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GeoParamsStorage> geoParamsStorageProvider;

  private Provider<CustomCurrencyNamesDataManager> customCurrencyNamesDataManagerProvider;

  private Provider<IconImageHelper> iconImageHelperProvider;

  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private Provider<AuthDao> authDaoProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<AppLinkHandler> appLinkHandlerProvider;

  private Provider<AppPrefsRegistry> appPrefsRegistryProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<AuthFacade> authFacadeProvider;

  private Provider<BankProductsWidgetSettingsStorage> bankProductsWidgetSettingsStorageProvider;

  private Provider<BuildErrorMessage> buildErrorMessageProvider;

  private Provider<ErrorViewHelper> errorViewHelperProvider;

  private Provider<GraphKeyParamsStorage> graphKeyParamsStorageProvider;

  private Provider<IconsManager> iconsManagerProvider;

  private Provider<BaseApplication> provideAppProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Realm> provideMigratedRealmProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<OkHttpClient> providePreloginHttpClientProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SessionDao> provideSessionDaoProvider;

  private Provider<OkHttpClient> provideVerySimpleHttpClientProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<TemplatessWidgetSettingsStorage> templatessWidgetSettingsStorageProvider;

  private Provider<UserSessionUseCase> userSessionUseCaseProvider;

  /**
   * A new factory object is returned on every call.
   */
  @Override
  public Discounts2020Component.Factory getDiscounts2020ComponentFactory() {
    return new Discounts2020ComponentFactory();
  }

  @Override
  public AppProperties appProperties() {
    // Like the other accessors below, this delegates to the root provider. Whether repeated calls
    // return the same object depends on how that provider was built.
    return appPropertiesProvider.get();
  }

  @Override
  public AppInfo appInfo() {
    return appInfoProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public GraphKeyParamsStorage graphKeyParams() {
    return graphKeyParamsStorageProvider.get();
  }

  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  @Override
  public SessionDao sessionManagerPrefsHelper() {
    return provideSessionDaoProvider.get();
  }

  @Override
  public SessionManager sessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public UserSessionUseCase userSessionUseCase() {
    return userSessionUseCaseProvider.get();
  }

  @Override
  public AuthFacade authFacade() {
    return authFacadeProvider.get();
  }

  @Override
  public AuthDao authDao() {
    return authDaoProvider.get();
  }

  @Override
  public ErrorViewHelper errorsViewHelper() {
    return errorViewHelperProvider.get();
  }

  @Override
  public GeoParamsStorage geoParamsStorage() {
    return geoParamsStorageProvider.get();
  }

  /**
   * This returns the Provider itself rather than a Realm. Callers obtain a Realm by calling get()
   * at the point of use, and how many instances they get depends on how this provider was built.
   */
  @Override
  public Provider<Realm> defaultRealmProvider() {
    return provideRealmProvider;
  }

  /**
   * Same as defaultRealmProvider: the provider is handed out and callers call get() themselves.
   */
  @Override
  public Provider<Realm> migratedRealmProvider() {
    return provideMigratedRealmProvider;
  }

  @Override
  public BankProductsWidgetSettingsStorage bankProductsWidgetSettingsStorage() {
    return bankProductsWidgetSettingsStorageProvider.get();
  }

  @Override
  public TemplatessWidgetSettingsStorage templatesWidgetSettingsStorage() {
    return templatessWidgetSettingsStorageProvider.get();
  }

  @Override
  public CustomCurrencyNamesDataManager customCurrencyNamesDataManager() {
    return customCurrencyNamesDataManagerProvider.get();
  }

  @Override
  public AppSessionData appSessionData() {
    return appSessionDataProvider.get();
  }

  /**
   * Returns the client bound to provideOkHttpClientProvider. The component also holds two other
   * OkHttpClient bindings, the prelogin client and the very simple client.
   */
  @Override
  public OkHttpClient okHttpClientNoCache() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public OkHttpClient verySimpleOkHttpClient() {
    return provideVerySimpleHttpClientProvider.get();
  }

  @Override
  public IconsManager iconsManager() {
    return iconsManagerProvider.get();
  }

  @Override
  public IconImageHelper iconImageHelper() {
    return iconImageHelperProvider.get();
  }

  @Override
  public AppPrefsRegistry appPrefsRegistry() {
    return appPrefsRegistryProvider.get();
  }

  @Override
  public AppLinkHandler appLinkHandler() {
    return appLinkHandlerProvider.get();
  }

  @Override
  public AnalyticsHelper getAnalyticsHelper() {
    return analyticsHelperProvider.get();
  }

  @Override
  public ImageUrlBuilder getImageUrlBuilder() {
    return imageUrlBuilderProvider.get();
  }

  /**
   * The module is checked for null here, so a null argument fails immediately instead of failing
   * later inside the subcomponent.
   */
  @Override
  public BankUserComponent plusBankUserComponent(BankProductsDaoModule bankProductsDaoModule) {
    Preconditions.checkNotNull(bankProductsDaoModule);
    // A new subcomponent is created on each call and bound to the given module.
    return new BankUserComponentImpl(bankProductsDaoModule);
  }

  /**
   * Each call returns a new subcomponent instance. No state is cached here between calls.
   */
  @Override
  public BankInfoComponent plusBankInfoComponent() {
    return new BankInfoComponentImpl();
  }

  @Override
  public LoginAndUnlockComponent plusLoginAndUnlockComponent() {
    return new LoginAndUnlockComponentImpl();
  }

  /**
   * A null presenters module is rejected before the subcomponent is built.
   */
  @Override
  public GeoObjectsComponent plusGeoObjectsComponent(GeoObjectsPresentersModule presentersModule) {
    Preconditions.checkNotNull(presentersModule);
    return new GeoObjectsComponentImpl(presentersModule);
  }

  @Override
  public PushComponent plusPushComponent() {
    return new PushComponentImpl();
  }

  @Override
  public DiscountsAndGiftsComponent plusDiscountsAndGiftsComponent() {
    return new DiscountsAndGiftsComponentImpl();
  }

  @Override
  public NewsAndNotificationsPublicComponent getNewsAndNotificationsComponent() {
    // Each call builds a new component and its provider graph.
    return new NewsAndNotificationsPublicComponentImpl();
  }

  @Override
  public UserContactListComponent getUserContactListComponent() {
    // Each call returns a new subcomponent. It has no fields of its own and resolves its
    // dependencies through methods on the enclosing component.
    return new UserContactListComponentImpl();
  }

  /**
   * Holds only provider field declarations. Every field is left unassigned by the code shown in
   * this class.
   */
  private final class DiscountsAndGiftsComponentImpl implements DiscountsAndGiftsComponent {
    private Provider<FilterStorageImpl> filterStorageImplProvider;

    private Provider<DiscountsAndGiftsServiceImpl> discountsAndGiftsServiceImplProvider;

    private Provider<DiscountsAndGiftsDaoImpl> discountsAndGiftsDaoImplProvider;

    private Provider<DiscountsAndGiftsRepositoryImpl> discountsAndGiftsRepositoryImplProvider;

    private Provider<LoadFilter> loadFilterProvider;

    private Provider<NewPromoObjectsIdsStorageImpl> newPromoObjectsIdsStorageImplProvider;

    private Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider;

    private Provider<GetPromoObjectsCounterValue> getPromoObjectsCounterValueProvider;

    private Provider<GetWebLink> getWebLinkProvider;
  }

  private final class UserContactListComponentImpl implements UserContactListComponent {
    /**
     * A new presenter is created on every call. Each injected activity therefore gets its own
     * presenter instance.
     */
    private ContactListPresenterImpl contactListPresenterImpl() {
      return new ContactListPresenterImpl(loadAddressBookContactInfoList());
    }

    @Override
    public void inject(ContactListActivity activity) {
      injectContactListActivity(activity);
    }

    /**
     * Sets the presenter member and returns the same instance that was passed in.
     */
    private ContactListActivity injectContactListActivity(ContactListActivity instance) {
      ContactListActivity_MembersInjector.injectPresenter(instance, contactListPresenterImpl());
      return instance;
    }
  }

  private final class NewsAndNotificationsPublicComponentImpl
      implements NewsAndNotificationsPublicComponent {
    private Provider<NewsListOrigin> provideOriginProvider;

    private Provider<NewsListApi> provideApiProvider;

    private Provider<NewsListDaoImpl> newsListDaoImplProvider;

    private Provider<NewsListDao> provideDaoProvider;

    private Provider<NewsListPrefsImpl> newsListPrefsImplProvider;

    private Provider<NewsListPrefs> provideNewsPrefsProvider;

    private Provider<NewsListRepositoryImpl> newsListRepositoryImplProvider;

    private Provider<NewsListRepository> provideRepositoryProvider;

    private Provider<LoadNewsList> loadNewsListProvider;

    private Provider<NotificationListApi> provideApiProvider2;

    private Provider<NotificationListPrefsImpl> notificationListPrefsImplProvider;

    private Provider<NotificationListPrefs> providePrefsProvider;

    private Provider<NotificationListRepositoryImpl> notificationListRepositoryImplProvider;

    private Provider<NotificationListRepository> provideRepositoryProvider2;

    /**
     * Each call to getNewsAndNotificationsComponent() creates a new instance, and initialize()
     * runs again. The SingleCheck caches are per instance, so separate fragments injected through
     * separate components do not share repositories.
     */
    private NewsAndNotificationsPublicComponentImpl() {

      initialize();
    }

    /**
     * A new use case object is built on each call. Its repositories are the SingleCheck-cached
     * instances, so only the wrapper is fresh. The news repository and the notification repository
     * are both passed in.
     */
    private MarkNewsItemAsRead markNewsItemAsRead() {
      return new MarkNewsItemAsRead(provideOriginProvider.get(), provideAppProvider.get(), provideRepositoryProvider.get(), provideRepositoryProvider2.get());
    }

    private MarkAllNewsItemsAsRead markAllNewsItemsAsRead() {
      return new MarkAllNewsItemsAsRead(provideOriginProvider.get(), provideAppProvider.get(), provideRepositoryProvider.get(), provideRepositoryProvider2.get());
    }

    /**
     * LoadNewsList comes from a cached provider. The two mark-as-read use cases are built fresh
     * for every NewsListUseCase.
     */
    private NewsListUseCase newsListUseCase() {
      return new NewsListUseCase(loadNewsListProvider.get(), markNewsItemAsRead(), markAllNewsItemsAsRead());
    }

    /**
     * Each call builds a complete new use case graph on top of this component's cached
     * repositories. Every injected fragment therefore receives its own factory instance.
     */
    private NewsListViewModelFactory newsListViewModelFactory() {
      return new NewsListViewModelFactory(newsListUseCase(), buildErrorMessageProvider.get());
    }

    /**
     * The order of the steps matters. Each factory captures the Provider objects it is given at
     * the moment it is created. If a field is used before it is assigned, the factory captures
     * null and fails only on the first get(). So origin, API, DAO and prefs are built first, then
     * the repository that takes them, then LoadNewsList that takes the repository.
     */
    private void initialize() {
      // The origin is cached once per component instance. The DAO, the repository, LoadNewsList
      // and both mark-as-read use cases all receive this same value.
      this.provideOriginProvider = SingleCheck.provider(UserPrefsPublicModule_Companion_ProvideOriginFactory.create());
      // The news API is built with the prelogin HTTP client, not the client used elsewhere. It
      // draws on AppProperties and Gson from the root component.
      this.provideApiProvider = SingleCheck.provider(NewsListPublicModule_Companion_ProvideApiFactory.create(appPropertiesProvider, provideGsonProvider, providePreloginHttpClientProvider));
      this.newsListDaoImplProvider = NewsListDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider, provideOriginProvider, sessionManagerProvider);
      // SingleCheck makes this component reuse one NewsListDaoImpl for every NewsListDao request
      // instead of building a new one each time. The raw Provider cast is needed because the
      // implementation provider is typed to the concrete class, not the interface.
      this.provideDaoProvider = SingleCheck.provider((Provider) newsListDaoImplProvider);
      this.newsListPrefsImplProvider = NewsListPrefsImpl_Factory.create(appPrefsRegistryProvider);
      this.provideNewsPrefsProvider = SingleCheck.provider((Provider) newsListPrefsImplProvider);
      this.newsListRepositoryImplProvider = NewsListRepositoryImpl_Factory.create(provideOriginProvider, provideApiProvider, provideDaoProvider, provideNewsPrefsProvider);
      // Both MarkNewsItemAsRead and MarkAllNewsItemsAsRead call get() on this provider. The
      // SingleCheck wrapper means they share one repository instance within a component instance.
      this.provideRepositoryProvider = SingleCheck.provider((Provider) newsListRepositoryImplProvider);
      this.loadNewsListProvider = SingleCheck.provider(LoadNewsList_Factory.create(provideOriginProvider, provideAppProvider, provideRepositoryProvider));
      // The notification API comes from the shared root Retrofit instance. That is a different
      // client from the one the news API above uses.
      this.provideApiProvider2 = SingleCheck.provider(NotificationListModule_Companion_ProvideApiFactory.create(provideRetrofitProvider));
      this.notificationListPrefsImplProvider = NotificationListPrefsImpl_Factory.create(appPrefsRegistryProvider);
      this.providePrefsProvider = SingleCheck.provider((Provider) notificationListPrefsImplProvider);
      this.notificationListRepositoryImplProvider = NotificationListRepositoryImpl_Factory.create(provideApiProvider2, providePrefsProvider);
      this.provideRepositoryProvider2 = SingleCheck.provider((Provider) notificationListRepositoryImplProvider);
    }

    @Override
    public void inject(News2ListFragment fragment) {
      injectNews2ListFragment(fragment);
    }

    /**
     * Returns the same instance it was given. It only sets the factory member, and a new factory
     * is built on every injection.
     */
    private News2ListFragment injectNews2ListFragment(News2ListFragment instance) {
      News2ListFragment_MembersInjector.injectFactory(instance, newsListViewModelFactory());
      return instance;
    }
  }
}
