package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage;
import ru.melsarel.brs2.commons.modules.push.data.server.api.PushApi;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailActivity;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadActivity;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListDialog;
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListDialog_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoListViewPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoObjectsFragment;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoObjectsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.MapViewPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.OfficeListFragment;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.OfficeListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.SubwayViewPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsComponent;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule_ProvideGeoListViewPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule_ProvideMapViewPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule_ProvideSubwayPoiListPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule_ProvideSubwayViewPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.PushFacade;
import ru.melsarel.brs2.mobbank.modules.push.PushFacade_Factory;
import ru.melsarel.brs2.mobbank.modules.push.dao.MfmsPushMessagesDao;
import ru.melsarel.brs2.mobbank.modules.push.dao.MfmsPushMessagesDao_Factory;
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager;
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.push.domain.config.PushConfigStorage;
import ru.melsarel.brs2.mobbank.modules.push.domain.config.PushConfigStorage_Factory;
import ru.melsarel.brs2.mobbank.modules.push.injection.PushComponent;
import ru.melsarel.brs2.mobbank.modules.push.injection.PushModule;
import ru.melsarel.brs2.mobbank.modules.push.injection.PushModule_ProvidePushApiFactory;
import ru.melsarel.brs2.mobbank.modules.push.listener.ChatFullPushListener;
import ru.melsarel.brs2.mobbank.modules.push.listener.ChatFullPushListener_Factory;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesViewActivity;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesViewActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection.PushMessagesViewComponent;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection.PushMessagesViewModule;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection.PushMessagesViewModule_ProvidePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsComponent;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsModule;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsModule_ProvideLoginPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsModule_ProvideOperationConfirmSettingsPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsModule_ProvidePushSettingsPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsActivity;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsV2Activity;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsV2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginActivity;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginPresenterImpl;

