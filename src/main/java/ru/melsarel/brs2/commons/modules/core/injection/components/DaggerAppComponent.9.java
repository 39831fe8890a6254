package ru.melsarel.brs2.commons.modules.core.injection.components;

import com.google.gson.Gson;

import io.realm.Realm;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.ClearAccrualsCounter;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDaoImpl;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.ClearAccruals;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.ClearSubscriptions;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.repository.GisZkhPayRepository;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase.GisZkhPayUseCase;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.repository.GisZkhAccrualsSearchRepository;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.usecase.FindGisZkhAccrualsUseCase;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDao;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ClientInfoModule;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.SyncContractorGroups;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.TemplatesRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDao;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDaoImpl;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service.TemplatesService;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service.TemplatesServiceImpl;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager;
import ru.melsarel.brs2.commons.modules.storries.StoriesDao;
import ru.melsarel.brs2.commons.modules.user.UserDataManager;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.UpdateNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ScheduledPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.TemplatesProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.SetLoadProgressState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems;
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences;
import ru.melsarel.brs2.mobbank.modules.virtualcard.datamanager.VirtualCardDataManager;

/**
 * Holds the app-wide bindings: one module and providers that every nested user component reads
 * directly instead of copying.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Realm> provideRealmProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<MenuItemsColorPalette> menuItemsColorPaletteProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  /**
   * This is an inner, non-static class, so each instance reads the enclosing component's appModule
   * and provider fields. It therefore shares app-level objects such as Realm, Gson and
   * StoredDataInfoDao and never rebuilds them.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private final ClientInfoModule clientInfoModule;

    private Provider<StoriesPreferences> storiesPreferencesProvider;

    private Provider<GisZkhPayRepository> providePayRepositoryProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

    private Provider<OperationLimitsRepository> provideOperationLimitsRepositoryProvider;

    private Provider<ClearAccrualsCounter> clearAccrualsCounterProvider;

    private Provider<ClearAccruals> clearAccrualsProvider;

    private Provider<GisZkhAccrualsSearchRepository>
        provideGisZkhAccrualsSearchRepositoryProvider;

    private Provider<SyncContractorGroups> syncContractorGroupsProvider;

    private Provider<UpdateNoveltyCounter> updateNoveltyCounterProvider;

    private Provider<TemplatesProvider> templatesProvider;

    private Provider<SetLoadProgressState> setLoadProgressStateProvider;

    private Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider;

    private Provider<ShowPaymentMenuItems> showPaymentMenuItemsProvider;

    private Provider<RsCashbackDataManager> rsCashbackDataManagerProvider;

    private Provider<VirtualCardDataManager> virtualCardDataManagerProvider;

    private Provider<UserDataManager> userDataManagerProvider;

    private Provider<SubscriptionsDaoImpl> subscriptionsDaoImplProvider;

    private Provider<ClearSubscriptions> clearSubscriptionsProvider;

    private Provider<TemplatesDaoImpl> templatesDaoImplProvider;

    private Provider<TemplatesDao> provideTemplatesDaoProvider;

    private Provider<TemplatesRepositoryImpl> templatesRepositoryImplProvider;

    private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

    private Provider<TemplatesServiceImpl> templatesServiceImplProvider;

    private Provider<TemplatesService> provideTemplatesServiceProvider;

    private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

    /**
     * The factory methods below call get() on the provider fields. Those fields have no
     * initializer, so they must all be assigned while the constructor runs. Otherwise the first
     * factory call throws NullPointerException.
     */
    private BankUserComponentImpl(BankProductsDaoModule module) {
      // The final field is set before the initialize calls, so it already holds a module when they
      // run.
      this.clientInfoModule = new ClientInfoModule();
      // The initialize calls run in this fixed order inside the constructor, so nothing else can
      // see the component half built.
      initialize(module);
      initialize2(module);
    }

    /**
     * Each call builds a new PromoBannersDao. The DAO is given the Realm provider itself, not one
     * Realm, so it can ask for a Realm whenever it needs one. StoredDataInfoDao, by contrast, is
     * resolved once here and held for the DAO's lifetime.
     */
    private PromoBannersDao promoBannersDao() {
      return new PromoBannersDao(
          provideRealmProvider,
          storedDataInfoDaoProvider.get());
    }

    /**
     * Like promoBannersDao, this takes the Realm provider unresolved, while the other two
     * dependencies are fetched at construction time. Calling it twice gives two separate
     * StoriesDao objects.
     */
    private StoriesDao storiesDao() {
      return new StoriesDao(
          provideRealmProvider,
          storedDataInfoDaoProvider.get(),
          storiesPreferencesProvider.get());
    }

    /**
     * Every dependency is pulled from its provider on each call, so how often the same object
     * comes back depends on each provider's scope.
     */
    private FindGisZkhAccrualsUseCase findGisZkhAccrualsUseCase() {
      return new FindGisZkhAccrualsUseCase(
          provideGisZkhAccrualsSearchRepositoryProvider.get(),
          appPropertiesProvider.get(),
          clearSubscriptionsProvider.get());
    }

    /**
     * The arguments follow the constructor's parameter order, and most share a type family. Keep
     * the order when a dependency is added or removed. The Context comes from appModule on every
     * call rather than from a cached provider.
     */
    private GisZkhPayUseCase gisZkhPayUseCase() {
      return new GisZkhPayUseCase(
          providePayRepositoryProvider.get(),
          sessionManagerProvider.get(),
          bankProductsDataManagerProvider.get(),
          operationHistoryDataManagerProvider.get(),
          provideOperationLimitsRepositoryProvider.get(),
          appPropertiesProvider.get(),
          clearAccrualsCounterProvider.get(),
          clearAccrualsProvider.get(),
          AppModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * The Context is again read straight from appModule. Gson and the colour palette come from
     * app-level providers shared with every user component.
     */
    private MenuItemsInfoFactory menuItemsInfoFactory() {
      return new MenuItemsInfoFactory(
          AppModule_ProvideContextFactory.provideContext(appModule),
          provideGsonProvider.get(),
          menuItemsColorPaletteProvider.get());
    }
  }
}
