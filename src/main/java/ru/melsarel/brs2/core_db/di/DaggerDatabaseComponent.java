/*
 * Wires an Android app's local storage layer and hands out its store interfaces. A builder takes a
 * required DatabaseDependencies and an optional DatabaseModule, and build() returns a
 * DatabaseComponent. The constructor only links Provider objects together in four init passes.
 * Nothing is created until an accessor calls get(), which then pulls through the chain Context,
 * AppDatabase, DAO, Db implementation. Most links are wrapped in DoubleCheck, so the object is
 * built once per component and then shared; bare factory links build a new object on every
 * request. Every DAO provider draws from the one cached AppDatabase provider, and
 * PrefsManagerImpl, Crypto and the database all get their Context through ContextProvider.
 */
package ru.melsarel.brs2.core_db.di;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.AccountDetailInfoDb;
import ru.melsarel.brs2.api.BalancesForProductsDb;
import ru.melsarel.brs2.api.ClearDB;
import ru.melsarel.brs2.api.ClientTotalBalanceDb;
import ru.melsarel.brs2.api.ContactTransferFrequencyDb;
import ru.melsarel.brs2.api.DepositDetailInfoDb;
import ru.melsarel.brs2.api.EventsDb;
import ru.melsarel.brs2.api.NBASecondZoneBannersDb;
import ru.melsarel.brs2.api.NewsDb;
import ru.melsarel.brs2.api.NotificationBannersDb;
import ru.melsarel.brs2.api.PaymentRegionsDb;
import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb;
import ru.melsarel.brs2.api.ProductDetailInfoDb;
import ru.melsarel.brs2.api.ProductsClientDb;
import ru.melsarel.brs2.api.PromotionFiltersDb;
import ru.melsarel.brs2.api.PromotionsNewDb;
import ru.melsarel.brs2.api.PushNotificationDb;
import ru.melsarel.brs2.api.SecondZoneBannersDb;
import ru.melsarel.brs2.api.SessionDb;
import ru.melsarel.brs2.api.SpendOperationsDb;
import ru.melsarel.brs2.api.StoriesDb;
import ru.melsarel.brs2.api.SuggestionsDb;
import ru.melsarel.brs2.api.UserBannersDb;
import ru.melsarel.brs2.core_db.AppDatabase;
import ru.melsarel.brs2.core_db.Crypto;
import ru.melsarel.brs2.core_db.Crypto_Factory;
import ru.melsarel.brs2.core_db.PrefsManagerImpl;
import ru.melsarel.brs2.core_db.PrefsManagerImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.AccountDetailInfoDbImpl;
import ru.melsarel.brs2.core_db.api_impl.AccountDetailInfoDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.BalancesForProductsDbImpl;
import ru.melsarel.brs2.core_db.api_impl.BalancesForProductsDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.ClearDbImpl;
import ru.melsarel.brs2.core_db.api_impl.ClientTotalBalanceDbImpl;
import ru.melsarel.brs2.core_db.api_impl.ClientTotalBalanceDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.ContactTransferFrequencyDbImpl;
import ru.melsarel.brs2.core_db.api_impl.DepositDetailInfoDbImpl;
import ru.melsarel.brs2.core_db.api_impl.DepositDetailInfoDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.EventsDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.NBASecondZoneBannersDbImpl;
import ru.melsarel.brs2.core_db.api_impl.NBASecondZoneBannersDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.NewsDbImpl;
import ru.melsarel.brs2.core_db.api_impl.NewsDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.NotificationBannersDbImpl;
import ru.melsarel.brs2.core_db.api_impl.NotificationBannersDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.PaymentRegionsDbImpl;
import ru.melsarel.brs2.core_db.api_impl.PaymentRegionsDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.PaymentsDbImpl;
import ru.melsarel.brs2.core_db.api_impl.PaymentsDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.PersonalDataDbImpl;
import ru.melsarel.brs2.core_db.api_impl.PersonalDataDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.ProductBonusCashbackAvailabilityDbImpl;
import ru.melsarel.brs2.core_db.api_impl.ProductBonusCashbackAvailabilityDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.ProductDetailInfoDbImpl;
import ru.melsarel.brs2.core_db.api_impl.ProductDetailInfoDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.ProductsClientDbImpl;
import ru.melsarel.brs2.core_db.api_impl.ProductsClientDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.PromotionFiltersDbImpl;
import ru.melsarel.brs2.core_db.api_impl.PromotionFiltersDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.PromotionsNewDbImpl;
import ru.melsarel.brs2.core_db.api_impl.PromotionsNewDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.PushNotificationDbImpl;
import ru.melsarel.brs2.core_db.api_impl.PushNotificationDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.SecondZoneBannersDbImpl;
import ru.melsarel.brs2.core_db.api_impl.SecondZoneBannersDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.SessionDbImpl;
import ru.melsarel.brs2.core_db.api_impl.SessionDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.SpendOperationsDbImpl;
import ru.melsarel.brs2.core_db.api_impl.SpendOperationsDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.StoriesDbImpl;
import ru.melsarel.brs2.core_db.api_impl.StoriesDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.SuggestionsDbImpl;
import ru.melsarel.brs2.core_db.api_impl.SuggestionsDbImpl_Factory;
import ru.melsarel.brs2.core_db.api_impl.UserBannersDbImpl;
import ru.melsarel.brs2.core_db.api_impl.UserBannersDbImpl_Factory;
import ru.melsarel.brs2.core_db.dao.AccountDetailInfoDao;
import ru.melsarel.brs2.core_db.dao.AutoPayDao;
import ru.melsarel.brs2.core_db.dao.BalancesForProductsDao;
import ru.melsarel.brs2.core_db.dao.ClientTotalBalanceDao;
import ru.melsarel.brs2.core_db.dao.ContactTransferFrequencyDao;
import ru.melsarel.brs2.core_db.dao.DepositDetailInfoDao;
import ru.melsarel.brs2.core_db.dao.FastPaymentSubscriptionDao;
import ru.melsarel.brs2.core_db.dao.NBASecondZoneBannersDao;
import ru.melsarel.brs2.core_db.dao.NewsDao;
import ru.melsarel.brs2.core_db.dao.NotificationBannersDao;
import ru.melsarel.brs2.core_db.dao.PaymentRegionsDao;
import ru.melsarel.brs2.core_db.dao.PaymentsDao;
import ru.melsarel.brs2.core_db.dao.PersonalDataDao;
import ru.melsarel.brs2.core_db.dao.ProductBonusCashbackAvailabilityDao;
import ru.melsarel.brs2.core_db.dao.ProductDetailInfoDao;
import ru.melsarel.brs2.core_db.dao.ProductsClientDao;
import ru.melsarel.brs2.core_db.dao.PromotionFiltersDao;
import ru.melsarel.brs2.core_db.dao.PromotionsNewDao;
import ru.melsarel.brs2.core_db.dao.PushNotificationDao;
import ru.melsarel.brs2.core_db.dao.RegularPayDao;
import ru.melsarel.brs2.core_db.dao.SecondZoneBannersDao;
import ru.melsarel.brs2.core_db.dao.SpendOperationsDao;
import ru.melsarel.brs2.core_db.dao.StoriesDao;
import ru.melsarel.brs2.core_db.dao.SubscriptionAccrualsDao;
import ru.melsarel.brs2.core_db.dao.SuggestionsDao;
import ru.melsarel.brs2.core_db.dao.TemplatesDao;
import ru.melsarel.brs2.core_db.dao.TransfersDao;
import ru.melsarel.brs2.core_db.dao.UserBannerDao;
import ru.melsarel.brs2.core_db.model.SessionDbo;

