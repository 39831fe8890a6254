package ru.melsarel.brs2.commons.modules.core.injection.components;

import android.content.Context;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDao;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDaoImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.DiscountsAndGiftsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.DiscountsAndGiftsRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.api.DiscountsAndGiftsApi;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsService;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsServiceImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsServiceImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorageImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorageImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorageImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorageImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.ShownPromoObjectIdStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.ShownPromoObjectIdStorageImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.ShownPromoObjectIdStorageImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.GetPromoObjectsCounterValue;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.GetPromoObjectsCounterValue_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.LoadNewPromoObjectsIdList;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.LoadNewPromoObjectsIdList_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.MarkAllNoveltiesAsShownInCounter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.MarkAllNoveltiesAsShownInCounter_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.SaveFilter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.SaveFilter_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.GetOnlineStore;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.GetOnlineStore_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadListViewData;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadListViewData_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadMapViewData;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadMapViewData_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectByCode;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectByCode_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectById;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectById_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.MarkAsRead;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.MarkAsRead_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints.LoadPromoPoints;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints.LoadPromoPoints_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.regions.LoadRegions;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.regions.LoadRegions_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard.GetWebLink;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard.GetWebLink_Factory;
import ru.melsarel.brs2.commons.modules.regions.datamanager.RegionsDataManager;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailActivity;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterActivity;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsFragment;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadActivity;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadPresenterImpl_Factory;

