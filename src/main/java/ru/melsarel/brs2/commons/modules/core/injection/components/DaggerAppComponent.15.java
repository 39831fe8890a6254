package ru.melsarel.brs2.commons.modules.core.injection.components;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDao;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.commons.modules.user.UserDataApi;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.NewsAndNotificationsPrivateComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.newslist.NewsListPrivateModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.notifications.NotificationListModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.prefsregistry.UserPrefsPrivateModule_Companion_ProvideOriginFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.NewsListRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.NewsListRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDao;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDaoImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs.NewsListPrefs;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs.NewsListPrefsImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs.NewsListPrefsImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api.NewsListApi;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.LoadNewsList;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.LoadNewsList_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.LoadUnreadNewsCount;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.MarkAllNewsItemsAsRead;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.MarkNewsItemAsRead;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.usecase.NewsListUseCase;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.News2ListFragment;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.News2ListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.NewsListViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.NotificationListRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.NotificationListRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs.NotificationListPrefs;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs.NotificationListPrefsImpl;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs.NotificationListPrefsImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.api.NotificationListApi;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.interactors.LoadFirstUnreadNotification;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.interactors.MarkNotificationAsRead;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository.NotificationListRepository;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.data.api.LoadCardAgreementApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di.LoadCardAgreementComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di.LoadCardAgreementModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.domain.LoadCardAgreementPdf;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.ui.CardAgreementPdfActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.ui.CardAgreementPdfActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di.NoveltyCounterComponent;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.ClearNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.UpdateNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.passportchange.data.PasswordChangeRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.passportchange.data.PasswordChangeRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.passportchange.data.server.api.PasswordChangeApi;
import ru.melsarel.brs2.mobbank.modules.passportchange.di.PassportChangeComponent;
import ru.melsarel.brs2.mobbank.modules.passportchange.di.PassportChangeModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.repository.PassportChangeRepository;
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase.PassportChangeUseCase;
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase.PassportChangeUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PassportChangeViewModelAssistedFactory;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PassportChangeViewModelAssistedFactory_Impl;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PassportChangeViewModelFactory_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.di.PaymentsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.PaymentsHomeFragment;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.PaymentsHomeFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.ShowAllPaymentItemsActivity;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.ShowAllPaymentItemsActivity_MembersInjector;

