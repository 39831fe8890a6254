package ru.melsarel.brs2.commons.modules.core.injection.components;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.appsearch.AppSearchComponent;
import ru.melsarel.brs2.mobbank.modules.appsearch.AppSearchModule;
import ru.melsarel.brs2.mobbank.modules.appsearch.AppSearchModule_ProvideAppSearchApiFactory;
import ru.melsarel.brs2.mobbank.modules.appsearch.datamanager.AppLocalSearchDataManager;
import ru.melsarel.brs2.mobbank.modules.appsearch.datamanager.AppLocalSearchDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.appsearch.datamanager.AppServerSearchDataManager;
import ru.melsarel.brs2.mobbank.modules.appsearch.datamanager.AppServerSearchDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.appsearch.server.AppSearchApi;
import ru.melsarel.brs2.mobbank.modules.appsearch.ui.AppSearchActivity;
import ru.melsarel.brs2.mobbank.modules.appsearch.ui.AppSearchActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.appsearch.ui.AppSearchPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity.LoyaltyPromotionJoinPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity.LoyaltyPromotionJoinPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity.LoyaltyProgramPromotionsActivityPresenterImp;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity.LoyaltyProgramPromotionsActivityPresenterImp_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity.LoyaltyPromotionsActivityPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog.LoyaltyStatementPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog.LoyaltyStatementPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog.LoyaltyStatementPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.LoyaltyActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram.LoyaltyProgramJoinPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram.LoyaltyProgramJoinPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.MembershipRewardsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server.ConversionFusionApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server.ConversionFusionUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger.CashCreditRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger.CashCreditRequestModule;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger.CashCreditRequestModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.datamanager.CashCreditDataManager;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.datamanager.CashCreditDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.CashCreditRequestApi;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui.CashCreditRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui.CashCreditRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui.CashCreditRequestPresenter;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui.CashCreditRequestPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui.CashCreditRequestPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.injection.FreeReqTransferComponent;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchActivity;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.injection.BankProductsWidgetComponent;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service.BankProductsWidgetLoadDataWorker;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigureActivity;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigureActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigurePresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigurePresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.IBankProductsWidgetConfigurePresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.usecase.LoadWidgetBankProductsUseCase;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.injection.TemplatesWidgetComponent;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.service.TemplatesWidgetLoadDataWorker;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.ITemplatesWidgetConfigurationPresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplateWidgetConfigurationActivity;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplateWidgetConfigurationActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplatesWidgetConfigurationPresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplatesWidgetConfigurationPresenter_Factory;

