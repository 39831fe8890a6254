package ru.melsarel.brs2.commons.modules.core.injection.components;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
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
import ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger.LastLoginInfoDataManager;
import ru.melsarel.brs2.commons.modules.payments.c2b.data.repository.C2BRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.C2BRepository;
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.server.C2BPaymentApi;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.commons.modules.user.UserDataApi;
import ru.melsarel.brs2.commons.modules.user.UserDataManager;
import ru.melsarel.brs2.mobbank.modules.appsettings.data.AppSettingsRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.appsettings.data.server.api.AppSettingsApi;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetTransfersInfo;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserEMail;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserPhone;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserProfile;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.SaveUserSettings;
import ru.melsarel.brs2.mobbank.modules.appsettings.injection.AppSettingsComponent;
import ru.melsarel.brs2.mobbank.modules.appsettings.injection.AppSettingsModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts.SortBankProductsActivity;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts.SortBankProductsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts.SortBankProductsViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.main.MainSettingsActivity;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.main.MainSettingsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.main.MainSettingsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.security.SecuritySettingsActivity;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.security.SecuritySettingsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.security.SecuritySettingsPresenter;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.TransferSettingsActivity;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.TransferSettingsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.TransferSettingsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata.UserDataSettingsActivity;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata.UserDataSettingsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata.UserDataSettingsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.offers2.OfferSaveActionStateUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.OfferSaveActionStateUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.SaveActionApi;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.OfferBlanksRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.OfferBlanksRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDao;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDaoImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api.OfferBlanksApi;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.di.OfferBlanksModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection.CardOnlineRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.injection.CardOfferRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.CashCreditOnlineRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.CashCreditOnlineRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.api.CashCreditOnlineApi;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.CashCreditOnlineRepository;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.CashCreditOnlineIssueUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.CashCreditOnlineIssueUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.CashCreditOnlineRequestUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditActivityComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditOnlineComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditOnlineModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditOnlineModule_ProvideSaveActionApiFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.CashCreditOnlineIssueActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.CashCreditOnlineIssueActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.CashCreditOnlineIssueViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeApi;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeModule;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.injection.C2BPaymentComponent;

