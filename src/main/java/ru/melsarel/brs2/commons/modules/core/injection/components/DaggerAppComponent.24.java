package ru.melsarel.brs2.commons.modules.core.injection.components;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.LoadSubscriptionsAndAccrualsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.LoadSubscriptionsAndAccrualsInfo_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.FindAccrualsForProvider;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.FindAccrualsForProvider_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.LoadAccrualProviders;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.LoadAccrualProviders_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfoForContractor;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfoForContractor_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.AddSubscription;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.AddSubscription_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.DeleteSubscription;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.DeleteSubscription_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptions;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptionsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptionsInfo_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptions_Factory;
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.domain.usecase.StateServiceAccrualPay;
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.domain.usecase.StateServiceAccrualPay_Factory;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnersFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnersFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list.InstallmentAllOperationsFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list.InstallmentAllOperationsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentScheduleActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentScheduleActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsComponent;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.Accruals2PresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.SearchAccruals2Activity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.SearchAccruals2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentSearchAccrualsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentSearchAccrualsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsPresenterImpl;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Holds the providers that the nested accruals and installment components read. Because those
   * are inner classes, they reach these fields and the outer DaggerAppComponent providers
   * directly, with no copies made.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<ContractorsDataManager> contractorsDataManagerProvider;

    private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

    private Provider<AccrualsApi> provideAccrualsApiProvider;

    private Provider<AccrualsDao> provideAccrualsDaoProvider;

    private Provider<AccrualCountersDao> provideAppCountersDaoProvider;

    private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;

    private Provider<SubscriptionsDao> provideContractorSubscriptionsDaoProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

    private Provider<OperationLimitsRepository> provideOperationLimitsRepositoryProvider;

    /**
     * A fresh AccrualsComponentImpl has its own set of SingleCheck use-case instances. Two
     * instances of this component never share use cases, even though both draw on the same
     * BankUserComponentImpl providers.
     */
    private final class AccrualsComponentImpl implements AccrualsComponent {
      private Provider<LoadAccrualProviders> loadAccrualProvidersProvider;

      private Provider<FindAccrualsForProvider> findAccrualsForProvider;

      private Provider<LoadSubscriptions> loadSubscriptionsProvider;

      private Provider<LoadSubscriptionsInfo> loadSubscriptionsInfoProvider;

      private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

      private Provider<LoadSubscriptionsAndAccrualsInfo> loadSubscriptionsAndAccrualsInfoProvider;

      private Provider<StateServiceAccrualPay> stateServiceAccrualPayProvider;

      private Provider<DeleteSubscription> deleteSubscriptionProvider;

      private Provider<AddSubscription> addSubscriptionProvider;

      private Provider<LoadAccrualsInfoForContractor> loadAccrualsInfoForContractorProvider;

      /**
       * All providers are assigned once, in the constructor, so every presenter factory method
       * below can call get() without a null check. It relies on the outer component's providers
       * being set before an instance is created.
       */
      private AccrualsComponentImpl() {
        initialize();
      }

      /**
       * Builds a new presenter on every call. The use cases it receives are shared within this
       * component; the DAO and properties are whatever the outer providers hand out.
       */
      private Accruals2PresenterImpl accruals2PresenterImpl() {
        return new Accruals2PresenterImpl(
            provideAppCountersDaoProvider.get(),
            loadAccrualProvidersProvider.get(),
            findAccrualsForProvider.get(),
            loadSubscriptionsAndAccrualsInfoProvider.get(),
            appPropertiesProvider.get(),
            provideAccrualsDaoProvider.get());
      }

      /**
       * The context is taken straight from appModule on each call, not through a cached provider.
       */
      private StateServicesAccrualPayPresenterImpl stateServicesAccrualPayPresenterImpl() {
        return new StateServicesAccrualPayPresenterImpl(
            AppModule_ProvideContextFactory.provideContext(appModule),
            appPropertiesProvider.get(),
            bankProductsDataManagerProvider.get(),
            sessionManagerProvider.get(),
            provideOperationLimitsRepositoryProvider.get(),
            stateServiceAccrualPayProvider.get(),
            provideAccrualsDaoProvider.get());
      }

      private ContractorSubscriptionsPresenterImpl contractorSubscriptionsPresenterImpl() {
        return new ContractorSubscriptionsPresenterImpl(
            appPropertiesProvider.get(),
            contractorsDataManagerProvider.get(),
            loadSubscriptionsInfoProvider.get(),
            deleteSubscriptionProvider.get(),
            provideContractorSubscriptionsDaoProvider.get());
      }

      private AddSubscriptionPresenterImpl addSubscriptionPresenterImpl() {
        return new AddSubscriptionPresenterImpl(
            appPropertiesProvider.get(),
            addSubscriptionProvider.get(),
            AppModule_ProvideContextFactory.provideContext(appModule));
      }

      /**
       * findGisZkhAccrualsUseCase() is called fresh for each presenter, so any caching of it
       * depends on that method, not on this component.
       */
      private GisZkhAccrualsSearchPresenterImpl gisZkhAccrualsSearchPresenterImpl() {
        return new GisZkhAccrualsSearchPresenterImpl(
            findGisZkhAccrualsUseCase(), AppModule_ProvideContextFactory.provideContext(appModule));
      }

      /**
       * gisZkhPayUseCase() is invoked per presenter creation and is not held in a field here.
       */
      private GisZkhAccrualPayPresenterImpl gisZkhAccrualPayPresenterImpl() {
        return new GisZkhAccrualPayPresenterImpl(gisZkhPayUseCase());
      }

      /**
       * Reads the AccrualsComponentImpl-local loadAccrualsInfoProvider, not the outer field of the
       * same name.
       */
      private ContractorAccrualsPresenterImpl contractorAccrualsPresenterImpl() {
        return new ContractorAccrualsPresenterImpl(
            loadAccrualsInfoProvider.get(),
            loadSubscriptionsAndAccrualsInfoProvider.get(),
            provideContractorSubscriptionsDaoProvider.get(),
            provideAccrualsDaoProvider.get());
      }

      /**
       * Only presenter built from a single use case; the interface method below returns it typed
       * as ContractorPaymentSearchAccrualsPresenter.
       */
      private ContractorPaymentSearchAccrualsPresenterImpl
          contractorPaymentSearchAccrualsPresenterImpl() {
        return new ContractorPaymentSearchAccrualsPresenterImpl(
            loadAccrualsInfoForContractorProvider.get());
      }

      /**
       * Each use case is wrapped in SingleCheck, so within one AccrualsComponentImpl it is built
       * once, on first get(), and reused by every presenter that asks for it. SingleCheck does not
       * lock, so two threads calling get() together may each build one; only one of them is kept.
       */
      private void initialize() {
        this.loadAccrualProvidersProvider =
            SingleCheck.provider(LoadAccrualProviders_Factory.create(provideAccrualsApiProvider));
        this.findAccrualsForProvider =
            SingleCheck.provider(
                FindAccrualsForProvider_Factory.create(
                    provideAccrualsApiProvider, contractorsDataManagerProvider));
        this.loadSubscriptionsProvider =
            SingleCheck.provider(
                LoadSubscriptions_Factory.create(
                    provideAccrualsApiProvider, provideContractorSubscriptionsDaoProvider));
        // Depends on loadSubscriptionsProvider, so it is assigned after it. Moving this statement
        // above that one would hand the factory a null provider.
        this.loadSubscriptionsInfoProvider =
            SingleCheck.provider(
                LoadSubscriptionsInfo_Factory.create(
                    contractorsDataManagerProvider,
                    analyticsHelperProvider,
                    loadSubscriptionsProvider));
        // This field shadows the outer BankUserComponentImpl field of the same name. Inside
        // AccrualsComponentImpl the name resolves to this local, SingleCheck-wrapped provider,
        // which is the one loadSubscriptionsAndAccrualsInfoProvider and
        // contractorAccrualsPresenterImpl read. Renaming either field changes which instance they
        // get.
        this.loadAccrualsInfoProvider =
            SingleCheck.provider(
                LoadAccrualsInfo_Factory.create(
                    provideAccrualsApiProvider,
                    provideAccrualsDaoProvider,
                    contractorsDataManagerProvider,
                    analyticsHelperProvider));
        // Must run after loadSubscriptionsInfoProvider and loadAccrualsInfoProvider are assigned.
        // The factory captures the provider references as they are at this moment, and a provider
        // still null here would fail only later, on get().
        this.loadSubscriptionsAndAccrualsInfoProvider =
            SingleCheck.provider(
                LoadSubscriptionsAndAccrualsInfo_Factory.create(
                    contractorsDataManagerProvider,
                    loadSubscriptionsInfoProvider,
                    loadAccrualsInfoProvider));
        this.stateServiceAccrualPayProvider =
            SingleCheck.provider(
                StateServiceAccrualPay_Factory.create(
                    provideAccrualsApiProvider,
                    provideCurrentUserParamsStorageProvider,
                    provideAppCountersDaoProvider,
                    invalidatePaymentsMenuDataProvider));
        this.deleteSubscriptionProvider =
            SingleCheck.provider(
                DeleteSubscription_Factory.create(
                    provideAccrualsApiProvider,
                    provideAppCountersDaoProvider,
                    provideContractorSubscriptionsDaoProvider,
                    provideAccrualsDaoProvider,
                    invalidatePaymentsMenuDataProvider));
        this.addSubscriptionProvider =
            SingleCheck.provider(
                AddSubscription_Factory.create(
                    provideAccrualsApiProvider,
                    provideAppCountersDaoProvider,
                    provideContractorSubscriptionsDaoProvider,
                    provideAccrualsDaoProvider,
                    invalidatePaymentsMenuDataProvider));
        this.loadAccrualsInfoForContractorProvider =
            SingleCheck.provider(
                LoadAccrualsInfoForContractor_Factory.create(
                    provideAccrualsApiProvider,
                    contractorsDataManagerProvider,
                    analyticsHelperProvider));
      }

      /**
       * Field injection is done after the activity exists. The presenter is created at the moment
       * of injection, so calling inject twice replaces it with a second instance.
       */
      @Override
      public void inject(SearchAccruals2Activity activity) {
        injectSearchAccruals2Activity(activity);
      }

      @Override
      public void inject(StateServicesAccrualPayActivity activity) {
        injectStateServicesAccrualPayActivity(activity);
      }

      @Override
      public void inject(ContractorSubscriptionsActivity activity) {
        injectContractorSubscriptionsActivity(activity);
      }

      @Override
      public void inject(AddSubscriptionActivity activity) {
        injectAddSubscriptionActivity(activity);
      }

      @Override
      public void inject(GisZkhAccrualsSearchActivity activity) {
        injectGisZkhAccrualsSearchActivity(activity);
      }

      @Override
      public void inject(GisZkhAccrualPayActivity activity) {
        injectGisZkhAccrualPayActivity(activity);
      }

      /**
       * Each call returns a new presenter instance, so callers that need one shared presenter must
       * keep their own reference.
       */
      @Override
      public ContractorAccrualsPresenter contractorAccrualsPresenter() {
        return contractorAccrualsPresenterImpl();
      }

      /**
       * Same as above: a new instance per call, not cached.
       */
      @Override
      public ContractorPaymentSearchAccrualsPresenter contractorPaymentSearchAccrualsPresenter() {
        return contractorPaymentSearchAccrualsPresenterImpl();
      }

      /**
       * Returns the same instance it was given, so the call can be chained; the inject overrides
       * ignore the return value.
       */
      private SearchAccruals2Activity injectSearchAccruals2Activity(
          SearchAccruals2Activity instance) {
        SearchAccruals2Activity_MembersInjector.injectAccrualsPresenter(
            instance, accruals2PresenterImpl());
        return instance;
      }
    }

    /**
     * Each inject helper builds a fresh presenter through its own factory method and sets it on
     * the screen through the generated MembersInjector. None of these presenters is cached in this
     * component.
     */
    private final class InstallmentComponentImpl implements InstallmentComponent {
      private InstallmentOperationsFragment injectInstallmentOperationsFragment(
          InstallmentOperationsFragment instance) {
        InstallmentOperationsFragment_MembersInjector.injectPresenter(
            instance, installmentOperationsPresenter());
        return instance;
      }

      private InstallmentPartnersFragment injectInstallmentPartnersFragment(
          InstallmentPartnersFragment instance) {
        InstallmentPartnersFragment_MembersInjector.injectPresenter(
            instance, installmentPartnerGroupListPresenter());
        return instance;
      }

      private AddInstallmentActivity injectAddInstallmentActivity(AddInstallmentActivity instance) {
        AddInstallmentActivity_MembersInjector.injectPresenter(instance, addInstallmentPresenter());
        return instance;
      }

      private InstallmentDetailActivity injectInstallmentDetailActivity(
          InstallmentDetailActivity instance) {
        InstallmentDetailActivity_MembersInjector.injectPresenter(
            instance, installmentDetailPresenter());
        return instance;
      }

      private InstallmentPaymentScheduleActivity injectInstallmentPaymentScheduleActivity(
          InstallmentPaymentScheduleActivity instance) {
        InstallmentPaymentScheduleActivity_MembersInjector.injectPresenter(
            instance, installmentPaymentSchedulePresenter());
        return instance;
      }

      private InstallmentCancelActivity injectInstallmentCancelActivity(
          InstallmentCancelActivity instance) {
        InstallmentCancelActivity_MembersInjector.injectPresenter(
            instance, installmentCancelPresenter());
        return instance;
      }

      private InstallmentPartnerListActivity injectInstallmentPartnerListActivity(
          InstallmentPartnerListActivity instance) {
        InstallmentPartnerListActivity_MembersInjector.injectPresenter(
            instance, installmentPartnerListPresenter());
        return instance;
      }

      private InstallmentPartnerDetailActivity injectInstallmentPartnerDetailActivity(
          InstallmentPartnerDetailActivity instance) {
        InstallmentPartnerDetailActivity_MembersInjector.injectPresenter(
            instance, installmentPartnerDetailPresenter());
        return instance;
      }

      private InstallmentAllOperationsFragment injectInstallmentAllOperationsFragment(
          InstallmentAllOperationsFragment instance) {
        InstallmentAllOperationsFragment_MembersInjector.injectPresenter(
            instance, installmentAllOperationsPresenter());
        return instance;
      }
    }
  }
}