/**
 * Static entry point only; the private constructor keeps the outer class from being instantiated,
 * so components are obtained solely through builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDatabaseComponent {
  private DaggerDatabaseComponent() {
  }

  // Returns a fresh Builder on each call, so separate callers never share half-filled builder
  // state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the component's two inputs. Each setter throws NullPointerException on a null
  // argument immediately, rather than at build time. Calling a setter twice simply overwrites the
  // earlier value, so the last one wins.
  public static final class Builder {
    private DatabaseDependencies databaseDependencies;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    public Builder databaseDependencies(DatabaseDependencies databaseDependencies) {
      this.databaseDependencies = Preconditions.checkNotNull(databaseDependencies);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * DatabaseModule is optional and falls back to a new default instance, while
     * DatabaseDependencies is mandatory: checkBuilderRequirement throws IllegalStateException if
     * it was never set. Every call yields an independent component with its own providers, so two
     * builds hold two separate cached AppDatabase providers and two sets of cached stores.
     */
    public DatabaseComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Runs after the module default is filled in, so a missing module never fails the build;
      // only the missing dependencies object does.
      Preconditions.checkBuilderRequirement(databaseDependencies, DatabaseDependencies.class);
      return new DatabaseComponentImpl(databaseModule, databaseDependencies);
    }
  }

  // Holds one Provider field per binding and implements each accessor by calling get() on the
  // matching field. For most stores there are three fields: a cached DAO provider, an uncached
  // XDbImpl factory, and a DoubleCheck wrapper exposing it as the X interface. The cache lives in
  // that wrapper, not in the factory.
  private static final class DatabaseComponentImpl extends DatabaseComponent {
    private final DatabaseComponentImpl databaseComponentImpl = this;

    /**
     * Not cached: each get() asks DatabaseDependencies for the Context again, so no Context
     * reference is held by this field itself.
     */
    private Provider<Context> contextProvider;

    /**
     * Uncached factory: every get() constructs a new PrefsManagerImpl from the current Context.
     * Only bindPrefsManagerProvider keeps a single shared instance.
     */
    private Provider<PrefsManagerImpl> prefsManagerImplProvider;

    private Provider<PrefsManager> bindPrefsManagerProvider;

    private Provider<Crypto> cryptoProvider;

    /**
     * Adapter that turns SessionDbo to and from JSON, consumed only by the SessionDbImpl factory.
     */
    private Provider<JsonAdapter<SessionDbo>> provideMoshiAdapterSessionProvider;

    /**
     * Uncached factory; the single SessionDb instance callers see comes from the DoubleCheck
     * wrapper in the next field.
     */
    private Provider<SessionDbImpl> sessionDbImplProvider;

    private Provider<SessionDb> bindSessionDbProvider;

    /**
     * The one database per component. Every provide...DaoProvider below is created from this
     * field, so all DAOs come from the same AppDatabase object.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<NewsDao> provideNewsDaoProvider;

    private Provider<NewsDbImpl> newsDbImplProvider;

    private Provider<NewsDb> bindNewsDbProvider;

    /**
     * Wraps a factory that takes no dependencies, so unlike the other stores EventsDb does not
     * touch AppDatabase.
     */
    private Provider<EventsDb> bindEventsDbProvider;

    private Provider<ProductsClientDao> provideProductsClientDaoProvider;

    private Provider<ProductsClientDbImpl> productsClientDbImplProvider;

    private Provider<ProductsClientDb> bindProductsClientDbProvider;

    private Provider<SuggestionsDao> provideSuggestionsDaoProvider;

    private Provider<SuggestionsDbImpl> suggestionsDbImplProvider;

    private Provider<SuggestionsDb> bindSuggestionsDbProvider;

    /**
     * Assigned in the first init pass, but its Db implementation provider is set only in the
     * third; both the DAO and the Db wrapper are cached.
     */
    private Provider<SecondZoneBannersDao> provideSecondZoneBannersDaoProvider;

    private Provider<NBASecondZoneBannersDao> provideNBASecondZoneBannersDaoProvider;

    private Provider<NBASecondZoneBannersDbImpl> nBASecondZoneBannersDbImplProvider;

    private Provider<NBASecondZoneBannersDb> bindNBASecondZoneBannersDbProvider;

    private Provider<StoriesDao> provideStoriesDaoProvider;

    private Provider<PersonalDataDao> providePersonalDataDaoProvider;

    private Provider<PersonalDataDbImpl> personalDataDbImplProvider;

    private Provider<PersonalDataDb> bindPersonalDataDbProvider;

    private Provider<PaymentsDao> providePaymentsDaoProvider;

    /**
     * Feeds PaymentsDbImpl along with the payments, templates, auto-pay, transfers,
     * fast-payment-subscription and regular-pay DAOs; none of these has a store provider of its
     * own.
     */
    private Provider<SubscriptionAccrualsDao> provideSubscriptionAccrulasDaoProvider;

    private Provider<TemplatesDao> provideTemplatesDaoProvider;

    private Provider<AutoPayDao> provideAutoPaysDaoProvider;

    private Provider<TransfersDao> provideTransfersDaoProvider;

    private Provider<FastPaymentSubscriptionDao> provideFastPaymentSubscriptionDaoProvider;

    private Provider<RegularPayDao> provideRegularPaysDaoProvider;

    private Provider<PaymentsDbImpl> paymentsDbImplProvider;

    private Provider<PaymentsDb> bindPaymentsDbProvider;

    private Provider<PromotionsNewDao> providePromotionsNewDaoProvider;

    private Provider<PromotionsNewDbImpl> promotionsNewDbImplProvider;

    private Provider<PromotionsNewDb> bindPromotionsNewDbProvider;

    private Provider<PromotionFiltersDao> providePromotionFiltersDaoProvider;

    private Provider<PromotionFiltersDbImpl> promotionFiltersDbImplProvider;

    private Provider<PromotionFiltersDb> bindPromotionFiltersProvider;

    private Provider<PushNotificationDao> providePushNotificationsDaoProvider;

    private Provider<PushNotificationDbImpl> pushNotificationDbImplProvider;

    private Provider<PushNotificationDb> bindPushNotificationsDbProvider;

    /**
     * The only DAO with no Db impl provider field; its store is built on demand by
     * contactTransferFrequencyDbImpl().
     */
    private Provider<ContactTransferFrequencyDao> provideContactTransferFrequencyDaoProvider;

    private Provider<ProductBonusCashbackAvailabilityDao> provideProductBonusCashbackAvailabilityDaoProvider;

    private Provider<ProductBonusCashbackAvailabilityDbImpl> productBonusCashbackAvailabilityDbImplProvider;

    private Provider<ProductBonusCashbackAvailabilityDb> bindProductBonusCashbackAvailabilityDbProvider;

    private Provider<BalancesForProductsDao> provideBalancesForProductDaoProvider;

    private Provider<BalancesForProductsDbImpl> balancesForProductsDbImplProvider;

    private Provider<BalancesForProductsDb> bindBalancesForProductsDbProvider;

    private Provider<SpendOperationsDao> provideSpendOperationsDaoProvider;

    private Provider<SpendOperationsDbImpl> spendOperationsDbImplProvider;

    private Provider<SpendOperationsDb> bindSpendOperationsDbProvider;

    private Provider<ProductDetailInfoDao> provideProductDetailInfoDaoProvider;

    private Provider<ProductDetailInfoDbImpl> productDetailInfoDbImplProvider;

    private Provider<ProductDetailInfoDb> bindProductDetailInfoProvider;

    private Provider<DepositDetailInfoDao> provideDepositDetailInfoDaoProvider;

    private Provider<DepositDetailInfoDbImpl> depositDetailInfoDbImplProvider;

    private Provider<DepositDetailInfoDb> bindDepositDetailInfoProvider;

    private Provider<AccountDetailInfoDao> provideAccountDetailInfoDaoProvider;

    private Provider<AccountDetailInfoDbImpl> accountDetailInfoDbImplProvider;

    private Provider<AccountDetailInfoDb> bindAccountDetailInfoProvider;

    private Provider<ClientTotalBalanceDao> provideClientTotalBalanceDaoProvider;

    private Provider<ClientTotalBalanceDbImpl> clientTotalBalanceDbImplProvider;

    private Provider<ClientTotalBalanceDb> bindClientTotalBalanceDbProvider;

    private Provider<UserBannerDao> provideUserBannersDaoProvider;

    private Provider<UserBannersDbImpl> userBannersDbImplProvider;

    private Provider<UserBannersDb> bindUserBannersDbProvider;

    /**
     * Both this and storiesDbImplProvider depend on DAO providers from the first init pass, so the
     * passes must keep their order.
     */
    private Provider<SecondZoneBannersDbImpl> secondZoneBannersDbImplProvider;

    private Provider<SecondZoneBannersDb> bindSecondZoneBannersDbProvider;

    private Provider<StoriesDbImpl> storiesDbImplProvider;

    private Provider<StoriesDb> bindStoriesDbProvider;

    private Provider<NotificationBannersDao> provideNotificationBannersDaoProvider;

    private Provider<NotificationBannersDbImpl> notificationBannersDbImplProvider;

    private Provider<NotificationBannersDb> bindNotificationBannersDbProvider;

    private Provider<PaymentRegionsDao> providePaymentRegionsDaoProvider;

    private Provider<PaymentRegionsDbImpl> paymentRegionsDbImplProvider;

    private Provider<PaymentRegionsDb> bindPaymentRegionsDbProvider;

    /**
     * The four passes must run in this order. Later passes read fields written by earlier ones:
     * the second wraps personalDataDbImplProvider from the first, the third reads the second-zone
     * and stories DAO providers from the first, and the fourth wraps
     * notificationBannersDbImplProvider from the third. Reordering them would hand null to the
     * factories.
     */
    private DatabaseComponentImpl(DatabaseModule databaseModule, DatabaseDependencies databaseDependencies) {
      initialize(databaseModule, databaseDependencies);
      initialize2(databaseModule, databaseDependencies);
      initialize3(databaseModule, databaseDependencies);
      initialize4(databaseModule, databaseDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DatabaseModule databaseModule, final DatabaseDependencies databaseDependencies) {
      // Must be set first, because the prefs, crypto and database factories capture this reference
      // when they are created.
      this.contextProvider = new ContextProvider(databaseDependencies);
      this.prefsManagerImplProvider = PrefsManagerImpl_Factory.create(contextProvider);
      // The raw Provider cast retypes the PrefsManagerImpl provider as the PrefsManager interface;
      // the unchecked warning this causes is suppressed on the method.
      this.bindPrefsManagerProvider = DoubleCheck.provider((Provider) prefsManagerImplProvider);
      // Composes the SessionDbo adapter factory over the Moshi factory. Neither link is cached
      // here, but both run only when the cached SessionDb is first built.
      this.provideMoshiAdapterSessionProvider = SessionModuleBinds_Companion_ProvideMoshiAdapterSessionFactory.create(SessionModuleBinds_Companion_ProvideMoshiFactory.create());
      this.cryptoProvider = Crypto_Factory.create(contextProvider);
      // Receives the uncached prefsManagerImplProvider rather than bindPrefsManagerProvider, so
      // the PrefsManagerImpl inside the session store is a separate instance from the one
      // prefsManager() returns.
      this.sessionDbImplProvider = SessionDbImpl_Factory.create(prefsManagerImplProvider, provideMoshiAdapterSessionProvider, cryptoProvider);
      this.bindSessionDbProvider = DoubleCheck.provider((Provider) sessionDbImplProvider);
      // Cached, so however many DAO providers call it, the database is created once. For example,
      // the first getNewsDb() runs the news Db factory, which gets the news DAO, which gets this
      // database, which reads the Context.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule, contextProvider));
      // Each DAO provider is its own DoubleCheck, so a given DAO is fetched from AppDatabase once
      // and then reused by every store and helper that needs it.
      this.provideNewsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideNewsDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.newsDbImplProvider = NewsDbImpl_Factory.create(provideNewsDaoProvider);
      this.bindNewsDbProvider = DoubleCheck.provider((Provider) newsDbImplProvider);
      // The EventsDb binding is created in a single step from a factory with no inputs.
      this.bindEventsDbProvider = DoubleCheck.provider((Provider) EventsDbImpl_Factory.create());
      this.provideProductsClientDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideProductsClientDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.productsClientDbImplProvider = ProductsClientDbImpl_Factory.create(provideProductsClientDaoProvider);
      this.bindProductsClientDbProvider = DoubleCheck.provider((Provider) productsClientDbImplProvider);
      this.provideSuggestionsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSuggestionsDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.suggestionsDbImplProvider = SuggestionsDbImpl_Factory.create(provideSuggestionsDaoProvider);
      this.bindSuggestionsDbProvider = DoubleCheck.provider((Provider) suggestionsDbImplProvider);
      // Only the DAO is wired here; its Db wrapper follows in the third pass.
      this.provideSecondZoneBannersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSecondZoneBannersDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.provideNBASecondZoneBannersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideNBASecondZoneBannersDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.nBASecondZoneBannersDbImplProvider = NBASecondZoneBannersDbImpl_Factory.create(provideNBASecondZoneBannersDaoProvider);
      this.bindNBASecondZoneBannersDbProvider = DoubleCheck.provider((Provider) nBASecondZoneBannersDbImplProvider);
      this.provideStoriesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideStoriesDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.providePersonalDataDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePersonalDataDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      // Left unwrapped at the end of this pass; the second pass wraps it before any other use.
      this.personalDataDbImplProvider = PersonalDataDbImpl_Factory.create(providePersonalDataDaoProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final DatabaseModule databaseModule, final DatabaseDependencies databaseDependencies) {
      // Reads personalDataDbImplProvider, which the first pass must already have assigned.
      this.bindPersonalDataDbProvider = DoubleCheck.provider((Provider) personalDataDbImplProvider);
      this.providePaymentsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePaymentsDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.provideSubscriptionAccrulasDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSubscriptionAccrulasDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.provideTemplatesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTemplatesDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.provideAutoPaysDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAutoPaysDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.provideTransfersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTransfersDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.provideFastPaymentSubscriptionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFastPaymentSubscriptionDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.provideRegularPaysDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRegularPaysDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      // Takes seven DAO providers, all cached and all backed by the same AppDatabase, in the order
      // the PaymentsDbImpl constructor expects.
      this.paymentsDbImplProvider = PaymentsDbImpl_Factory.create(providePaymentsDaoProvider, provideSubscriptionAccrulasDaoProvider, provideTemplatesDaoProvider, provideAutoPaysDaoProvider, provideTransfersDaoProvider, provideFastPaymentSubscriptionDaoProvider, provideRegularPaysDaoProvider);
      this.bindPaymentsDbProvider = DoubleCheck.provider((Provider) paymentsDbImplProvider);
      this.providePromotionsNewDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePromotionsNewDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.promotionsNewDbImplProvider = PromotionsNewDbImpl_Factory.create(providePromotionsNewDaoProvider);
      this.bindPromotionsNewDbProvider = DoubleCheck.provider((Provider) promotionsNewDbImplProvider);
      this.providePromotionFiltersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePromotionFiltersDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.promotionFiltersDbImplProvider = PromotionFiltersDbImpl_Factory.create(providePromotionFiltersDaoProvider);
      this.bindPromotionFiltersProvider = DoubleCheck.provider((Provider) promotionFiltersDbImplProvider);
      this.providePushNotificationsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePushNotificationsDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.pushNotificationDbImplProvider = PushNotificationDbImpl_Factory.create(providePushNotificationsDaoProvider);
      this.bindPushNotificationsDbProvider = DoubleCheck.provider((Provider) pushNotificationDbImplProvider);
      // Cached DAO with no matching Db wrapper; both ClearDbImpl and
      // getContactTransferFrequencyDb() wrap it anew each time.
      this.provideContactTransferFrequencyDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideContactTransferFrequencyDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.provideProductBonusCashbackAvailabilityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideProductBonusCashbackAvailabilityDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.productBonusCashbackAvailabilityDbImplProvider = ProductBonusCashbackAvailabilityDbImpl_Factory.create(provideProductBonusCashbackAvailabilityDaoProvider);
      this.bindProductBonusCashbackAvailabilityDbProvider = DoubleCheck.provider((Provider) productBonusCashbackAvailabilityDbImplProvider);
      // The binding is named for "Product" singular, while the store types use "Products"; both
      // refer to the same chain.
      this.provideBalancesForProductDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBalancesForProductDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.balancesForProductsDbImplProvider = BalancesForProductsDbImpl_Factory.create(provideBalancesForProductDaoProvider);
      this.bindBalancesForProductsDbProvider = DoubleCheck.provider((Provider) balancesForProductsDbImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final DatabaseModule databaseModule, final DatabaseDependencies databaseDependencies) {
      // The third pass continues the same DAO, impl, and cached-interface triple for each
      // remaining store.
      this.provideSpendOperationsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSpendOperationsDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.spendOperationsDbImplProvider = SpendOperationsDbImpl_Factory.create(provideSpendOperationsDaoProvider);
      this.bindSpendOperationsDbProvider = DoubleCheck.provider((Provider) spendOperationsDbImplProvider);
      this.provideProductDetailInfoDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideProductDetailInfoDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.productDetailInfoDbImplProvider = ProductDetailInfoDbImpl_Factory.create(provideProductDetailInfoDaoProvider);
      this.bindProductDetailInfoProvider = DoubleCheck.provider((Provider) productDetailInfoDbImplProvider);
      this.provideDepositDetailInfoDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDepositDetailInfoDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.depositDetailInfoDbImplProvider = DepositDetailInfoDbImpl_Factory.create(provideDepositDetailInfoDaoProvider);
      this.bindDepositDetailInfoProvider = DoubleCheck.provider((Provider) depositDetailInfoDbImplProvider);
      this.provideAccountDetailInfoDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAccountDetailInfoDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.accountDetailInfoDbImplProvider = AccountDetailInfoDbImpl_Factory.create(provideAccountDetailInfoDaoProvider);
      this.bindAccountDetailInfoProvider = DoubleCheck.provider((Provider) accountDetailInfoDbImplProvider);
      this.provideClientTotalBalanceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideClientTotalBalanceDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.clientTotalBalanceDbImplProvider = ClientTotalBalanceDbImpl_Factory.create(provideClientTotalBalanceDaoProvider);
      this.bindClientTotalBalanceDbProvider = DoubleCheck.provider((Provider) clientTotalBalanceDbImplProvider);
      this.provideUserBannersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserBannersDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.userBannersDbImplProvider = UserBannersDbImpl_Factory.create(provideUserBannersDaoProvider);
      this.bindUserBannersDbProvider = DoubleCheck.provider((Provider) userBannersDbImplProvider);
      // Depends on provideSecondZoneBannersDaoProvider from the first pass; the cached wrapper on
      // the next line is what getSecondZoneBannersDb() returns.
      this.secondZoneBannersDbImplProvider = SecondZoneBannersDbImpl_Factory.create(provideSecondZoneBannersDaoProvider);
      this.bindSecondZoneBannersDbProvider = DoubleCheck.provider((Provider) secondZoneBannersDbImplProvider);
      // Same pattern for stories, reading provideStoriesDaoProvider from the first pass.
      this.storiesDbImplProvider = StoriesDbImpl_Factory.create(provideStoriesDaoProvider);
      this.bindStoriesDbProvider = DoubleCheck.provider((Provider) storiesDbImplProvider);
      this.provideNotificationBannersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideNotificationBannersDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      // Left unwrapped here; the fourth pass wraps it first, so the two passes must stay in order.
      this.notificationBannersDbImplProvider = NotificationBannersDbImpl_Factory.create(provideNotificationBannersDaoProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final DatabaseModule databaseModule, final DatabaseDependencies databaseDependencies) {
      // Reads notificationBannersDbImplProvider set at the end of the third pass.
      this.bindNotificationBannersDbProvider = DoubleCheck.provider((Provider) notificationBannersDbImplProvider);
      // Last DAO wired; nothing else reads the payment regions chain besides
      // getPaymentRegionsDb().
      this.providePaymentRegionsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePaymentRegionsDaoFactory.create(databaseModule, provideAppDatabaseProvider));
      this.paymentRegionsDbImplProvider = PaymentRegionsDbImpl_Factory.create(providePaymentRegionsDaoProvider);
      this.bindPaymentRegionsDbProvider = DoubleCheck.provider((Provider) paymentRegionsDbImplProvider);
    }

    /**
     * Builds a new ClearDbImpl on every call from nineteen stores. Sixteen come from cached
     * providers, so the clearer works on the same instances that callers of the accessors hold.
     * The second-zone banners, stories and contact-transfer-frequency stores are freshly built
     * here, though over the same cached DAOs. It is not handed the news, events, suggestions,
     * session, notification-banner or payment-region stores. Calling it forces the database and
     * each of these DAOs into existence.
     */
    private ClearDbImpl clearDbImpl() {
      return new ClearDbImpl(bindProductsClientDbProvider.get(), secondZoneBannersDbImpl(), bindNBASecondZoneBannersDbProvider.get(), storiesDbImpl(), bindPersonalDataDbProvider.get(), bindPaymentsDbProvider.get(), bindPromotionsNewDbProvider.get(), bindPromotionFiltersProvider.get(), bindPushNotificationsDbProvider.get(), contactTransferFrequencyDbImpl(), bindProductBonusCashbackAvailabilityDbProvider.get(), bindPrefsManagerProvider.get(), bindBalancesForProductsDbProvider.get(), bindSpendOperationsDbProvider.get(), bindProductDetailInfoProvider.get(), bindDepositDetailInfoProvider.get(), bindAccountDetailInfoProvider.get(), bindClientTotalBalanceDbProvider.get(), bindUserBannersDbProvider.get());
    }

    /**
     * Creates a new SecondZoneBannersDbImpl, distinct from the cached one that
     * getSecondZoneBannersDb() returns; both share the cached DAO.
     */
    private SecondZoneBannersDbImpl secondZoneBannersDbImpl() {
      return new SecondZoneBannersDbImpl(provideSecondZoneBannersDaoProvider.get());
    }

    /**
     * New StoriesDbImpl per call, separate from the instance behind getStoriesDb(), over the same
     * cached stories DAO.
     */
    private StoriesDbImpl storiesDbImpl() {
      return new StoriesDbImpl(provideStoriesDaoProvider.get());
    }

    /**
     * Not cached anywhere, so each call creates a new wrapper around the shared
     * contact-transfer-frequency DAO.
     */
    private ContactTransferFrequencyDbImpl contactTransferFrequencyDbImpl() {
      return new ContactTransferFrequencyDbImpl(provideContactTransferFrequencyDaoProvider.get());
    }

    @Override
    public PrefsManager prefsManager() {
      // Returns the shared PrefsManagerImpl, building it from the Context on the first call only.
      return bindPrefsManagerProvider.get();
    }

    @Override
    public NotificationBannersDb getNotificationsDb() {
      return bindNotificationBannersDbProvider.get();
    }

    @Override
    public SessionDb sessionDB() {
      // The first call builds SessionDbImpl with a fresh PrefsManagerImpl, the SessionDbo adapter
      // and a Crypto instance; later calls return that same object.
      return bindSessionDbProvider.get();
    }

    @Override
    public SuggestionsDb getSuggestionsDb() {
      return bindSuggestionsDbProvider.get();
    }

    @Override
    public NewsDb getNewsDb() {
      // The first call opens the database if no other accessor has done so yet.
      return bindNewsDbProvider.get();
    }

    @Override
    public EventsDb getEventsDb() {
      // Returns the single EventsDb without touching the database.
      return bindEventsDbProvider.get();
    }

    @Override
    public ProductsClientDb getProductsClient() {
      return bindProductsClientDbProvider.get();
    }

    @Override
    public PersonalDataDb getPresonalDataDb() {
      return bindPersonalDataDbProvider.get();
    }

    @Override
    public PaymentsDb getPaymentsDb() {
      // One cached PaymentsDbImpl; the first call resolves all seven payment-related DAOs at once.
      return bindPaymentsDbProvider.get();
    }

    @Override
    public PromotionsNewDb getPromotionsNewDb() {
      return bindPromotionsNewDbProvider.get();
    }

    @Override
    public PushNotificationDb pushNotificationDb() {
      return bindPushNotificationsDbProvider.get();
    }

    @Override
    public ContactTransferFrequencyDb getContactTransferFrequencyDb() {
      // Unlike the other accessors, this one returns a new object on every call.
      return contactTransferFrequencyDbImpl();
    }

    @Override
    public ProductBonusCashbackAvailabilityDb getProductBonusCashbackAvailabilityDb() {
      return bindProductBonusCashbackAvailabilityDbProvider.get();
    }

    @Override
    public BalancesForProductsDb getBalancesForProductsDb() {
      return bindBalancesForProductsDbProvider.get();
    }

    @Override
    public SpendOperationsDb spendOperationDb() {
      return bindSpendOperationsDbProvider.get();
    }

    @Override
    public ProductDetailInfoDb getProductDetailInfoDb() {
      return bindProductDetailInfoProvider.get();
    }

    @Override
    public DepositDetailInfoDb getDepositDetailInfoDb() {
      return bindDepositDetailInfoProvider.get();
    }

    @Override
    public AccountDetailInfoDb getAccountDetailInfoDb() {
      return bindAccountDetailInfoProvider.get();
    }

    @Override
    public ClientTotalBalanceDb getClientTotalBalanceDb() {
      return bindClientTotalBalanceDbProvider.get();
    }

    @Override
    public ClearDB clearDB() {
      // Each call returns a new ClearDbImpl, so callers should not rely on getting the same
      // clearer twice.
      return clearDbImpl();
    }

    @Override
    public SecondZoneBannersDb getSecondZoneBannersDb() {
      // Cached instance, distinct from the one built inside clearDbImpl().
      return bindSecondZoneBannersDbProvider.get();
    }

    @Override
    public NBASecondZoneBannersDb getNBASecondZoneBannersDb() {
      return bindNBASecondZoneBannersDbProvider.get();
    }

    @Override
    public PaymentRegionsDb getPaymentRegionsDb() {
      // Backed by the chain wired in the fourth pass.
      return bindPaymentRegionsDbProvider.get();
    }

    @Override
    public UserBannersDb userBannersDb() {
      return bindUserBannersDbProvider.get();
    }

    @Override
    public PromotionFiltersDb getPromotionFiltersDb() {
      return bindPromotionFiltersProvider.get();
    }

    @Override
    public StoriesDb getStoriesDb() {
      // Cached instance, distinct from the StoriesDbImpl that clearDbImpl() passes to the clearer.
      return bindStoriesDbProvider.get();
    }

    /**
     * Adapts DatabaseDependencies.context() to a Provider so the factories can take the Context
     * lazily. The dependencies object is captured at construction, but context() itself is not
     * called until a get().
     */
    private static final class ContextProvider implements Provider<Context> {
      private final DatabaseDependencies databaseDependencies;

      ContextProvider(DatabaseDependencies databaseDependencies) {
        this.databaseDependencies = databaseDependencies;
      }

      @Override
      public Context get() {
        // Calls context() on every get() without caching, and throws NullPointerException if it
        // returns null, naming the component as the source.
        return Preconditions.checkNotNullFromComponent(databaseDependencies.context());
      }
    }
  }
}