/**
 * Dagger component; wires the discounts-and-gifts dependency graph
 * and the injection entry points for its activities and fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> provideAppProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideVerySimpleHttpClientProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<RegionsDataManager> regionsDataManagerProvider;

  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private final class DiscountsAndGiftsComponentImpl implements DiscountsAndGiftsComponent {
    private Provider<DiscountsAndGiftsService> provideServiceProvider;

    private Provider<DiscountsAndGiftsApi> provideApiProvider;

    private Provider<DiscountsAndGiftsDao> provideDaoProvider;

    private Provider<FilterStorage> provideFilterStorageProvider;

    private Provider<NewPromoObjectsIdsStorage> provideNewPromoObjectIdsStorageProvider;

    private Provider<ShownPromoObjectIdStorage> provideShownPromoObjectIdStorageProvider;

    private Provider<DiscountsAndGiftsRepository> provideRepositoryProvider;

    private Provider<LoadFilter> loadFilterProvider;

    private Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider;

    private Provider<GetPromoObjectsCounterValue> getPromoObjectsCounterValueProvider;

    private Provider<GetWebLink> getWebLinkProvider;

    private Provider<DiscountsAndGiftsServiceImpl> discountsAndGiftsServiceImplProvider;

    private Provider<DiscountsAndGiftsDaoImpl> discountsAndGiftsDaoImplProvider;

    private Provider<FilterStorageImpl> filterStorageImplProvider;

    private Provider<NewPromoObjectsIdsStorageImpl> newPromoObjectsIdsStorageImplProvider;

    private Provider<ShownPromoObjectIdStorageImpl> shownPromoObjectIdStorageImplProvider;

    private Provider<DiscountsAndGiftsRepositoryImpl> discountsAndGiftsRepositoryImplProvider;

    private DiscountsAndGiftsComponentImpl() {

      this.initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each provider is built before any provider that takes it as an argument, because the
      // factories capture the field's current value; moving a line above its dependency would hand
      // a null provider to the factory and fail only on the first get().
      this.provideApiProvider = DoubleCheck.provider(DiscountsAndGiftsModule_ProvideApiFactory.create(provideRetrofitProvider));
      this.discountsAndGiftsServiceImplProvider = DiscountsAndGiftsServiceImpl_Factory.create(provideApiProvider);
      // The raw cast lets the implementation-typed provider be exposed under the interface type;
      // DoubleCheck then memoizes it, so one DiscountsAndGiftsServiceImpl exists per
      // DiscountsAndGiftsComponentImpl and is created lazily on first get().
      this.provideServiceProvider = DoubleCheck.provider((Provider) discountsAndGiftsServiceImplProvider);
      this.discountsAndGiftsDaoImplProvider = DiscountsAndGiftsDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
      // The DAO reads the outer provideRealmProvider and storedDataInfoDaoProvider fields, so the
      // outer component must have assigned them before this inner component is constructed.
      this.provideDaoProvider = DoubleCheck.provider((Provider) discountsAndGiftsDaoImplProvider);
      this.filterStorageImplProvider = FilterStorageImpl_Factory.create(provideContextProvider, provideGsonProvider);
      this.provideFilterStorageProvider = DoubleCheck.provider((Provider) filterStorageImplProvider);
      this.newPromoObjectsIdsStorageImplProvider = NewPromoObjectsIdsStorageImpl_Factory.create(provideContextProvider);
      this.provideNewPromoObjectIdsStorageProvider = DoubleCheck.provider((Provider) newPromoObjectsIdsStorageImplProvider);
      this.shownPromoObjectIdStorageImplProvider = ShownPromoObjectIdStorageImpl_Factory.create(provideContextProvider);
      this.provideShownPromoObjectIdStorageProvider = DoubleCheck.provider((Provider) shownPromoObjectIdStorageImplProvider);
      // The repository takes the scoped service, DAO and storages, not the unscoped *_Factory
      // providers, so every repository user sees the same storage instances.
      this.discountsAndGiftsRepositoryImplProvider = DiscountsAndGiftsRepositoryImpl_Factory.create(provideServiceProvider, provideDaoProvider, provideFilterStorageProvider, provideNewPromoObjectIdsStorageProvider, provideShownPromoObjectIdStorageProvider);
      this.provideRepositoryProvider = DoubleCheck.provider((Provider) discountsAndGiftsRepositoryImplProvider);
      // SingleCheck memoizes without locking: after the first get() the same instance is returned,
      // but two threads racing on the first get() may each create one. Use cases that must be
      // strictly single go through DoubleCheck, as GetWebLink does below.
      this.loadFilterProvider = SingleCheck.provider(LoadFilter_Factory.create(provideRepositoryProvider));
      // Reuses loadFilterProvider rather than a fresh factory, so the counter path and the filter
      // screen share one LoadFilter per DiscountsAndGiftsComponentImpl.
      this.loadNewPromoObjectsIdListProvider = SingleCheck.provider(LoadNewPromoObjectsIdList_Factory.create(provideRepositoryProvider, loadFilterProvider));
      // Depends on loadNewPromoObjectsIdListProvider, so that field must already be set; the
      // activity-level MarkAllNoveltiesAsShownInCounter reuses the same instance.
      this.getPromoObjectsCounterValueProvider = SingleCheck.provider(GetPromoObjectsCounterValue_Factory.create(loadNewPromoObjectsIdListProvider, provideRepositoryProvider));
      this.getWebLinkProvider = DoubleCheck.provider(GetWebLink_Factory.create(provideRepositoryProvider));
    }

    /**
     * Every call builds a new child component with its own presenters and activity-level use
     * cases, while repository, storages and the use cases from initialize() above stay shared with
     * all children of this component.
     */
    @Override
    public DiscountsAndGiftsActivityComponent plusActivityComponent() {
      return new DiscountsAndGiftsActivityComponentImpl();
    }

    /**
     * Inner class of DiscountsAndGiftsComponentImpl, so it reads the parent's scoped providers
     * directly; a child can only exist after the parent's initialize() has finished.
     */
    private final class DiscountsAndGiftsActivityComponentImpl implements DiscountsAndGiftsActivityComponent {
      private Provider<LoadMapViewData> loadMapViewDataProvider;

      private Provider<LoadListViewData> loadListViewDataProvider;

      private Provider<LoadCategories> loadCategoriesProvider;

      private Provider<MarkAllNoveltiesAsShownInCounter> markAllNoveltiesAsShownInCounterProvider;

      private Provider<MarkAsRead> markAsReadProvider;

      private Provider<DiscountsAndGiftsPresenter> provideDiscountsAndGiftsActivityPresenterProvider;

      private Provider<SaveFilter> saveFilterProvider;

      private Provider<LoadRegions> loadRegionsProvider;

      private Provider<PromoObjectsFilterPresenter> provideFilterPresenterProvider;

      private Provider<LoadPromoPoints> loadPromoPointsProvider;

      private Provider<GetOnlineStore> getOnlineStoreProvider;

      private Provider<PromoObjectDetailPresenter> provideDetailPresenterProvider;

      private Provider<LoadPromoObjectByCode> loadPromoObjectByCodeProvider;

      private Provider<LoadPromoObjectById> loadPromoObjectByIdProvider;

      private Provider<PromoObjectLoadPresenter> provideLoadPromoObjectPresenterProvider;

      private Provider<DiscountsAndGiftsPresenterImpl> discountsAndGiftsPresenterImplProvider;

      private Provider<PromoObjectsFilterPresenterImpl> promoObjectsFilterPresenterImplProvider;

      private Provider<PromoObjectDetailPresenterImpl> promoObjectDetailPresenterImplProvider;

      private Provider<PromoObjectLoadPresenterImpl> promoObjectLoadPresenterImplProvider;

      private DiscountsAndGiftsActivityComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // LoadMapViewData also takes appPropertiesProvider and provideVerySimpleHttpClientProvider
        // from the outermost component, which must be set before any child component is created.
        this.loadMapViewDataProvider = SingleCheck.provider(LoadMapViewData_Factory.create(provideRepositoryProvider, appPropertiesProvider, provideVerySimpleHttpClientProvider));
        this.loadListViewDataProvider = SingleCheck.provider(LoadListViewData_Factory.create(provideRepositoryProvider));
        this.loadCategoriesProvider = SingleCheck.provider(LoadCategories_Factory.create(provideRepositoryProvider));
        // The app provider is passed alongside the repository, so this use case depends on
        // BaseApplication as well as on the shared novelty list.
        this.markAllNoveltiesAsShownInCounterProvider = SingleCheck.provider(MarkAllNoveltiesAsShownInCounter_Factory.create(loadNewPromoObjectsIdListProvider, provideRepositoryProvider, provideAppProvider));
        this.markAsReadProvider = SingleCheck.provider(MarkAsRead_Factory.create(provideRepositoryProvider, provideAppProvider));
        // The presenter factory lists twelve providers in constructor order; all of them must be
        // assigned above this line, which is why the use case providers come first.
        this.discountsAndGiftsPresenterImplProvider = DiscountsAndGiftsPresenterImpl_Factory.create(provideContextProvider, provideAppProvider, appPropertiesProvider, providePicassoProvider, sessionManagerProvider, loadMapViewDataProvider, loadListViewDataProvider, provideFilterStorageProvider, loadCategoriesProvider, markAllNoveltiesAsShownInCounterProvider, markAsReadProvider, getWebLinkProvider);
        // DoubleCheck gives one DiscountsAndGiftsPresenterImpl per activity component; a fragment
        // re-injected through the same component gets the same presenter back, while a new
        // plusActivityComponent() call gets a new one.
        this.provideDiscountsAndGiftsActivityPresenterProvider = DoubleCheck.provider((Provider) discountsAndGiftsPresenterImplProvider);
        this.saveFilterProvider = SingleCheck.provider(SaveFilter_Factory.create(provideRepositoryProvider));
        // LoadRegions is the only use case here that goes through RegionsDataManager instead of
        // the discounts repository.
        this.loadRegionsProvider = SingleCheck.provider(LoadRegions_Factory.create(regionsDataManagerProvider));
        // Shares loadFilterProvider with the parent component but creates its own SaveFilter, so
        // filters are loaded through the parent-scoped instance and saved through a
        // per-activity-component one.
        this.promoObjectsFilterPresenterImplProvider = PromoObjectsFilterPresenterImpl_Factory.create(appPropertiesProvider, loadFilterProvider, saveFilterProvider, loadCategoriesProvider, loadRegionsProvider);
        this.provideFilterPresenterProvider = DoubleCheck.provider((Provider) promoObjectsFilterPresenterImplProvider);
        this.loadPromoPointsProvider = SingleCheck.provider(LoadPromoPoints_Factory.create(provideRepositoryProvider));
        this.getOnlineStoreProvider = SingleCheck.provider(GetOnlineStore_Factory.create(provideRepositoryProvider));
        // The detail presenter uses only promo points, online store and app properties; it does
        // not touch the filter or counter use cases.
        this.promoObjectDetailPresenterImplProvider = PromoObjectDetailPresenterImpl_Factory.create(appPropertiesProvider, loadPromoPointsProvider, getOnlineStoreProvider);
        this.provideDetailPresenterProvider = DoubleCheck.provider((Provider) promoObjectDetailPresenterImplProvider);
        this.loadPromoObjectByCodeProvider = SingleCheck.provider(LoadPromoObjectByCode_Factory.create(provideRepositoryProvider));
        this.loadPromoObjectByIdProvider = SingleCheck.provider(LoadPromoObjectById_Factory.create(provideRepositoryProvider));
        // Argument order follows the presenter's constructor: code lookup, id lookup, properties,
        // then categories.
        this.promoObjectLoadPresenterImplProvider = PromoObjectLoadPresenterImpl_Factory.create(loadPromoObjectByCodeProvider, loadPromoObjectByIdProvider, appPropertiesProvider, loadCategoriesProvider);
        // Wrapped in DoubleCheck like the other presenters, so it lives as long as this activity
        // component.
        this.provideLoadPromoObjectPresenterProvider = DoubleCheck.provider((Provider) promoObjectLoadPresenterImplProvider);
      }

      /**
       * Each inject overload dispatches on the static type of its argument, so a subclass passed
       * as its base type gets only the base type's members.
       */
      @Override
      public void inject(DiscountsAndGiftsFragment discountsAndGiftsFragment) {
        injectDiscountsAndGiftsFragment(discountsAndGiftsFragment);
      }

      @Override
      public void inject(PromoObjectsFilterActivity promoObjectsFilterActivity) {
        injectPromoObjectsFilterActivity(promoObjectsFilterActivity);
      }

      @Override
      public void inject(PromoObjectDetailActivity promoObjectDetailActivity) {
        injectPromoObjectDetailActivity(promoObjectDetailActivity);
      }

      @Override
      public void inject(PromoObjectLoadActivity promoObjectLoadActivity) {
        injectPromoObjectLoadActivity(promoObjectLoadActivity);
      }

      private DiscountsAndGiftsFragment injectDiscountsAndGiftsFragment(
          DiscountsAndGiftsFragment instance) {
        // Calling get() at injection time creates the presenter and its whole dependency chain on
        // first use, on the caller's thread.
        DiscountsAndGiftsFragment_MembersInjector.injectPresenter(instance, provideDiscountsAndGiftsActivityPresenterProvider.get());
        return instance;
      }

      private PromoObjectsFilterActivity injectPromoObjectsFilterActivity(
          PromoObjectsFilterActivity instance) {
        // Same presenter instance for every PromoObjectsFilterActivity injected through this
        // activity component.
        PromoObjectsFilterActivity_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
        return instance;
      }
    }
  }
}
