package ru.melsarel.brs2.commons.modules.core.injection.components;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDao;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDao;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDaoImpl;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository.QPSRepositoryImpl;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository.QPSRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSService;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSServiceImpl;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSServiceImpl_Factory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.api.QPSApi;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate.LoadQPSStateUseCase;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate.LoadQPSStateUseCase_Factory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCase;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCaseInput;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCase;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCaseInput;
import ru.melsarel.brs2.commons.modules.visaalias.data.VisaAliasRepositoryImpl;
import ru.melsarel.brs2.commons.modules.visaalias.data.VisaAliasRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.visaalias.data.server.api.VisaAliasApi;
import ru.melsarel.brs2.commons.modules.visaalias.domain.repository.VisaAliasRepository;
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOffUseCase;
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOnUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSJoinActivityModule;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSJoinActivityModule_ProvidePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideDaoFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideJoinUseCaseFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideServiceFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideSetFavBankUseCaseFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSSetFavBankActivityModule;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSSetFavBankActivityModule_ProvidePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisableActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisableActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisablePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisableUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.ScanReceiptActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.ScanReceiptActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmationDataHelper;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeComponent;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasComponent;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule_ProvideRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule_ProvideTurnOffPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule_ProvideTurnOnPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffActivity;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffPresenter;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnActivity;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnPresenter;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnPresenterImpl;

