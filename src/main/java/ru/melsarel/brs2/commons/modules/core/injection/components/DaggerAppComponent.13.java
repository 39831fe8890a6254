package ru.melsarel.brs2.commons.modules.core.injection.components;
import com.google.gson.Gson;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager;
import ru.melsarel.brs2.commons.modules.payments.autopayments.interactors.LoadAutoPayments;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractors;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractors_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.LoadContractorGroups;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.SyncContractorGroups;
import ru.melsarel.brs2.commons.modules.payments.invoices.interactors.LoadInvoices;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.mobbank.modules.appsearch2.di.AppSearch2Component;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchContacts;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchContractors;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchContractors_Factory;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchStoredMenuItems;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchStoredMenuItems_Factory;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.usecase.AppSearchUseCase;
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.AppSearch2Activity;
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.AppSearch2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.viewmodel.AppSearch2ViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.FindContactItemByPhone;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListActivity;
import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.documents.component.DocumentsComponent;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.di.PaymentsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AccrualsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AutoPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContactsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContractorGroupsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ScheduledPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.TemplatesProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildContactsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPersonalMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildTransfersMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.GetBuildMenuDataInteractor;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredByCategories;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredByCategories_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.GetLoadProcessState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.LoadMenuDataState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.SetLoadProgressState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItemsContract;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.viewmodel.PaymentsHomeViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.viewmodel.ShowAllViewModelFactory;

