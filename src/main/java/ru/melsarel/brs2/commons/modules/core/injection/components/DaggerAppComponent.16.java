package ru.melsarel.brs2.commons.modules.core.injection.components;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDao;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di.NoveltyCounterComponent;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.InvalidateNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.offers2.OfferSaveActionStateUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.OfferSaveActionStateUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.SaveActionApi;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.OfferBlanksRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.OfferBlanksRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDao;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDaoImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api.OfferBlanksApi;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.di.OfferBlanksComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.di.OfferBlanksModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors.CleanBlanks;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors.LoadCardOnlineOfferBlank;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors.MarkBlankAsRead;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.CardOnlineRequestRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.api.CardOnlineRequestApi;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.usecase.CardOnlineIssueUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.interactors.CardOnlineOfferReject;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.usecase.CardOnlineRequestUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection.CardOnlineRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection.CardOnlineRequestModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.di.ShowApprovedComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel.ShowApprovedBlankViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.di.CardOnlineIssueComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.ViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.CardOnlineOfferRejectActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.CardOnlineOfferRejectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.di.CardOnlineOfferRejectComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.viewmodel.CardOnlineRejectViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.injection.CardOfferRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditOnlineModule_ProvideSaveActionApiFactory;