/**
 * Root object graph. Application-level providers live in the fields below and are shared with
 * every nested subcomponent through DaggerAppComponent.this, so a subcomponent can only be built
 * after those fields are assigned.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used directly in the push settings subcomponent to obtain a Context without a provider, so
   * each presenter built there receives whatever the module returns at that moment.
   */
  private final AppModule appModule;


  private Provider<AppInfo> appInfoProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NotificationsHelper> provideNotificationHelperProvider;

  private Provider<GeoParamsStorage> geoParamsStorageProvider;

  private Provider<GeoDataManager> geoDataManagerProvider;

  /**
   * Backing store for the push messages DAO; that DAO is scoped to one PushComponentImpl, so two
   * push components get separate DAO instances over this same Realm provider.
   */
  private Provider<Realm> provideMigratedRealmProvider;

  private Provider<BaseApplication> provideAppProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Push subgraph. Each instance holds its own DoubleCheck-wrapped providers, so PushFacade,
   * PushDataManager and the listener are single only within one PushComponentImpl; creating a
   * second one yields a second set.
   */
  private final class PushComponentImpl implements PushComponent {
    private final PushModule pushModule;

    private Provider<PushApi> providePushApiProvider;

    private Provider<MfmsPushMessagesDao> mfmsPushMessagesDaoProvider;

    private Provider<PushConfigStorage> pushConfigStorageProvider;

    private Provider<PushDataManager> pushDataManagerProvider;

    private Provider<PushFacade> pushFacadeProvider;

    private Provider<ChatFullPushListener> chatFullPushListenerProvider;

    private PushComponentImpl() {
      // The module has no constructor arguments, so it is created here rather than passed in by a
      // builder.
      this.pushModule = new PushModule();
      initialize();
    }

    /**
     * Order matters: each provider is passed into later factories as an argument, so a provider
     * must be assigned before any line that uses it. pushDataManagerProvider needs the DAO, config
     * storage and API providers; pushFacadeProvider needs pushDataManagerProvider; the listener
     * needs both. Moving a line above its inputs would hand a null provider to the factory.
     */
    private void initialize() {
      // DoubleCheck memoizes the first get(), so the Retrofit-backed API is created once per push
      // component and only when first requested.
      this.providePushApiProvider = DoubleCheck.provider(PushModule_ProvidePushApiFactory.create(pushModule,
          DaggerAppComponent.this.provideRetrofitProvider));
      this.mfmsPushMessagesDaoProvider = DoubleCheck.provider(MfmsPushMessagesDao_Factory.create(DaggerAppComponent.this.provideMigratedRealmProvider));
      this.pushConfigStorageProvider = DoubleCheck.provider(PushConfigStorage_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideGsonProvider));
      // Depends on both app-level providers and the three push-level providers above; all are read
      // lazily, so nothing is constructed until the data manager itself is first requested.
      this.pushDataManagerProvider = DoubleCheck.provider(PushDataManager_Factory.create(DaggerAppComponent.this.provideContextProvider, providePushApiProvider, DaggerAppComponent.this.appSessionDataProvider, DaggerAppComponent.this.sessionManagerProvider, mfmsPushMessagesDaoProvider, pushConfigStorageProvider, DaggerAppComponent.this.provideGsonProvider));
      this.pushFacadeProvider = DoubleCheck.provider(PushFacade_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.appInfoProvider, pushDataManagerProvider));
      // Last because it consumes both pushDataManagerProvider and pushFacadeProvider.
      this.chatFullPushListenerProvider = DoubleCheck.provider(ChatFullPushListener_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideNotificationHelperProvider, pushDataManagerProvider, pushFacadeProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.analyticsHelperProvider));
    }

    @Override
    public PushFacade pushFacade() {
      return pushFacadeProvider.get();
    }

    @Override
    public PushDataManager pushDataManager() {
      return pushDataManagerProvider.get();
    }

    @Override
    public ChatFullPushListener pushFullMessageListener() {
      return chatFullPushListenerProvider.get();
    }

    /**
     * Returns a new settings subcomponent on every call; it has no cached state, so each injection
     * builds fresh presenters anyway.
     */
    @Override
    public PushSettingsComponent plusPushSettingsComponent() {
      return new PushSettingsComponentImpl();
    }

    /**
     * A new instance per call, so the memoized presenter inside it is shared only by activities
     * injected through that same instance.
     */
    @Override
    public PushMessagesViewComponent plusPushMessagesViewComponent() {
      return new PushMessagesViewComponentImpl();
    }

    /**
     * Presenter for the messages screen is memoized per subcomponent instance, not per push
     * component.
     */
    private final class PushMessagesViewComponentImpl implements PushMessagesViewComponent {
      private final PushMessagesViewModule pushMessagesViewModule;

      private Provider<PushMessagesPresenterImpl> pushMessagesPresenterImplProvider;

      private Provider<PushMessagesPresenter> providePresenterProvider;

      private PushMessagesViewComponentImpl() {
        this.pushMessagesViewModule = new PushMessagesViewModule();
        initialize();
      }

      private void initialize() {
        // Left unscoped; caching comes only from the DoubleCheck on the module-provided presenter
        // below, so the Impl is built once, on the first presenter request.
        this.pushMessagesPresenterImplProvider = PushMessagesPresenterImpl_Factory.create(PushComponentImpl.this.pushDataManagerProvider);
        this.providePresenterProvider = DoubleCheck.provider(PushMessagesViewModule_ProvidePresenterFactory.create(pushMessagesViewModule, pushMessagesPresenterImplProvider));
      }

      @Override
      public void inject(PushMessagesViewActivity activity) {
        injectPushMessagesViewActivity(activity);
      }

      private PushMessagesViewActivity injectPushMessagesViewActivity(PushMessagesViewActivity instance) {
        // Every activity injected through this subcomponent instance receives the same presenter
        // object.
        PushMessagesViewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Holds no providers: every presenter below is constructed anew on each inject call, while the
     * data manager, facade and app-level values they receive are the shared scoped instances.
     */
    private final class PushSettingsComponentImpl implements PushSettingsComponent {
      private final PushSettingsModule pushSettingsModule = new PushSettingsModule();

      @Override
      public void inject(PushOnLoginActivity activity) {
        injectPushOnLoginActivity(activity);
      }

      @Override
      public void inject(OpenPushSettingsActivity activity) {
        injectOpenPushSettingsActivity(activity);
      }

      @Override
      public void inject(OperationConfirmSettingsV2Activity activity) {
        injectOperationConfirmSettingsV2Activity(activity);
      }

      private PushOnLoginActivity injectPushOnLoginActivity(PushOnLoginActivity instance) {
        PushOnLoginActivity_MembersInjector.injectPresenter(instance, pushOnLoginPresenter());
        return instance;
      }

      private PushOnLoginPresenter pushOnLoginPresenter() {
        // The module method wraps the Impl built just below; a new Impl is created for every call.
        return PushSettingsModule_ProvideLoginPresenterFactory.provideLoginPresenter(pushSettingsModule, pushOnLoginPresenterImpl());
      }

      private PushOnLoginPresenterImpl pushOnLoginPresenterImpl() {
        // Context comes straight from appModule through the static factory method, while the other
        // arguments go through scoped providers.
        return new PushOnLoginPresenterImpl(AppModule_ProvideContextFactory.provideContext(appModule), PushComponentImpl.this.pushDataManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private OpenPushSettingsActivity injectOpenPushSettingsActivity(OpenPushSettingsActivity instance) {
        OpenPushSettingsActivity_MembersInjector.injectPresenter(instance, openPushSettingsPresenter());
        return instance;
      }

      private OpenPushSettingsPresenter openPushSettingsPresenter() {
        return PushSettingsModule_ProvidePushSettingsPresenterFactory.providePushSettingsPresenter(pushSettingsModule, openPushSettingsPresenterImpl());
      }

      private OpenPushSettingsPresenterImpl openPushSettingsPresenterImpl() {
        // Needs the push facade in addition to the data manager; both are the instances memoized
        // in the enclosing PushComponentImpl.
        return new OpenPushSettingsPresenterImpl(AppModule_ProvideContextFactory.provideContext(appModule), PushComponentImpl.this.pushDataManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), PushComponentImpl.this.pushFacadeProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private OperationConfirmSettingsV2Activity injectOperationConfirmSettingsV2Activity(OperationConfirmSettingsV2Activity instance) {
        OperationConfirmSettingsV2Activity_MembersInjector.injectPresenter(instance, operationConfirmSettingsPresenter());
        return instance;
      }

      private OperationConfirmSettingsPresenter operationConfirmSettingsPresenter(
          ) {
        return PushSettingsModule_ProvideOperationConfirmSettingsPresenterFactory.provideOperationConfirmSettingsPresenter(pushSettingsModule, operationConfirmSettingsPresenterImpl());
      }

      private OperationConfirmSettingsPresenterImpl operationConfirmSettingsPresenterImpl(
          ) {
        // Receives the application through provideAppProvider as well as a Context from appModule,
        // so both are passed separately.
        return new OperationConfirmSettingsPresenterImpl(AppModule_ProvideContextFactory.provideContext(appModule), DaggerAppComponent.this.provideAppProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), PushComponentImpl.this.pushDataManagerProvider.get(), PushComponentImpl.this.pushFacadeProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }
    }
  }

  /**
   * Geo subgraph. The module is supplied by the caller, not created here, so presenter
   * configuration comes from whoever builds this component.
   */
  private final class GeoObjectsComponentImpl implements GeoObjectsComponent {
    private Provider<GeoListViewPresenter> provideGeoListViewPresenterProvider;

    private Provider<MapViewPresenter> provideMapViewPresenterProvider;

    private Provider<SubwayViewPresenter> provideSubwayViewPresenterProvider;

    private Provider<SubwayPoiListPresenter> provideSubwayPoiListPresenterProvider;

    private GeoObjectsComponentImpl(GeoObjectsPresentersModule geoObjectsPresentersModule) {
      initialize(geoObjectsPresentersModule);
    }

    /**
     * All four presenters share geoDataManagerProvider; each is memoized per
     * GeoObjectsComponentImpl, so fragments injected through one instance share presenters.
     */
    private void initialize(GeoObjectsPresentersModule geoObjectsPresentersModule) {
      this.provideGeoListViewPresenterProvider = DoubleCheck.provider(GeoObjectsPresentersModule_ProvideGeoListViewPresenterFactory.create(geoObjectsPresentersModule, DaggerAppComponent.this.geoDataManagerProvider));
      this.provideMapViewPresenterProvider = DoubleCheck.provider(GeoObjectsPresentersModule_ProvideMapViewPresenterFactory.create(geoObjectsPresentersModule, DaggerAppComponent.this.geoDataManagerProvider));
      // The only geo presenter that also reads GeoParamsStorage.
      this.provideSubwayViewPresenterProvider = DoubleCheck.provider(GeoObjectsPresentersModule_ProvideSubwayViewPresenterFactory.create(geoObjectsPresentersModule, DaggerAppComponent.this.geoDataManagerProvider, DaggerAppComponent.this.geoParamsStorageProvider));
      this.provideSubwayPoiListPresenterProvider = DoubleCheck.provider(GeoObjectsPresentersModule_ProvideSubwayPoiListPresenterFactory.create(geoObjectsPresentersModule, DaggerAppComponent.this.geoDataManagerProvider));
    }

    @Override
    public void inject(GeoObjectsFragment geoObjectsFragment) {
      injectGeoObjectsFragment(geoObjectsFragment);
    }

    @Override
    public void inject(SubwayPoiListDialog subwayPoiListDialog) {
      injectSubwayPoiListDialog(subwayPoiListDialog);
    }

    @Override
    public void inject(OfficeListFragment officeListFragment) {
      injectOfficeListFragment(officeListFragment);
    }

    @Override
    public void inject(PoiDetailsActivity poiDetailsActivity) {
      injectPoiDetailsActivity(poiDetailsActivity);
    }

    /**
     * Three presenters plus the params storage are injected in one pass; the presenters come from
     * this component's cached providers, so reinjecting the fragment with the same component gives
     * back the same objects.
     */
    private GeoObjectsFragment injectGeoObjectsFragment(GeoObjectsFragment instance) {
      GeoObjectsFragment_MembersInjector.injectListViewPresenter(instance, provideGeoListViewPresenterProvider.get());
      GeoObjectsFragment_MembersInjector.injectMapViewPresenter(instance, provideMapViewPresenterProvider.get());
      GeoObjectsFragment_MembersInjector.injectSubwayPresenter(instance, provideSubwayViewPresenterProvider.get());
      GeoObjectsFragment_MembersInjector.injectGeoParamsStorage(instance, DaggerAppComponent.this.geoParamsStorageProvider.get());
      return instance;
    }

    private SubwayPoiListDialog injectSubwayPoiListDialog(SubwayPoiListDialog instance) {
      SubwayPoiListDialog_MembersInjector.injectPresenter(instance, provideSubwayPoiListPresenterProvider.get());
      return instance;
    }

    private OfficeListFragment injectOfficeListFragment(OfficeListFragment instance) {
      // Gets the data manager itself rather than a presenter.
      OfficeListFragment_MembersInjector.injectDataManager(instance, DaggerAppComponent.this.geoDataManagerProvider.get());
      return instance;
    }

    /**
     * Builds an unscoped presenter, so each call creates a new one over the shared data manager.
     */
    private PoiDetailsPresenter poiDetailsPresenter() {
      return new PoiDetailsPresenter(DaggerAppComponent.this.geoDataManagerProvider.get());
    }
  }

  /**
   * Container for the activity-level discounts subcomponent below.
   */
  private final class DiscountsAndGiftsComponentImpl implements DiscountsAndGiftsComponent {

    /**
     * Both presenters are read through provider fields on every injection, so the fields must be
     * assigned before either inject method runs.
     */
    private final class DiscountsAndGiftsActivityComponentImpl implements DiscountsAndGiftsActivityComponent {
      private Provider<PromoObjectDetailPresenter> provideDetailPresenterProvider;

      private Provider<PromoObjectLoadPresenter> provideLoadPromoObjectPresenterProvider;

      private PromoObjectDetailActivity injectPromoObjectDetailActivity(
          PromoObjectDetailActivity instance) {
        PromoObjectDetailActivity_MembersInjector.injectPresenter(instance, provideDetailPresenterProvider.get());
        return instance;
      }

      private PromoObjectLoadActivity injectPromoObjectLoadActivity(PromoObjectLoadActivity instance) {
        PromoObjectLoadActivity_MembersInjector.injectPresenter(instance, provideLoadPromoObjectPresenterProvider.get());
        return instance;
      }
    }
  }
}