/**
 * Root object graph. Fields ending in Provider hold the app-wide bindings that the nested user
 * components reach through DaggerAppComponent.this, so those nested components share these
 * instances rather than building their own.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<BuildErrorMessage> buildErrorMessageProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  /**
   * Holds bindings that only make sense for a signed-in bank user. Inner components read its
   * providers through BankUserComponentImpl.this, so every feature component created from one
   * BankUserComponentImpl sees the same user data managers.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<ProductPermissionsApi> provideApiProvider;

    private Provider<ProductPermissionsDao> provideDaoProvider;

    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<UserDataManager> userDataManagerProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<UserDataApi> provideApiProvider2;

    private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;

    private Provider<LastLoginInfoDataManager> lastLoginInfoDataManagerProvider;

    private Provider<ClientInfoRepository> provideClientInfoRepositoryProvider;

    /**
     * Settings screens. Only the settings API provider is cached here; presenters, interactors and
     * the settings repository are built fresh on every call, so each injected activity gets its
     * own presenter.
     */
    private final class AppSettingsComponentImpl implements AppSettingsComponent {
      private Provider<AppSettingsApi> provideApiProvider;

      /**
       * initialize must run before any presenter method, because appSettingsRepositoryImpl reads
       * provideApiProvider, which stays null until then.
       */
      private AppSettingsComponentImpl() {
        initialize();
      }

      private GetUserProfile getUserProfile() {
        return new GetUserProfile(BankUserComponentImpl.this.userDataManagerProvider.get());
      }

      private GetUserPhone getUserPhone() {
        return new GetUserPhone(BankUserComponentImpl.this.provideClientInfoRepositoryProvider.get());
      }

      private GetUserEMail getUserEMail() {
        return new GetUserEMail(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      /**
       * Builds three new interactors per call. The data managers behind them come from the user
       * component, so only the interactors are new, not the data they read.
       */
      private MainSettingsPresenterImpl mainSettingsPresenterImpl() {
        return new MainSettingsPresenterImpl(getUserProfile(), getUserPhone(), getUserEMail());
      }

      private SaveUserSettings saveUserSettings() {
        return new SaveUserSettings(BankUserComponentImpl.this.userDataManagerProvider.get());
      }

      private UserDataSettingsPresenterImpl userDataSettingsPresenterImpl() {
        // Argument order must match the presenter constructor: profile, e-mail, phone, save,
        // properties. It differs from the order in mainSettingsPresenterImpl, so copying one call
        // into the other would swap the phone and e-mail interactors, and the compiler would not
        // catch it if both take compatible types.
        return new UserDataSettingsPresenterImpl(getUserProfile(), getUserEMail(), getUserPhone(), saveUserSettings(), appPropertiesProvider.get());
      }

      private SecuritySettingsPresenter securitySettingsPresenter() {
        // Context is taken straight from the module on each call instead of through
        // provideContextProvider, so no cached provider sits in between here.
        return new SecuritySettingsPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), BankUserComponentImpl.this.lastLoginInfoDataManagerProvider.get(), appSessionDataProvider.get());
      }

      private AppSettingsRepositoryImpl appSettingsRepositoryImpl() {
        // A new repository is made for every GetTransfersInfo, but they all wrap the one cached
        // AppSettingsApi.
        return new AppSettingsRepositoryImpl(provideApiProvider.get());
      }

      private GetTransfersInfo getTransfersInfo() {
        return new GetTransfersInfo(appSettingsRepositoryImpl());
      }

      private TransferSettingsPresenterImpl transferSettingsPresenterImpl() {
        return new TransferSettingsPresenterImpl(appPropertiesProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), getTransfersInfo());
      }

      private SortBankProductsViewModelFactory sortBankProductsViewModelFactory() {
        return new SortBankProductsViewModelFactory(appPropertiesProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private void initialize() {
        // SingleCheck keeps the first API instance made from Retrofit and returns it on later get
        // calls. It does no locking, so two threads racing on the first get may each build one;
        // only one is kept. Without the wrapper every repository would create its own API object.
        this.provideApiProvider = SingleCheck.provider(AppSettingsModule_ProvideApiFactory.create(provideRetrofitProvider));
      }

      @Override
      public void inject(MainSettingsActivity activity) {
        injectMainSettingsActivity(activity);
      }

      @Override
      public void inject(UserDataSettingsActivity activity) {
        injectUserDataSettingsActivity(activity);
      }

      @Override
      public void inject(SecuritySettingsActivity activity) {
        injectSecuritySettingsActivity(activity);
      }

      @Override
      public void inject(TransferSettingsActivity activity) {
        injectTransferSettingsActivity(activity);
      }

      @Override
      public void inject(SortBankProductsActivity activity) {
        injectSortBankProductsActivity(activity);
      }

      /**
       * Field injection only: the activity is created elsewhere, and this only sets its presenter.
       * Calling inject twice replaces the presenter with a new one.
       */
      private MainSettingsActivity injectMainSettingsActivity(MainSettingsActivity instance) {
        MainSettingsActivity_MembersInjector.injectPresenter(instance, mainSettingsPresenterImpl());
        return instance;
      }

      private UserDataSettingsActivity injectUserDataSettingsActivity(UserDataSettingsActivity instance) {
        UserDataSettingsActivity_MembersInjector.injectPresenter(instance, userDataSettingsPresenterImpl());
        return instance;
      }

      private SecuritySettingsActivity injectSecuritySettingsActivity(SecuritySettingsActivity instance) {
        SecuritySettingsActivity_MembersInjector.injectPresenter(instance, securitySettingsPresenter());
        return instance;
      }

      private TransferSettingsActivity injectTransferSettingsActivity(TransferSettingsActivity instance) {
        TransferSettingsActivity_MembersInjector.injectPresenter(instance, transferSettingsPresenterImpl());
        return instance;
      }

      private SortBankProductsActivity injectSortBankProductsActivity(SortBankProductsActivity instance) {
        // This screen receives a view-model factory instead of a presenter. The factory holds the
        // data manager taken at injection time.
        SortBankProductsActivity_MembersInjector.injectFactory(instance, sortBankProductsViewModelFactory());
        return instance;
      }
    }

    /**
     * Cash credit offer flow. The DAO, repositories, save-action API and save-action use case are
     * cached once per CashCreditOnlineComponentImpl, so the request and issue screens share them.
     * The issue use case is not cached.
     */
    private final class CashCreditOnlineComponentImpl implements CashCreditOnlineComponent {
      private Provider<CashCreditOnlineApi> provideApiProvider;

      private Provider<OfferBlanksDaoImpl> offerBlanksDaoImplProvider;

      private Provider<OfferBlanksDao> provideDaoProvider;

      private Provider<CashCreditOnlineRepositoryImpl> cashCreditOnlineRepositoryImplProvider;

      private Provider<CashCreditOnlineRepository> provideRepositoryProvider;

      private Provider<OfferBlanksApi> provideApiProvider2;

      private Provider<OfferBlanksRepositoryImpl> offerBlanksRepositoryImplProvider;

      private Provider<OfferBlanksRepository> provideRepositoryProvider2;

      private Provider<SaveActionApi> provideSaveActionApiProvider;

      private Provider<OfferSaveActionStateUseCase> offerSaveActionStateUseCaseProvider;

      private Provider<CashCreditOnlineIssueUseCase> cashCreditOnlineIssueUseCaseProvider;

      private CashCreditOnlineComponentImpl() {
        initialize();
      }

      private CashCreditOnlineRequestUseCase cashCreditOnlineRequestUseCase() {
        // The argument order follows the use case constructor: context, credit repository, blanks
        // repository, save-action use case, bank products, properties, session manager. Each call
        // makes a new use case over the shared cached pieces.
        return new CashCreditOnlineRequestUseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), provideRepositoryProvider.get(), provideRepositoryProvider2.get(), offerSaveActionStateUseCaseProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), appPropertiesProvider.get(), sessionManagerProvider.get());
      }

      /**
       * The order of these assignments is required. Each factory keeps the provider object it is
       * given, so a provider must be assigned before a later line passes it on. Moving a line up
       * would hand a null provider into a factory and fail on first use, not here.
       */
      private void initialize() {
        this.provideApiProvider = SingleCheck.provider(CashCreditOnlineModule_ProvideApiFactory.create(provideRetrofitProvider));
        // This is not cached by itself. It is only reached through provideDaoProvider below, so
        // both repositories share one DAO instance.
        this.offerBlanksDaoImplProvider = OfferBlanksDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
        // The raw Provider cast lets the implementation provider stand in for the interface type.
        // It is unchecked, so the factory must really produce an OfferBlanksDao.
        this.provideDaoProvider = SingleCheck.provider(((Provider) offerBlanksDaoImplProvider));
        // Context here comes through the root provider, unlike cashCreditOnlineRequestUseCase,
        // which reads the module directly.
        this.cashCreditOnlineRepositoryImplProvider = CashCreditOnlineRepositoryImpl_Factory.create(provideContextProvider, provideApiProvider, provideDaoProvider);
        this.provideRepositoryProvider = SingleCheck.provider(((Provider) cashCreditOnlineRepositoryImplProvider));
        this.provideApiProvider2 = SingleCheck.provider(OfferBlanksModule_ProvideApiFactory.create(provideRetrofitProvider));
        // The blanks repository uses the same cached DAO as the credit repository, so the two see
        // the same stored offer blanks.
        this.offerBlanksRepositoryImplProvider = OfferBlanksRepositoryImpl_Factory.create(provideApiProvider2, provideDaoProvider, provideGsonProvider);
        this.provideRepositoryProvider2 = SingleCheck.provider(((Provider) offerBlanksRepositoryImplProvider));
        this.provideSaveActionApiProvider = SingleCheck.provider(CashCreditOnlineModule_ProvideSaveActionApiFactory.create(provideRetrofitProvider));
        // Cached, so the request flow and any later users share one save-action use case per
        // component.
        this.offerSaveActionStateUseCaseProvider = SingleCheck.provider(OfferSaveActionStateUseCase_Factory.create(provideSaveActionApiProvider));
        // Left without SingleCheck: each get returns a new issue use case. It mixes providers from
        // three levels (this component, the user component and the root), so all of them must be
        // assigned before this line.
        this.cashCreditOnlineIssueUseCaseProvider = CashCreditOnlineIssueUseCase_Factory.create(provideContextProvider, provideRepositoryProvider, provideRepositoryProvider2, BankUserComponentImpl.this.bankProductsDataManagerProvider, DaggerAppComponent.this.appPropertiesProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.buildErrorMessageProvider);
      }

      @Override
      public CashCreditActivityComponent getCashCreditActivityComponent() {
        // Returns a new activity component on every call. It has no state of its own and delegates
        // to the enclosing component's cached providers.
        return new CashCreditActivityComponentImpl();
      }

      private final class CashCreditActivityComponentImpl implements CashCreditActivityComponent {
        private CashCreditOnlineViewModelFactory cashCreditOnlineViewModelFactory() {
          // A new request use case is built for each factory, so each request screen gets its own
          // use case.
          return new CashCreditOnlineViewModelFactory(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), cashCreditOnlineRequestUseCase());
        }

        private CashCreditOnlineIssueViewModelFactory cashCreditOnlineIssueViewModelFactory() {
          // The provider itself is passed rather than an instance, so the factory can call get and
          // receive a fresh issue use case each time.
          return new CashCreditOnlineIssueViewModelFactory(cashCreditOnlineIssueUseCaseProvider);
        }

        @Override
        public void inject(CashCreditOnlineRequestActivity activity) {
          injectCashCreditOnlineRequestActivity(activity);
        }

        @Override
        public void inject(CashCreditOnlineIssueActivity activity) {
          injectCashCreditOnlineIssueActivity(activity);
        }

        private CashCreditOnlineRequestActivity injectCashCreditOnlineRequestActivity(
            CashCreditOnlineRequestActivity instance) {
          // Replaces whatever factory the activity already held. Injecting again gives a new use
          // case.
          CashCreditOnlineRequestActivity_MembersInjector.injectViewModelFactory(instance, cashCreditOnlineViewModelFactory());
          return instance;
        }

        private CashCreditOnlineIssueActivity injectCashCreditOnlineIssueActivity(
            CashCreditOnlineIssueActivity instance) {
          CashCreditOnlineIssueActivity_MembersInjector.injectViewModelFactory(instance, cashCreditOnlineIssueViewModelFactory());
          return instance;
        }
      }
    }

    private final class CardOnlineRequestComponentImpl implements CardOnlineRequestComponent {

      private final class CardOfferRequestComponentFactory implements CardOfferRequestComponent.Factory {
        @Override
        public CardOfferRequestComponent create(CardOnlineRequestParams params) {
          // Throws NullPointerException at once if params is null, instead of failing later deep
          // inside the request component.
          Preconditions.checkNotNull(params);
          return new CardOfferRequestComponentImpl(params);
        }
      }
    }

    private final class C2BPaymentComponentImpl implements C2BPaymentComponent {
      /**
       * The module is created here rather than passed in, so each C2BPaymentComponentImpl has its
       * own BarcodeModule instance.
       */
      private final BarcodeModule barcodeModule = new BarcodeModule();

      private Provider<BarcodeApi> provideApiProvider;

      private Provider<C2BPaymentApi> provideApiProvider2;

      private Provider<C2BRepositoryImpl> c2BRepositoryImplProvider;

      private Provider<C2BRepository> provideRepositoryProvider;

      private C2BPaymentComponentImpl() {
        initialize();
      }
    }
  }
}