/*
 * The Dagger component that wires the application-level dependencies and the
 * bank-user subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers at the application level. Subcomponents read these fields when they are built, so
   * each field must be assigned before any subcomponent is created.
   */
  private Provider<AppProperties> appPropertiesProvider;
  private Provider<AppSessionData> appSessionDataProvider;
  private Provider<BankProductsWidgetSettingsStorage> bankProductsWidgetSettingsStorageProvider;
  private Provider<BaseApplication> provideAppProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<TemplatessWidgetSettingsStorage> templatessWidgetSettingsStorageProvider;
  private Provider<UserSessionUseCase> userSessionUseCaseProvider;
  /**
   * Held so that values this component builds directly, such as the context in the loyalty
   * subcomponent, come from the same module instance.
   */
  private final AppModule appModule;

  /**
   * Subcomponent for a bank user. Its nested components read both its providers and the
   * application providers through the enclosing instances, so both must already be set.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;
    private Provider<ContractorsDataManager> contractorsDataManagerProvider;
    private Provider<LoadTemplates> loadTemplatesProvider;
    private Provider<LoyaltyDataManager> loyaltyDataManagerProvider;
    private Provider<ProductPermissionsApi> provideApiProvider;
    private Provider<ConversionFusionApi> provideConversionFusionApiProvider;
    private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;
    private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

    /**
     * The two presenters are bound separately. The suffix 2 only tells apart two providers that
     * would otherwise share the same generated name.
     */
    private final class FreeReqTransferComponentImpl implements FreeReqTransferComponent {
      private Provider<FreeReqTransferPresenter> bindPresenterProvider;
      private Provider<BankSearchPresenter> bindPresenterProvider2;


      @Override
      public void inject(FreeReqTransferFragment target) {
        injectFreeReqTransferFragment(target);
      }

      @Override
      public void inject(BankSearchActivity target) {
        injectBankSearchActivity(target);
      }

      /**
       * The presenter is read from its provider at injection time, so whether each target gets a
       * shared presenter depends on how that provider was built.
       */
      private FreeReqTransferFragment injectFreeReqTransferFragment(
          FreeReqTransferFragment instance) {
        FreeReqTransferFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        return instance;
      }

      private BankSearchActivity injectBankSearchActivity(BankSearchActivity instance) {
        BankSearchActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider2.get());
        return instance;
      }
    }

    /**
     * Widget component for templates. Its presenter is cached for the life of this component, and
     * its worker is built fresh on every call.
     */
    private final class TemplatesWidgetComponentImpl implements TemplatesWidgetComponent {
      private Provider<ITemplatesWidgetConfigurationPresenter> bindTemplatesWidgetPresenterProvider;
      private Provider<LoadTemplates> loadTemplatesProvider;
      private Provider<TemplatesWidgetConfigurationPresenter> templatesWidgetConfigurationPresenterProvider;

      private TemplatesWidgetComponentImpl() {
        initialize();
      }

      /**
       * Order matters here. A factory keeps the Provider reference it is given at create time.
       * Creating the presenter factory before loadTemplatesProvider is assigned would leave it
       * holding a null dependency.
       */
      private void initialize() {
        // SingleCheck caches the first instance. Unlike DoubleCheck, it does not lock, so two
        // threads racing on the first get() can each build one. That is acceptable only where
        // duplicates do no harm.
        this.loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
        this.templatesWidgetConfigurationPresenterProvider = TemplatesWidgetConfigurationPresenter_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.templatessWidgetSettingsStorageProvider, loadTemplatesProvider);
        // DoubleCheck wraps the unscoped factory. Every get() on this component then returns one
        // presenter, created lazily with thread-safe locking. The unwrapped factory would build a
        // new presenter on each call.
        this.bindTemplatesWidgetPresenterProvider = DoubleCheck.provider(templatesWidgetConfigurationPresenterProvider);
      }

      @Override
      public void inject(TemplateWidgetConfigurationActivity target) {
        injectTemplateWidgetConfigurationActivity(target);
      }

      /**
       * A new worker on every call. Only the LoadTemplates instance and the upstream singletons
       * are shared between workers.
       */
      @Override
      public TemplatesWidgetLoadDataWorker templatesWidgetLoadDataWorker() {
        // The cast narrows the provided value to BaseApplication, which the worker constructor
        // expects.
        return new TemplatesWidgetLoadDataWorker((BaseApplication) DaggerAppComponent.this.provideAppProvider.get(), DaggerAppComponent.this.userSessionUseCaseProvider.get(), DaggerAppComponent.this.templatessWidgetSettingsStorageProvider.get(), loadTemplatesProvider.get());
      }

      private TemplateWidgetConfigurationActivity injectTemplateWidgetConfigurationActivity(
          TemplateWidgetConfigurationActivity instance) {
        TemplateWidgetConfigurationActivity_MembersInjector.injectPresenter(instance, bindTemplatesWidgetPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Widget component for bank products. The configure presenter is cached per component, while
     * the use case and the worker are rebuilt on every request.
     */
    private final class BankProductsWidgetComponentImpl implements BankProductsWidgetComponent {
      private Provider<BankProductsWidgetConfigurePresenter> bankProductsWidgetConfigurePresenterProvider;

      private Provider<IBankProductsWidgetConfigurePresenter> bindBankProductsWidgetPresenterProvider;

      private BankProductsWidgetComponentImpl() {
        initialize();
      }

      /**
       * A new use case on every call, assembled from the current user session and the
       * bank-products data manager.
       */
      private LoadWidgetBankProductsUseCase loadWidgetBankProductsUseCase(
          ) {
        return new LoadWidgetBankProductsUseCase((UserSessionUseCase)
        						DaggerAppComponent.this.userSessionUseCaseProvider.get()
        						, BankUserComponentImpl.this.bankProductsDataManagerProvider.get())
        ;
      }

      /**
       * The unscoped presenter factory is created first and then wrapped. The wrapping call must
       * come second because it captures the factory reference.
       */
      private void initialize() {
        bankProductsWidgetConfigurePresenterProvider =
            BankProductsWidgetConfigurePresenter_Factory.create(
                    DaggerAppComponent.this.userSessionUseCaseProvider
                    , bankProductsDataManagerProvider
                    , DaggerAppComponent.this.bankProductsWidgetSettingsStorageProvider);
        bindBankProductsWidgetPresenterProvider =
            DoubleCheck.provider(bankProductsWidgetConfigurePresenterProvider);
      }

      @Override
      public void inject(BankProductsWidgetConfigureActivity target) {
        injectBankProductsWidgetConfigureActivity(target);
      }

      /**
       * The app context, session manager and settings storage come from the application providers.
       * Only the use case is built here.
       */
      @Override
      public BankProductsWidgetLoadDataWorker bankProductsWidgetLoadDataWorker() {
        return new BankProductsWidgetLoadDataWorker(DaggerAppComponent.this.provideAppProvider.
                get(), DaggerAppComponent.this.sessionManagerProvider.get(), loadWidgetBankProductsUseCase(), DaggerAppComponent.this.bankProductsWidgetSettingsStorageProvider.get());
      }

      private BankProductsWidgetConfigureActivity injectBankProductsWidgetConfigureActivity(
          BankProductsWidgetConfigureActivity instance) {
        BankProductsWidgetConfigureActivity_MembersInjector.injectPresenter(instance, bindBankProductsWidgetPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Cash-credit request component. It owns its own module instance, so the API provider it
     * produces is tied to this component and not to the application.
     */
    private final class CashCreditRequestComponentImpl implements CashCreditRequestComponent {
      private Provider<CashCreditDataManager> cashCreditDataManagerProvider;

      private final CashCreditRequestModule cashCreditRequestModule;

      private Provider<CashCreditRequestPresenterImpl> cashCreditRequestPresenterImplProvider;

      private Provider<CashCreditRequestApi> provideApiProvider;

      private Provider<CashCreditRequestPresenter> providePresenterProvider;

      private CashCreditRequestComponentImpl() {
        // The module must exist before initialize(), because the API factory captures it.
        this.cashCreditRequestModule = new CashCreditRequestModule();
        initialize();
      }

      /**
       * The dependency chain is built in order: API, then data manager, then presenter
       * implementation, then cached presenter. Each factory captures the provider assigned in the
       * step before. Reordering these lines would hand a later factory a null provider.
       */
      private void initialize() {
        // A single API instance for each instance of this component, built from the shared
        // Retrofit.
        this.provideApiProvider = DoubleCheck.provider(CashCreditRequestModule_ProvideApiFactory.create(cashCreditRequestModule, DaggerAppComponent.this.provideRetrofitProvider));
        // This factory is unscoped, so each presenter creation builds a new data manager. They all
        // share the cached API above.
        cashCreditDataManagerProvider = CashCreditDataManager_Factory.create(provideApiProvider, BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider);
        cashCreditRequestPresenterImplProvider = CashCreditRequestPresenterImpl_Factory.create(cashCreditDataManagerProvider, DaggerAppComponent.this.appPropertiesProvider, DaggerAppComponent.this.sessionManagerProvider);
        // Only the interface-typed provider is cached. Asking
        // cashCreditRequestPresenterImplProvider directly would still yield a new instance each
        // time.
        this.providePresenterProvider = DoubleCheck.provider(cashCreditRequestPresenterImplProvider);
      }

      @Override
      public void inject(CashCreditRequestActivity target) {
        injectCashCreditRequestActivity(target);
      }

      private CashCreditRequestActivity injectCashCreditRequestActivity(
          CashCreditRequestActivity instance) {
        CashCreditRequestActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * App search component. It owns its module, and its data managers and API are cached for the
     * component's lifetime.
     */
    private final class AppSearchComponentImpl implements AppSearchComponent {
      private final AppSearchModule appSearchModule;

      private Provider<AppLocalSearchDataManager> appLocalSearchDataManagerProvider;

      private Provider<AppServerSearchDataManager> appServerSearchDataManagerProvider;

      private Provider<AppSearchApi> provideAppSearchApiProvider;

      private AppSearchComponentImpl() {
        this.appSearchModule = new AppSearchModule();
        initialize();
      }

      /**
       * Not cached. Every injection builds a new presenter, but all of them share the same server
       * search data manager.
       */
      private AppSearchPresenter appSearchPresenter() {
        return new AppSearchPresenter(this.appServerSearchDataManagerProvider.get(), BankUserComponentImpl.this.contractorsDataManagerProvider.get());
      }

      /**
       * The local data manager and the API must be assigned before the server data manager
       * factory, which captures both providers.
       */
      private void initialize() {
        this.appLocalSearchDataManagerProvider = DoubleCheck.provider(AppLocalSearchDataManager_Factory.create());
        this.provideAppSearchApiProvider = DoubleCheck.provider(AppSearchModule_ProvideAppSearchApiFactory.create(appSearchModule, DaggerAppComponent.this.provideRetrofitProvider));
        this.appServerSearchDataManagerProvider = DoubleCheck.provider(AppServerSearchDataManager_Factory.create(appLocalSearchDataManagerProvider, DaggerAppComponent.this.provideGsonProvider, provideAppSearchApiProvider));
      }

      @Override
      public void inject(AppSearchActivity target) {
        injectAppSearchActivity(target);
      }

      /**
       * Injecting the same activity twice gives it two different presenter instances.
       */
      private AppSearchActivity injectAppSearchActivity(AppSearchActivity instance) {
        AppSearchActivity_MembersInjector.injectPresenter(instance, appSearchPresenter());
        return instance;
      }
    }

    /**
     * Loyalty component. It exposes presenters for promotions and statements, and builds the
     * rewards presenter on demand.
     */
    private final class LoyaltyActivityComponentImpl implements LoyaltyActivityComponent {
      private Provider<LoyaltyPromotionsActivityPresenter> bindLoyaltyPromotionsActivityPresenterProvider;

      private Provider<LoyaltyStatementPresenter> bindLoyaltyStatementPresenterProvider;

      private Provider<LoyaltyProgramJoinPresenterImpl> loyaltyProgramJoinPresenterImplProvider;

      private Provider<LoyaltyProgramPromotionsActivityPresenterImp> loyaltyProgramPromotionsActivityPresenterImpProvider;

      private Provider<LoyaltyPromotionJoinPresenterImpl> loyaltyPromotionJoinPresenterImplProvider;

      private Provider<LoyaltyStatementPresenterImpl> loyaltyStatementPresenterImplProvider;

      private LoyaltyActivityComponentImpl() {
        initialize();
      }

      /**
       * A new use case on each call, over the API provider of the bank-user component.
       */
      private ConversionFusionUseCase conversionFusionUseCase() {
        return new ConversionFusionUseCase(BankUserComponentImpl.this.provideConversionFusionApiProvider.get());
      }

      /**
       * The context is taken straight from the app module on every call and is not cached through
       * a provider.
       */
      private MembershipRewardsPresenter membershipRewardsPresenter() {
        return new MembershipRewardsPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), conversionFusionUseCase(), DaggerAppComponent.this.appPropertiesProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      /**
       * The join presenters are cached directly. The promotions and statement presenters are first
       * created as unscoped factories and then wrapped, so only the wrapped providers return one
       * shared instance. Each wrap must follow the assignment of the factory it wraps.
       */
      private void initialize() {
        this.loyaltyProgramJoinPresenterImplProvider = DoubleCheck.provider(LoyaltyProgramJoinPresenterImpl_Factory.create(DaggerAppComponent.this.appPropertiesProvider, BankUserComponentImpl.this.loyaltyDataManagerProvider, DaggerAppComponent.this.sessionManagerProvider));
        this.loyaltyPromotionJoinPresenterImplProvider = DoubleCheck.provider(LoyaltyPromotionJoinPresenterImpl_Factory.create(DaggerAppComponent.this.appPropertiesProvider, BankUserComponentImpl.this.loyaltyDataManagerProvider));
        this.loyaltyProgramPromotionsActivityPresenterImpProvider = LoyaltyProgramPromotionsActivityPresenterImp_Factory.create(BankUserComponentImpl.this.loyaltyDataManagerProvider, DaggerAppComponent.this.appPropertiesProvider);
        this.bindLoyaltyPromotionsActivityPresenterProvider = DoubleCheck.provider(loyaltyProgramPromotionsActivityPresenterImpProvider);
        this.loyaltyStatementPresenterImplProvider = LoyaltyStatementPresenterImpl_Factory.create(BankUserComponentImpl.this.bankProductsDataManagerProvider, DaggerAppComponent.this.appSessionDataProvider);
        this.bindLoyaltyStatementPresenterProvider = DoubleCheck.provider(loyaltyStatementPresenterImplProvider);
      }

    }
  }
}
