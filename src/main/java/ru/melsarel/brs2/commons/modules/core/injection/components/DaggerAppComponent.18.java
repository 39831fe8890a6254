package ru.melsarel.brs2.commons.modules.core.injection.components;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.c2b.data.repository.C2BRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.c2b.data.repository.C2BRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.C2BRepository;
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.server.C2BPaymentApi;
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.usecase.C2BPaymentUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi;
import ru.melsarel.brs2.commons.modules.user.UserDataApi;
import ru.melsarel.brs2.commons.modules.user.UserDataComponent;
import ru.melsarel.brs2.commons.modules.user.UserDataManager;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter.CallCenterCodesPresenter;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter.CallCenterSettingsActivity;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter.CallCenterSettingsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.ReissueCardRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.ReissueCardRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.api.ReissueCardApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository.ReissueCardRepository;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.usecase.ReissueCardUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection.ReissueCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection.ReissueCardModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentPresenter;
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentStartActivity;
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentStartActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferActivity;
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferUseCase;
import ru.melsarel.brs2.mobbank.modules.investment.injection.BankOffersModule;
import ru.melsarel.brs2.mobbank.modules.investment.injection.BankOffersModule_ProvideInvestmentApiFactory;
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentApi;
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentComponent;
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentUseCase;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendFriendActivity;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendFriendActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendPresenter;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendsComponent;
import ru.melsarel.brs2.mobbank.modules.offers.BankOffersComponent;
import ru.melsarel.brs2.mobbank.modules.offers.OffersNonTargetedTypesFragment;
import ru.melsarel.brs2.mobbank.modules.offers.OffersNonTargetedTypesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.OffersNonTargetedTypesPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.displaycase.OffersDisplayCaseFragment;
import ru.melsarel.brs2.mobbank.modules.offers.displaycase.OffersDisplayCaseFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.displaycase.OffersDisplayCasePresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route.CardRequestRouteActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route.CardRequestRouteActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route.CardRequestRoutePresenter;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeUseCase;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeApi;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeModule;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.injection.C2BPaymentComponent;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.injection.C2BPaymentModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment.C2BPaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment.C2BPaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment.C2BPaymentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MeFragment;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MeFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MePresenter;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MeUseCase;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentApi;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentComponent;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentModule_ProvideQPSApiFactory;
import ru.melsarel.brs2.mobbank.modules.user.WelcomeActivity;
import ru.melsarel.brs2.mobbank.modules.user.WelcomeActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.user.WelcomePresenter;

