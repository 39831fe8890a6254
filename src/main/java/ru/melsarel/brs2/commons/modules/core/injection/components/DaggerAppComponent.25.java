package ru.melsarel.brs2.commons.modules.core.injection.components;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.favouritecard.data.server.SetFavouriteCardApi;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.GetFavouriteCardCandidatesUseCase;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardExecuteUseCase;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardPrepareUseCase;
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDao;
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDaoImpl;
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.insurance.data.repositories.InsuranceRepositoryImpl;
import ru.melsarel.brs2.commons.modules.insurance.data.repositories.InsuranceRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.insurance.data.server.api.InsuranceApi;
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceService;
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceServiceImpl;
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceServiceImpl_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.CalculateCostUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.CalculateCostUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.GetPolicyFeeUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.GetPolicyFeeUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadPolicyHolderUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadPolicyHolderUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceCoverageUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceCoverageUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceOptionSetUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceOptionSetUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.SendPolicyUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsuranceExecuteUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsuranceExecuteUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsurancePrepareUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsurancePrepareUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadCitizenshipCountriesUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadCitizenshipCountriesUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadTravelCountriesUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadTravelCountriesUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection.SetFavouriteCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.InsuranceActivityComponent;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules.InsuranceActivityModule;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules.InsuranceActivityModule_ProvideTravelCountrySelectPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules.InsuranceActivityModule_ProvideTravelInsurancePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.InsuranceComponent;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceApiModule;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceApiModule_ProvideInsuranceApiFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule_ProvideInsuranceDaoFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule_ProvideInsuranceRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule_ProvideInsuranceServiceFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectActivity;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectPresenter;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenter;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenterImpl_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsuranceRequestActivity;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsuranceRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsComponent;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsActivity_MembersInjector;

