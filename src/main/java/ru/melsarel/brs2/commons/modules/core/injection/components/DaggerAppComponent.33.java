package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import ru.melsarel.brs2.mobbank.AppDataPrefs;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.Discounts2020RepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.Discounts2020RepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.api.Discounts2020Api;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.GetOnlineStoreLink;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.GetOnlineStoreLink_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoObjects_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoPoints;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoPoints_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.JoinPromotion;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.JoinPromotion_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadNearestPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadNearestPromoObjects_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectGroupList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectGroupList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoIconsMap;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadPromoObjectsGroupData;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadPromoObjectsGroupData_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectDetailUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectDetailUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectListUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectListUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectsMapUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectsMapUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.SearchPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.SearchPromoObjects_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Component;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Module_Companion_AppDataPrefsFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Module_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Module_Companion_ProvideGeoIconsMapFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.DiscountsMainFragment;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.DiscountsMainFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.PromoObjectsMapActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.PromoObjectsMapActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.PromoObjectSearchActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModelFactory_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3;
import ru.melsarel.brs2.mobbank.modules.discounts3.PromoObjectListActivityV3;
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionActivity;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.ActivatePromoCollectionObjectsUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.ActivatePromoCollectionObjectsUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadAllPromoObjectsGroupData;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadAllPromoObjectsGroupData_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectCollectionList;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectCollectionList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjects_Factory;
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideVerySimpleHttpClientProvider;

  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private Provider<BuildErrorMessage> buildErrorMessageProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  /**
   * Subcomponent for the discount screens. Every provider below lives as long as one instance of
   * this class, so objects wrapped in SingleCheck are shared by all screens injected through the
   * same instance, and a new instance starts with fresh copies.
   */
  private final class Discounts2020ComponentImpl implements Discounts2020Component {
    private final PromoObjectsStartOrigin startOrigin;

    private Provider<Discounts2020Api> provideApiProvider;

    private Provider<PromoObjectsStartOrigin> startOriginProvider;

    private Provider<Discounts2020Repository> provideRepositoryProvider;

    private Provider<LoadPromoObjectList> loadPromoObjectListProvider;

    private Provider<LoadShortPromoCategoryList> loadShortPromoCategoryListProvider;

    private Provider<LoadFullPromoCategoryList> loadFullPromoCategoryListProvider;

    private Provider<LoadPromoObjectGroupList> loadPromoObjectGroupListProvider;

    private Provider<LoadNearestPromoObjects> loadNearestPromoObjectsProvider;

    private Provider<LoadPromoObjectsGroupData> loadPromoObjectsGroupDataProvider;

    private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList> loadShortPromoCategoryListProvider2;

    private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList> loadFullPromoCategoryListProvider2;

    private Provider<LoadPromoObjects> loadPromoObjectsProvider;

    private Provider<PromoObjectListUseCase> promoObjectListUseCaseProvider;

    private Provider<ActivatePromoCollectionObjectsUseCase> activatePromoCollectionObjectsUseCaseProvider;

    private Provider<AppDataPrefs> appDataPrefsProvider;

    private Provider<GeoIconsMap> provideGeoIconsMapProvider;

    private Provider<LoadPromoItemIcons> loadPromoItemIconsProvider;

    private Provider<LoadGeoPromoObjects> loadGeoPromoObjectsProvider;

    private Provider<LoadGeoPromoPoints> loadGeoPromoPointsProvider;

    private Provider<PromoObjectsMapUseCase> promoObjectsMapUseCaseProvider;

    private Provider<ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints.LoadPromoPoints> loadPromoPointsProvider;

    private Provider<GetOnlineStoreLink> getOnlineStoreLinkProvider;

    private Provider<ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.MarkAsRead> markAsReadProvider;

    private Provider<JoinPromotion> joinPromotionProvider;

    private Provider<PromoObjectDetailUseCase> promoObjectDetailUseCaseProvider;

    private Provider<SearchPromoObjects> searchPromoObjectsProvider;

    private Provider<PromoObjectSearchViewModelFactory> promoObjectSearchViewModelFactoryProvider;

    private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectGroupList> loadPromoObjectGroupListProvider2;

    private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadNearestPromoObjects> loadNearestPromoObjectsProvider2;

    private Provider<LoadAllPromoObjectsGroupData> loadAllPromoObjectsGroupDataProvider;

    private Provider<LoadPromoObjectCollectionList> loadPromoObjectCollectionListProvider;

    private Provider<Discounts2020RepositoryImpl> discounts2020RepositoryImplProvider;

    // Builds the provider graph used by the discount screens.
    private void initialize(final PromoObjectsStartOrigin startOriginParam) {
      // Assignments must stay in dependency order. Each factory captures the provider references
      // it is given when it is created, so a provider used before its own line would be passed in
      // as null.
      this.provideApiProvider = SingleCheck.provider(Discounts2020Module_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // InstanceFactory rejects a null value, so the start origin passed in must not be null or
      // the graph cannot be built.
      this.startOriginProvider = InstanceFactory.create(startOriginParam);
      // This factory is not scoped: each get() builds a new repository bound to the same API and
      // start origin.
      this.discounts2020RepositoryImplProvider = Discounts2020RepositoryImpl_Factory.create(provideApiProvider, startOriginProvider);
      // Wrapping the raw factory in SingleCheck makes every interactor below share one repository
      // per subcomponent. Anything that needs the shared instance must depend on
      // provideRepositoryProvider, not on discounts2020RepositoryImplProvider.
      this.provideRepositoryProvider = SingleCheck.provider((Provider) discounts2020RepositoryImplProvider);
      this.loadPromoObjectListProvider = SingleCheck.provider(LoadPromoObjectList_Factory.create(provideRepositoryProvider));
      this.loadShortPromoCategoryListProvider = SingleCheck.provider(LoadShortPromoCategoryList_Factory.create(provideRepositoryProvider));
      this.loadFullPromoCategoryListProvider = SingleCheck.provider(LoadFullPromoCategoryList_Factory.create(provideRepositoryProvider));
      this.loadPromoObjectGroupListProvider = SingleCheck.provider(LoadPromoObjectGroupList_Factory.create(provideRepositoryProvider));
      this.loadNearestPromoObjectsProvider = SingleCheck.provider(LoadNearestPromoObjects_Factory.create(provideRepositoryProvider));
      // The discounts2020 aggregate gets the same cached loaders that
      // promoObjectListUseCaseProvider also uses, so both work with one instance of each loader.
      this.loadPromoObjectsGroupDataProvider = SingleCheck.provider(LoadPromoObjectsGroupData_Factory.create(loadShortPromoCategoryListProvider, loadFullPromoCategoryListProvider, loadPromoObjectGroupListProvider, loadNearestPromoObjectsProvider));
      // These are the discounts3 classes with the same simple names. They are separate providers
      // but use the same cached repository as the discounts2020 loaders.
      this.loadShortPromoCategoryListProvider2 = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList_Factory.create(provideRepositoryProvider));
      this.loadFullPromoCategoryListProvider2 = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList_Factory.create(provideRepositoryProvider));
      this.loadPromoObjectsProvider = SingleCheck.provider(LoadPromoObjects_Factory.create(provideRepositoryProvider));
      // Mixes loaders from both packages. Its argument order must match the PromoObjectListUseCase
      // constructor: three discounts2020 providers, then three discounts3 providers.
      this.promoObjectListUseCaseProvider = SingleCheck.provider(PromoObjectListUseCase_Factory.create(loadShortPromoCategoryListProvider, loadFullPromoCategoryListProvider, loadPromoObjectListProvider, loadShortPromoCategoryListProvider2, loadFullPromoCategoryListProvider2, loadPromoObjectsProvider));
      this.activatePromoCollectionObjectsUseCaseProvider = SingleCheck.provider(ActivatePromoCollectionObjectsUseCase_Factory.create(provideRepositoryProvider));
      // Built from the outer component's Context and Gson, so it does not depend on the repository
      // or the start origin.
      this.appDataPrefsProvider = SingleCheck.provider(Discounts2020Module_Companion_AppDataPrefsFactory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideGsonProvider));
      this.provideGeoIconsMapProvider = SingleCheck.provider(Discounts2020Module_Companion_ProvideGeoIconsMapFactory.create());
      // The icon loader uses the outer component's image URL builder and HTTP client together with
      // the icon map cached here. Both map loaders below get this same cached instance.
      this.loadPromoItemIconsProvider = SingleCheck.provider(LoadPromoItemIcons_Factory.create(DaggerAppComponent.this.imageUrlBuilderProvider, provideGeoIconsMapProvider, DaggerAppComponent.this.provideVerySimpleHttpClientProvider));
      this.loadGeoPromoObjectsProvider = SingleCheck.provider(LoadGeoPromoObjects_Factory.create(provideRepositoryProvider, loadPromoItemIconsProvider));
      this.loadGeoPromoPointsProvider = SingleCheck.provider(LoadGeoPromoPoints_Factory.create(provideRepositoryProvider, loadPromoItemIconsProvider));
      this.promoObjectsMapUseCaseProvider = SingleCheck.provider(PromoObjectsMapUseCase_Factory.create(loadGeoPromoObjectsProvider, loadGeoPromoPointsProvider));
      this.loadPromoPointsProvider = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints.LoadPromoPoints_Factory.create(provideRepositoryProvider));
      this.getOnlineStoreLinkProvider = SingleCheck.provider(GetOnlineStoreLink_Factory.create(provideRepositoryProvider));
      this.markAsReadProvider = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.MarkAsRead_Factory.create(provideRepositoryProvider));
      this.joinPromotionProvider = SingleCheck.provider(JoinPromotion_Factory.create(provideRepositoryProvider));
      // Takes the outer Context and image URL builder directly, along with four cached
      // interactors. Its argument order must match the use case constructor.
      this.promoObjectDetailUseCaseProvider = SingleCheck.provider(PromoObjectDetailUseCase_Factory.create(DaggerAppComponent.this.provideContextProvider, loadPromoPointsProvider, getOnlineStoreLinkProvider, markAsReadProvider, joinPromotionProvider, DaggerAppComponent.this.imageUrlBuilderProvider));
      // Not scoped, so each get() creates a new search interactor. It is read only by the cached
      // view-model factory below, so in practice it is built once per subcomponent.
      this.searchPromoObjectsProvider = SearchPromoObjects_Factory.create(loadPromoObjectListProvider);
      this.promoObjectSearchViewModelFactoryProvider = SingleCheck.provider(PromoObjectSearchViewModelFactory_Factory.create(searchPromoObjectsProvider, DaggerAppComponent.this.buildErrorMessageProvider));
      this.loadPromoObjectGroupListProvider2 = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectGroupList_Factory.create(provideRepositoryProvider));
      this.loadNearestPromoObjectsProvider2 = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadNearestPromoObjects_Factory.create(provideRepositoryProvider));
      // The discounts3 aggregate, which uses only discounts3 loaders. It does not share loaders
      // with loadPromoObjectsGroupDataProvider, apart from the common repository.
      this.loadAllPromoObjectsGroupDataProvider = SingleCheck.provider(LoadAllPromoObjectsGroupData_Factory.create(loadShortPromoCategoryListProvider2, loadFullPromoCategoryListProvider2, loadPromoObjectGroupListProvider2, loadNearestPromoObjectsProvider2));
      this.loadPromoObjectCollectionListProvider = SingleCheck.provider(LoadPromoObjectCollectionList_Factory.create(provideRepositoryProvider));
    }

    /**
     * Each inject overload only hands off to a private helper. Which view-model factory a screen
     * gets is decided in the helper, not here.
     */
    @Override
    public void inject(DiscountsMainFragment target) {
      injectDiscountsMainFragment(target);
    }

    @Override
    public void inject(PromoObjectsGroupViewActivity target) {
      injectPromoObjectsGroupViewActivity(target);
    }

    @Override
    public void inject(PromoObjectListActivity target) {
      injectPromoObjectListActivity(target);
    }

    @Override
    public void inject(PromoObjectsMapActivity target) {
      injectPromoObjectsMapActivity(target);
    }

    @Override
    public void inject(ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity target) {
      injectPromoObjectDetailActivity(target);
    }

    @Override
    public void inject(PromoObjectSearchActivity target) {
      injectPromoObjectSearchActivity(target);
    }

    @Override
    public void inject(PromoCategoryLoadActivity target) {
      injectPromoCategoryLoadActivity(target);
    }

    @Override
    public void inject(DiscountsMainFragmentV3 target) {
      injectDiscountsMainFragmentV3(target);
    }

    @Override
    public void inject(PromoCollectionActivity target) {
      injectPromoCollectionActivity(target);
    }

    @Override
    public void inject(PromoObjectListActivityV3 target) {
      injectPromoObjectListActivityV3(target);
    }

    /**
     * Returns the final field. It is a separate value from startOriginParam in initialize, and
     * nothing shown here checks that the two are the same object.
     */
    @Override
    public PromoObjectsStartOrigin getStartOrigin() {
      return startOrigin;
    }

    /**
     * The injectors set one view-model factory field and return the same instance. A new factory
     * object is requested on every call, but the use cases it wraps come from the cached providers
     * above.
     */
    private PromoObjectsGroupViewActivity injectPromoObjectsGroupViewActivity(
        PromoObjectsGroupViewActivity instance) {
      PromoObjectsGroupViewActivity_MembersInjector.injectFactory(instance, promoObjectsGroupViewModelFactory());
      return instance;
    }

    private PromoObjectsMapActivity injectPromoObjectsMapActivity(
        PromoObjectsMapActivity instance) {
      PromoObjectsMapActivity_MembersInjector.injectFactory(instance, promoObjectsMapViewModelFactory());
      return instance;
    }

    private ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity injectPromoObjectDetailActivity(
        ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity instance) {
      ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity_MembersInjector.injectFactory(instance, promoObjectDetailViewModelFactory());
      return instance;
    }

    private PromoObjectListActivity injectPromoObjectListActivity(PromoObjectListActivity instance) {
      PromoObjectListActivity_MembersInjector.injectFactory(instance, promoObjectListViewModelFactory());
      return instance;
    }

    /**
     * The older main fragment gets its factory here. The V3 fragment and collection screens go
     * through their own helpers.
     */
    private DiscountsMainFragment injectDiscountsMainFragment(DiscountsMainFragment instance) {
      DiscountsMainFragment_MembersInjector.injectFactory(instance, discountsMainFragmentViewModelFactory());
      return instance;
    }
  }
}