/**
 * Raw and unchecked warnings are silenced because the providers are wired through factory create
 * methods that return generic Provider types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    // Supplies the Context that is passed to several factories below; it is final so every
    // subcomponent reads the same module.
    private final AppModule appModule;

    private Provider<MenuItemsColorPalette> menuItemsColorPaletteProvider;

    private Provider<Gson> provideGsonProvider;

    // Same name as a field in BankUserComponentImpl but a different type, so nested code must
    // reach this one as DaggerAppComponent.this.provideRepositoryProvider2.
    private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

    // Per-user scope. Its providers hide the same-named providers of the enclosing class, so an
    // unqualified name inside it always means this level.
    private final class BankUserComponentImpl implements BankUserComponent {
        private Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

        private Provider<LoadInvoices> loadInvoicesProvider;

        private Provider<LoadContractorGroups> loadContractorGroupsProvider;

        private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

        private Provider<SyncContractorGroups> syncContractorGroupsProvider;

        private Provider<AccrualsProvider> accrualsProvider;

        private Provider<AutoPaymentsProvider> autoPaymentsProvider;

        private Provider<ContactsProvider> contactsProvider;

        private Provider<ContractorGroupsProvider> contractorGroupsProvider;

        private Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider;

        private Provider<TemplatesProvider> templatesProvider;

        private Provider<LoadLruContactItems> loadLruContactItemsProvider;

        private Provider<BuildTransfersMenuData> buildTransfersMenuDataProvider;

        private Provider<BuildPaymentsMenuData> buildPaymentsMenuDataProvider;

        private Provider<BuildPersonalMenuData> buildPersonalMenuDataProvider;

        private Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

        private Provider<LoadAutoPayments> loadAutoPaymentsProvider;

        private Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

        private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

        private Provider<LoadTemplates> loadTemplatesProvider;

        private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

        private Provider<LoadStoredMenuData> loadStoredMenuDataProvider;

        private Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

        private Provider<ShowPaymentMenuItems> showPaymentMenuItemsProvider;

        /**
         * Holds the recurring-operations repository and hides the app-level
         * provideRepositoryProvider2 of another type within this class and its nested classes.
         */
        private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;

        private Provider<AutopaymentsDao> autopaymentsDaoProvider;

        private Provider<AutopaymentsDataManager> autopaymentsDataManagerProvider;

        private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

        private Provider<ContractorsDataManager> contractorsDataManagerProvider;

        private Provider<FindContractorByPhoneNumber> findContractorByPhoneNumberProvider;

        private Provider<MenuItemDataRepository> provideMenuItemDataRepositoryProvider;

        private Provider<LoadMenuDataState> loadMenuDataStateProvider;

        private Provider<SetLoadProgressState> setLoadProgressStateProvider;

        private Provider<GetLoadProcessState> getLoadProcessStateProvider;

        /**
         * Declares its own copies of many BankUserComponentImpl providers. Unqualified names here
         * resolve to these copies; only names written with BankUserComponentImpl.this reach the
         * user-level instances.
         */
        private final class PaymentsActivityComponentImpl implements PaymentsActivityComponent {
            private Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

            private Provider<LoadInvoices> loadInvoicesProvider;

            private Provider<LoadContractorGroups> loadContractorGroupsProvider;

            private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

            private Provider<SyncContractorGroups> syncContractorGroupsProvider;

            private Provider<AccrualsProvider> accrualsProvider;

            private Provider<AutoPaymentsProvider> autoPaymentsProvider;

            private Provider<ContactsProvider> contactsProvider;

            private Provider<ContractorGroupsProvider> contractorGroupsProvider;

            private Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider;

            private Provider<TemplatesProvider> templatesProvider;

            private Provider<LoadLruContactItems> loadLruContactItemsProvider;

            private Provider<BuildTransfersMenuData> buildTransfersMenuDataProvider;

            private Provider<BuildPaymentsMenuData> buildPaymentsMenuDataProvider;

            private Provider<BuildPersonalMenuData> buildPersonalMenuDataProvider;

            private Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

            private Provider<LoadAutoPayments> loadAutoPaymentsProvider;

            private Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

            private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

            private Provider<LoadTemplates> loadTemplatesProvider;

            private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

            private Provider<LoadStoredMenuData> loadStoredMenuDataProvider;

            private Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

            private Provider<ShowPaymentMenuItems> showPaymentMenuItemsProvider;

            private Provider<AutopaymentsDao> autopaymentsDaoProvider;

            private Provider<AutopaymentsDataManager> autopaymentsDataManagerProvider;

            private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

            private Provider<LoadMenuDataState> loadMenuDataStateProvider;

            private Provider<SetLoadProgressState> setLoadProgressStateProvider;

            private Provider<GetLoadProcessState> getLoadProcessStateProvider;

            /**
             * The providers are null until initialize() runs, so it must stay in the constructor
             * before any factory method is called.
             */
            private PaymentsActivityComponentImpl() {

                initialize();

            }

            /**
             * showPaymentMenuItemsProvider here is this activity component's own provider, while
             * the phone lookup goes to the user-level provider. The two come from different
             * scopes.
             */
            private PaymentsHomeViewModelFactory paymentsHomeViewModelFactory() {
                return new PaymentsHomeViewModelFactory(
                        showPaymentMenuItemsProvider.get(),
                        findContactItemByPhone(),
                        BankUserComponentImpl.this.findContractorByPhoneNumberProvider.get());
            }

            /**
             * Unscoped: every call builds a new factory from the app Context, the shared Gson and
             * the shared palette.
             */
            private MenuItemsInfoFactory menuItemsInfoFactory() {
                return new MenuItemsInfoFactory(
                        AppModule_ProvideContextFactory.provideContext(appModule),
                        provideGsonProvider.get(),
                        menuItemsColorPaletteProvider.get());
            }

            /**
             * Uses the user-level ShowPaymentMenuItems, not the activity copy used by
             * paymentsHomeViewModelFactory, so the two view models may hold different instances.
             * The cast narrows it to its Input side and throws ClassCastException if the class
             * stops implementing that interface.
             */
            private ShowAllViewModelFactory showAllViewModelFactory() {
                return new ShowAllViewModelFactory(
                        (ShowPaymentMenuItemsContract.Input) BankUserComponentImpl.this.showPaymentMenuItemsProvider.get());
            }

            /**
             * Qualified with DaggerAppComponent.this because BankUserComponentImpl declares
             * provideRepositoryProvider2 for another repository type. Dropping the qualifier would
             * select that field and fail to compile.
             */
            private FindContactItemByPhone findContactItemByPhone() {
                return new FindContactItemByPhone(
                        DaggerAppComponent.this.provideRepositoryProvider2.get(),
                        AppModule_ProvideContextFactory.provideContext(appModule));
            }
        }

        private final class DocumentsComponentImpl implements DocumentsComponent {

            /**
             * Returns the same instance so a caller can inject and use it in one expression. Each
             * call gets the presenter from appealsListPresenter().
             */
            private AppealsListActivity injectAppealsListActivity(AppealsListActivity instance) {
                AppealsListActivity_MembersInjector.injectPresenter(instance, appealsListPresenter());
                return instance;
            }
        }

        /**
         * Search scope. Its four providers are created once in initialize() and reused for the
         * life of this component.
         */
        private final class AppSearch2ComponentImpl implements AppSearch2Component {
            private Provider<FindContractors> findContractorsProvider;

            private Provider<AppSearchContractors> appSearchContractorsProvider;

            private Provider<LoadStoredByCategories> loadStoredByCategoriesProvider;

            private Provider<AppSearchStoredMenuItems> appSearchStoredMenuItemsProvider;

            /**
             * Providers stay null until initialize() fills them, so it has to run before any
             * inject call.
             */
            private AppSearch2ComponentImpl() {

                initialize();

            }

            /**
             * A new instance per call. It takes BankUserComponentImpl's menuItemsInfoFactory()
             * directly, while appSearchContractors goes through menuItemsInfoFactoryProvider, so
             * the two may not share one factory.
             */
            private AppSearchContacts appSearchContacts() {
                return new AppSearchContacts(
                        AppModule_ProvideContextFactory.provideContext(appModule),
                        loadActualContactsInfoProvider.get(),
                        BankUserComponentImpl.this.menuItemsInfoFactory());
            }

            /**
             * Built fresh each time. The stored-menu and contractor searches come from cached
             * providers, but contacts search is rebuilt on every call.
             */
            private AppSearchUseCase appSearchUseCase() {
                return new AppSearchUseCase(
                        appSearchStoredMenuItemsProvider.get(),
                        appSearchContacts(),
                        appSearchContractorsProvider.get());
            }

            /**
             * Each injected activity gets its own view model factory wrapping a new
             * AppSearchUseCase.
             */
            private AppSearch2ViewModelFactory appSearch2ViewModelFactory() {
                return new AppSearch2ViewModelFactory(appSearchUseCase());
            }

            /**
             * Order matters: each create call captures the provider object passed to it. A
             * provider assigned later would be captured as null and fail on first get().
             * LoadStoredByCategories must exist before AppSearchStoredMenuItems, and
             * FindContractors before AppSearchContractors.
             */
            private void initialize() {
                // SingleCheck caches the first instance it gets without locking. Concurrent first
                // calls may build more than one, but later calls return the cached one.
                this.loadStoredByCategoriesProvider =
                        SingleCheck.provider(LoadStoredByCategories_Factory.create(
                                provideMenuItemDataRepositoryProvider));
                this.appSearchStoredMenuItemsProvider =
                        SingleCheck.provider(AppSearchStoredMenuItems_Factory.create(
                                loadStoredByCategoriesProvider));
                this.findContractorsProvider =
                        SingleCheck.provider(FindContractors_Factory.create(contractorsDataManagerProvider));
                this.appSearchContractorsProvider =
                        SingleCheck.provider(AppSearchContractors_Factory.create(
                                findContractorsProvider, BankUserComponentImpl.this.menuItemsInfoFactoryProvider));
            }

            @Override
            public void inject(AppSearch2Activity appSearchActivity) {
                // Delegates so the members are set in one fixed order.
                injectAppSearch2Activity(appSearchActivity);
            }

            private AppSearch2Activity injectAppSearch2Activity(AppSearch2Activity instance) {
                // Injection runs in order: view model factory, then palette, then Gson. The
                // factory is built first because building it can run the cached search providers.
                AppSearch2Activity_MembersInjector.injectViewModelFactory(
                        instance, appSearch2ViewModelFactory());
                // Palette and Gson come from the app-level providers, so every activity instance
                // gets the same objects those providers return.
                AppSearch2Activity_MembersInjector.injectColorPalette(instance, menuItemsColorPaletteProvider.get());
                AppSearch2Activity_MembersInjector.injectGson(instance, provideGsonProvider.get());
                return instance;
            }
        }
    }
}