/**
 * Root of the graph. Providers for app-wide objects such as Retrofit, Realm, the session manager
 * and properties live here, and every nested component reads them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppProperties> appPropertiesProvider;
    private Provider<LruContactsDao> provideDaoProvider;
    private Provider<Realm> provideRealmProvider;
    private Provider<LruContactsRepository> provideRepositoryProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;
    /**
     * The module is held directly, not behind a provider, because the context is read from it on
     * each use with AppModule_ProvideContextFactory.provideContext.
     */
    private final AppModule appModule;

    /**
     * These providers are per signed-in bank user. The QPS and VisaAlias subgraphs below read them
     * through the enclosing instance, so they live no longer than this component.
     */
    private final class BankUserComponentImpl implements BankUserComponent {
        private Provider<BankProductOffersDataManager> bankProductOffersDataManagerProvider;
        private Provider<BankProductsDataManager> bankProductsDataManagerProvider;
        private Provider<ConfirmationDataHelper> confirmationDataHelperProvider;
        private Provider<ProductPermissionsApi> provideApiProvider;
        private Provider<ClientInfoRepository> provideClientInfoRepositoryProvider;
        private Provider<ProductPermissionsDao> provideDaoProvider;
        private Provider<ProductPermissionsRepository> provideRepositoryProvider;

        /**
         * Presenters are built on each injection. This subgraph keeps no providers of its own.
         */
        private final class BarcodeComponentImpl implements BarcodeComponent {

            /**
             * The same instance is returned so callers can chain calls after injection.
             */
            private BarcodeReaderActivity injectBarcodeReaderActivity(BarcodeReaderActivity instance) {
                BarcodeReaderActivity_MembersInjector.injectPresenter(instance,
                        barcodeReaderPresenter());

                return instance;
            }

            private ScanReceiptActivity injectScanReceiptActivity(ScanReceiptActivity instance) {
                ScanReceiptActivity_MembersInjector.injectPresenter(instance,
                        scanReceiptPresenter());

                return instance;
            }
        }

        /**
         * This QPS subgraph is created from BankUserComponentImpl. Its cached API, service, DAO,
         * repository and state use case live as long as this object. A second QPSComponentImpl
         * gets its own set of these.
         */
        private final class QPSComponentImpl implements QPSComponent {
            private Provider<LoadQPSStateUseCase> loadQPSStateUseCaseProvider;
            private Provider<QPSApi> provideApiProvider;
            private Provider<QPSDao> provideDaoProvider;
            private Provider<QPSRepository> provideRepositoryProvider;
            private Provider<QPSService> provideServiceProvider;
            private Provider<QPSDaoImpl> qPSDaoImplProvider;
            private Provider<QPSRepositoryImpl> qPSRepositoryImplProvider;
            private Provider<QPSServiceImpl> qPSServiceImplProvider;
            /**
             * The module has no constructor arguments, so each component makes its own instance.
             * The module's provide methods receive it only as a receiver.
             */
            private final QPSModule qPSModule = new QPSModule();

            /**
             * initialize() must run before any accessor. Every provider field is null until then.
             */
            private QPSComponentImpl() {
                initialize();
            }

            /**
             * A new use case is built on each call. Only the injected dependencies are shared: the
             * state use case and repository are per component, the session manager is app-wide,
             * and the data managers come from the bank-user scope.
             */
            private QPSJoinUseCase qPSJoinUseCase() {
                return new QPSJoinUseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), bankProductsDataManagerProvider.get(), loadQPSStateUseCaseProvider.get(), provideRepositoryProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get(), bankProductOffersDataManagerProvider.get());
            }

            /**
             * The concrete use case is passed through the module, so callers depend only on the
             * QPSJoinUseCaseInput type the module returns.
             */
            private QPSJoinUseCaseInput qPSJoinUseCaseInput() {
                return QPSModule_ProvideJoinUseCaseFactory.provideJoinUseCase(qPSModule, qPSJoinUseCase());
            }

            /**
             * A new use case is built on each call, sharing the cached QPS repository with the
             * join flow.
             */
            private SetFavBankUseCase setFavBankUseCase() {
                return new SetFavBankUseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), provideRepositoryProvider.get(), confirmationDataHelperProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
            }

            private SetFavBankUseCaseInput setFavBankUseCaseInput() {
                return QPSModule_ProvideSetFavBankUseCaseFactory.provideSetFavBankUseCase(qPSModule, setFavBankUseCase());
            }

            /**
             * This builds a fresh QPSRepositoryImpl on every call and bypasses
             * provideRepositoryProvider. A caller gets an instance separate from the cached
             * repository, although both share the cached service and DAO.
             */
            private QPSRepositoryImpl qPSRepositoryImpl() {
                return new QPSRepositoryImpl(provideServiceProvider.get(), provideDaoProvider.get());
            }

            /**
             * Order matters here: each provider is built from the ones assigned above it, so
             * moving a line up would pass a null provider into a factory. The chain is Retrofit to
             * API, API to service, Realm plus stored-data DAO to DAO, then service plus DAO to
             * repository, then repository to the state use case.
             */
            private void initialize() {
                // SingleCheck caches the first instance for the life of this QPS component,
                // without locking. If two threads call get() at once, both may build an instance,
                // but later calls see one cached value. The VisaAlias graph uses DoubleCheck
                // instead, which locks.
                this.provideApiProvider = SingleCheck.provider(QPSModule_ProvideApiFactory.create(qPSModule, DaggerAppComponent.this.provideRetrofitProvider));
                // This factory is not wrapped, so every get() builds a new QPSServiceImpl. Only
                // the SingleCheck wrapper on the next line makes the service a per-component
                // single instance.
                this.qPSServiceImplProvider = QPSServiceImpl_Factory.create(provideApiProvider);
                this.provideServiceProvider = SingleCheck.provider(QPSModule_ProvideServiceFactory.create(qPSModule, qPSServiceImplProvider));
                this.qPSDaoImplProvider = QPSDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.storedDataInfoDaoProvider);
                this.provideDaoProvider = SingleCheck.provider(QPSModule_ProvideDaoFactory.create(qPSModule, qPSDaoImplProvider));
                // The service and DAO passed in are the cached providers, not the raw factories,
                // so every repository built through this factory shares one service and one DAO.
                this.qPSRepositoryImplProvider = QPSRepositoryImpl_Factory.create(provideServiceProvider, provideDaoProvider);
                this.provideRepositoryProvider = SingleCheck.provider(QPSModule_ProvideRepositoryFactory.create(qPSModule, qPSRepositoryImplProvider));
                // The state use case is cached on top of the cached repository.
                // loadQPSStateUseCase() and every join use case therefore share one
                // LoadQPSStateUseCase for each QPS component.
                this.loadQPSStateUseCaseProvider = SingleCheck.provider(LoadQPSStateUseCase_Factory.create(provideRepositoryProvider));
            }

            @Override
            public LoadQPSStateUseCase loadQPSStateUseCase() {
                return loadQPSStateUseCaseProvider.get();
            }

            /**
             * Each call returns a new activity subcomponent. It holds no state of its own and
             * reaches the parent's cached providers through the enclosing instances.
             */
            @Override
            public QPSActivityComponent plusQPSActivityComponent() {
                return new QPSActivityComponentImpl();
            }

            /**
             * Nothing here is cached. Each inject call builds a new presenter, and with it a new
             * use case, for the activity being injected.
             */
            private final class QPSActivityComponentImpl implements QPSActivityComponent {
                private final QPSJoinActivityModule qPSJoinActivityModule = new QPSJoinActivityModule();

                private final QPSSetFavBankActivityModule qPSSetFavBankActivityModule = new QPSSetFavBankActivityModule();

                /**
                 * A new join use case is built for every presenter, so two join screens never
                 * share one.
                 */
                private QPSJoinPresenterImpl qPSJoinPresenterImpl() {
                    return new QPSJoinPresenterImpl(qPSJoinUseCaseInput(), DaggerAppComponent.this.appPropertiesProvider.get());
                }

                private QPSJoinPresenter qPSJoinPresenter() {
                    return QPSJoinActivityModule_ProvidePresenterFactory.providePresenter(qPSJoinActivityModule, qPSJoinPresenterImpl());
                }

                private SetFavBankPresenterImpl setFavBankPresenterImpl() {
                    return new SetFavBankPresenterImpl(setFavBankUseCaseInput(), DaggerAppComponent.this.appPropertiesProvider.get());
                }

                private SetFavBankPresenter setFavBankPresenter() {
                    return QPSSetFavBankActivityModule_ProvidePresenterFactory.providePresenter(qPSSetFavBankActivityModule, setFavBankPresenterImpl());
                }

                /**
                 * The API comes from the outer component's cached provider, so it is the same
                 * QPSApi the service uses. The repository is the fresh, uncached instance from
                 * qPSRepositoryImpl().
                 */
                private QPSDisableUseCase qPSDisableUseCase() {
                    return new QPSDisableUseCase(QPSComponentImpl.this.provideApiProvider.get(), qPSRepositoryImpl());
                }

                /**
                 * The data manager comes from the bank-user scope, and the session manager and
                 * properties from the app scope. Only the use case is new per presenter.
                 */
                private QPSDisablePresenter qPSDisablePresenter() {
                    return new QPSDisablePresenter(DaggerAppComponent.this.appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get(), qPSDisableUseCase());
                }

                /**
                 * Each inject overload sets only the presenter field of the given activity. The
                 * activity must be the instance the presenter will serve.
                 */
                @Override
                public void inject(QPSJoinActivity activity) {
                    injectQPSJoinActivity(activity);
                }

                @Override
                public void inject(SetFavBankActivity activity) {
                    injectSetFavBankActivity(activity);
                }

                @Override
                public void inject(QPSDisableActivity activity) {
                    injectQPSDisableActivity(activity);
                }

                private QPSJoinActivity injectQPSJoinActivity(QPSJoinActivity instance) {
                    QPSJoinActivity_MembersInjector.injectPresenter(instance, qPSJoinPresenter());

                    return instance;
                }

                private SetFavBankActivity injectSetFavBankActivity(SetFavBankActivity instance) {
                    SetFavBankActivity_MembersInjector.injectPresenter(instance, setFavBankPresenter());

                    return instance;
                }

                private QPSDisableActivity injectQPSDisableActivity(QPSDisableActivity instance) {
                    QPSDisableActivity_MembersInjector.injectPresenter(instance, qPSDisablePresenter());

                    return instance;
                }
            }
        }

        /**
         * API and repository use DoubleCheck, so creation is locked and exactly one of each exists
         * per VisaAlias component, even under concurrent first access.
         */
        private final class VisaAliasComponentImpl implements VisaAliasComponent {
            private Provider<VisaAliasApi> provideApiProvider;
            private Provider<VisaAliasRepository> provideRepositoryProvider;
            private Provider<VisaAliasRepositoryImpl> visaAliasRepositoryImplProvider;
            /**
             * A fresh module per component. Its provide methods receive it as a receiver only.
             */
            private final VisaAliasModule visaAliasModule = new VisaAliasModule();

            /**
             * initialize() must run before the turn-on and turn-off accessors. Their providers are
             * null until it does.
             */
            private VisaAliasComponentImpl() {
                initialize();
            }

            /**
             * A new use case is built per presenter. The client-info repository and data managers
             * come from the bank-user scope, and the alias repository from this component's cache.
             */
            private VisaAliasTurnOnUseCase visaAliasTurnOnUseCase() {
                return new VisaAliasTurnOnUseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), provideClientInfoRepositoryProvider.get(), provideRepositoryProvider.get(), bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
            }

            private VisaAliasTurnOnPresenterImpl visaAliasTurnOnPresenterImpl() {
                return new VisaAliasTurnOnPresenterImpl(DaggerAppComponent.this.appPropertiesProvider.get(), visaAliasTurnOnUseCase());
            }

            private VisaAliasTurnOnPresenter visaAliasTurnOnPresenter() {
                return VisaAliasModule_ProvideTurnOnPresenterFactory.provideTurnOnPresenter(visaAliasModule, visaAliasTurnOnPresenterImpl());
            }

            /**
             * The constructor argument order differs from the turn-on use case: the repository
             * comes first, then client info. Swapping the two would not compile only if their
             * types differ, so keep the order as written.
             */
            private VisaAliasTurnOffUseCase visaAliasTurnOffUseCase() {
                return new VisaAliasTurnOffUseCase(provideRepositoryProvider.get(), provideClientInfoRepositoryProvider.get(), bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
            }

            /**
             * Unlike the turn-on presenter, this one takes the app context and session manager
             * directly, as well as through its use case.
             */
            private VisaAliasTurnOffPresenterImpl visaAliasTurnOffPresenterImpl() {
                return new VisaAliasTurnOffPresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), visaAliasTurnOffUseCase(), DaggerAppComponent.this.appPropertiesProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
            }

            private VisaAliasTurnOffPresenter visaAliasTurnOffPresenter() {
                return VisaAliasModule_ProvideTurnOffPresenterFactory.provideTurnOffPresenter(visaAliasModule, visaAliasTurnOffPresenterImpl());
            }

            private void initialize() {
                // The Retrofit instance comes from the app component, so the API is tied to that
                // app-wide client. Only the API object itself is scoped here.
                this.provideApiProvider = DoubleCheck.provider(VisaAliasModule_ProvideApiFactory.create(visaAliasModule, DaggerAppComponent.this.provideRetrofitProvider));
                this.visaAliasRepositoryImplProvider = VisaAliasRepositoryImpl_Factory.create(provideApiProvider);
                // This wraps the raw repository factory. Without DoubleCheck, each use case would
                // receive a separate repository.
                this.provideRepositoryProvider = DoubleCheck.provider(VisaAliasModule_ProvideRepositoryFactory.create(visaAliasModule, visaAliasRepositoryImplProvider));
            }

            @Override
            public void inject(VisaAliasTurnOnActivity activity) {
                injectVisaAliasTurnOnActivity(activity);
            }

            @Override
            public void inject(VisaAliasTurnOffActivity activity) {
                injectVisaAliasTurnOffActivity(activity);
            }
        }
    }
}
