package ru.melsarel.brs2.commons.modules.core.injection.components;

import android.content.ContentResolver;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.AppSessionData_Factory;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper;
import ru.melsarel.brs2.commons.app.notifications.NotificationsModule;
import ru.melsarel.brs2.commons.app.notifications.NotificationsModule_ProvideNotificationHelperFactory;
import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.IconsManager_Factory;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper_Factory;
import ru.melsarel.brs2.commons.modules.analytics.injection.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry;
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry_Factory;
import ru.melsarel.brs2.commons.modules.auth.dao.AuthDao;
import ru.melsarel.brs2.commons.modules.auth.dao.AuthDao_Factory;
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.auth.domain.ServerErrorProcessor_Factory;
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase_Factory;
import ru.melsarel.brs2.commons.modules.auth.injection.AuthModule_ProvideAuthApiFactory;
import ru.melsarel.brs2.commons.modules.auth.injection.AuthModule_ProvideSessionDaoFactory;
import ru.melsarel.brs2.commons.modules.auth.injection.AuthModule_SessionManagerFactory;
import ru.melsarel.brs2.commons.modules.auth.server.AuthApi;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersApi;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDao;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDao_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.server.CurrencyRatesApi;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.CustomCurrencyNamesDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.CustomCurrencyNamesDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.server.ExternalCardInfoApi;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo_Factory;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties_Factory;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao_Factory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideAppFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContentResolverFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideGsonFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideResourcesFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvideCertificatePinnerFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvideHostPinningInfoRepositoryFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvideOkHttpAuthClientFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvideOkHttpCachedClientFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvideOkHttpClientFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvideOkHttpNoAuthErrorCheckClientFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvidePicassoFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvidePreloginHttpClientFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvideRetrofitFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.HttpModule_ProvideVerySimpleHttpClientFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.RealmModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.RealmModule_ProvideMigratedRealmConfigFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.RealmModule_ProvideMigratedRealmFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.RealmModule_ProvideRealmConfigFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.RealmModule_ProvideRealmFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideAccountToAccountApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideAutopaymentsApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideBankOffersApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideBannersApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideCardNumberTransferApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideClientMetaApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideContractorsApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideCurrencyRatesApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideEmailTransferApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideExternalCardInfoApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideFreeReqTransferApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideGeoApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideInvoicesApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideLastLoginInfoFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideOperationHistoryApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideRegionsApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideRsCashbackApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideStoriesApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ServerApiModule_ProvideVirtualCardApiFactory;
import ru.melsarel.brs2.commons.modules.geo.dao.GeoDao;
import ru.melsarel.brs2.commons.modules.geo.dao.GeoDao_Factory;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager_Factory;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage_Factory;
import ru.melsarel.brs2.commons.modules.geo.server.GeoApi;
import ru.melsarel.brs2.commons.modules.lastlogininfo.server.LastLoginInfoApi;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsApi;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsApi;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferApi;
import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepository;
import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepositoryImpl;
import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.regions.data.RegionsDao;
import ru.melsarel.brs2.commons.modules.regions.data.RegionsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.regions.datamanager.RegionsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.regions.injection.RegionsModule;
import ru.melsarel.brs2.commons.modules.regions.injection.RegionsModule_ProvideDaoFactory;
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkHandler;
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkHandler_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade;
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.GraphKeyParamsStorage;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.GraphKeyParamsStorage_Factory;
import ru.melsarel.brs2.mobbank.modules.clientinfo.data.ClientMetaDao;
import ru.melsarel.brs2.mobbank.modules.clientinfo.data.ClientMetaDao_Factory;
import ru.melsarel.brs2.mobbank.modules.clientinfo.server.ClientMetaApi;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDaoImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDaoImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.repository.AddressBookContactInfoRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.repository.AddressBookContactInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.repository.LruContactsRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.repository.LruContactsRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.server.api.BankClientContactsApi;
import ru.melsarel.brs2.mobbank.modules.contactlist.di.AddressBookContactsModule_Companion_ProvideContactFilterApiFactory;
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper;
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper_Factory;
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder;
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao;
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi;
import ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.server.FreeReqTransferApi;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette_Factory;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage_Factory;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage_Factory;
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper;
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper_Factory;