/**
 * Root component: holds app-wide providers as fields so that nested components, being inner
 * classes, reach them directly through the enclosing instance instead of receiving them as
 * arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BaseApplication> provideAppProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  /**
   * Inner (non-static) class, so every provider of the outer component is visible here; scoped
   * providers declared in this class are shared by all components nested inside it.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<ProductPermissionsApi> provideApiProvider;

    private Provider<ProductPermissionsDao> provideDaoProvider;

    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<NoveltyCounterRepository> provideNoveltyRepositoryProvider;

    private final class NoveltyCounterComponentImpl implements NoveltyCounterComponent {
      @Override
      public InvalidateNoveltyCounter getInvalidateNoveltyCounter() {
        // Builds a new use case on every call; only the objects behind the two providers may be
        // shared, depending on how those providers cache.
        return new InvalidateNoveltyCounter(provideNoveltyRepositoryProvider.get(), provideAppProvider.get());
      }
    }

    private final class OfferBlanksComponentImpl implements OfferBlanksComponent {
      private Provider<OfferBlanksApi> provideApiProvider;

      private Provider<OfferBlanksDaoImpl> offerBlanksDaoImplProvider;

      private Provider<OfferBlanksDao> provideDaoProvider;

      private Provider<OfferBlanksRepositoryImpl> offerBlanksRepositoryImplProvider;

      private Provider<OfferBlanksRepository> provideRepositoryProvider;

      /**
       * Providers must be wired before any getter runs, so initialize is called from the
       * constructor; a getter called earlier would hit null fields.
       */
      private OfferBlanksComponentImpl() {

        initialize();
      }

      /**
       * The raw Provider casts below widen a provider of an implementation type to a provider of
       * its interface; the warning is suppressed because the element type always matches.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // SingleCheck caches the first value it gets, so one API instance is reused for the life
        // of this component, not shared with sibling components that build their own.
        this.provideApiProvider = SingleCheck.provider(OfferBlanksModule_ProvideApiFactory.create(provideRetrofitProvider));
        // Not wrapped in SingleCheck: this factory makes a new DAO on every get, and only the
        // wrapper on the next line caches one.
        this.offerBlanksDaoImplProvider = OfferBlanksDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
        // Order matters: each provider here reads fields assigned on earlier lines, so moving a
        // line above its inputs would pass null into the factory.
        this.provideDaoProvider = SingleCheck.provider((Provider) offerBlanksDaoImplProvider);
        this.offerBlanksRepositoryImplProvider = OfferBlanksRepositoryImpl_Factory.create(provideApiProvider, provideDaoProvider, provideGsonProvider);
        // The repository is cached per component; two OfferBlanksComponentImpl instances each hold
        // their own repository, API and DAO.
        this.provideRepositoryProvider = SingleCheck.provider((Provider) offerBlanksRepositoryImplProvider);
      }

      @Override
      public MarkBlankAsRead getMarkBlankAsRead() {
        // The repository comes from this component's cache, while the bank products manager is
        // taken from the enclosing BankUserComponentImpl.
        return new MarkBlankAsRead(provideRepositoryProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }
    }

    private final class CardOnlineRequestComponentImpl implements CardOnlineRequestComponent {
      private Provider<CardOnlineRequestApi> provideApiProvider;

      private CardOnlineRequestComponentImpl() {

        initialize();
      }

      /**
       * Not cached: each call creates a new repository, so a single object graph built below may
       * hold several separate instances.
       */
      private CardOnlineRequestRepositoryImpl cardOnlineRequestRepositoryImpl() {
        return new CardOnlineRequestRepositoryImpl(provideAppProvider.get(), provideApiProvider.get(), provideRetrofitProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The only provider owned by this component; it caches one request API for every
        // subcomponent created from it.
        this.provideApiProvider = SingleCheck.provider(CardOnlineRequestModule_Companion_ProvideApiFactory.create(provideRetrofitProvider));
      }

      @Override
      public CardOfferRequestComponent.Factory getCardOfferIssueComponentFactory() {
        // A fresh factory per call; the factory holds no state, so creating many of them is
        // harmless.
        return new CardOfferRequestComponentFactory();
      }

      @Override
      public ShowApprovedComponent.Factory getShowApprovedComponentFactory() {
        return new ShowApprovedComponentFactory();
      }

      @Override
      public CardOnlineIssueComponent.Factory getCardOnlineIssueComponentFactory() {
        return new CardOnlineIssueComponentFactory();
      }

      @Override
      public CardOnlineOfferRejectComponent getCardOnlineOfferRejectComponent() {
        return new CardOnlineOfferRejectComponentImpl();
      }

      private final class ShowApprovedComponentFactory implements ShowApprovedComponent.Factory {
        @Override
        public ShowApprovedComponent create(CardOfferOnlineBlank blank) {
          // Fails fast with a NullPointerException, so a component is never created with a null
          // blank and viewModelFactory never receives one.
          Preconditions.checkNotNull(blank);
          return new ShowApprovedComponentImpl(blank);
        }
      }

      private final class CardOnlineIssueComponentFactory implements CardOnlineIssueComponent.Factory {
        @Override
        public CardOnlineIssueComponent create(CardOfferOnlineBlank blank) {
          Preconditions.checkNotNull(blank);
          return new CardOnlineIssueComponentImpl(blank);
        }
      }

      /**
       * Repeats the offer-blank wiring of OfferBlanksComponentImpl, so its repository and DAO are
       * separate from those of any other component.
       */
      private final class CardOfferRequestComponentImpl implements CardOfferRequestComponent {
        private final CardOnlineRequestParams params;

        private Provider<SaveActionApi> provideSaveActionApiProvider;

        private Provider<OfferSaveActionStateUseCase> offerSaveActionStateUseCaseProvider;

        private Provider<OfferBlanksApi> provideApiProvider;

        private Provider<OfferBlanksDaoImpl> offerBlanksDaoImplProvider;

        private Provider<OfferBlanksDao> provideDaoProvider;

        private Provider<OfferBlanksRepositoryImpl> offerBlanksRepositoryImplProvider;

        private Provider<OfferBlanksRepository> provideRepositoryProvider;

        private CardOfferRequestComponentImpl(CardOnlineRequestParams params) {

          // Kept as a field because viewModelFactory reads it on every injection; initialize
          // receives it but does not use it.
          this.params = params;
          initialize(params);

        }

        private CleanBlanks cleanBlanks() {
          return new CleanBlanks(provideRepositoryProvider.get());
        }

        private LoadCardOnlineOfferBlank loadCardOnlineOfferBlank() {
          return new LoadCardOnlineOfferBlank(provideRepositoryProvider.get());
        }

        private CardOnlineRequestUseCase cardOnlineRequestUseCase() {
          // Each call builds a full new graph: new repository impl, new CleanBlanks and new
          // LoadCardOnlineOfferBlank. Only values from SingleCheck-backed providers repeat between
          // calls.
          return new CardOnlineRequestUseCase(provideAppProvider.get(), AppModule_ProvideContextFactory.provideContext(appModule), appPropertiesProvider.get(), offerSaveActionStateUseCaseProvider.get(), cardOnlineRequestRepositoryImpl(), cleanBlanks(), loadCardOnlineOfferBlank(), BankUserComponentImpl.this.clientMetaDataManagerProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
        }

        private ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.ViewModelFactory viewModelFactory() {
          return new ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.ViewModelFactory(params, cardOnlineRequestUseCase());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CardOnlineRequestParams params) {
          // Order matters: the save-action use case on the next line wraps this provider, so this
          // line must run first.
          this.provideSaveActionApiProvider = SingleCheck.provider(CashCreditOnlineModule_ProvideSaveActionApiFactory.create(provideRetrofitProvider));
          this.offerSaveActionStateUseCaseProvider = SingleCheck.provider(OfferSaveActionStateUseCase_Factory.create(provideSaveActionApiProvider));
          this.provideApiProvider = SingleCheck.provider(OfferBlanksModule_ProvideApiFactory.create(provideRetrofitProvider));
          this.offerBlanksDaoImplProvider = OfferBlanksDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
          this.provideDaoProvider = SingleCheck.provider((Provider) offerBlanksDaoImplProvider);
          this.offerBlanksRepositoryImplProvider = OfferBlanksRepositoryImpl_Factory.create(provideApiProvider, provideDaoProvider, provideGsonProvider);
          this.provideRepositoryProvider = SingleCheck.provider((Provider) offerBlanksRepositoryImplProvider);
        }

        @Override
        public void inject(CardOnlineRequestActivity activity) {
          injectCardOnlineRequestActivity(activity);
        }

        private CardOnlineRequestActivity injectCardOnlineRequestActivity(
            CardOnlineRequestActivity instance) {
          // A new view model factory, with its own use case graph, is built for each inject call;
          // injecting twice gives the activity a different factory.
          CardOnlineRequestActivity_MembersInjector.injectFactory(instance, viewModelFactory());
          return instance;
        }
      }

      private final class ShowApprovedComponentImpl implements ShowApprovedComponent {
        private final CardOfferOnlineBlank blank;

        private ShowApprovedComponentImpl(CardOfferOnlineBlank blank) {

          // The blank is never null here, because both factories check it before calling this
          // constructor.
          this.blank = blank;
        }

        /**
         * No providers in this component: the factory depends only on the blank it was created
         * with.
         */
        private ShowApprovedBlankViewModelFactory showApprovedBlankViewModelFactory() {
          return new ShowApprovedBlankViewModelFactory(blank);
        }

        @Override
        public void inject(CardOnlineShowApprovedBlankActivity activity) {
          injectCardOnlineShowApprovedBlankActivity(activity);
        }

        private CardOnlineShowApprovedBlankActivity injectCardOnlineShowApprovedBlankActivity(
            CardOnlineShowApprovedBlankActivity instance) {
          CardOnlineShowApprovedBlankActivity_MembersInjector.injectFactory(instance, showApprovedBlankViewModelFactory());
          return instance;
        }
      }

      private final class CardOnlineIssueComponentImpl implements CardOnlineIssueComponent {
        private final CardOfferOnlineBlank blank;

        private Provider<OfferBlanksApi> provideApiProvider;

        private Provider<OfferBlanksDaoImpl> offerBlanksDaoImplProvider;

        private Provider<OfferBlanksDao> provideDaoProvider;

        private Provider<OfferBlanksRepositoryImpl> offerBlanksRepositoryImplProvider;

        private Provider<OfferBlanksRepository> provideRepositoryProvider;

        private CardOnlineIssueComponentImpl(CardOfferOnlineBlank blank) {

          // Stored for viewModelFactory; initialize receives the blank but does not use it.
          this.blank = blank;
          initialize(blank);

        }

        private CleanBlanks cleanBlanks() {
          return new CleanBlanks(provideRepositoryProvider.get());
        }

        private CardOnlineIssueUseCase cardOnlineIssueUseCase() {
          // The use case and the view model factory both get the context from the same call on
          // appModule, so the context is not cached in this component.
          return new CardOnlineIssueUseCase(AppModule_ProvideContextFactory.provideContext(appModule), provideAppProvider.get(), cardOnlineRequestRepositoryImpl(), appPropertiesProvider.get(), sessionManagerProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), cleanBlanks());
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(blank, cardOnlineIssueUseCase(), AppModule_ProvideContextFactory.provideContext(appModule));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CardOfferOnlineBlank blank) {
          // Per-component scope again: this issue flow caches its own blank API, DAO and
          // repository, separate from the request and reject flows.
          this.provideApiProvider = SingleCheck.provider(OfferBlanksModule_ProvideApiFactory.create(provideRetrofitProvider));
          this.offerBlanksDaoImplProvider = OfferBlanksDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
          this.provideDaoProvider = SingleCheck.provider((Provider) offerBlanksDaoImplProvider);
          this.offerBlanksRepositoryImplProvider = OfferBlanksRepositoryImpl_Factory.create(provideApiProvider, provideDaoProvider, provideGsonProvider);
          this.provideRepositoryProvider = SingleCheck.provider((Provider) offerBlanksRepositoryImplProvider);
        }

        @Override
        public void inject(CardOnlineIssueActivity activity) {
          injectCardOnlineIssueActivity(activity);
        }

        private CardOnlineIssueActivity injectCardOnlineIssueActivity(
            CardOnlineIssueActivity instance) {
          CardOnlineIssueActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
          return instance;
        }
      }

      private final class CardOnlineOfferRejectComponentImpl implements CardOnlineOfferRejectComponent {
        private Provider<OfferBlanksApi> provideApiProvider;

        private Provider<OfferBlanksDaoImpl> offerBlanksDaoImplProvider;

        private Provider<OfferBlanksDao> provideDaoProvider;

        private Provider<OfferBlanksRepositoryImpl> offerBlanksRepositoryImplProvider;

        private Provider<OfferBlanksRepository> provideRepositoryProvider;

        /**
         * Created anew by every getCardOnlineOfferRejectComponent call, because that getter has no
         * factory and takes no arguments.
         */
        private CardOnlineOfferRejectComponentImpl() {

          initialize();
        }

        private CleanBlanks cleanBlanks() {
          return new CleanBlanks(provideRepositoryProvider.get());
        }

        private CardOnlineOfferReject cardOnlineOfferReject() {
          return new CardOnlineOfferReject(cardOnlineRequestRepositoryImpl(), cleanBlanks(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
        }

        private CardOnlineRejectViewModelFactory cardOnlineRejectViewModelFactory() {
          // cardOnlineRequestRepositoryImpl is called twice in this factory, once here and once
          // inside cardOnlineOfferReject, so the reject use case and the view model factory get
          // two different repository instances.
          return new CardOnlineRejectViewModelFactory(cardOnlineOfferReject(), cardOnlineRequestRepositoryImpl());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Same order rule as the other initialize methods: API and DAO first, then the
          // repository impl, then the cached repository provider.
          this.provideApiProvider = SingleCheck.provider(OfferBlanksModule_ProvideApiFactory.create(provideRetrofitProvider));
          this.offerBlanksDaoImplProvider = OfferBlanksDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
          this.provideDaoProvider = SingleCheck.provider((Provider) offerBlanksDaoImplProvider);
          this.offerBlanksRepositoryImplProvider = OfferBlanksRepositoryImpl_Factory.create(provideApiProvider, provideDaoProvider, provideGsonProvider);
          this.provideRepositoryProvider = SingleCheck.provider((Provider) offerBlanksRepositoryImplProvider);
        }

        @Override
        public void inject(CardOnlineOfferRejectActivity activity) {
          injectCardOnlineOfferRejectActivity(activity);
        }

        private CardOnlineOfferRejectActivity injectCardOnlineOfferRejectActivity(
            CardOnlineOfferRejectActivity instance) {
          // Injection builds the whole reject graph at this point, so a missing dependency shows
          // up when the activity is injected, not when this component is created.
          CardOnlineOfferRejectActivity_MembersInjector.injectFactory(instance, cardOnlineRejectViewModelFactory());
          return instance;
        }
      }
    }
  }
}