/**
 * Root of the object graph. Its providers are shared by every nested component, which reach them
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppProperties> appPropertiesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private final AppModule appModule;

  /**
   * Per-user subcomponent. The insurance, favourite-card and accruals components nested in it all
   * see this user's providers, and their lifetime is tied to this instance.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    /**
     * Insurance subcomponent. Everything cached here lives as long as this instance, and creating
     * a new one rebuilds the API, service, DAO, repository and use cases.
     */
    private final class InsuranceComponentImpl implements InsuranceComponent {
      private Provider<InsuranceServiceImpl> insuranceServiceImplProvider;

      private Provider<InsuranceApi> provideInsuranceApiProvider;

      private Provider<InsuranceService> provideInsuranceServiceProvider;

      private Provider<InsuranceDaoImpl> insuranceDaoImplProvider;

      private Provider<InsuranceDao> provideInsuranceDaoProvider;

      private Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider;

      private Provider<InsuranceRepository> provideInsuranceRepositoryProvider;

      private Provider<LoadTravelCountriesUseCase> loadTravelCountriesUseCaseProvider;

      private Provider<LoadCitizenshipCountriesUseCase> loadCitizenshipCountriesUseCaseProvider;

      private Provider<LoadPolicyHolderUseCase> loadPolicyHolderUseCaseProvider;

      private Provider<LoadTravelInsuranceOptionSetUseCase> loadTravelInsuranceOptionSetUseCaseProvider;

      private Provider<LoadTravelInsuranceCoverageUseCase> loadTravelInsuranceCoverageUseCaseProvider;

      private Provider<CalculateCostUseCase> calculateCostUseCaseProvider;

      private Provider<TravelInsurancePrepareUseCase> travelInsurancePrepareUseCaseProvider;

      private Provider<TravelInsuranceExecuteUseCase> travelInsuranceExecuteUseCaseProvider;

      private Provider<GetPolicyFeeUseCase> getPolicyFeeUseCaseProvider;

      /**
       * These modules are created once per component instance and are reused by every factory in
       * initialize().
       */
      private final InsuranceModule insuranceModule = new InsuranceModule();

      private final InsuranceApiModule insuranceApiModule = new InsuranceApiModule();

      /**
       * All providers are wired in the constructor, so the accessor methods are ready as soon as
       * the instance exists.
       */
      private InsuranceComponentImpl() {
        this.initialize();
      }

      /**
       * Order matters: each factory keeps the provider it is handed at create time, so a provider
       * field must be assigned before any later line passes it on. A field read before its
       * assignment would be captured as null and fail on the first get().
       */
      private void initialize() {
        // The API provider is assigned inline so it exists before the service factory captures it.
        // Wrapping in DoubleCheck means one InsuranceApi per InsuranceComponentImpl, built lazily
        // from the app-wide Retrofit on first use.
        this.insuranceServiceImplProvider = InsuranceServiceImpl_Factory.create(provideInsuranceApiProvider = DoubleCheck.provider(InsuranceApiModule_ProvideInsuranceApiFactory.create(insuranceApiModule, DaggerAppComponent.this.provideRetrofitProvider)));
        // The bare InsuranceServiceImpl factory builds a new object per get(). The DoubleCheck
        // wrapper around the module binding caches the first result, so every consumer in this
        // component shares one InsuranceService.
        this.provideInsuranceServiceProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceServiceFactory.create(insuranceModule, insuranceServiceImplProvider));
        // The DAO is built from the outer component's Realm and StoredDataInfoDao providers, so
        // those must be set up before any InsuranceComponentImpl is created.
        this.insuranceDaoImplProvider = InsuranceDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.storedDataInfoDaoProvider);
        this.provideInsuranceDaoProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceDaoFactory.create(insuranceModule, insuranceDaoImplProvider));
        // The repository depends on the cached service and DAO providers, not the raw Impl
        // factories, so it always receives the shared instances.
        this.insuranceRepositoryImplProvider = InsuranceRepositoryImpl_Factory.create(provideInsuranceServiceProvider, provideInsuranceDaoProvider);
        // One InsuranceRepository per InsuranceComponentImpl. All use cases below share it, so
        // state kept in the repository is visible to every one of them.
        this.provideInsuranceRepositoryProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceRepositoryFactory.create(insuranceModule, insuranceRepositoryImplProvider));
        // Each use case is cached per component: repeated calls to the accessor methods return the
        // same object until a new InsuranceComponentImpl is created.
        this.loadTravelCountriesUseCaseProvider = DoubleCheck.provider(LoadTravelCountriesUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.loadCitizenshipCountriesUseCaseProvider = DoubleCheck.provider(LoadCitizenshipCountriesUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.loadPolicyHolderUseCaseProvider = DoubleCheck.provider(LoadPolicyHolderUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.loadTravelInsuranceOptionSetUseCaseProvider = DoubleCheck.provider(LoadTravelInsuranceOptionSetUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.loadTravelInsuranceCoverageUseCaseProvider = DoubleCheck.provider(LoadTravelInsuranceCoverageUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.calculateCostUseCaseProvider = DoubleCheck.provider(CalculateCostUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.travelInsurancePrepareUseCaseProvider = DoubleCheck.provider(TravelInsurancePrepareUseCase_Factory.create(provideInsuranceRepositoryProvider));
        // Only this use case also needs the BankProductsDataManager from the enclosing
        // BankUserComponentImpl. That provider must already be set when this component is built.
        this.travelInsuranceExecuteUseCaseProvider = DoubleCheck.provider(TravelInsuranceExecuteUseCase_Factory.create(provideInsuranceRepositoryProvider, BankUserComponentImpl.this.bankProductsDataManagerProvider));
        this.getPolicyFeeUseCaseProvider = DoubleCheck.provider(GetPolicyFeeUseCase_Factory.create(provideInsuranceRepositoryProvider));
      }

      @Override
      public LoadTravelCountriesUseCase loadTravelCountriesUseCase() {
        return loadTravelCountriesUseCaseProvider.get();
      }

      @Override
      public LoadCitizenshipCountriesUseCase loadCitizenshipCountriesUseCase() {
        return loadCitizenshipCountriesUseCaseProvider.get();
      }

      @Override
      public LoadPolicyHolderUseCase loadPolicyHolderUseCase() {
        return loadPolicyHolderUseCaseProvider.get();
      }

      @Override
      public TravelInsurancePrepareUseCase preparePolicyUseCase() {
        return travelInsurancePrepareUseCaseProvider.get();
      }

      @Override
      public TravelInsuranceExecuteUseCase executePolicyUseCase() {
        return travelInsuranceExecuteUseCaseProvider.get();
      }

      /**
       * Unlike the other accessors, this builds a new SendPolicyUseCase on every call. The
       * repository inside it is still the shared cached one.
       */
      @Override
      public SendPolicyUseCase sendPolicyUseCase() {
        return new SendPolicyUseCase(provideInsuranceRepositoryProvider.get());
      }

      /**
       * Each call returns a new activity-level component with its own InsuranceActivityModule.
       * Nothing here is cached, so presenters are not shared between activities.
       */
      @Override
      public InsuranceActivityComponent plusInsuranceActivityComponent() {
        return new InsuranceActivityComponentImpl();
      }

      /**
       * Activity-scope component: it reads the cached use cases of the enclosing
       * InsuranceComponentImpl but builds fresh presenters on every inject call.
       */
      private final class InsuranceActivityComponentImpl implements InsuranceActivityComponent {
        private final InsuranceActivityModule insuranceActivityModule = new InsuranceActivityModule();

        @Override
        public void inject(TravelInsuranceRequestActivity travelInsuranceActivity) {
          injectTravelInsuranceRequestActivity(travelInsuranceActivity);
        }

        @Override
        public void inject(TravelInsuranceCountrySelectActivity travelInsuranceCountrySelectActivity) {
          injectTravelInsuranceCountrySelectActivity(travelInsuranceCountrySelectActivity);
        }

        /**
         * The field use cases are set after construction, so they are not yet available inside the
         * TravelInsurancePresenterImpl constructor. Code running there must not rely on them.
         */
        private TravelInsurancePresenterImpl injectTravelInsurancePresenterImpl(
            TravelInsurancePresenterImpl instance) {
          // All four values come from DoubleCheck providers, so every presenter built by this
          // component gets the same use case instances.
          TravelInsurancePresenterImpl_MembersInjector.injectFeeUseCase(instance, getPolicyFeeUseCaseProvider.get());
          TravelInsurancePresenterImpl_MembersInjector.injectLoadTravelInsuranceCoverageUseCase(instance, loadTravelInsuranceCoverageUseCaseProvider.get());
          TravelInsurancePresenterImpl_MembersInjector.injectLoadTravelInsuranceOptionSetUseCase(instance, loadTravelInsuranceOptionSetUseCaseProvider.get());
          TravelInsurancePresenterImpl_MembersInjector.injectCalculateCostUseCase(instance, calculateCostUseCaseProvider.get());
          return instance;
        }

        private TravelInsuranceRequestActivity injectTravelInsuranceRequestActivity(
            TravelInsuranceRequestActivity instance) {
          // A new presenter is built for each injected activity. Injecting the same activity twice
          // replaces its presenter with a different object.
          TravelInsuranceRequestActivity_MembersInjector.injectPresenter(instance, travelInsurancePresenter());
          return instance;
        }

        private TravelInsuranceCountrySelectActivity injectTravelInsuranceCountrySelectActivity(
            TravelInsuranceCountrySelectActivity instance) {
          TravelInsuranceCountrySelectActivity_MembersInjector.injectPresenter(instance, travelInsuranceCountrySelectPresenter());
          return instance;
        }

        private TravelInsurancePresenterImpl travelInsurancePresenterImpl() {
          // The constructor takes its arguments in this exact order: properties, context, Gson,
          // bank products manager, session manager. The context comes straight from AppModule
          // rather than through a provider, so it is read on every call. The bank products manager
          // is the one held by the enclosing BankUserComponentImpl.
          return injectTravelInsurancePresenterImpl(TravelInsurancePresenterImpl_Factory.newInstance(appPropertiesProvider.get(), AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), provideGsonProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), sessionManagerProvider.get()));
        }

        private TravelInsurancePresenter travelInsurancePresenter() {
          // The module method receives the concrete presenter and returns it as the interface type
          // the activity field expects.
          return InsuranceActivityModule_ProvideTravelInsurancePresenterFactory.provideTravelInsurancePresenter(insuranceActivityModule, travelInsurancePresenterImpl());
        }

        private TravelInsuranceCountrySelectPresenter travelInsuranceCountrySelectPresenter() {
          // The country-select presenter has no injected dependencies; a new instance is created
          // with a plain constructor each time.
          return InsuranceActivityModule_ProvideTravelCountrySelectPresenterFactory.provideTravelCountrySelectPresenter(insuranceActivityModule, new TravelInsuranceCountrySelectPresenterImpl());
        }
      }
    }

    private final class SetFavouriteCardComponentImpl implements SetFavouriteCardComponent {
      private Provider<SetFavouriteCardApi> provideServerApiProvider;

      private Provider<SetFavouriteCardRepository> provideRepositoryProvider;

      private Provider<GetFavouriteCardCandidatesUseCase> getFavouriteCardCandidatesUseCaseProvider;

      private Provider<SetFavouriteCardPrepareUseCase> setFavouriteCardPrepareUseCaseProvider;

      private Provider<SetFavouriteCardExecuteUseCase> setFavouriteCardExecuteUseCaseProvider;

      private Provider<SetFavouriteCardPresenterImpl> setFavouriteCardPresenterImplProvider;

      private Provider<SetFavouriteCardPresenter> providePresenterProvider;
    }

    /**
     * Each inject helper sets the activity's presenter to a newly built presenter instance and
     * returns that same activity for chaining.
     */
    private final class AccrualsComponentImpl implements AccrualsComponent {
      private StateServicesAccrualPayActivity injectStateServicesAccrualPayActivity(
          StateServicesAccrualPayActivity instance) {
        StateServicesAccrualPayActivity_MembersInjector.injectPresenter(instance, stateServicesAccrualPayPresenterImpl());
        return instance;
      }

      private ContractorSubscriptionsActivity injectContractorSubscriptionsActivity(
          ContractorSubscriptionsActivity instance) {
        ContractorSubscriptionsActivity_MembersInjector.injectPresenter(instance, contractorSubscriptionsPresenterImpl());
        return instance;
      }

      private AddSubscriptionActivity injectAddSubscriptionActivity(AddSubscriptionActivity instance) {
        AddSubscriptionActivity_MembersInjector.injectPresenter(instance, addSubscriptionPresenterImpl());
        return instance;
      }

      private GisZkhAccrualsSearchActivity injectGisZkhAccrualsSearchActivity(
          GisZkhAccrualsSearchActivity instance) {
        GisZkhAccrualsSearchActivity_MembersInjector.injectPresenter(instance, gisZkhAccrualsSearchPresenterImpl());
        return instance;
      }

      private GisZkhAccrualPayActivity injectGisZkhAccrualPayActivity(
          GisZkhAccrualPayActivity instance) {
        GisZkhAccrualPayActivity_MembersInjector.injectPresenter(instance, gisZkhAccrualPayPresenterImpl());
        return instance;
      }
    }
  }
}