/**
 * This component owns the app-wide object graph. Each DoubleCheck-wrapped provider yields one
 * instance for the life of the component. Unwrapped providers create a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AddressBookContactInfoDaoImpl> addressBookContactInfoDaoImplProvider;

  private Provider<AddressBookContactInfoRepositoryImpl> addressBookContactInfoRepositoryImplProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<AppLinkHandler> appLinkHandlerProvider;

  private Provider<AppPrefsRegistry> appPrefsRegistryProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<AuthDao> authDaoProvider;

  private Provider<AuthFacade> authFacadeProvider;

  private Provider<BankProductOffersInfoDataManager> bankProductOffersInfoDataManagerProvider;

  private Provider<BankProductsOffersDao> bankProductsOffersDaoProvider;

  private Provider<BankProductsWidgetSettingsStorage> bankProductsWidgetSettingsStorageProvider;

  private Provider<BuildErrorMessage> buildErrorMessageProvider;

  private Provider<ClientMetaDao> clientMetaDaoProvider;

  private Provider<CurrencyRatesDao> currencyRatesDaoProvider;

  private Provider<CurrencyRatesDataManager> currencyRatesDataManagerProvider;

  private Provider<CustomCurrencyNamesDataManager> customCurrencyNamesDataManagerProvider;

  private Provider<ErrorViewHelper> errorViewHelperProvider;

  private Provider<GeoDao> geoDaoProvider;

  private Provider<GeoDataManager> geoDataManagerProvider;

  private Provider<GeoParamsStorage> geoParamsStorageProvider;

  private Provider<GraphKeyParamsStorage> graphKeyParamsStorageProvider;

  private Provider<HostPinningInfoRepositoryImpl> hostPinningInfoRepositoryImplProvider;

  private Provider<IconImageHelper> iconImageHelperProvider;

  private Provider<IconsManager> iconsManagerProvider;

  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private Provider<LruContactsDaoImpl> lruContactsDaoImplProvider;

  private Provider<LruContactsRepositoryImpl> lruContactsRepositoryImplProvider;

  private Provider<MenuItemsColorPalette> menuItemsColorPaletteProvider;

  private Provider<AccountToAccountTransferApi> provideAccountToAccountApiProvider;

  private Provider<BaseApplication> provideAppProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<AutopaymentsApi> provideAutopaymentsApiProvider;

  private Provider<BankProductOffersApi> provideBankOffersApiProvider;

  private Provider<BannersApi> provideBannersApiProvider;

  private Provider<CardNumberTransferApi> provideCardNumberTransferApiProvider;

  private Provider<CertificatePinner> provideCertificatePinnerProvider;

  private Provider<ClientMetaApi> provideClientMetaApiProvider;

  private Provider<BankClientContactsApi> provideContactFilterApiProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ContractorsApi> provideContractorsApiProvider;

  private Provider<CurrencyRatesApi> provideCurrencyRatesApiProvider;

  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<AddressBookContactInfoDao> provideDaoProvider2;

  private Provider<RegionsDao> provideDaoProvider3;

  private Provider<EmailTransferApi> provideEmailTransferApiProvider;

  private Provider<ExternalCardInfoApi> provideExternalCardInfoApiProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<FreeReqTransferApi> provideFreeReqTransferApiProvider;

  private Provider<GeoApi> provideGeoApiProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HostPinningInfoRepository> provideHostPinningInfoRepositoryProvider;

  private Provider<InvoicesApi> provideInvoicesApiProvider;

  private Provider<LastLoginInfoApi> provideLastLoginInfoProvider;

  private Provider<RealmConfiguration> provideMigratedRealmConfigProvider;

  private Provider<Realm> provideMigratedRealmProvider;

  private Provider<NotificationsHelper> provideNotificationHelperProvider;

  private Provider<OkHttpClient> provideOkHttpAuthClientProvider;

  private Provider<OkHttpClient> provideOkHttpCachedClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpNoAuthErrorCheckClientProvider;

  private Provider<OperationHistoryApi> provideOperationHistoryApiProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<OkHttpClient> providePreloginHttpClientProvider;

  // Builds the providers of the app-wide dependency graph, in dependency order.
  private void initialize(final AppModule appModuleParam, final RealmModule realmModuleParam,
      final NotificationsModule notificationsModuleParam,
      final RegionsModule regionsModuleParam) {
    // The assignment inside the argument sets provideContextProvider before anything reads it.
    // Nearly every later line passes this field, so this line must stay first. Each factory takes
    // the field's value at create() time, so a later assignment would leave earlier factories
    // holding null.
    this.appPropertiesProvider = DoubleCheck.provider(AppProperties_Factory.create(provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam)));
    this.appInfoProvider = DoubleCheck.provider(AppInfo_Factory.create(provideContextProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.graphKeyParamsStorageProvider = DoubleCheck.provider(GraphKeyParamsStorage_Factory.create(provideContextProvider));
    // The implementation factory is stored in its own field and is also the input to the module
    // method. Only the wrapped interface provider is memoized, so a direct get() on
    // hostPinningInfoRepositoryImplProvider builds a fresh instance.
    this.provideHostPinningInfoRepositoryProvider = DoubleCheck.provider(HttpModule_ProvideHostPinningInfoRepositoryFactory.create(hostPinningInfoRepositoryImplProvider = HostPinningInfoRepositoryImpl_Factory.create(provideContextProvider, provideGsonProvider)));
    // One memoized CertificatePinner is shared by every OkHttpClient below: cached, main, auth,
    // no-auth-error-check, very simple and prelogin. Changing it affects all outgoing connections
    // at once.
    this.provideCertificatePinnerProvider = DoubleCheck.provider(HttpModule_ProvideCertificatePinnerFactory.create(provideHostPinningInfoRepositoryProvider, appPropertiesProvider));
    // This client has no appSessionDataProvider input, unlike the main client. Picasso is built on
    // it at the next line, so image loading goes through this client's pinning and settings.
    this.provideOkHttpCachedClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpCachedClientFactory.create(provideContextProvider, appPropertiesProvider, appInfoProvider, provideCertificatePinnerProvider));
    this.providePicassoProvider = DoubleCheck.provider(HttpModule_ProvidePicassoFactory.create(provideContextProvider, provideOkHttpCachedClientProvider, appPropertiesProvider));
    this.appSessionDataProvider = DoubleCheck.provider(AppSessionData_Factory.create(appInfoProvider));
    // sessionDaoImplProvider is unscoped. Only the module-provided session DAO behind it is held
    // once.
    this.provideSessionDaoProvider = DoubleCheck.provider(AuthModule_ProvideSessionDaoFactory.create(sessionDaoImplProvider = SessionDaoImpl_Factory.create(provideContextProvider, appSessionDataProvider, provideGsonProvider)));
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
    // The main client and the no-auth-error-check client are the only ones given
    // appSessionDataProvider. Retrofit, and so every server API below, goes through this client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(provideContextProvider, appPropertiesProvider, appInfoProvider, appSessionDataProvider, provideCertificatePinnerProvider));
    // All ServerApiModule APIs, the auth API and the contact filter API are created from this
    // single memoized Retrofit. A change to its client or Gson reaches every one of them.
    this.provideRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(appPropertiesProvider, provideGsonProvider, provideOkHttpClientProvider));
    this.provideAuthApiProvider = DoubleCheck.provider(AuthModule_ProvideAuthApiFactory.create(provideRetrofitProvider));
    // The auth client is a separate OkHttpClient without session data. sessionManagerProvider
    // receives both this client and, via provideAuthApiProvider, the Retrofit built on the main
    // client.
    this.provideOkHttpAuthClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpAuthClientFactory.create(provideContextProvider, appPropertiesProvider, appInfoProvider, provideCertificatePinnerProvider));
    // Firebase Analytics is obtained from the application instance, so provideAppProvider must be
    // assigned before this line.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(provideAppProvider));
    this.analyticsHelperProvider = DoubleCheck.provider(AnalyticsHelper_Factory.create(provideFirebaseAnalyticsProvider));
    // The session manager takes nine inputs, so every one of them must be assigned above this
    // line. Many later DAOs, repositories and the app-link handler depend on it, so it has to come
    // before them.
    this.sessionManagerProvider = DoubleCheck.provider(AuthModule_SessionManagerFactory.create(provideAppProvider, provideSessionDaoProvider, appPropertiesProvider, provideAuthApiProvider, provideContextProvider, provideGsonProvider, provideOkHttpAuthClientProvider, appSessionDataProvider, analyticsHelperProvider));
    this.userSessionUseCaseProvider = DoubleCheck.provider(UserSessionUseCase_Factory.create(sessionManagerProvider));
    // The main Realm configuration is built once. Every Realm from provideRealmProvider reuses it.
    this.provideRealmConfigProvider = DoubleCheck.provider(RealmModule_ProvideRealmConfigFactory.create(realmModuleParam));
    // provideRealmProvider is not wrapped in DoubleCheck. Each get() therefore goes back to the
    // module with the same cached configuration, and consumers never share one memoized Realm from
    // this provider. Wrapping it would hand one instance to every DAO on every thread.
    this.provideRealmProvider = RealmModule_ProvideRealmFactory.create(realmModuleParam, provideRealmConfigProvider);
    // storedDataInfoDaoProvider must be ready before the Realm-backed DAOs that take it as their
    // second argument: auth, geo, offers, client meta, address book, currency rates and regions.
    this.storedDataInfoDaoProvider = DoubleCheck.provider(StoredDataInfoDao_Factory.create(provideRealmProvider));
    // The auth DAO receives the unscoped Realm provider, so each Realm it asks for comes straight
    // from the module. The DAO itself is held once.
    this.authDaoProvider = DoubleCheck.provider(AuthDao_Factory.create(provideRealmProvider, sessionManagerProvider, storedDataInfoDaoProvider));
    this.authFacadeProvider = DoubleCheck.provider(AuthFacade_Factory.create(provideContextProvider, provideAppProvider, sessionManagerProvider, authDaoProvider, analyticsHelperProvider));
    this.errorViewHelperProvider = DoubleCheck.provider(ErrorViewHelper_Factory.create(provideContextProvider));
    this.provideContractorsApiProvider = DoubleCheck.provider(ServerApiModule_ProvideContractorsApiFactory.create(provideRetrofitProvider));
    this.provideContactFilterApiProvider = DoubleCheck.provider(AddressBookContactsModule_Companion_ProvideContactFilterApiFactory.create(provideRetrofitProvider));
    this.provideOperationHistoryApiProvider = DoubleCheck.provider(ServerApiModule_ProvideOperationHistoryApiFactory.create(provideRetrofitProvider));
    this.provideGeoApiProvider = DoubleCheck.provider(ServerApiModule_ProvideGeoApiFactory.create(provideRetrofitProvider));
    this.geoDaoProvider = DoubleCheck.provider(GeoDao_Factory.create(provideRealmProvider, storedDataInfoDaoProvider));
    this.geoDataManagerProvider = DoubleCheck.provider(GeoDataManager_Factory.create(provideGeoApiProvider, geoDaoProvider));
    this.geoParamsStorageProvider = DoubleCheck.provider(GeoParamsStorage_Factory.create(provideContextProvider, provideGsonProvider));
    this.provideMigratedRealmConfigProvider = DoubleCheck.provider(RealmModule_ProvideMigratedRealmConfigFactory.create(realmModuleParam));
    // The migrated Realm is unscoped for the same reason as provideRealmProvider. Only its
    // configuration is held once, by the DoubleCheck a line above.
    this.provideMigratedRealmProvider = RealmModule_ProvideMigratedRealmFactory.create(realmModuleParam, provideMigratedRealmConfigProvider);
    this.bankProductsWidgetSettingsStorageProvider = DoubleCheck.provider(BankProductsWidgetSettingsStorage_Factory.create(provideContextProvider, provideGsonProvider));
    this.templatessWidgetSettingsStorageProvider = DoubleCheck.provider(TemplatessWidgetSettingsStorage_Factory.create(provideContextProvider, provideGsonProvider));
    this.customCurrencyNamesDataManagerProvider = DoubleCheck.provider(CustomCurrencyNamesDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    // ServerErrorProcessor takes no dependencies, but it is still held as one shared instance.
    this.serverErrorProcessorProvider = DoubleCheck.provider(ServerErrorProcessor_Factory.create());
    this.provideNotificationHelperProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationHelperFactory.create(notificationsModuleParam, provideContextProvider));
    // The very simple client and the prelogin client take the same four inputs as the auth client,
    // with no session data. Each is still a distinct memoized OkHttpClient.
    this.provideVerySimpleHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideVerySimpleHttpClientFactory.create(provideContextProvider, appPropertiesProvider, appInfoProvider, provideCertificatePinnerProvider));
    this.iconsManagerProvider = DoubleCheck.provider(IconsManager_Factory.create(provideContextProvider, providePicassoProvider, appPropertiesProvider));
    this.imageUrlBuilderProvider = DoubleCheck.provider(ImageUrlBuilder_Factory.create(provideContextProvider, appPropertiesProvider));
    this.iconImageHelperProvider = DoubleCheck.provider(IconImageHelper_Factory.create(imageUrlBuilderProvider));
    this.appPrefsRegistryProvider = DoubleCheck.provider(AppPrefsRegistry_Factory.create(provideContextProvider));
    this.appLinkHandlerProvider = DoubleCheck.provider(AppLinkHandler_Factory.create(appPropertiesProvider, sessionManagerProvider));
    this.menuItemsColorPaletteProvider = DoubleCheck.provider(MenuItemsColorPalette_Factory.create(provideContextProvider));
    this.buildErrorMessageProvider = DoubleCheck.provider(BuildErrorMessage_Factory.create(appPropertiesProvider));
    this.provideBannersApiProvider = DoubleCheck.provider(ServerApiModule_ProvideBannersApiFactory.create(provideRetrofitProvider));
    this.provideBankOffersApiProvider = DoubleCheck.provider(ServerApiModule_ProvideBankOffersApiFactory.create(provideRetrofitProvider));
    this.bankProductsOffersDaoProvider = DoubleCheck.provider(BankProductsOffersDao_Factory.create(provideRealmProvider, storedDataInfoDaoProvider));
    this.provideLastLoginInfoProvider = DoubleCheck.provider(ServerApiModule_ProvideLastLoginInfoFactory.create(provideRetrofitProvider));
    this.provideStoriesApiProvider = DoubleCheck.provider(ServerApiModule_ProvideStoriesApiFactory.create(provideRetrofitProvider));
    this.provideClientMetaApiProvider = DoubleCheck.provider(ServerApiModule_ProvideClientMetaApiFactory.create(provideRetrofitProvider));
    this.clientMetaDaoProvider = DoubleCheck.provider(ClientMetaDao_Factory.create(provideRealmProvider, storedDataInfoDaoProvider));
    // This client takes the same five inputs as provideOkHttpClientProvider but is a separate
    // memoized instance. No Retrofit in this component uses it.
    this.provideOkHttpNoAuthErrorCheckClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpNoAuthErrorCheckClientFactory.create(provideContextProvider, appPropertiesProvider, appInfoProvider, appSessionDataProvider, provideCertificatePinnerProvider));
    this.provideAutopaymentsApiProvider = DoubleCheck.provider(ServerApiModule_ProvideAutopaymentsApiFactory.create(provideRetrofitProvider));
    this.provideInvoicesApiProvider = DoubleCheck.provider(ServerApiModule_ProvideInvoicesApiFactory.create(provideRetrofitProvider));
    // The LRU contacts DAO is the only DAO here built on the migrated Realm rather than the main
    // one. Its implementation factory is unscoped, and only the interface-typed wrapper on the
    // next line is memoized.
    this.lruContactsDaoImplProvider = LruContactsDaoImpl_Factory.create(provideMigratedRealmProvider, sessionManagerProvider);
    // The raw Provider cast widens the implementation provider to the LruContactsDao-typed field.
    // Consumers of the interface share one instance, while get() on lruContactsDaoImplProvider
    // still builds new ones.
    this.provideDaoProvider = DoubleCheck.provider((Provider) lruContactsDaoImplProvider);
    this.lruContactsRepositoryImplProvider = LruContactsRepositoryImpl_Factory.create(provideDaoProvider);
    // The same raw-cast pattern binds the repository implementation to its interface. Only
    // provideRepositoryProvider is memoized.
    this.provideRepositoryProvider = DoubleCheck.provider((Provider) lruContactsRepositoryImplProvider);
    this.addressBookContactInfoDaoImplProvider = AddressBookContactInfoDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
    // This binds the address book DAO implementation to AddressBookContactInfoDao through a
    // memoized wrapper. The implementation factory stays unscoped.
    this.provideDaoProvider2 = DoubleCheck.provider((Provider) addressBookContactInfoDaoImplProvider);
    this.provideContentResolverProvider = DoubleCheck.provider(AppModule_ProvideContentResolverFactory.create(appModuleParam));
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam));
    // The address book repository needs the content resolver, contact filter API and resources, so
    // those providers must be assigned first. The contact filter API comes from the shared
    // Retrofit.
    this.addressBookContactInfoRepositoryImplProvider = AddressBookContactInfoRepositoryImpl_Factory.create(provideDaoProvider2, sessionManagerProvider, provideContentResolverProvider, provideContactFilterApiProvider, provideResourcesProvider);
    this.provideRepositoryProvider2 = DoubleCheck.provider((Provider) addressBookContactInfoRepositoryImplProvider);
    this.provideAccountToAccountApiProvider = DoubleCheck.provider(ServerApiModule_ProvideAccountToAccountApiFactory.create(provideRetrofitProvider));
    this.provideCurrencyRatesApiProvider = DoubleCheck.provider(ServerApiModule_ProvideCurrencyRatesApiFactory.create(provideRetrofitProvider));
    this.currencyRatesDaoProvider = DoubleCheck.provider(CurrencyRatesDao_Factory.create(provideRealmProvider, storedDataInfoDaoProvider));
    this.currencyRatesDataManagerProvider = DoubleCheck.provider(CurrencyRatesDataManager_Factory.create(provideCurrencyRatesApiProvider, currencyRatesDaoProvider));
    this.provideCardNumberTransferApiProvider = DoubleCheck.provider(ServerApiModule_ProvideCardNumberTransferApiFactory.create(provideRetrofitProvider));
    this.provideExternalCardInfoApiProvider = DoubleCheck.provider(ServerApiModule_ProvideExternalCardInfoApiFactory.create(provideRetrofitProvider));
    this.provideEmailTransferApiProvider = DoubleCheck.provider(ServerApiModule_ProvideEmailTransferApiFactory.create(provideRetrofitProvider));
    this.bankProductOffersInfoDataManagerProvider = DoubleCheck.provider(BankProductOffersInfoDataManager_Factory.create(provideBankOffersApiProvider, bankProductsOffersDaoProvider, sessionManagerProvider));
    this.provideVirtualCardApiProvider = DoubleCheck.provider(ServerApiModule_ProvideVirtualCardApiFactory.create(provideRetrofitProvider));
    this.provideRsCashbackApiProvider = DoubleCheck.provider(ServerApiModule_ProvideRsCashbackApiFactory.create(provideRetrofitProvider));
    this.provideRegionsApiProvider = DoubleCheck.provider(ServerApiModule_ProvideRegionsApiFactory.create(provideRetrofitProvider));
    // regionsDaoImplProvider is unscoped. RegionsModule then decides what is exposed as
    // RegionsDao, and that result is memoized at the next line.
    this.regionsDaoImplProvider = RegionsDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
    this.provideDaoProvider3 = DoubleCheck.provider(RegionsModule_ProvideDaoFactory.create(regionsModuleParam, regionsDaoImplProvider));
    this.regionsDataManagerProvider = DoubleCheck.provider(RegionsDataManager_Factory.create(provideRegionsApiProvider, provideDaoProvider3));
    this.provideFreeReqTransferApiProvider = DoubleCheck.provider(ServerApiModule_ProvideFreeReqTransferApiFactory.create(provideRetrofitProvider));
    this.providePreloginHttpClientProvider = DoubleCheck.provider(HttpModule_ProvidePreloginHttpClientFactory.create(provideContextProvider, appPropertiesProvider, appInfoProvider, provideCertificatePinnerProvider));
  }

}
