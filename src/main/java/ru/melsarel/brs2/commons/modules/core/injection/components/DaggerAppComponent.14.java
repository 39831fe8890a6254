package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo_Factory;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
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
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.di.PaymentsActivityComponent;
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
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.PaymentsHomeFragment;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.ShowAllPaymentItemsActivity;

/**
 * Root object graph for the app. Each field holds a Provider, not an instance, so a dependency is
 * created only when something calls get() on it. Nested component instances read these fields
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<MenuItemsColorPalette> menuItemsColorPaletteProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<IconsManager> iconsManagerProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AutopaymentsApi> provideAutopaymentsApiProvider;

  /**
   * Component scoped to a bank user. It declares two fields named provideRepositoryProvider and
   * provideRepositoryProvider2 that shadow the outer ones with different types. Inside this class
   * an unqualified name means the ProductPermissions and IBRecurringOperations repositories, not
   * the contact repositories.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<MenuItemDataRepository> provideMenuItemDataRepositoryProvider;

    private Provider<ContractorsDao> contractorsDaoProvider;

    private Provider<ContractorsDataManager> contractorsDataManagerProvider;

    private Provider<InvoicesDataManager> invoicesDataManagerProvider;

    private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

    private Provider<AccrualsDao> provideAccrualsDaoProvider;

    private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

    private Provider<LoadAutoPayments> loadAutoPaymentsProvider;

    private Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

    private Provider<BuildPaymentsMenuData> buildPaymentsMenuDataProvider;

    private Provider<BuildTransfersMenuData> buildTransfersMenuDataProvider;

    private Provider<LoadStoredMenuData> loadStoredMenuDataProvider;

    private Provider<GetLoadProcessState> getLoadProcessStateProvider;

    private Provider<SetLoadProgressState> setLoadProgressStateProvider;

    private Provider<LoadMenuDataState> loadMenuDataStateProvider;

    private Provider<BuildPersonalMenuData> buildPersonalMenuDataProvider;

    private Provider<AccrualsProvider> accrualsProvider;

    private Provider<AutoPaymentsProvider> autoPaymentsProvider;

    private Provider<AutopaymentsDao> autopaymentsDaoProvider;

    private Provider<AutopaymentsDataManager> autopaymentsDataManagerProvider;

    private Provider<ContactsProvider> contactsProvider;

    private Provider<ContractorGroupsProvider> contractorGroupsProvider;

    private Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

    private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

    private Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

    private Provider<LoadContractorGroups> loadContractorGroupsProvider;

    private Provider<LoadInvoices> loadInvoicesProvider;

    private Provider<LoadLruContactItems> loadLruContactItemsProvider;

    private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

    private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

    private Provider<LoadTemplates> loadTemplatesProvider;

    private Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

    private Provider<AccrualsApi> provideAccrualsApiProvider;

    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;

    private Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider;

    private Provider<ShowPaymentMenuItems> showPaymentMenuItemsProvider;

    private Provider<SyncContractorGroups> syncContractorGroupsProvider;

    private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

    private Provider<TemplatesProvider> templatesProvider;

    /**
     * Component for the payments screens, nested inside the bank user component. It can read and
     * write the fields of both enclosing instances. Where it declares a field of the same name,
     * the inner field shadows the outer one, so "this." and an unqualified name can point at
     * different objects.
     */
    private final class PaymentsActivityComponentImpl
        implements PaymentsActivityComponent {
      private Provider<ContractorGroupsProvider> contractorGroupsProvider;

      private Provider<AutopaymentsDao> autopaymentsDaoProvider;

      private Provider<AutopaymentsDataManager> autopaymentsDataManagerProvider;

      private Provider<LoadAutoPayments> loadAutoPaymentsProvider;

      private Provider<BuildTransfersMenuData> buildTransfersMenuDataProvider;

      private Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

      private Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

      private Provider<ContactsProvider> contactsProvider;

      private Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

      private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

      private Provider<AccrualsProvider> accrualsProvider;

      private Provider<AutoPaymentsProvider> autoPaymentsProvider;

      private Provider<BuildPaymentsMenuData> buildPaymentsMenuDataProvider;

      private Provider<BuildPersonalMenuData> buildPersonalMenuDataProvider;

      private Provider<GetLoadProcessState> getLoadProcessStateProvider;

      /**
       * The order of these assignments matters. Each factory keeps the Provider reference it
       * receives at the moment of the call. Moving a line above the assignment of a provider it
       * uses would pass null or a stale provider, and the failure would only show up later at
       * get() time. Unqualified targets such as loadStoredContactsInfoProvider are not declared
       * here. They resolve to BankUserComponentImpl fields, so this method also changes the
       * enclosing component. Targets written with "this." stay local to this component.
       */
      private void initialize() {
        // The qualified reference is needed here. An unqualified provideRepositoryProvider2 would
        // resolve to BankUserComponentImpl's IBRecurringOperationsRepository provider instead of
        // the AddressBookContactInfoRepository provider. This provider is not wrapped in
        // SingleCheck, so every get() builds a new LoadStoredContactsInfo.
        loadStoredContactsInfoProvider = LoadStoredContactsInfo_Factory.create(DaggerAppComponent.this.provideRepositoryProvider2, provideContextProvider);
        syncStoredContactsInfoProvider = SyncStoredContactsInfo_Factory.create(provideContextProvider, DaggerAppComponent.this.provideRepositoryProvider2);
        // SingleCheck caches the first instance it creates and returns that same instance on every
        // later get() call for the lifetime of this component. Consumers therefore share one
        // LoadActualContactsInfo and any state it holds.
        this.loadActualContactsInfoProvider = SingleCheck.provider(LoadActualContactsInfo_Factory.create(loadStoredContactsInfoProvider, syncStoredContactsInfoProvider));
        // The qualified provideRepositoryProvider is the outer LruContactsRepository provider.
        // Without DaggerAppComponent.this it would pick up the ProductPermissionsRepository
        // provider. It reuses the same load and sync providers passed to LoadActualContactsInfo
        // just above, so both must already be assigned.
        loadLruContactItemsProvider = SingleCheck.provider(LoadLruContactItems_Factory.create(DaggerAppComponent.this.provideRepositoryProvider, loadStoredContactsInfoProvider, syncStoredContactsInfoProvider, provideContextProvider));
        // Not cached, so each of the many consumers below gets its own MenuItemsInfoFactory on
        // each get(). It must be assigned before every factory below that takes it.
        menuItemsInfoFactoryProvider = MenuItemsInfoFactory_Factory.create(provideContextProvider, provideGsonProvider, menuItemsColorPaletteProvider);
        // Depends on the three providers above. Reordering lines 228 to 230 below this line would
        // hand null references to the factory.
        this.contactsProvider = SingleCheck.provider(ContactsProvider_Factory.create(provideContextProvider, loadActualContactsInfoProvider, loadLruContactItemsProvider, menuItemsInfoFactoryProvider));
        this.buildContactsMenuDataProvider = SingleCheck.provider(BuildContactsMenuData_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider, contactsProvider));
        loadContractorGroupsProvider = SingleCheck.provider(LoadContractorGroups_Factory.create(BankUserComponentImpl.this.contractorsDataManagerProvider));
        this.contractorGroupsProvider = SingleCheck.provider(ContractorGroupsProvider_Factory.create(loadContractorGroupsProvider, menuItemsInfoFactoryProvider));
        this.buildPaymentsMenuDataProvider = SingleCheck.provider(BuildPaymentsMenuData_Factory.create(contractorGroupsProvider, menuItemsInfoFactoryProvider, BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        // Reads the accruals API, DAO and contractors data manager from the bank user component.
        // The analytics helper comes from the root component.
        this.loadAccrualsInfoProvider = SingleCheck.provider(LoadAccrualsInfo_Factory.create(BankUserComponentImpl.this.provideAccrualsApiProvider, BankUserComponentImpl.this.provideAccrualsDaoProvider, BankUserComponentImpl.this.contractorsDataManagerProvider, analyticsHelperProvider));
        loadInvoicesProvider = SingleCheck.provider(LoadInvoices_Factory.create(invoicesDataManagerProvider));
        this.accrualsProvider = SingleCheck.provider(AccrualsProvider_Factory.create(loadAccrualsInfoProvider, loadInvoicesProvider, menuItemsInfoFactoryProvider));
        loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
        templatesProvider = SingleCheck.provider(TemplatesProvider_Factory.create(loadTemplatesProvider, menuItemsInfoFactoryProvider));
        syncContractorGroupsProvider = SingleCheck.provider(SyncContractorGroups_Factory.create(BankUserComponentImpl.this.contractorsDataManagerProvider));
        // Not cached, so each get() on this provider creates a new AutopaymentsDao. The Realm
        // provider and stored data DAO come from the root graph, and the contractors DAO from the
        // bank user component.
        this.autopaymentsDaoProvider = AutopaymentsDao_Factory.create(provideRealmProvider, storedDataInfoDaoProvider, BankUserComponentImpl.this.contractorsDaoProvider);
        // The data manager takes invalidatePaymentsMenuDataProvider. That provider is not assigned
        // in this method, so its value is whatever BankUserComponentImpl holds when this line
        // runs. It is also not cached, so a new instance is built per get().
        this.autopaymentsDataManagerProvider = AutopaymentsDataManager_Factory.create(provideAutopaymentsApiProvider, autopaymentsDaoProvider, BankUserComponentImpl.this.contractorsDaoProvider, iconsManagerProvider, invalidatePaymentsMenuDataProvider);
        // syncContractorGroupsProvider is assigned on line 241 into the enclosing component. This
        // line must stay after it.
        this.loadAutoPaymentsProvider = SingleCheck.provider(LoadAutoPayments_Factory.create(syncContractorGroupsProvider, autopaymentsDataManagerProvider));
        this.autoPaymentsProvider = SingleCheck.provider(AutoPaymentsProvider_Factory.create(loadAutoPaymentsProvider, menuItemsInfoFactoryProvider));
        // Here the unqualified provideRepositoryProvider2 is the bank user component's
        // IBRecurringOperationsRepository provider. That is a different object from the one used
        // on lines 226 and 227.
        loadRecurringOperationsProvider = SingleCheck.provider(LoadRecurringOperations_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2));
        scheduledPaymentsProvider = SingleCheck.provider(ScheduledPaymentsProvider_Factory.create(loadRecurringOperationsProvider, menuItemsInfoFactoryProvider));
        // The personal menu combines accruals, templates, autopayments and scheduled payments. All
        // four providers must be assigned above this line.
        this.buildPersonalMenuDataProvider = SingleCheck.provider(BuildPersonalMenuData_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider, accrualsProvider, templatesProvider, autoPaymentsProvider, scheduledPaymentsProvider));
        this.buildTransfersMenuDataProvider = SingleCheck.provider(BuildTransfersMenuData_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider, menuItemsInfoFactoryProvider));
        // Aggregates the four section builders: contacts, payments, personal and transfers. It
        // must come after all of them.
        this.getBuildMenuDataInteractorProvider = SingleCheck.provider(GetBuildMenuDataInteractor_Factory.create(buildContactsMenuDataProvider, buildPaymentsMenuDataProvider, buildPersonalMenuDataProvider, buildTransfersMenuDataProvider));
        loadStoredMenuDataProvider = SingleCheck.provider(LoadStoredMenuData_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        this.getLoadProcessStateProvider = SingleCheck.provider(GetLoadProcessState_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        setLoadProgressStateProvider = SingleCheck.provider(SetLoadProgressState_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        loadMenuDataStateProvider = SingleCheck.provider(LoadMenuDataState_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        // Top of this chain: it depends on the context, the aggregate builder and the four menu
        // state interactors. It must be the last assignment in the method, because it is the final
        // consumer of everything built above.
        showPaymentMenuItemsProvider = SingleCheck.provider(ShowPaymentMenuItems_Factory.create(provideContextProvider, getBuildMenuDataInteractorProvider, loadStoredMenuDataProvider, getLoadProcessStateProvider, setLoadProgressStateProvider, loadMenuDataStateProvider));
      }

      /**
       * Fills the fragment's injected members through injectPaymentsHomeFragment.
       */
      @Override
      public void inject(PaymentsHomeFragment paymentsHomeFragment) {
        injectPaymentsHomeFragment(paymentsHomeFragment);
      }

      /**
       * Fills the activity's injected members through injectShowAllPaymentItemsActivity.
       */
      @Override
      public void inject(
          ShowAllPaymentItemsActivity showAllPaymentItemsActivity) {
        injectShowAllPaymentItemsActivity(showAllPaymentItemsActivity);
      }
    }
  }
}
