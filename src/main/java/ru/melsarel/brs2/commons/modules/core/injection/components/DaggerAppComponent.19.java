package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper;
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.repository.QPSPayRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.repository.QPSPayRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.server.api.QPSPayApi;
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.repository.QPSPayRepository;
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayUseCase;
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayUseCaseInput;
import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoImpl;
import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoNew;
import ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimAuthRepositoryImpl;
import ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimAuthRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimPushTokenRepositoryImpl;
import ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimPushTokenRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimUnreadMessagesRepositoryImpl;
import ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimUnreadMessagesRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.data.server.api.WebimAuthApi;
import ru.melsarel.brs2.commons.modules.webimchat.domain.framework.ActiveChatLocationProvider;
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatSharedPreferencesProvider;
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatSharedPreferencesProvider_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimAuthRepository;
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimPushTokenRepository;
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimUnreadMessagesRepository;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth.GetWebimAuth;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth.GetWebimAuth_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.push.ProcessWebimPush;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.push.ProcessWebimPush_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session.ClearSessionOnLogout;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session.CreateSession;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session.CreateSession_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session.InitWebimChat;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.ClearPushToken;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.ClearPushToken_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.GetPushToken;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.GetPushToken_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.ClearUnreadMessageCount;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.ClearUnreadMessageCount_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.LoadUnreadMessageCount;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.LoadUnreadMessageCount_Factory;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.UpdateUnreadMessageCount;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.UpdateUnreadMessageCount_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.CompareReceiptsUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.ScanReceiptActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.ScanReceiptPresenter;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeUseCase;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeApi;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeComponent;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeModule;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRComponent;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRModule;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRModule_ProvidePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRModule_ProvideRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRModule_ProvideUseCaseFactory;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayActivity;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.webimchat.framework.ActiveChatLocationProviderImpl;
import ru.melsarel.brs2.mobbank.modules.webimchat.framework.ActiveChatLocationProviderImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatComponent;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatModule_ProvideConciergeWebimChatPreferencesFactory;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatModule_ProvideWebimChatPreferencesFactory;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatModule_ProvideWebimDaoSharedPreferencesFactory;
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.BaseChatFragment;
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.BaseChatFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.BaseChatPresenterImpl;