/**
 * Dagger-generated component wiring the application's dependency graph.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<BaseApplication> provideAppProvider;

  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<BuildErrorMessage> buildErrorMessageProvider;

  private Provider<MenuItemsColorPalette> menuItemsColorPaletteProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Per-user subcomponent: the feature components nested in it reach into both its providers and
   * the outer app providers through the qualified this references.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

    private Provider<UserDataApi> provideApiProvider2;

    private Provider<ProductPermissionsDao> provideDaoProvider;

    private Provider<ProductPermissionsApi> provideApiProvider;

    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider;

    private Provider<UpdateNoveltyCounter> updateNoveltyCounterProvider;

    private Provider<ClearNoveltyCounter> clearNoveltyCounterProvider;

    private final class LoadCardAgreementComponentImpl implements LoadCardAgreementComponent {
      private Provider<LoadCardAgreementApi> provideApiProvider;

      private LoadCardAgreementComponentImpl() {

        initialize();

      }

      /**
       * Unscoped: each call builds a new LoadCardAgreementPdf, so two injections into different
       * activities get separate interactors that share only the cached API.
       */
      private LoadCardAgreementPdf loadCardAgreementPdf() {
        return new LoadCardAgreementPdf(provideApiProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // SingleCheck keeps the first LoadCardAgreementApi it builds, so every
        // loadCardAgreementPdf() call in this component reuses one API instance built from the
        // app-wide Retrofit.
        this.provideApiProvider = SingleCheck.provider(LoadCardAgreementModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      }

      @Override
      public void inject(CardAgreementPdfActivity activity) {
        injectCardAgreementPdfActivity(activity);
      }

      private CardAgreementPdfActivity injectCardAgreementPdfActivity(CardAgreementPdfActivity instance) {
        CardAgreementPdfActivity_MembersInjector.injectLoadAgreementPdf(instance, loadCardAgreementPdf());
        return instance;
      }
    }

    private final class PassportChangeComponentImpl implements PassportChangeComponent {
      private Provider<PasswordChangeApi> provideApiProvider;

      private Provider<PasswordChangeRepositoryImpl> passwordChangeRepositoryImplProvider;

      private Provider<PassportChangeRepository> provideRepositoryProvider;

      private Provider<PassportChangeUseCase> passportChangeUseCaseProvider;

      private PassportChangeViewModelFactory_Factory passportChangeViewModelFactoryProvider;

      private Provider<PassportChangeViewModelAssistedFactory> passportChangeViewModelAssistedFactoryProvider;

      private PassportChangeComponentImpl() {

        initialize();

      }

      /**
       * Raw types are suppressed because the SingleCheck calls below are given providers of
       * implementation classes where interface providers are expected.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        this.provideApiProvider = SingleCheck.provider(PassportChangeModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
        // The repository factory takes the API provider built just above, so the API line must
        // stay first; reordering would hand it a null field.
        this.passwordChangeRepositoryImplProvider = PasswordChangeRepositoryImpl_Factory.create(DaggerAppComponent.this.provideContextProvider, provideApiProvider, DaggerAppComponent.this.provideAppProvider);
        // The raw cast lets a provider of the concrete PasswordChangeRepositoryImpl stand in for
        // the PassportChangeRepository interface; SingleCheck then makes the repository one
        // instance per component, while passwordChangeRepositoryImplProvider itself still builds a
        // fresh object on each direct get().
        this.provideRepositoryProvider = SingleCheck.provider((Provider) passwordChangeRepositoryImplProvider);
        // Order matters here too: the repository provider must be assigned before this line, and
        // the data-manager providers come from the enclosing BankUserComponentImpl, so this
        // component can only exist inside a bank-user scope.
        this.passportChangeUseCaseProvider = PassportChangeUseCase_Factory.create(provideRepositoryProvider, DaggerAppComponent.this.buildErrorMessageProvider, DaggerAppComponent.this.sessionManagerProvider, BankUserComponentImpl.this.bankProductsDataManagerProvider, BankUserComponentImpl.this.infoMessagesDataManagerProvider);
        // The use case provider is not wrapped in SingleCheck, so each get() made through this
        // factory yields a new PassportChangeUseCase.
        this.passportChangeViewModelFactoryProvider = PassportChangeViewModelFactory_Factory.create(passportChangeUseCaseProvider);
        // The assisted factory wraps the view-model factory; the activity receives this factory
        // rather than a view model, so values known only at runtime can be passed when the view
        // model is created.
        this.passportChangeViewModelAssistedFactoryProvider = PassportChangeViewModelAssistedFactory_Impl.create(passportChangeViewModelFactoryProvider);
      }

      @Override
      public void inject(PassportChangeActivity activity) {
        injectPassportChangeActivity(activity);
      }

      private PassportChangeActivity injectPassportChangeActivity(PassportChangeActivity instance) {
        PassportChangeActivity_MembersInjector.injectAssistedViewModelFactory(instance, passportChangeViewModelAssistedFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Holds no providers of its own; both getters hand back instances from the enclosing
     * BankUserComponentImpl, so they share its scope.
     */
    private final class NoveltyCounterComponentImpl implements NoveltyCounterComponent {
      @Override
      public UpdateNoveltyCounter getUpdateNoveltyCounter() {
        return updateNoveltyCounterProvider.get();
      }

      @Override
      public ClearNoveltyCounter getClearNoveltyCounter() {
        return clearNoveltyCounterProvider.get();
      }
    }

    private final class NewsAndNotificationsPrivateComponentImpl implements NewsAndNotificationsPrivateComponent {
      private Provider<NewsListOrigin> provideOriginProvider;

      private Provider<NewsListApi> provideApiProvider;

      private Provider<NewsListDaoImpl> newsListDaoImplProvider;

      private Provider<NewsListDao> provideDaoProvider;

      private Provider<NewsListPrefsImpl> newsListPrefsImplProvider;

      private Provider<NewsListPrefs> provideNewsPrefsProvider;

      private Provider<NewsListRepositoryImpl> newsListRepositoryImplProvider;

      private Provider<NewsListRepository> provideRepositoryProvider;

      private Provider<LoadNewsList> loadNewsListProvider;

      private Provider<NotificationListApi> provideApiProvider2;

      private Provider<NotificationListPrefsImpl> notificationListPrefsImplProvider;

      private Provider<NotificationListPrefs> providePrefsProvider;

      private Provider<NotificationListRepositoryImpl> notificationListRepositoryImplProvider;

      private Provider<NotificationListRepository> provideRepositoryProvider2;

      private NewsAndNotificationsPrivateComponentImpl() {

        initialize();

      }

      /**
       * Unscoped: a new MarkNewsItemAsRead per call, built on the cached origin, app and both
       * repositories, news first and notifications second.
       */
      private MarkNewsItemAsRead markNewsItemAsRead() {
        return new MarkNewsItemAsRead(provideOriginProvider.get(), DaggerAppComponent.this.provideAppProvider.get(), provideRepositoryProvider.get(), provideRepositoryProvider2.get());
      }

      private MarkAllNewsItemsAsRead markAllNewsItemsAsRead() {
        return new MarkAllNewsItemsAsRead(provideOriginProvider.get(), DaggerAppComponent.this.provideAppProvider.get(), provideRepositoryProvider.get(), provideRepositoryProvider2.get());
      }

      /**
       * Builds a fresh use case, with fresh mark-as-read interactors, around the one shared
       * LoadNewsList.
       */
      private NewsListUseCase newsListUseCase() {
        return new NewsListUseCase(loadNewsListProvider.get(), markNewsItemAsRead(), markAllNewsItemsAsRead());
      }

      /**
       * Called once per fragment injection, so each News2ListFragment gets its own view-model
       * factory.
       */
      private NewsListViewModelFactory newsListViewModelFactory() {
        return new NewsListViewModelFactory(newsListUseCase(), DaggerAppComponent.this.buildErrorMessageProvider.get());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        // The origin is cached once per component and passed to the DAO, repository, LoadNewsList
        // and the mark-as-read interactors, so all of them see the same NewsListOrigin instance.
        this.provideOriginProvider = SingleCheck.provider(UserPrefsPrivateModule_Companion_ProvideOriginFactory.create());
        this.provideApiProvider = SingleCheck.provider(NewsListPrivateModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
        // The news DAO combines the app-wide Realm, stored-data info and session manager with this
        // component's origin; it is only cached through the SingleCheck wrapper on the next line.
        this.newsListDaoImplProvider = NewsListDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.storedDataInfoDaoProvider, provideOriginProvider, DaggerAppComponent.this.sessionManagerProvider);
        this.provideDaoProvider = SingleCheck.provider((Provider) newsListDaoImplProvider);
        // Both prefs implementations read from the current-user prefs registry of the enclosing
        // bank-user component, so stored news and notification state follows the signed-in user.
        this.newsListPrefsImplProvider = NewsListPrefsImpl_Factory.create(BankUserComponentImpl.this.currentUserPrefsRegistryProvider);
        this.provideNewsPrefsProvider = SingleCheck.provider((Provider) newsListPrefsImplProvider);
        // The repository needs origin, API, DAO and prefs, so all four providers must be assigned
        // before this line.
        this.newsListRepositoryImplProvider = NewsListRepositoryImpl_Factory.create(provideOriginProvider, provideApiProvider, provideDaoProvider, provideNewsPrefsProvider);
        this.provideRepositoryProvider = SingleCheck.provider((Provider) newsListRepositoryImplProvider);
        // LoadNewsList is cached, so every NewsListUseCase built by this component shares one
        // loader, while the mark-as-read interactors are rebuilt on each call.
        this.loadNewsListProvider = SingleCheck.provider(LoadNewsList_Factory.create(provideOriginProvider, DaggerAppComponent.this.provideAppProvider, provideRepositoryProvider));
        this.provideApiProvider2 = SingleCheck.provider(NotificationListModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
        this.notificationListPrefsImplProvider = NotificationListPrefsImpl_Factory.create(BankUserComponentImpl.this.currentUserPrefsRegistryProvider);
        this.providePrefsProvider = SingleCheck.provider((Provider) notificationListPrefsImplProvider);
        this.notificationListRepositoryImplProvider = NotificationListRepositoryImpl_Factory.create(provideApiProvider2, providePrefsProvider);
        // Notifications get their own repository, kept apart from the news one; the two are held
        // in provideRepositoryProvider and provideRepositoryProvider2.
        this.provideRepositoryProvider2 = SingleCheck.provider((Provider) notificationListRepositoryImplProvider);
      }

      @Override
      public void inject(News2ListFragment fragment) {
        injectNews2ListFragment(fragment);
      }

      @Override
      public LoadFirstUnreadNotification getLoadFirstUnreadNotification() {
        // Each call returns a new interactor, but it always uses the one notification repository
        // cached in this component.
        return new LoadFirstUnreadNotification(provideRepositoryProvider2.get());
      }

      @Override
      public MarkNotificationAsRead getMarkNotificationAsRead() {
        // Takes both repositories, notifications first and news second, the reverse of the order
        // MarkNewsItemAsRead uses.
        return new MarkNotificationAsRead(provideRepositoryProvider2.get(), provideRepositoryProvider.get());
      }

      @Override
      public LoadUnreadNewsCount getLoadUnreadNewsCount() {
        // Reads through the same cached news repository the list screen uses, so it shares that
        // repository's state.
        return new LoadUnreadNewsCount(provideRepositoryProvider.get());
      }

      private News2ListFragment injectNews2ListFragment(News2ListFragment instance) {
        News2ListFragment_MembersInjector.injectFactory(instance, newsListViewModelFactory());
        return instance;
      }
    }

    private final class PaymentsActivityComponentImpl implements PaymentsActivityComponent {
      /**
       * Injection order here is view-model factory, then Gson, then color palette; Gson and
       * palette come from the app-level graph, not from this component.
       */
      private ShowAllPaymentItemsActivity injectShowAllPaymentItemsActivity(ShowAllPaymentItemsActivity instance) {
        ShowAllPaymentItemsActivity_MembersInjector.injectViewModelFactory(instance, showAllViewModelFactory());
        ShowAllPaymentItemsActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
        ShowAllPaymentItemsActivity_MembersInjector.injectColorPalette(instance, menuItemsColorPaletteProvider.get());
        return instance;
      }

      /**
       * As with the show-all activity, the view-model and menu-item factories are built per
       * injection, while Gson and the palette are shared app-level providers.
       */
      private PaymentsHomeFragment injectPaymentsHomeFragment(PaymentsHomeFragment instance) {
        PaymentsHomeFragment_MembersInjector.injectViewModelFactory(instance, paymentsHomeViewModelFactory());
        PaymentsHomeFragment_MembersInjector.injectMenuItemFactory(instance, menuItemsInfoFactory());
        PaymentsHomeFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        PaymentsHomeFragment_MembersInjector.injectColorPalette(instance, menuItemsColorPaletteProvider.get());
        return instance;
      }
    }
  }
}
