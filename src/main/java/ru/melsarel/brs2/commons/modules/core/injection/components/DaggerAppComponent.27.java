package ru.melsarel.brs2.commons.modules.core.injection.components;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.ExternalCardInfoDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.server.ExternalCardInfoApi;
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsApi;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsApi;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.interactors.LoadOperationLimits;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.PhoneNumberTransferRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3.PhoneNumberTransferV3UseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentSchedulePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadAddressBookContacts;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.AddLruItem;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestPresenter;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListPresenter;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadOperationDetailPdf;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments.AutopayListPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contacts.UserContactsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices.InvoicesPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib.IBRecurringOperationsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.injection.PhoneNumberTransferModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3PresenterImpl;

/**
 * App-level component with nested user-scoped and activity-scoped wiring that builds
 * payment, transfer, operation history and offer presenters from shared providers.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AnalyticsHelper> analyticsHelperProvider;
    private Provider<AppProperties> appPropertiesProvider;
    private Provider<BankProductOffersInfoDataManager> bankProductOffersInfoDataManagerProvider;
    private Provider<IconsManager> iconsManagerProvider;
    private Provider<BaseApplication> provideAppProvider;
    private Provider<AutopaymentsApi> provideAutopaymentsApiProvider;
    private Provider<ContractorsApi> provideContractorsApiProvider;
    private Provider<ExternalCardInfoApi> provideExternalCardInfoApiProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<Realm> provideRealmProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;
    private final AppModule appModule;

    /**
     * User-scoped component nested inside the app component. Its providers are shared by every
     * activity component created from it, while app-wide providers are reached through
     * DaggerAppComponent.this.
     */
    private final class BankUserComponentImpl implements BankUserComponent {
        private Provider<BankProductOffersDataManager> bankProductOffersDataManagerProvider;
        private Provider<BankProductsDataManager> bankProductsDataManagerProvider;
        private Provider<CardNumberTransferDataManager> cardNumberTransferDataManagerProvider;
        private Provider<ContractorsDao> contractorsDaoProvider;
        private Provider<ContractorsDataManager> contractorsDataManagerProvider;
        private Provider<EmailTransferDataManager> emailTransferDataManagerProvider;
        private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;
        private Provider<InvoicesDataManager> invoicesDataManagerProvider;
        private Provider<LoadLruContactItems> loadLruContactItemsProvider;
        private Provider<LoadOperationLimits> loadOperationLimitsProvider;
        private Provider<LoadTemplates> loadTemplatesProvider;
        private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;
        private Provider<AccrualsDao> provideAccrualsDaoProvider;
        private Provider<AccrualCountersDao> provideAppCountersDaoProvider;
        private Provider<ClientInfoRepository> provideClientInfoRepositoryProvider;
        private Provider<OperationLimitsRepository> provideOperationLimitsRepositoryProvider;

        /**
         * Activity-scoped component. Each private factory method below builds a new object graph
         * on every call and caches nothing at this level. Only the values held by providers can be
         * shared across presenters.
         */
        private final class BankProductsActivityComponentImpl implements BankProductsActivityComponent {
            private Provider<AddLruItem> addLruItemProvider;
            private Provider<LoadAddressBookContacts> loadAddressBookContactsProvider;
            /**
             * This provider shadows the field of the same name in BankUserComponentImpl.
             * Unqualified uses in this class, such as in userContactsPresenter, resolve to this
             * activity-level provider, not the user-level one.
             */
            private Provider<LoadLruContactItems> loadLruContactItemsProvider;
            private Provider<LoadOperationDetailPdf> loadOperationDetailPdfProvider;
            private Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentForTemplateUseCaseProvider;
            /**
             * This provider also shadows the user-level loadTemplatesProvider. Every unqualified
             * loadTemplatesProvider.get() below reads this one.
             */
            private Provider<LoadTemplates> loadTemplatesProvider;

            /**
             * Builds a new DAO on each call, so two presenters never share an AutopaymentsDao
             * instance.
             */
            private AutopaymentsDao autopaymentsDao() {
                // The Realm provider is passed itself rather than a Realm from get(). The DAO
                // decides when to obtain a Realm instead of receiving one fixed at construction.
                // The other two arguments are resolved immediately.
                return new AutopaymentsDao(DaggerAppComponent.this.provideRealmProvider,
                        DaggerAppComponent.this.storedDataInfoDaoProvider.get(),
                        BankUserComponentImpl.this.contractorsDaoProvider.get());
            }

            /**
             * Calls autopaymentsDao() inline, so each data manager owns a fresh DAO. It shares the
             * contractors DAO and the payments-menu invalidator with the rest of the user scope.
             */
            private AutopaymentsDataManager autopaymentsDataManager() {
                return new AutopaymentsDataManager(DaggerAppComponent.this.provideAutopaymentsApiProvider.get(),
                        autopaymentsDao(), BankUserComponentImpl.this.contractorsDaoProvider.get(),
                        DaggerAppComponent.this.iconsManagerProvider.get(),
                        BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
            }

            /**
             * Creates a new autopayments data manager on each call, so the whole chain from
             * presenter down to DAO is rebuilt per presenter.
             */
            private AutopayListPresenter autopayListPresenter() {
                return new AutopayListPresenter(autopaymentsDataManager(),
                        BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                        DaggerAppComponent.this.iconsManagerProvider.get());
            }

            private InvoicesPresenter invoicesPresenter() {
                return new InvoicesPresenter(BankUserComponentImpl.this.invoicesDataManagerProvider.get());
            }

            private IBRecurringOperationsPresenterImpl iBRecurringOperationsPresenterImpl() {
                return new IBRecurringOperationsPresenterImpl(DaggerAppComponent.this.provideAppProvider.get());
            }

            /**
             * The first argument comes from the activity-level loadLruContactItemsProvider, not
             * the user-level one.
             */
            private UserContactsPresenter userContactsPresenter() {
                return new UserContactsPresenter(loadLruContactItemsProvider.get(),
                        BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get());
            }

            /**
             * Not cached, so each card-number transfer presenter gets its own
             * ExternalCardInfoDataManager.
             */
            private ExternalCardInfoDataManager externalCardInfoDataManager() {
                return new ExternalCardInfoDataManager(DaggerAppComponent.this.provideExternalCardInfoApiProvider.get());
            }

            private CardNumberTransferPresenter cardNumberTransferPresenter() {
                // The context is obtained by calling the module method on appModule directly
                // rather than through a provider. It is therefore re-read on every presenter
                // creation.
                return new CardNumberTransferPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        DaggerAppComponent.this.provideAppProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        BankUserComponentImpl.this.cardNumberTransferDataManagerProvider.get(),
                        externalCardInfoDataManager(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        DaggerAppComponent.this.provideGsonProvider.get(), loadTemplatesProvider.get(),
                        DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider));
            }

            /**
             * Created from the shared Retrofit on each call. Each repository therefore gets its
             * own API object, built from the same Retrofit instance.
             */
            private PhoneNumberTransferApi phoneNumberTransferApi() {
                return PhoneNumberTransferModule_ProvideApiFactory.provideApi(DaggerAppComponent.this.provideRetrofitProvider.get());
            }

            private PhoneNumberTransferRepositoryImpl phoneNumberTransferRepositoryImpl() {
                return new PhoneNumberTransferRepositoryImpl(phoneNumberTransferApi());
            }

            /**
             * A new use case is built per presenter, together with a new repository and API. The
             * last three arguments are Lazy, so address-book loading and LRU updates are only
             * instantiated if the transfer flow touches them.
             */
            private PhoneNumberTransferV3UseCase phoneNumberTransferV3UseCase() {
                return new PhoneNumberTransferV3UseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        phoneNumberTransferRepositoryImpl(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        DaggerAppComponent.this.provideGsonProvider.get(),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.provideClientInfoRepositoryProvider.get(),
                        loadTemplatesProvider.get(), DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider),
                        DoubleCheck.lazy(loadAddressBookContactsProvider), DoubleCheck.lazy(addLruItemProvider));
            }

            /**
             * The use case is passed as a fresh instance rather than from a provider, so it lives
             * exactly as long as this presenter.
             */
            private PhoneNumberTransferV3PresenterImpl phoneNumberTransferV3PresenterImpl() {
                return new PhoneNumberTransferV3PresenterImpl(phoneNumberTransferV3UseCase(),
                        BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        DaggerAppComponent.this.provideGsonProvider.get());
            }

            private EmailTransferPresenter emailTransferPresenter() {
                // Argument order differs from the other presenters: the application comes first
                // and the context second. A swap would not compile only if the parameter types
                // differ.
                return new EmailTransferPresenter(DaggerAppComponent.this.provideAppProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        BankUserComponentImpl.this.emailTransferDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider));
            }

            private InvoicePaymentPresenter invoicePaymentPresenter() {
                return new InvoicePaymentPresenter(DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        BankUserComponentImpl.this.invoicesDataManagerProvider.get(),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
            }

            private ContractorSelectPresenter contractorSelectPresenter() {
                return new ContractorSelectPresenter(BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get());
            }

            private CreditPaymentSchedulePresenterImpl creditPaymentSchedulePresenterImpl() {
                return new CreditPaymentSchedulePresenterImpl(BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get());
            }

            /**
             * This presenter takes the widest set of dependencies. Everything wrapped in
             * DoubleCheck.lazy, such as the PDF loader, template document use case, menu
             * invalidator, accruals DAOs and contact helpers, is deferred until first use. Each
             * Lazy caches its own instance for this presenter only.
             */
            private ContractorPaymentPresenter contractorPaymentPresenter() {
                return new ContractorPaymentPresenter(DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        DaggerAppComponent.this.provideAppProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                        DaggerAppComponent.this.provideContractorsApiProvider.get(),
                        BankUserComponentImpl.this.loadOperationLimitsProvider.get(),
                        DaggerAppComponent.this.provideGsonProvider.get(),
                        DoubleCheck.lazy(loadOperationDetailPdfProvider), loadTemplatesProvider.get(),
                        DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider),
                        DoubleCheck.lazy(BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider),
                        DoubleCheck.lazy(BankUserComponentImpl.this.provideAccrualsDaoProvider),
                        DoubleCheck.lazy(BankUserComponentImpl.this.provideAppCountersDaoProvider),
                        DoubleCheck.lazy(loadAddressBookContactsProvider), DoubleCheck.lazy(addLruItemProvider));
            }

            /**
             * The PDF loader is lazy, so building a detail presenter does not construct it unless
             * a PDF is requested.
             */
            private OperationHistoryDetailPresenter operationHistoryDetailPresenter() {
                return new OperationHistoryDetailPresenter(BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        DoubleCheck.lazy(loadOperationDetailPdfProvider),
                        DaggerAppComponent.this.provideAppProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        DaggerAppComponent.this.provideGsonProvider.get());
            }

            private OperationHistoryListPresenter operationHistoryListPresenter() {
                return new OperationHistoryListPresenter(BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.contractorsDataManagerProvider.get());
            }

            private CardRequestPresenter cardRequestPresenter() {
                return new CardRequestPresenter(DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get());
            }

            /**
             * Mixes the app-level offers-info data manager and analytics helper with the
             * user-level offers data manager. Its lifetime thus spans both scopes.
             */
            private DepositRequestPresenter depositRequestPresenter() {
                return new DepositRequestPresenter(DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        DaggerAppComponent.this.bankProductOffersInfoDataManagerProvider.get(),
                        BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
                        DaggerAppComponent.this.analyticsHelperProvider.get());
            }
        }
    }
}
