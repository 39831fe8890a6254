package ru.melsarel.brs2.commons.modules.core.injection.components;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsApi;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CancelIBRecurringOperation;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CancelIBRecurringOperation_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CheckIsExpired;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CheckIsExpired_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.ClearRecurringOperations;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.ClearRecurringOperations_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CreateIBRecurringOperation;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CreateIBRecurringOperation_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadIBRecurringOperationDetail;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadIBRecurringOperationDetail_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplate;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates2;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.SaveTemplatesOrder;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadTemplatePaymentSourceBankProductsUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.ibtemplates.createorupdate.CreateOrUpdateIbTemplateUseCase;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.CreateAutoPaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.CreateAutoPaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.CreateAutoPaymentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel.IBRecurringOperationCancelActivity;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel.IBRecurringOperationCancelActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel.IBRecurringOperationCancelPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailActivity;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsComponent;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.CreateRecurringPaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.CreateRecurringPaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.CreateRecurringPaymentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesComponent;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates.CreateOrUpdateIbTemplatePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplatePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder.TemplatesReorderPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasComponent;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffActivity;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnActivity;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnActivity_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
    private final AppModule appModule;
    private Provider<Realm> provideRealmProvider;
    private Provider<IconsManager> iconsManagerProvider;
    private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<AutopaymentsApi> provideAutopaymentsApiProvider;
    private Provider<AppProperties> appPropertiesProvider;

    /**
     * Only one provider is declared here for the contact-list repository. The nested
     * BankUserComponentImpl declares a field with the same name but a different type, so code
     * inside that class that writes provideRepositoryProvider2 without a qualifier gets the inner
     * IBRecurringOperationsRepository provider. Reach this one through DaggerAppComponent.this.
     */
    private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;





    /**
     * Bank-user scope: providers declared here outlive the per-feature subcomponents created from
     * it. The nested components read these fields through BankUserComponentImpl.this.
     */
    private final class BankUserComponentImpl implements BankUserComponent {
        private Provider<BankProductsDataManager> bankProductsDataManagerProvider;
        private Provider<ContractorsDataManager> contractorsDataManagerProvider;
        private Provider<ContractorsDao> contractorsDaoProvider;
        private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;
        private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;
        private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;
        private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;
        private Provider<OperationLimitsRepository> provideOperationLimitsRepositoryProvider;
        private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;

        private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;
        private Provider<LoadTemplates> loadTemplatesProvider;

        /**
         * The turn-on and turn-off presenters come from visaAliasTurnOnPresenter() and
         * visaAliasTurnOffPresenter(), and each injection gets the result of a fresh call.
         */
        private final class VisaAliasComponentImpl implements VisaAliasComponent {

            private VisaAliasTurnOnActivity injectVisaAliasTurnOnActivity(VisaAliasTurnOnActivity instance) {
                VisaAliasTurnOnActivity_MembersInjector.injectPresenter(instance, visaAliasTurnOnPresenter());
                return instance;
            }

            private VisaAliasTurnOffActivity injectVisaAliasTurnOffActivity(VisaAliasTurnOffActivity instance) {
                VisaAliasTurnOffActivity_MembersInjector.injectPresenter(instance, visaAliasTurnOffPresenter());
                return instance;
            }
        }

        private final class RecurringPaymentsComponentImpl implements RecurringPaymentsComponent {
            private Provider<CheckIsExpired> checkIsExpiredProvider;
            private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

            /**
             * Providers are wired in the constructor, so get() calls are valid as soon as the
             * instance exists.
             */
            private RecurringPaymentsComponentImpl() {
                this.initialize();
            }

            private void initialize() {
                // Wrapping in SingleCheck means this component builds one LoadRecurringOperations
                // and reuses it on every get(). The outer BankUserComponentImpl keeps its own
                // loadRecurringOperationsProvider field, and this one shadows it inside this
                // class.
                this.loadRecurringOperationsProvider = SingleCheck.provider(LoadRecurringOperations_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2));
                // This reads the outer component's IBRecurringOperationsRepository provider at
                // construction time. If that field is still null when
                // plusRecurringPaymentsActivityComponent's parent is created, the factory captures
                // null.
                this.checkIsExpiredProvider = SingleCheck.provider(CheckIsExpired_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2));
            }

            @Override
            public LoadRecurringOperations getLoadOperations() {
                return loadRecurringOperationsProvider.get();
            }

            @Override
            public CheckIsExpired getCheckIsExpired() {
                return checkIsExpiredProvider.get();
            }

            @Override
            public RecurringPaymentsActivityComponent plusRecurringPaymentsActivityComponent() {
                return new RecurringPaymentsActivityComponentImpl();
            }

            /**
             * This is the activity-level scope under RecurringPaymentsComponentImpl. It sees
             * providers from three enclosing levels: DaggerAppComponent, BankUserComponentImpl and
             * its own.
             */
            private final class RecurringPaymentsActivityComponentImpl implements RecurringPaymentsActivityComponent {
                private Provider<LoadIBRecurringOperationDetail> loadIBRecurringOperationDetailProvider;
                private Provider<CancelIBRecurringOperation> cancelIBRecurringOperationProvider;
                private Provider<CreateIBRecurringOperation> createIBRecurringOperationProvider;
                private Provider<ClearRecurringOperations> clearRecurringOperationsProvider;

                /**
                 * Each plusRecurringPaymentsActivityComponent() call builds a fresh instance with
                 * its own SingleCheck providers. Use-case instances are therefore shared inside
                 * one activity component but never across two of them.
                 */
                private RecurringPaymentsActivityComponentImpl() {
                    this.initialize();
                }

                /**
                 * A new presenter is built per injection, and the context comes straight from
                 * appModule on every call.
                 */
                private CreateRecurringPaymentPresenterImpl createRecurringPaymentPresenterImpl() {
                    return new CreateRecurringPaymentPresenterImpl(
                            AppModule_ProvideContextFactory.provideContext(appModule),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            this.createIBRecurringOperationProvider.get(),
                            BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
                }

                /**
                 * This is not cached. Each call builds a new AutopaymentsDataManager and a new
                 * AutopaymentsDao, so every CreateAutoPaymentPresenterImpl gets its own pair.
                 */
                private AutopaymentsDataManager autopaymentsDataManager() {
                    return new AutopaymentsDataManager(DaggerAppComponent.this.provideAutopaymentsApiProvider.get(),
                            autopaymentsDao(),
                            BankUserComponentImpl.this.contractorsDaoProvider.get(),
                            DaggerAppComponent.this.iconsManagerProvider.get(),
                            BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
                }

                private CreateAutoPaymentPresenterImpl createAutoPaymentPresenterImpl() {
                    return new CreateAutoPaymentPresenterImpl(AppModule_ProvideContextFactory.provideContext(appModule),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                            BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                            autopaymentsDataManager());
                }

                private IBRecurringOperationDetailPresenterImpl iBRecurringOperationDetailPresenterImpl() {
                    return new IBRecurringOperationDetailPresenterImpl(
                            AppModule_ProvideContextFactory.provideContext(appModule),
                            this.loadIBRecurringOperationDetailProvider.get(),
                            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            BankUserComponentImpl.this.provideRepositoryProvider2.get());
                }

                private  IBRecurringOperationCancelPresenterImpl iBRecurringOperationCancelPresenterImpl() {
                    return new IBRecurringOperationCancelPresenterImpl(
                            this.cancelIBRecurringOperationProvider.get(),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
                }

                private void initialize() {
                    // Order matters here: clearRecurringOperationsProvider must be assigned before
                    // the create and cancel factories below capture it. Those factories are handed
                    // the field's current value. If this line moved after them, they would hold
                    // null and fail on their first get().
                    this.clearRecurringOperationsProvider = SingleCheck.provider(ClearRecurringOperations_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2, BankUserComponentImpl.this.operationHistoryDataManagerProvider));
                    // Create and cancel receive the same clearRecurringOperationsProvider. Because
                    // it is wrapped in SingleCheck, both share one ClearRecurringOperations
                    // instance within this activity component.
                    this.createIBRecurringOperationProvider = SingleCheck.provider(CreateIBRecurringOperation_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2, this.clearRecurringOperationsProvider, BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider));
                    this.loadIBRecurringOperationDetailProvider = SingleCheck.provider(LoadIBRecurringOperationDetail_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2));
                    this.cancelIBRecurringOperationProvider = SingleCheck.provider(CancelIBRecurringOperation_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2, this.clearRecurringOperationsProvider, BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider));
                }

                /**
                 * The Realm provider itself is passed, not a Realm from get(), so the DAO decides
                 * when to obtain an instance. The other two arguments are resolved now.
                 */
                private AutopaymentsDao autopaymentsDao() {
                    return new AutopaymentsDao(
                            DaggerAppComponent.this.provideRealmProvider,
                            DaggerAppComponent.this.storedDataInfoDaoProvider.get(),
                            BankUserComponentImpl.this.contractorsDaoProvider.get());
                }

                /**
                 * The parameter is named fragment, but the type is an activity; the call delegates
                 * to the matching private injector.
                 */
                @Override
                public void inject(CreateRecurringPaymentActivity fragment) {
                    injectCreateRecurringPaymentActivity(fragment);
                }

                @Override
                public void inject(CreateAutoPaymentActivity fragment) {
                    injectCreateAutoPaymentActivity(fragment);
                }

                @Override
                public void inject(IBRecurringOperationDetailActivity fragment) {
                    injectIBRecurringOperationDetailActivity(fragment);
                }

                @Override
                public void inject(IBRecurringOperationCancelActivity fragment) {
                    injectIBRecurringOperationCancelActivity(fragment);
                }

                /**
                 * Each inject call creates a new presenter, so injecting the same activity twice
                 * replaces its presenter with a different instance.
                 */
                private IBRecurringOperationCancelActivity injectIBRecurringOperationCancelActivity(IBRecurringOperationCancelActivity instance) {
                    IBRecurringOperationCancelActivity_MembersInjector.injectPresenter(instance, iBRecurringOperationCancelPresenterImpl());
                    return instance;
                }

                private CreateRecurringPaymentActivity injectCreateRecurringPaymentActivity(CreateRecurringPaymentActivity instance) {
                    CreateRecurringPaymentActivity_MembersInjector.injectPresenter(instance, createRecurringPaymentPresenterImpl());
                    return instance;
                }

                private CreateAutoPaymentActivity injectCreateAutoPaymentActivity(CreateAutoPaymentActivity instance) {
                    CreateAutoPaymentActivity_MembersInjector.injectPresenter(instance, createAutoPaymentPresenterImpl());
                    return instance;
                }

                private IBRecurringOperationDetailActivity injectIBRecurringOperationDetailActivity(IBRecurringOperationDetailActivity instance) {
                    IBRecurringOperationDetailActivity_MembersInjector.injectPresenter(instance, iBRecurringOperationDetailPresenterImpl());
                    return instance;
                }
            }
        }

        /**
         * This holds no providers of its own. Each plusTemplatesActivityComponent() returns a new
         * TemplatesActivityComponentImpl, so template use cases are never shared between two of
         * them.
         */
        private final class TemplatesComponentImpl implements TemplatesComponent {
            @Override
            public TemplatesActivityComponent plusTemplatesActivityComponent() {
                return new TemplatesActivityComponentImpl();
            }

            private final class TemplatesActivityComponentImpl implements TemplatesActivityComponent {
                private Provider<LoadTemplates2> loadTemplates2Provider;
                private Provider<LoadTemplate> loadTemplateProvider;
                /**
                 * This shadows BankUserComponentImpl.loadTemplatesProvider, so
                 * templatesReorderPresenterImpl uses this component's copy, not the bank-user one.
                 */
                private Provider<LoadTemplates> loadTemplatesProvider;
                private Provider<LoadTemplatePaymentSourceBankProductsUseCase> loadTemplatePaymentSourceBankProductsUseCaseProvider;
                private Provider<SaveTemplatesOrder> saveTemplatesOrderProvider;
                private Provider<PayTemplatePrepareUseCase> payTemplatePrepareUseCaseProvider;
                private Provider<PayTemplateExecuteUseCase> payTemplateExecuteUseCaseProvider;
                private Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentForTemplateUseCaseProvider;
                private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

                private TemplatesActivityComponentImpl() {
                    initialize();
                }

                /**
                 * A new use case is built per call from the shared template repository, session
                 * and menu-invalidation providers.
                 */
                private CreateOrUpdateIbTemplateUseCase createOrUpdateIbTemplateUseCase() {
                    return new CreateOrUpdateIbTemplateUseCase(
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            BankUserComponentImpl.this.provideTemplatesRepositoryProvider.get(),
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get()
                    );
                }

                private CreateOrUpdateIbTemplatePresenterImpl createOrUpdateIbTemplatePresenterImpl() {
                    return new CreateOrUpdateIbTemplatePresenterImpl(createOrUpdateIbTemplateUseCase());
                }

                /**
                 * The template, prepare, execute and history dependencies are wrapped in
                 * DoubleCheck.lazy. Nothing is constructed until the presenter first calls get(),
                 * and after that the same instance is returned from that Lazy. The other arguments
                 * are resolved eagerly here.
                 */
                private PayTemplatePresenterImpl payTemplatePresenterImpl() {
                    return new PayTemplatePresenterImpl(
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            this.loadTemplatePaymentSourceBankProductsUseCaseProvider.get(),
                            DoubleCheck.lazy(this.loadTemplateProvider),
                            DoubleCheck.lazy(this.payTemplatePrepareUseCaseProvider),
                            DoubleCheck.lazy(this.payTemplateExecuteUseCaseProvider),
                            DoubleCheck.lazy(BankUserComponentImpl.this.operationHistoryDataManagerProvider),
                            BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                            BankUserComponentImpl.this.bankProductsDataManagerProvider.get()
                    );
                }

                /**
                 * Loading the template and the document is deferred through Lazy, so the router
                 * can be created without touching either use case.
                 */
                private PayByTemplateIdRouterPresenterImpl payByTemplateIdRouterPresenterImpl() {
                    return new PayByTemplateIdRouterPresenterImpl(
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            DoubleCheck.lazy(this.loadTemplateProvider),
                            DoubleCheck.lazy(this.loadOperationDocumentForTemplateUseCaseProvider)
                    );
                }

                /**
                 * The reorder presenter takes LoadTemplates eagerly, unlike the pay presenters,
                 * which defer their loaders.
                 */
                private TemplatesReorderPresenterImpl templatesReorderPresenterImpl() {
                    return new TemplatesReorderPresenterImpl(
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            this.loadTemplatesProvider.get(),
                            BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider.get()
                    );
                }
            }
        }
    }
}
