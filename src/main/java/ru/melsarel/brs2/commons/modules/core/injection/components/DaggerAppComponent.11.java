package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo_Factory;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsApi;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao_Factory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.interactors.LoadAutoPayments;
import ru.melsarel.brs2.commons.modules.payments.autopayments.interactors.LoadAutoPayments_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.LoadContractorGroups;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.LoadContractorGroups_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.SyncContractorGroups;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.SyncContractorGroups_Factory;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager;
import ru.melsarel.brs2.commons.modules.payments.invoices.interactors.LoadInvoices;
import ru.melsarel.brs2.commons.modules.payments.invoices.interactors.LoadInvoices_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.NoveltyCounterRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.NoveltyCounterRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.api.NoveltyCounterApi;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorage;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di.NoveltyCounterModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.ClearNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.ClearNoveltyCounter_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.UpdateNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.UpdateNoveltyCounter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AccrualsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AccrualsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AutoPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AutoPaymentsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContactsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContactsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContractorGroupsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContractorGroupsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ScheduledPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ScheduledPaymentsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.TemplatesProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.TemplatesProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildContactsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildContactsMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPaymentsMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPersonalMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPersonalMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildTransfersMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildTransfersMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.GetBuildMenuDataInteractor;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.GetBuildMenuDataInteractor_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.GetLoadProcessState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.GetLoadProcessState_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.LoadMenuDataState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.LoadMenuDataState_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.SetLoadProgressState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.SetLoadProgressState_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems_Factory;