/**
 * Dagger-generated root component; provider fields here are shared by the nested subcomponents,
 * which read them through the enclosing instance, so each subcomponent sees the same app-level
 * bindings rather than its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Context> provideContextProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AppPrefsRegistry> appPrefsRegistryProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<NotificationsHelper> provideNotificationHelperProvider;

  private Provider<BaseApplication> provideAppProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<ProductPermissionsApi> provideApiProvider;

    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private final class WebimChatComponentImpl implements WebimChatComponent {
      private Provider<WebimAuthApi> provideApiProvider;

      private Provider<SharedPreferences> provideWebimDaoSharedPreferencesProvider;

      private Provider<WebimDaoImpl> webimDaoImplProvider;

      private Provider<WebimDaoNew> daoProvider;

      private Provider<WebimAuthRepositoryImpl> webimAuthRepositoryImplProvider;

      private Provider<WebimAuthRepository> authRepositoryProvider;

      private Provider<GetWebimAuth> getWebimAuthProvider;

      private Provider<WebimPushTokenRepositoryImpl> webimPushTokenRepositoryImplProvider;

      private Provider<WebimPushTokenRepository> pushTokenRepositoryProvider;

      private Provider<GetPushToken> getPushTokenProvider;

      private Provider<SharedPreferences> provideWebimChatPreferencesProvider;

      private Provider<SharedPreferences> provideConciergeWebimChatPreferencesProvider;

      private Provider<WebimChatSharedPreferencesProvider> webimChatSharedPreferencesProvider;

      private Provider<CreateSession> createSessionProvider;

      private Provider<ClearPushToken> clearPushTokenProvider;

      private Provider<WebimUnreadMessagesRepositoryImpl> webimUnreadMessagesRepositoryImplProvider;

      private Provider<WebimUnreadMessagesRepository> unreadMessagesCountRepositoryProvider;

      private Provider<LoadUnreadMessageCount> loadUnreadMessageCountProvider;

      private Provider<UpdateUnreadMessageCount> updateUnreadMessageCountProvider;

      private Provider<ActiveChatLocationProviderImpl> activeChatLocationProviderImplProvider;

      private Provider<ActiveChatLocationProvider> activeChatLocationProvider;

      private Provider<ProcessWebimPush> processWebimPushProvider;

      private Provider<ClearUnreadMessageCount> clearUnreadMessageCountProvider;

      private WebimChatComponentImpl() {

        initialize();
      }

      private BaseChatPresenterImpl baseChatPresenterImpl() {
        // Context is taken straight from the module method rather than provideContextProvider, so
        // it is recomputed on each call; a new presenter is created for every fragment injection.
        return new BaseChatPresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), appPropertiesProvider.get(), createSessionProvider.get(), clearUnreadMessageCountProvider.get());
      }

      private void initialize() {
        // DoubleCheck memoizes with thread-safe double-checked locking, so every consumer in this
        // subcomponent instance gets one SharedPreferences object for the DAO file; it must be set
        // before webimDaoImplProvider, which captures this field's current value.
        this.provideWebimDaoSharedPreferencesProvider = DoubleCheck.provider(WebimChatModule_ProvideWebimDaoSharedPreferencesFactory.create(provideContextProvider));
        // Plain factory: each get() would build a new WebimDaoImpl, which is why the next line
        // wraps it before anything depends on it.
        this.webimDaoImplProvider = WebimDaoImpl_Factory.create(provideGsonProvider, provideWebimDaoSharedPreferencesProvider);
        // All repositories below take daoProvider, not webimDaoImplProvider, so they share a
        // single DAO per subcomponent instance; pointing one at the raw factory would give it a
        // separate DAO.
        this.daoProvider = DoubleCheck.provider(webimDaoImplProvider);
        // The auth API is created from the app Retrofit once per subcomponent instance, not per
        // call.
        this.provideApiProvider = DoubleCheck.provider(WebimChatModule_ProvideApiFactory.create(provideRetrofitProvider));
        this.webimAuthRepositoryImplProvider = WebimAuthRepositoryImpl_Factory.create(daoProvider, provideApiProvider);
        this.authRepositoryProvider = DoubleCheck.provider(webimAuthRepositoryImplProvider);
        // SingleCheck caches like DoubleCheck but without locking; if two threads race on first
        // get(), more than one GetWebimAuth can be built, though later calls return one cached
        // instance.
        this.getWebimAuthProvider = SingleCheck.provider(GetWebimAuth_Factory.create(authRepositoryProvider));
        this.webimPushTokenRepositoryImplProvider = WebimPushTokenRepositoryImpl_Factory.create(daoProvider);
        this.pushTokenRepositoryProvider = DoubleCheck.provider(webimPushTokenRepositoryImplProvider);
        this.getPushTokenProvider = SingleCheck.provider(GetPushToken_Factory.create(pushTokenRepositoryProvider));
        this.provideWebimChatPreferencesProvider = DoubleCheck.provider(WebimChatModule_ProvideWebimChatPreferencesFactory.create(provideContextProvider));
        this.provideConciergeWebimChatPreferencesProvider = DoubleCheck.provider(WebimChatModule_ProvideConciergeWebimChatPreferencesFactory.create(provideContextProvider));
        // Combines the regular and concierge chat preference files; both providers it reads are
        // assigned on the two lines above, which must stay before this one since Java captures the
        // field values at this point.
        this.webimChatSharedPreferencesProvider = DoubleCheck.provider(WebimChatSharedPreferencesProvider_Factory.create(provideWebimChatPreferencesProvider, provideConciergeWebimChatPreferencesProvider));
        // Depends on getPushTokenProvider, getWebimAuthProvider and
        // webimChatSharedPreferencesProvider, so this line must follow their assignments or it
        // would capture null providers.
        this.createSessionProvider = SingleCheck.provider(CreateSession_Factory.create(provideContextProvider, getPushTokenProvider, getWebimAuthProvider, appPropertiesProvider, webimChatSharedPreferencesProvider));
        this.clearPushTokenProvider = SingleCheck.provider(ClearPushToken_Factory.create(pushTokenRepositoryProvider));
        this.webimUnreadMessagesRepositoryImplProvider = WebimUnreadMessagesRepositoryImpl_Factory.create(daoProvider);
        // Load, update and clear of the unread count all share this one memoized repository, so a
        // count written by one use case is seen by the others through the same object.
        this.unreadMessagesCountRepositoryProvider = DoubleCheck.provider(webimUnreadMessagesRepositoryImplProvider);
        this.loadUnreadMessageCountProvider = SingleCheck.provider(LoadUnreadMessageCount_Factory.create(unreadMessagesCountRepositoryProvider));
        // provideAppProvider comes from the root component, so the update use case reaches the
        // application object, not a subcomponent-scoped value.
        this.updateUnreadMessageCountProvider = SingleCheck.provider(UpdateUnreadMessageCount_Factory.create(unreadMessagesCountRepositoryProvider, provideAppProvider));
        this.activeChatLocationProviderImplProvider = ActiveChatLocationProviderImpl_Factory.create(provideContextProvider);
        this.activeChatLocationProvider = DoubleCheck.provider(activeChatLocationProviderImplProvider);
        // Built last among its dependencies: it needs activeChatLocationProvider,
        // authRepositoryProvider and updateUnreadMessageCountProvider, all assigned above.
        this.processWebimPushProvider = SingleCheck.provider(ProcessWebimPush_Factory.create(provideContextProvider, activeChatLocationProvider, provideNotificationHelperProvider, authRepositoryProvider, updateUnreadMessageCountProvider));
        this.clearUnreadMessageCountProvider = SingleCheck.provider(ClearUnreadMessageCount_Factory.create(provideAppProvider, unreadMessagesCountRepositoryProvider, provideNotificationHelperProvider));
      }

      @Override
      public InitWebimChat initWebimChat() {
        // A fresh InitWebimChat is returned on every call, though the use cases passed in are the
        // cached instances from this subcomponent.
        return new InitWebimChat(getWebimAuthProvider.get(), createSessionProvider.get(), clearPushTokenProvider.get(), appSessionDataProvider.get(), appPrefsRegistryProvider.get());
      }

      @Override
      public ClearSessionOnLogout clearSessionOnLogout() {
        // Returns a new object per call; the DAO and auth repository passed in are the same shared
        // instances the chat session uses, so clearing acts on the live state.
        return new ClearSessionOnLogout(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), appPropertiesProvider.get(), webimChatSharedPreferencesProvider.get(), authRepositoryProvider.get(), daoProvider.get(), getPushTokenProvider.get());
      }

      @Override
      public LoadUnreadMessageCount loadUnreadMessageCount() {
        return loadUnreadMessageCountProvider.get();
      }

      @Override
      public ProcessWebimPush processWebimPush() {
        return processWebimPushProvider.get();
      }

      @Override
      public void inject(BaseChatFragment baseChatFragment) {
        injectBaseChatFragment(baseChatFragment);
      }

      private BaseChatFragment injectBaseChatFragment(BaseChatFragment instance) {
        // Each injected fragment receives its own presenter; only the dependencies behind it are
        // shared.
        BaseChatFragment_MembersInjector.injectPresenter(instance, baseChatPresenterImpl());
        return instance;
      }
    }

    private final class QPSQRComponentImpl implements QPSQRComponent {
      private final QPSQRModule qPSQRModule;

      private Provider<QPSPayApi> provideApiProvider;

      private Provider<QPSPayRepositoryImpl> qPSPayRepositoryImplProvider;

      private Provider<QPSPayRepository> provideRepositoryProvider;

      private QPSQRComponentImpl() {
        // The module is created here, so its instance provider methods run against this
        // subcomponent's own QPSQRModule; it must be set before initialize(), which passes it to
        // the factories.
        this.qPSQRModule = new QPSQRModule();


        initialize();
      }

      private QPSPayUseCase qPSPayUseCase() {
        // New use case per call, combining the bank user's data managers from the enclosing
        // BankUserComponentImpl with the root session manager; only the repository is cached
        // within this subcomponent.
        return new QPSPayUseCase(appPropertiesProvider.get(), AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(), provideRepositoryProvider.get(), sessionManagerProvider.get());
      }

      private QPSPayUseCaseInput qPSPayUseCaseInput() {
        // The module method decides which QPSPayUseCaseInput the presenter receives; the concrete
        // use case is always newly built.
        return QPSQRModule_ProvideUseCaseFactory.provideUseCase(qPSQRModule, qPSPayUseCase());
      }

      private QPSPayPresenterImpl qPSPayPresenterImpl() {
        return new QPSPayPresenterImpl(qPSPayUseCaseInput());
      }

      private QPSPayPresenter qPSPayPresenter() {
        // The activity sees the presenter through the module binding, and each injection creates a
        // new presenter and use case chain.
        return QPSQRModule_ProvidePresenterFactory.providePresenter(qPSQRModule, qPSPayPresenterImpl());
      }

      private void initialize() {
        // Both the API and the repository are memoized with DoubleCheck, so all presenters from
        // this subcomponent instance share one repository over one API object.
        this.provideApiProvider = DoubleCheck.provider(QPSQRModule_ProvideApiFactory.create(qPSQRModule, provideRetrofitProvider));
        this.qPSPayRepositoryImplProvider = QPSPayRepositoryImpl_Factory.create(provideApiProvider);
        // The raw repository factory is only reached through the module binding here; the memoized
        // result is what the use case receives.
        this.provideRepositoryProvider = DoubleCheck.provider(QPSQRModule_ProvideRepositoryFactory.create(qPSQRModule, qPSPayRepositoryImplProvider));
      }

      @Override
      public void inject(QPSPayActivity qPSPayActivity) {
        injectQPSPayActivity(qPSPayActivity);
      }

      private QPSPayActivity injectQPSPayActivity(QPSPayActivity instance) {
        QPSPayActivity_MembersInjector.injectPresenter(instance, qPSPayPresenter());
        return instance;
      }
    }

    private final class BarcodeComponentImpl implements BarcodeComponent {
      private final BarcodeModule barcodeModule;

      private Provider<BarcodeApi> provideApiProvider;

      private BarcodeComponentImpl() {
        // The module must exist before initialize() runs, since the API factory captures it.
        this.barcodeModule = new BarcodeModule();


        initialize();
      }

      private BarcodeUseCase barcodeUseCase() {
        // Use cases and presenters are rebuilt on each call; only the API is cached, via
        // SingleCheck, so concurrent first access could create it twice.
        return new BarcodeUseCase(provideApiProvider.get(), provideGsonProvider.get());
      }

      private BarcodeReaderPresenter barcodeReaderPresenter() {
        return new BarcodeReaderPresenter(barcodeUseCase(), appPropertiesProvider.get());
      }

      private CompareReceiptsUseCase compareReceiptsUseCase() {
        // Receipt comparison shares the same cached API object as barcode reading within this
        // subcomponent instance.
        return new CompareReceiptsUseCase(provideApiProvider.get());
      }

      private ScanReceiptPresenter scanReceiptPresenter() {
        return new ScanReceiptPresenter(compareReceiptsUseCase(), appPropertiesProvider.get());
      }

      private void initialize() {
        // SingleCheck rather than DoubleCheck: caching without locking, so the one-instance
        // guarantee holds only after the first get() completes.
        this.provideApiProvider = SingleCheck.provider(BarcodeModule_ProvideApiFactory.create(barcodeModule, provideRetrofitProvider));
      }

      @Override
      public void inject(BarcodeReaderActivity barcodeReaderActivity) {
        injectBarcodeReaderActivity(barcodeReaderActivity);
      }

      @Override
      public void inject(ScanReceiptActivity scanReceiptActivity) {
        injectScanReceiptActivity(scanReceiptActivity);
      }
    }
  }
}