/**
 * Root component. The providers below are filled in once and then read by the nested subcomponents
 * through DaggerAppComponent.this. Each subcomponent creates its own cached instances and does not
 * share them with other subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<SessionManager> sessionManagerProvider;
  private Provider<AppProperties> appPropertiesProvider;
  private Provider<LruContactsRepository> provideRepositoryProvider;

  /**
   * Per-user scope. Its providers are read by the inner subcomponents, so those subcomponents can
   * only be created through an instance of this class.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

    private Provider<UserDataManager> userDataManagerProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<ProductPermissionsApi> provideApiProvider;

    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

    /**
     * The 2 suffix only tells this provider apart from provideApiProvider above; the two provide
     * different API types.
     */
    private Provider<UserDataApi> provideApiProvider2;
    private Provider<BankProductOffersDataManager> bankProductOffersDataManagerProvider;

    private final class InviteFriendsComponentImpl implements InviteFriendsComponent {
      /**
       * A new presenter is built on every call, so each injected activity gets its own presenter.
       */
      private InviteFriendPresenter inviteFriendPresenter() {
        return new InviteFriendPresenter(promoBannersDataManager());
      }

      @Override
      public void inject(InviteFriendFriendActivity inviteFriendFriendActivity) {
        injectInviteFriendFriendActivity(inviteFriendFriendActivity);
      }

      /**
       * Fills in only the friend presenter field and returns the same instance that was passed in.
       */
      private InviteFriendFriendActivity injectInviteFriendFriendActivity(
          InviteFriendFriendActivity instance) {
        InviteFriendFriendActivity_MembersInjector.injectFriendPresenter(instance,
            inviteFriendPresenter());
        return instance;
      }
    }

    /**
     * Holds cached providers. Their cached values live exactly as long as this subcomponent
     * object.
     */
    private final class ReissueCardComponentImpl implements ReissueCardComponent {
      private Provider<ReissueCardRepositoryImpl> reissueCardRepositoryImplProvider;

      private Provider<ReissueCardApi> provideApiProvider;

      private Provider<ReissueCardRepository> provideRepositoryProvider;

      /**
       * All providers are wired here, so none of them is null by the time inject can be called.
       */
      private ReissueCardComponentImpl() {

        initialize();
      }

      private void initialize() {
        // SingleCheck caches the first value this factory returns, so every
        // ReissueCardRepositoryImpl built by this component shares one ReissueCardApi. It keeps no
        // lock, so two threads that race on the first get() may each build one. The retrofit
        // provider is read from the outer component, which must have set it before this
        // subcomponent is created.
        this.provideApiProvider = SingleCheck.provider(ReissueCardModule_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
        // This order matters: provideApiProvider has to be assigned before the factory takes it,
        // or the factory would hold null and fail on its first get().
        this.reissueCardRepositoryImplProvider = ReissueCardRepositoryImpl_Factory.create(provideApiProvider);

        // The repository is cached here, not in the Impl factory, so ReissueCardRepository
        // resolves to one instance per ReissueCardComponentImpl, while a direct
        // ReissueCardRepositoryImpl request would still get a new object each time.
        this.provideRepositoryProvider = SingleCheck.provider(reissueCardRepositoryImplProvider);
      }

      private ReissueCardUseCase reissueCardUseCase() {
        // The use case is rebuilt on every call. The repository comes from this subcomponent's
        // cache, and the managers come from the enclosing user and app scopes.
        return new ReissueCardUseCase(bankProductsDataManagerProvider.get(), provideRepositoryProvider.get(), appPropertiesProvider.get(), sessionManagerProvider.get(), operationHistoryDataManagerProvider.get());
      }

      private ReissueCardPresenterImpl reissueCardPresenterImpl() {
        return new ReissueCardPresenterImpl(reissueCardUseCase());
      }

      @Override
      public void inject(ReissueCardActivity reissueCardActivity) {
        injectReissueCardActivity(reissueCardActivity);
      }

      private ReissueCardActivity injectReissueCardActivity(ReissueCardActivity instance) {
        ReissueCardActivity_MembersInjector.injectPresenter(instance, reissueCardPresenterImpl());
        return instance;
      }
    }

    /**
     * The API providers are cached per instance of this subcomponent, and the BarcodeModule is
     * owned by that instance.
     */
    private final class C2BPaymentComponentImpl implements C2BPaymentComponent {
      private Provider<C2BRepositoryImpl> c2BRepositoryImplProvider;

      private Provider<BarcodeApi> provideApiProvider;

      private Provider<C2BRepository> provideRepositoryProvider;

      private Provider<C2BPaymentApi> provideApiProvider2;

      private final BarcodeModule barcodeModule;

      private C2BPaymentComponentImpl() {
        // The module is created before initialize() because the barcode factory captures it; with
        // the order reversed, the factory would get a null module.
        this.barcodeModule = new BarcodeModule();
        initialize();
      }

      private void initialize() {
        // The barcode API is cached per C2BPaymentComponentImpl and built from this component's
        // own BarcodeModule. A new subcomponent therefore starts from a fresh module and a fresh
        // cached API.
        this.provideApiProvider = SingleCheck.provider(BarcodeModule_ProvideApiFactory.create(barcodeModule, DaggerAppComponent.this.provideRetrofitProvider));
        // provideApiProvider2 is assigned before c2BRepositoryImplProvider because that factory
        // captures it at creation; swapping the two lines would pass it a null provider.
        this.provideApiProvider2 = SingleCheck.provider(C2BPaymentModule_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
        this.c2BRepositoryImplProvider = C2BRepositoryImpl_Factory.create(provideApiProvider2);

        // Wrapping the factory makes C2BRepository a single instance for this subcomponent's
        // lifetime, shared by every C2BPaymentUseCase it builds.
        this.provideRepositoryProvider = SingleCheck.provider(c2BRepositoryImplProvider);
      }

      private BarcodeUseCase barcodeUseCase() {
        // Gson is taken from the root component, so barcode parsing uses the same configured
        // instance as the rest of the app.
        return new BarcodeUseCase(provideApiProvider.get(), DaggerAppComponent.this.provideGsonProvider.get());
      }

      private C2BPaymentUseCase c2BPaymentUseCase() {
        // The context comes directly from appModule, not through a provider, so each call asks the
        // module again.
        return new C2BPaymentUseCase(appPropertiesProvider.get(), barcodeUseCase(), bankProductsDataManagerProvider.get(), operationHistoryDataManagerProvider.get(), provideRepositoryProvider.get(), sessionManagerProvider.get(), AppModule_ProvideContextFactory.provideContext(appModule));
      }

      private C2BPaymentPresenterImpl c2BPaymentPresenterImpl() {
        // Presenter, use case and barcode use case are all rebuilt for each injection. Only the
        // providers wrapped in SingleCheck stay shared.
        return new C2BPaymentPresenterImpl(c2BPaymentUseCase(), appPropertiesProvider.get(), providePicassoProvider.get());
      }

      @Override
      public void inject(C2BPaymentActivity c2BPaymentActivity) {
        injectC2BPaymentActivity(c2BPaymentActivity);
      }

      private C2BPaymentActivity injectC2BPaymentActivity(C2BPaymentActivity instance) {
        C2BPaymentActivity_MembersInjector.injectPresenter(instance, c2BPaymentPresenterImpl());
        return instance;
      }
    }

    /**
     * Has no cached state of its own; every presenter is built fresh from the enclosing scope's
     * managers.
     */
    private final class BankOffersComponentImpl implements BankOffersComponent {
      private OffersNonTargetedTypesPresenter offersNonTargetedTypesPresenter() {
        return new OffersNonTargetedTypesPresenter(promoBannersDataManager());
      }

      private CardRequestRoutePresenter cardRequestRoutePresenter() {
        return new CardRequestRoutePresenter(bankProductOffersDataManagerProvider.get());
      }

      private OffersDisplayCasePresenter offersDisplayCasePresenter() {
        return new OffersDisplayCasePresenter(bankProductOffersDataManagerProvider.get(), appPropertiesProvider.get());
      }

      @Override
      public void inject(OffersNonTargetedTypesFragment offersNonTargetedTypesFragment) {
        injectOffersNonTargetedTypesFragment(offersNonTargetedTypesFragment);
      }

      @Override
      public void inject(CardRequestRouteActivity cardRequestRouteActivity) {
        injectCardRequestRouteActivity(cardRequestRouteActivity);
      }

      @Override
      public void inject(OffersDisplayCaseFragment offersDisplayCaseFragment) {
        injectOffersDisplayCaseFragment(offersDisplayCaseFragment);
      }

      private OffersNonTargetedTypesFragment injectOffersNonTargetedTypesFragment(
          OffersNonTargetedTypesFragment instance) {
        OffersNonTargetedTypesFragment_MembersInjector.injectPresenter(instance, offersNonTargetedTypesPresenter());
        return instance;
      }

      private CardRequestRouteActivity injectCardRequestRouteActivity(
          CardRequestRouteActivity instance) {
        CardRequestRouteActivity_MembersInjector.injectPresenter(instance, cardRequestRoutePresenter());
        return instance;
      }

      private OffersDisplayCaseFragment injectOffersDisplayCaseFragment(
          OffersDisplayCaseFragment instance) {
        OffersDisplayCaseFragment_MembersInjector.injectPresenter(instance, offersDisplayCasePresenter());
        return instance;
      }
    }

    /**
     * Has no state of its own. Both presenters read userDataManagerProvider from the enclosing
     * user scope.
     */
    private final class UserDataComponentImpl implements UserDataComponent {
      private WelcomePresenter welcomePresenter() {
        return new WelcomePresenter(userDataManagerProvider.get());
      }

      private CallCenterCodesPresenter callCenterCodesPresenter() {
        return new CallCenterCodesPresenter(userDataManagerProvider.get(), appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
      }

      @Override
      public void inject(WelcomeActivity welcomeActivity) {
        injectWelcomeActivity(welcomeActivity);
      }

      @Override
      public void inject(CallCenterSettingsActivity callCenterSettingsActivity) {
        injectCallCenterSettingsActivity(callCenterSettingsActivity);
      }

      private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        WelcomeActivity_MembersInjector.injectPresenter(instance, welcomePresenter());
        return instance;
      }

      private CallCenterSettingsActivity injectCallCenterSettingsActivity(
          CallCenterSettingsActivity instance) {
        CallCenterSettingsActivity_MembersInjector.injectPresenter(instance, callCenterCodesPresenter());
        return instance;
      }
    }

    /**
     * Only the main payment API is cached here; the phone number transfer API is rebuilt each time
     * it is requested.
     */
    private final class Me2MePaymentComponentImpl implements Me2MePaymentComponent {
      private Provider<Me2MePaymentApi> provideApiProvider;

      private Me2MePaymentComponentImpl() {

        initialize();
      }

      private void initialize() {
        this.provideApiProvider = SingleCheck.provider(Me2MePaymentModule_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      }

      private PhoneNumberTransferApi phoneNumberTransferApi() {
        // Unlike provideApiProvider, this call is not cached: every transferMe2MeUseCase() call
        // asks the factory for a new PhoneNumberTransferApi from the shared Retrofit instance.
        return Me2MePaymentModule_ProvideQPSApiFactory.provideQPSApi(DaggerAppComponent.this.provideRetrofitProvider.get());
      }

      private TransferMe2MeUseCase transferMe2MeUseCase() {
        return new TransferMe2MeUseCase(provideApiProvider.get(), phoneNumberTransferApi());
      }

      private TransferMe2MePresenter transferMe2MePresenter() {
        return new TransferMe2MePresenter(transferMe2MeUseCase(), clientMetaDataManagerProvider.get(), appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
      }

      @Override
      public void inject(TransferMe2MeFragment transferMe2MeFragment) {
        injectTransferMe2MeFragment(transferMe2MeFragment);
      }

      private TransferMe2MeFragment injectTransferMe2MeFragment(TransferMe2MeFragment instance) {
        TransferMe2MeFragment_MembersInjector.injectPresenter(instance, transferMe2MePresenter());
        return instance;
      }
    }

    private final class InvestmentComponentImpl implements InvestmentComponent {
      private Provider<InvestmentApi> provideInvestmentApiProvider;

      private final BankOffersModule bankOffersModule;

      /**
       * The module is created before initialize() because the investment factory captures it
       * during wiring.
       */
      private InvestmentComponentImpl() {
        this.bankOffersModule = new BankOffersModule();
        initialize();
      }

      private void initialize() {
        // The investment API is cached once per InvestmentComponentImpl, so InvestmentUseCase and
        // BrokerTransferUseCase built from the same subcomponent share one InvestmentApi instance.
        this.provideInvestmentApiProvider = SingleCheck.provider(BankOffersModule_ProvideInvestmentApiFactory.create(bankOffersModule, DaggerAppComponent.this.provideRetrofitProvider));
      }

      private InvestmentUseCase investmentUseCase() {
        return new InvestmentUseCase(provideInvestmentApiProvider.get());
      }

      private InvestmentPresenter investmentPresenter() {
        return new InvestmentPresenter(investmentUseCase(), appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
      }

      private BrokerTransferUseCase brokerTransferUseCase() {
        return new BrokerTransferUseCase(provideInvestmentApiProvider.get());
      }

      private BrokerTransferPresenter brokerTransferPresenter() {
        // The context comes directly from appModule each time a presenter is built, just as in the
        // C2B use case.
        return new BrokerTransferPresenter(AppModule_ProvideContextFactory.provideContext(appModule), brokerTransferUseCase(), appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
      }

      @Override
      public void inject(InvestmentStartActivity investmentStartActivity) {
        injectInvestmentStartActivity(investmentStartActivity);
      }

      @Override
      public void inject(BrokerTransferActivity brokerTransferActivity) {
        injectBrokerTransferActivity(brokerTransferActivity);
      }

      private InvestmentStartActivity injectInvestmentStartActivity(
          InvestmentStartActivity instance) {
        InvestmentStartActivity_MembersInjector.injectPresenter(instance, investmentPresenter());
        return instance;
      }

      /**
       * Each injected activity gets a new presenter and a new use case, but they share the
       * InvestmentApi cached in this subcomponent.
       */
      private BrokerTransferActivity injectBrokerTransferActivity(BrokerTransferActivity instance) {
        BrokerTransferActivity_MembersInjector.injectPresenter(instance, brokerTransferPresenter());
        return instance;
      }
    }
  }
}