/**
 * Application-wide component. Its providers are shared by every nested component, so replacing one
 * changes what every user-scoped binding built on it receives.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<IconsManager> iconsManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<AutopaymentsApi> provideAutopaymentsApiProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BaseApplication> provideAppProvider;

  /**
   * Holds the address-book contact repository. The inner component declares its own field with the
   * same name for a different type, so uses inside it must be qualified with
   * DaggerAppComponent.this.
   */
  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<Context> provideContextProvider;

  /**
   * Holds the LRU contacts repository. The inner component also declares a
   * provideRepositoryProvider of another type, so this one is only reachable as
   * DaggerAppComponent.this.provideRepositoryProvider from inside it.
   */
  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<MenuItemsColorPalette> menuItemsColorPaletteProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * User-level component nested in the application component. It reads the outer providers
   * directly, and its DoubleCheck and SingleCheck bindings live only as long as this instance
   * does.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<NoveltyCounterStorage> provideNoveltyStorageProvider;

    private Provider<NoveltyCounterApi> provideApiProvider5;

    private Provider<NoveltyCounterRepositoryImpl> noveltyCounterRepositoryImplProvider;

    private Provider<NoveltyCounterRepository> provideNoveltyRepositoryProvider;

    private Provider<UpdateNoveltyCounter> updateNoveltyCounterProvider;

    private Provider<ClearNoveltyCounter> clearNoveltyCounterProvider;

    private Provider<ContractorsDao> contractorsDaoProvider;

    private Provider<ContractorsDataManager> contractorsDataManagerProvider;

    private Provider<FindContractorByPhoneNumber> findContractorByPhoneNumberProvider;

    private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

    private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

    private Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

    private Provider<LoadLruContactItems> loadLruContactItemsProvider;

    private Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

    private Provider<ContactsProvider> contactsProvider;

    private Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

    /**
     * Product-permissions repository. This field shadows the outer field of the same name, so an
     * unqualified provideRepositoryProvider here means this one, not the LRU contacts repository.
     */
    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<LoadContractorGroups> loadContractorGroupsProvider;

    private Provider<ContractorGroupsProvider> contractorGroupsProvider;

    private Provider<BuildPaymentsMenuData> buildPaymentsMenuDataProvider;

    private Provider<AccrualsApi> provideAccrualsApiProvider;

    private Provider<AccrualsDao> provideAccrualsDaoProvider;

    private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

    private Provider<InvoicesDataManager> invoicesDataManagerProvider;

    private Provider<LoadInvoices> loadInvoicesProvider;

    private Provider<AccrualsProvider> accrualsProvider;

    private Provider<TemplatesProvider> templatesProvider;

    private Provider<SyncContractorGroups> syncContractorGroupsProvider;

    private Provider<AutopaymentsDao> autopaymentsDaoProvider;

    private Provider<AutopaymentsDataManager> autopaymentsDataManagerProvider;

    private Provider<AutoPaymentsProvider> autoPaymentsProvider;

    private Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider;

    private Provider<BuildPersonalMenuData> buildPersonalMenuDataProvider;

    private Provider<BuildTransfersMenuData> buildTransfersMenuDataProvider;

    private Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

    private Provider<LoadStoredMenuData> loadStoredMenuDataProvider;

    private Provider<GetLoadProcessState> getLoadProcessStateProvider;

    private Provider<SetLoadProgressState> setLoadProgressStateProvider;

    private Provider<LoadMenuDataState> loadMenuDataStateProvider;

    private Provider<ShowPaymentMenuItems> showPaymentMenuItemsProvider;

    private Provider<MenuItemDataRepository> provideMenuItemDataRepositoryProvider;

    private Provider<LoadTemplates> loadTemplatesProvider;

    private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

    private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

    /**
     * Recurring-operations repository. This field shadows the outer address-book provider, so an
     * unqualified reference in this class resolves here.
     */
    private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;

    private Provider<LoadAutoPayments> loadAutoPaymentsProvider;

    private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

    /**
     * Wires the second batch of user-level providers. Each create call captures the current value
     * of the provider fields it receives, so a field must already be assigned before the line that
     * passes it. Moving a line above the assignment of something it consumes hands a null provider
     * to the factory.
     */
    private void initialize2(final BankProductsDaoModule bankProductsDaoModulecode) {
      // DoubleCheck makes the API a thread-safe singleton for this component. Concurrent first
      // calls still build it only once on top of the shared Retrofit provider.
      this.provideApiProvider5 = DoubleCheck.provider(NoveltyCounterModule_Companion_ProvideApiFactory.create(provideRetrofitProvider));
      // Left unscoped on purpose. The only consumer wraps it in DoubleCheck on the next line, so
      // one instance is kept through that repository binding.
      this.noveltyCounterRepositoryImplProvider = NoveltyCounterRepositoryImpl_Factory.create(provideNoveltyStorageProvider, provideApiProvider5);
      // Raw provider: the implementation is bound to its repository interface.
      this.provideNoveltyRepositoryProvider = DoubleCheck.provider((Provider) noveltyCounterRepositoryImplProvider);
      // Update and clear both take the same DoubleCheck repository provider. That means they act
      // on one shared repository instance, not separate copies.
      this.updateNoveltyCounterProvider = DoubleCheck.provider(UpdateNoveltyCounter_Factory.create(provideNoveltyRepositoryProvider, provideAppProvider));
      this.clearNoveltyCounterProvider = DoubleCheck.provider(ClearNoveltyCounter_Factory.create(provideNoveltyRepositoryProvider, provideAppProvider));
      // Scoped with DoubleCheck, unlike most of this batch. Every get() returns the same finder
      // even when it is requested from several threads at once.
      this.findContractorByPhoneNumberProvider = DoubleCheck.provider(FindContractorByPhoneNumber_Factory.create(contractorsDataManagerProvider));
      // Qualified with DaggerAppComponent.this to pick the outer address-book repository.
      // Unqualified, this name would bind the inner recurring-operations provider and the types
      // would not match.
      this.loadStoredContactsInfoProvider = LoadStoredContactsInfo_Factory.create(DaggerAppComponent.this.provideRepositoryProvider2, provideContextProvider);
      // Not scoped, so each get() builds a new sync interactor. Both load paths below receive
      // fresh instances rather than a shared one.
      this.syncStoredContactsInfoProvider = SyncStoredContactsInfo_Factory.create(provideContextProvider, DaggerAppComponent.this.provideRepositoryProvider2);
      // SingleCheck caches the first instance but takes no lock. Racing first calls may each build
      // one, and only one is kept, so construction must tolerate running more than once.
      this.loadActualContactsInfoProvider = SingleCheck.provider(LoadActualContactsInfo_Factory.create(loadStoredContactsInfoProvider, syncStoredContactsInfoProvider));
      // The outer LRU repository is reached through the qualified name, because the inner
      // provideRepositoryProvider is the product-permissions repository.
      this.loadLruContactItemsProvider = SingleCheck.provider(LoadLruContactItems_Factory.create(DaggerAppComponent.this.provideRepositoryProvider, loadStoredContactsInfoProvider, syncStoredContactsInfoProvider, provideContextProvider));
      // Unscoped. Every provider below that takes this factory gets its own MenuItemsInfoFactory
      // instance per construction instead of a shared one.
      this.menuItemsInfoFactoryProvider = MenuItemsInfoFactory_Factory.create(provideContextProvider, provideGsonProvider, menuItemsColorPaletteProvider);
      // Depends on the two contact interactors above, so it has to stay after both of them in this
      // method.
      this.contactsProvider = SingleCheck.provider(ContactsProvider_Factory.create(provideContextProvider, loadActualContactsInfoProvider, loadLruContactItemsProvider, menuItemsInfoFactoryProvider));
      this.buildContactsMenuDataProvider = SingleCheck.provider(BuildContactsMenuData_Factory.create(provideMenuItemDataRepositoryProvider, contactsProvider));
      this.loadContractorGroupsProvider = SingleCheck.provider(LoadContractorGroups_Factory.create(contractorsDataManagerProvider));
      this.contractorGroupsProvider = SingleCheck.provider(ContractorGroupsProvider_Factory.create(loadContractorGroupsProvider, menuItemsInfoFactoryProvider));
      this.buildPaymentsMenuDataProvider = SingleCheck.provider(BuildPaymentsMenuData_Factory.create(contractorGroupsProvider, menuItemsInfoFactoryProvider, provideMenuItemDataRepositoryProvider));
      // Combines the accruals API, the accruals DAO, the contractors data manager and analytics.
      // All four fields must be assigned before this line runs.
      this.loadAccrualsInfoProvider = SingleCheck.provider(LoadAccrualsInfo_Factory.create(provideAccrualsApiProvider, provideAccrualsDaoProvider, contractorsDataManagerProvider, analyticsHelperProvider));
      this.loadInvoicesProvider = SingleCheck.provider(LoadInvoices_Factory.create(invoicesDataManagerProvider));
      this.accrualsProvider = SingleCheck.provider(AccrualsProvider_Factory.create(loadAccrualsInfoProvider, loadInvoicesProvider, menuItemsInfoFactoryProvider));
      this.loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(provideTemplatesRepositoryProvider));
      this.templatesProvider = SingleCheck.provider(TemplatesProvider_Factory.create(loadTemplatesProvider, menuItemsInfoFactoryProvider));
      this.syncContractorGroupsProvider = SingleCheck.provider(SyncContractorGroups_Factory.create(contractorsDataManagerProvider));
      // Unscoped DAO. Each autopayments data manager built from it gets a new DAO over the shared
      // Realm and stored-data providers.
      this.autopaymentsDaoProvider = AutopaymentsDao_Factory.create(DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.storedDataInfoDaoProvider, contractorsDaoProvider);
      // Receives the menu invalidation provider by reference at this point. That field therefore
      // has to be assigned before initialize2 runs, because it is only read here and never
      // assigned in this method.
      this.autopaymentsDataManagerProvider = AutopaymentsDataManager_Factory.create(DaggerAppComponent.this.provideAutopaymentsApiProvider, autopaymentsDaoProvider, contractorsDaoProvider, DaggerAppComponent.this.iconsManagerProvider, invalidatePaymentsMenuDataProvider);
      // Syncing contractor groups is a dependency of loading autopayments, so
      // syncContractorGroupsProvider is assigned above.
      this.loadAutoPaymentsProvider = SingleCheck.provider(LoadAutoPayments_Factory.create(syncContractorGroupsProvider, autopaymentsDataManagerProvider));
      this.autoPaymentsProvider = SingleCheck.provider(AutoPaymentsProvider_Factory.create(loadAutoPaymentsProvider, menuItemsInfoFactoryProvider));
      // Unqualified, so this resolves to the inner recurring-operations repository and not the
      // outer address-book one.
      this.loadRecurringOperationsProvider = SingleCheck.provider(LoadRecurringOperations_Factory.create(provideRepositoryProvider2));
      this.scheduledPaymentsProvider = SingleCheck.provider(ScheduledPaymentsProvider_Factory.create(loadRecurringOperationsProvider, menuItemsInfoFactoryProvider));
      // Personal menu data aggregates accruals, templates, autopayments and scheduled payments.
      // All four providers must be assigned above this line.
      this.buildPersonalMenuDataProvider = SingleCheck.provider(BuildPersonalMenuData_Factory.create(provideMenuItemDataRepositoryProvider, accrualsProvider, templatesProvider, autoPaymentsProvider, scheduledPaymentsProvider));
      this.buildTransfersMenuDataProvider = SingleCheck.provider(BuildTransfersMenuData_Factory.create(provideMenuItemDataRepositoryProvider, menuItemsInfoFactoryProvider));
      // Built from the four menu builders. It has to come after the contacts, payments, personal
      // and transfers builders have been created.
      this.getBuildMenuDataInteractorProvider = SingleCheck.provider(GetBuildMenuDataInteractor_Factory.create(buildContactsMenuDataProvider, buildPaymentsMenuDataProvider, buildPersonalMenuDataProvider, buildTransfersMenuDataProvider));
      this.loadStoredMenuDataProvider = SingleCheck.provider(LoadStoredMenuData_Factory.create(provideMenuItemDataRepositoryProvider));
      this.getLoadProcessStateProvider = SingleCheck.provider(GetLoadProcessState_Factory.create(provideMenuItemDataRepositoryProvider));
      this.setLoadProgressStateProvider = SingleCheck.provider(SetLoadProgressState_Factory.create(provideMenuItemDataRepositoryProvider));
      this.loadMenuDataStateProvider = SingleCheck.provider(LoadMenuDataState_Factory.create(provideMenuItemDataRepositoryProvider));
      // Final consumer in this batch. It depends on the build interactor and the four menu-state
      // interactors, so it must stay last among them.
      this.showPaymentMenuItemsProvider = SingleCheck.provider(ShowPaymentMenuItems_Factory.create(DaggerAppComponent.this.provideContextProvider, getBuildMenuDataInteractorProvider, loadStoredMenuDataProvider, getLoadProcessStateProvider, setLoadProgressStateProvider, loadMenuDataStateProvider));
    }
  }
}
