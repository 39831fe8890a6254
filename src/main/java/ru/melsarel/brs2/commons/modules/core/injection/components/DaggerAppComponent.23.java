package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager;
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager_Factory;
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDao;
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDaoImpl;
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.installment.data.server.InstallmentApi;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository.ActivateTokenRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository.ActivateTokenRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.api.ActivateTokenApi;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenService;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenServiceImpl;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenServiceImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.ActivateTokenUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.ActivateTokenUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.GetOperationTokenUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.GetOperationTokenUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.RequestOtpCodeUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.RequestOtpCodeUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenComponent;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenModule;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenModule_ProvideActivateTokenRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenModule_ProvideActivateTokenServiceFactory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenModule_ProvidePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenActivity;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.InstallmentPartnerLogoHelper;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.InstallmentPartnerLogoHelper_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnerGroupListPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnerGroupListPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnersFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideAddInstallmentPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentCancelPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentDaoFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentDetailPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentOperationsPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentPartnerDetailPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentPartnerGroupListPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentPartnerListPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentModule_ProvideInstallmentPaymentSchedulePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list.InstallmentAllOperationsFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list.InstallmentAllOperationsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentScheduleActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentSchedulePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentSchedulePresenterImpl;

/**
 * Root component. Providers held here are reached by the nested components through
 * DaggerAppComponent.this, so those components can only exist inside an instance of this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppProperties> appPropertiesProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Kept as a field, not only wrapped in a provider, because the installment component calls the
   * module's context method on it directly.
   */
  private final AppModule appModule;

  /**
   * Inner, non-static class: every user component is bound to one DaggerAppComponent. Its
   * providers, such as the current-user storage and the installment count manager, are shared by
   * every subcomponent it creates.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<ProductPermissionsApi> provideApiProvider;

    private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;

    private Provider<InstallmentCountDataManager> provideInstallmentCountDataManagerProvider;

    /**
     * Subcomponent of the user component. It reads Retrofit, AppProperties and AppSessionData from
     * the root component, through the chain of inner-class references.
     */
    private final class ActivateTokenComponentImpl implements ActivateTokenComponent {
      private final ActivateTokenModule activateTokenModule;

      private Provider<ActivateTokenApi> provideApiProvider;

      private Provider<ActivateTokenServiceImpl> activateTokenServiceImplProvider;

      private Provider<ActivateTokenService> provideActivateTokenServiceProvider;

      private Provider<ActivateTokenRepositoryImpl> activateTokenRepositoryImplProvider;

      private Provider<ActivateTokenRepository> provideActivateTokenRepositoryProvider;

      private Provider<GetOperationTokenUseCase> getOperationTokenUseCaseProvider;

      private Provider<RequestOtpCodeUseCase> requestOtpCodeUseCaseProvider;

      private Provider<ActivateTokenUseCase> activateTokenUseCaseProvider;

      /**
       * The module is created here rather than passed in, so every ActivateTokenComponentImpl has
       * its own module and its own set of cached providers. Two instances of this component do not
       * share a repository or use cases.
       */
      private ActivateTokenComponentImpl() {
        this.activateTokenModule = new ActivateTokenModule();

        initialize();
      }

      /**
       * A new presenter impl is built on every call; no instance is cached. Its dependencies come
       * from scoped providers, so the use cases are shared between presenters while the presenter
       * itself is not.
       */
      private ActivateTokenPresenterImpl activateTokenPresenterImpl() {
        return new ActivateTokenPresenterImpl(
            getOperationTokenUseCaseProvider.get(),
            requestOtpCodeUseCaseProvider.get(),
            activateTokenUseCaseProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get(),
            DaggerAppComponent.this.appSessionDataProvider.get());
      }

      /**
       * The module method gets the chance to return the impl as the presenter interface. Each
       * inject call therefore gives the activity its own presenter.
       */
      private ActivateTokenPresenter activateTokenPresenter() {
        return ActivateTokenModule_ProvidePresenterFactory.providePresenter(
            activateTokenModule, activateTokenPresenterImpl());
      }

      /**
       * Wires the provider graph for this component. The order matters: each assignment reads
       * fields set by the lines before it. The service provider needs provideApiProvider, the
       * repository needs the service, and the three use cases need the repository. Moving a line
       * earlier would pass a null provider into a factory, and the failure would only show on the
       * first get().
       */
      private void initialize() {
        // The API object is created lazily from the application-wide Retrofit on the first get(),
        // and then reused for the life of this component.
        this.provideApiProvider =
            DoubleCheck.provider(
                ActivateTokenModule_ProvideApiFactory.create(
                    activateTokenModule, DaggerAppComponent.this.provideRetrofitProvider));
        // Unscoped: each get() would build a new ActivateTokenServiceImpl. It is reached only
        // through the DoubleCheck wrapper below, which calls it once, so in practice there is one
        // service per component.
        this.activateTokenServiceImplProvider =
            ActivateTokenServiceImpl_Factory.create(provideApiProvider);
        this.provideActivateTokenServiceProvider =
            DoubleCheck.provider(
                ActivateTokenModule_ProvideActivateTokenServiceFactory.create(
                    activateTokenModule, activateTokenServiceImplProvider));
        // Same pattern as the service. The impl factory is unscoped, and the module-provided
        // repository below caches the single instance that the use cases share.
        this.activateTokenRepositoryImplProvider =
            ActivateTokenRepositoryImpl_Factory.create(provideActivateTokenServiceProvider);
        this.provideActivateTokenRepositoryProvider =
            DoubleCheck.provider(
                ActivateTokenModule_ProvideActivateTokenRepositoryFactory.create(
                    activateTokenModule, activateTokenRepositoryImplProvider));
        // The three use cases are each cached and all receive the same repository instance. State
        // the repository keeps, for example a token obtained by one use case, is therefore visible
        // to the others within this component.
        this.getOperationTokenUseCaseProvider =
            DoubleCheck.provider(
                GetOperationTokenUseCase_Factory.create(provideActivateTokenRepositoryProvider));
        this.requestOtpCodeUseCaseProvider =
            DoubleCheck.provider(
                RequestOtpCodeUseCase_Factory.create(provideActivateTokenRepositoryProvider));
        this.activateTokenUseCaseProvider =
            DoubleCheck.provider(
                ActivateTokenUseCase_Factory.create(provideActivateTokenRepositoryProvider));
      }

      /**
       * Delegates to the members injector. Calling this twice on the same activity replaces its
       * presenter with a new instance.
       */
      @Override
      public void inject(ActivateTokenActivity activity) {
        injectActivateTokenActivity(activity);
      }

      /**
       * Only the presenter field is filled. The instance is returned unchanged so the call can be
       * chained, and inject() ignores the return value.
       */
      private ActivateTokenActivity injectActivateTokenActivity(ActivateTokenActivity instance) {
        ActivateTokenActivity_MembersInjector.injectPresenter(
            instance, activateTokenPresenter());
        return instance;
      }
    }

    /**
     * Subcomponent covering the installment screens. Every screen injected through one instance
     * shares that instance's data manager, API and DAO.
     */
    private final class InstallmentComponentImpl implements InstallmentComponent {
      private final InstallmentModule installmentModule;

      private Provider<InstallmentApi> provideInstallmentApiProvider;

      private Provider<InstallmentDaoImpl> installmentDaoImplProvider;

      private Provider<InstallmentDao> provideInstallmentDaoProvider;

      private Provider<InstallmentDataManager> installmentDataManagerProvider;

      private Provider<InstallmentPartnerLogoHelper> installmentPartnerLogoHelperProvider;

      /**
       * As with the token component, the module and every DoubleCheck provider belong to this
       * instance. Creating a new InstallmentComponentImpl starts with a fresh data manager and
       * DAO.
       */
      private InstallmentComponentImpl() {
        this.installmentModule = new InstallmentModule();

        initialize();
      }

      /**
       * Each presenter method below follows the same rule: a fresh impl on every call, built on
       * the shared data manager plus application-level singletons such as AppProperties.
       */
      private InstallmentOperationsPresenterImpl installmentOperationsPresenterImpl() {
        return new InstallmentOperationsPresenterImpl(
            installmentDataManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private InstallmentOperationsPresenter installmentOperationsPresenter() {
        return InstallmentModule_ProvideInstallmentOperationsPresenterFactory
            .provideInstallmentOperationsPresenter(
                installmentModule, installmentOperationsPresenterImpl());
      }

      private InstallmentPartnerGroupListPresenterImpl installmentPartnerGroupListPresenterImpl() {
        // The context is taken straight from the module each time, not through
        // provideContextProvider. Both paths draw on the same AppModule, but this path bypasses
        // any caching held by that provider.
        return new InstallmentPartnerGroupListPresenterImpl(
            AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
            DaggerAppComponent.this.appPropertiesProvider.get(),
            DaggerAppComponent.this.providePicassoProvider.get(),
            installmentPartnerLogoHelperProvider.get(),
            installmentDataManagerProvider.get());
      }

      private InstallmentPartnerGroupListPresenter installmentPartnerGroupListPresenter() {
        return InstallmentModule_ProvideInstallmentPartnerGroupListPresenterFactory
            .provideInstallmentPartnerGroupListPresenter(
                installmentModule, installmentPartnerGroupListPresenterImpl());
      }

      private AddInstallmentPresenterImpl addInstallmentPresenterImpl() {
        return new AddInstallmentPresenterImpl(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            installmentDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private AddInstallmentPresenter addInstallmentPresenter() {
        return InstallmentModule_ProvideAddInstallmentPresenterFactory
            .provideAddInstallmentPresenter(installmentModule, addInstallmentPresenterImpl());
      }

      private InstallmentDetailPresenterImpl installmentDetailPresenterImpl() {
        return new InstallmentDetailPresenterImpl(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            installmentDataManagerProvider.get());
      }

      private InstallmentDetailPresenter installmentDetailPresenter() {
        return InstallmentModule_ProvideInstallmentDetailPresenterFactory
            .provideInstallmentDetailPresenter(
                installmentModule, installmentDetailPresenterImpl());
      }

      private InstallmentPaymentSchedulePresenterImpl installmentPaymentSchedulePresenterImpl() {
        return new InstallmentPaymentSchedulePresenterImpl(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            installmentDataManagerProvider.get());
      }

      private InstallmentPaymentSchedulePresenter installmentPaymentSchedulePresenter() {
        return InstallmentModule_ProvideInstallmentPaymentSchedulePresenterFactory
            .provideInstallmentPaymentSchedulePresenter(
                installmentModule, installmentPaymentSchedulePresenterImpl());
      }

      private InstallmentCancelPresenterImpl installmentCancelPresenterImpl() {
        return new InstallmentCancelPresenterImpl(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            installmentDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private InstallmentCancelPresenter installmentCancelPresenter() {
        return InstallmentModule_ProvideInstallmentCancelPresenterFactory
            .provideInstallmentCancelPresenter(
                installmentModule, installmentCancelPresenterImpl());
      }

      private InstallmentPartnerListPresenterImpl installmentPartnerListPresenterImpl() {
        return new InstallmentPartnerListPresenterImpl(
            DaggerAppComponent.this.providePicassoProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get(),
            installmentDataManagerProvider.get());
      }

      private InstallmentPartnerListPresenter installmentPartnerListPresenter() {
        return InstallmentModule_ProvideInstallmentPartnerListPresenterFactory
            .provideInstallmentPartnerListPresenter(
                installmentModule, installmentPartnerListPresenterImpl());
      }

      private InstallmentPartnerDetailPresenterImpl installmentPartnerDetailPresenterImpl() {
        return new InstallmentPartnerDetailPresenterImpl(installmentDataManagerProvider.get());
      }

      private InstallmentPartnerDetailPresenter installmentPartnerDetailPresenter() {
        return InstallmentModule_ProvideInstallmentPartnerDetailPresenterFactory
            .provideInstallmentPartnerDetailPresenter(
                installmentModule, installmentPartnerDetailPresenterImpl());
      }

      /**
       * This presenter is built with its constructor directly, without a module method. It is the
       * only one here that reads the enclosing user component's BankProductsDataManager, so it
       * depends on that outer provider being initialized.
       */
      private InstallmentAllOperationsPresenter installmentAllOperationsPresenter() {
        return new InstallmentAllOperationsPresenter(
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            installmentDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      /**
       * Same ordering rule as the token component. The API and DAO providers must be assigned
       * before the data manager factory reads them. The logo helper only needs the
       * application-level context provider, so it could go anywhere in this method.
       */
      private void initialize() {
        this.provideInstallmentApiProvider =
            DoubleCheck.provider(
                InstallmentModule_ProvideInstallmentApiFactory.create(
                    installmentModule, DaggerAppComponent.this.provideRetrofitProvider));
        // The concrete DAO provider is left unscoped on purpose. Only the module-wrapped provider
        // below caches, and only the wrapped one is handed to consumers, so one DAO per component
        // instance still holds. Scoping both would not change behaviour but would add a second
        // lock.
        this.installmentDaoImplProvider =
            InstallmentDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider);
        this.provideInstallmentDaoProvider =
            DoubleCheck.provider(
                InstallmentModule_ProvideInstallmentDaoFactory.create(
                    installmentModule, installmentDaoImplProvider));
        // The data manager is held by DoubleCheck, so every presenter built by this component
        // instance shares one InstallmentDataManager. It depends on providers owned by the
        // enclosing BankUserComponentImpl, whose fields must already be set when this component is
        // created.
        this.installmentDataManagerProvider =
            DoubleCheck.provider(
                InstallmentDataManager_Factory.create(
                    provideInstallmentApiProvider,
                    provideInstallmentDaoProvider,
                    provideCurrentUserParamsStorageProvider,
                    provideInstallmentCountDataManagerProvider));
        // Scoped per component. The helper receives the application Context provider rather than
        // an activity, so it does not hold a screen after that screen is gone.
        this.installmentPartnerLogoHelperProvider =
            DoubleCheck.provider(
                InstallmentPartnerLogoHelper_Factory.create(
                    DaggerAppComponent.this.provideContextProvider));
      }

      /**
       * Each inject overload below delegates to its per-type injector. The overload is chosen from
       * the static type of the argument, so a subclass passed as its parent type gets only the
       * parent's fields filled.
       */
      @Override
      public void inject(InstallmentOperationsFragment installmentOperationsFragment) {
        injectInstallmentOperationsFragment(installmentOperationsFragment);
      }

      @Override
      public void inject(InstallmentPartnersFragment installmentPartnersFragment) {
        injectInstallmentPartnersFragment(installmentPartnersFragment);
      }

      @Override
      public void inject(AddInstallmentActivity addInstallmentActivity) {
        injectAddInstallmentActivity(addInstallmentActivity);
      }

      @Override
      public void inject(InstallmentDetailActivity installmentDetailActivity) {
        injectInstallmentDetailActivity(installmentDetailActivity);
      }

      @Override
      public void inject(InstallmentPaymentScheduleActivity installmentPaymentScheduleActivity) {
        injectInstallmentPaymentScheduleActivity(installmentPaymentScheduleActivity);
      }

      @Override
      public void inject(InstallmentCancelActivity installmentCancelActivity) {
        injectInstallmentCancelActivity(installmentCancelActivity);
      }

      @Override
      public void inject(InstallmentPartnerListActivity installmentPartnerListActivity) {
        injectInstallmentPartnerListActivity(installmentPartnerListActivity);
      }

      @Override
      public void inject(
          InstallmentPartnerDetailActivity installmentPartnerDetailActivity) {
        injectInstallmentPartnerDetailActivity(installmentPartnerDetailActivity);
      }

      @Override
      public void inject(InstallmentAllOperationsFragment installmentAllOperationsFragment) {
        injectInstallmentAllOperationsFragment(installmentAllOperationsFragment);
      }
    }
  }
}
