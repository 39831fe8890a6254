package ru.melsarel.brs2.commons.modules.core.injection.components;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper;
import ru.melsarel.brs2.commons.app.notifications.NotificationsModule;
import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry;
import ru.melsarel.brs2.commons.modules.auth.dao.AuthDao;
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDao;
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDaoImpl;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.auth.domain.ServerErrorProcessor;
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase;
import ru.melsarel.brs2.commons.modules.auth.server.AuthApi;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersApi;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDao;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.server.CurrencyRatesApi;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.CustomCurrencyNamesDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.server.ExternalCardInfoApi;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.RealmModule;
import ru.melsarel.brs2.commons.modules.geo.dao.GeoDao;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage;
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
import ru.melsarel.brs2.commons.modules.regions.data.RegionsDao;
import ru.melsarel.brs2.commons.modules.regions.data.RegionsDaoImpl;
import ru.melsarel.brs2.commons.modules.regions.datamanager.RegionsDataManager;
import ru.melsarel.brs2.commons.modules.regions.injection.RegionsModule;
import ru.melsarel.brs2.commons.modules.regions.server.RegionsApi;
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackApi;
import ru.melsarel.brs2.commons.modules.storries.StoriesApi;
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkHandler;
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.GraphKeyParamsStorage;
import ru.melsarel.brs2.mobbank.modules.clientinfo.data.ClientMetaDao;
import ru.melsarel.brs2.mobbank.modules.clientinfo.server.ClientMetaApi;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDaoImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDaoImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.repository.AddressBookContactInfoRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.repository.LruContactsRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.server.api.BankClientContactsApi;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.usecase.loadcontacts.LoadAddressBookContactInfoList;
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper;
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder;
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi;
import ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.server.FreeReqTransferApi;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.virtualcard.server.VirtualCardsApi;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper;

/**
 * This class implements AppComponent and owns one Provider per binding. Instances come only from
 * builder(), because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<RsCashbackApi> provideRsCashbackApiProvider;

  private Provider<OperationHistoryApi> provideOperationHistoryApiProvider;

  private Provider<VirtualCardsApi> provideVirtualCardApiProvider;

  private Provider<ContractorsApi> provideContractorsApiProvider;

  private Provider<GeoApi> provideGeoApiProvider;

  private Provider<CurrencyRatesDao> currencyRatesDaoProvider;

  private Provider<CurrencyRatesApi> provideCurrencyRatesApiProvider;

  private Provider<BannersApi> provideBannersApiProvider;

  private Provider<AutopaymentsApi> provideAutopaymentsApiProvider;

  private Provider<FreeReqTransferApi> provideFreeReqTransferApiProvider;

  /**
   * There are two Realm and two RealmConfiguration providers, a migrated pair and a plain pair.
   * They are the same types, so each consumer must be given the pair it expects.
   */
  private Provider<Realm> provideMigratedRealmProvider;

  private Provider<RealmConfiguration> provideMigratedRealmConfigProvider;

  private Provider<BankProductOffersApi> provideBankOffersApiProvider;

  private Provider<InvoicesApi> provideInvoicesApiProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ClientMetaApi> provideClientMetaApiProvider;

  private Provider<LastLoginInfoApi> provideLastLoginInfoProvider;

  private Provider<StoriesApi> provideStoriesApiProvider;

  private Provider<ExternalCardInfoApi> provideExternalCardInfoApiProvider;

  private Provider<CustomCurrencyNamesDataManager> customCurrencyNamesDataManagerProvider;

  private Provider<CurrencyRatesDataManager> currencyRatesDataManagerProvider;

  private Provider<RealmConfiguration> provideRealmConfigProvider;

  private Provider<GeoParamsStorage> geoParamsStorageProvider;

  private Provider<RegionsDao> provideDaoProvider3;

  private Provider<AuthDao> authDaoProvider;

  private Provider<RegionsDaoImpl> regionsDaoImplProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<RegionsDataManager> regionsDataManagerProvider;

  private Provider<UserSessionUseCase> userSessionUseCaseProvider;

  private Provider<IconImageHelper> iconImageHelperProvider;

  private Provider<BankProductsWidgetSettingsStorage>
      bankProductsWidgetSettingsStorageProvider;

  private Provider<TemplatessWidgetSettingsStorage>
      templatessWidgetSettingsStorageProvider;

  private Provider<Context> provideContextProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AppProperties> appPropertiesProvider;

  /**
   * The concrete HostPinningInfoRepositoryImpl provider and the interface provider at
   * provideHostPinningInfoRepositoryProvider are separate fields. Code that needs the interface
   * should use the latter.
   */
  private Provider<HostPinningInfoRepositoryImpl> hostPinningInfoRepositoryImplProvider;

  private Provider<NotificationsHelper> provideNotificationHelperProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<BaseApplication> provideAppProvider;

  private Provider<IconsManager> iconsManagerProvider;

  private Provider<AddressBookContactInfoDaoImpl> addressBookContactInfoDaoImplProvider;

  private Provider<AddressBookContactInfoRepositoryImpl>
      addressBookContactInfoRepositoryImplProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppLinkHandler> appLinkHandlerProvider;

  private Provider<AppPrefsRegistry> appPrefsRegistryProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<AuthFacade> authFacadeProvider;

  private Provider<BankProductOffersInfoDataManager> bankProductOffersInfoDataManagerProvider;

  private Provider<BankProductsOffersDao> bankProductsOffersDaoProvider;

  private Provider<BuildErrorMessage> buildErrorMessageProvider;

  private Provider<ClientMetaDao> clientMetaDaoProvider;

  private Provider<ErrorViewHelper> errorViewHelperProvider;

  private Provider<GeoDao> geoDaoProvider;

  private Provider<GeoDataManager> geoDataManagerProvider;

  private Provider<GraphKeyParamsStorage> graphKeyParamsStorageProvider;

  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private Provider<LruContactsDaoImpl> lruContactsDaoImplProvider;

  private Provider<LruContactsRepositoryImpl> lruContactsRepositoryImplProvider;

  private Provider<MenuItemsColorPalette> menuItemsColorPaletteProvider;

  private Provider<AccountToAccountTransferApi> provideAccountToAccountApiProvider;

  private Provider<CardNumberTransferApi> provideCardNumberTransferApiProvider;

  private Provider<CertificatePinner> provideCertificatePinnerProvider;

  private Provider<BankClientContactsApi> provideContactFilterApiProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  /**
   * provideDaoProvider, provideDaoProvider2 and provideDaoProvider3 hold unrelated types:
   * LruContactsDao, AddressBookContactInfoDao and RegionsDao. The numeric suffix carries no
   * meaning beyond keeping the names distinct.
   */
  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<AddressBookContactInfoDao> provideDaoProvider2;

  private Provider<EmailTransferApi> provideEmailTransferApiProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<HostPinningInfoRepository> provideHostPinningInfoRepositoryProvider;

  /**
   * Five OkHttpClient providers share one type (auth, cached, plain, no-auth-error-check, very
   * simple), and prelogin is a sixth. Only the field name tells them apart, so assigning the wrong
   * one would quietly wire a different client with no compile error.
   */
  private Provider<OkHttpClient> provideOkHttpAuthClientProvider;

  private Provider<OkHttpClient> provideOkHttpCachedClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpNoAuthErrorCheckClientProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<OkHttpClient> providePreloginHttpClientProvider;

  private Provider<RegionsApi> provideRegionsApiProvider;

  /**
   * As with the DAOs, the suffix 2 separates the address book repository from the LRU contacts
   * one. Both interactors below use provideRepositoryProvider2.
   */
  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SessionDao> provideSessionDaoProvider;

  private Provider<OkHttpClient> provideVerySimpleHttpClientProvider;

  private Provider<ServerErrorProcessor> serverErrorProcessorProvider;

  private Provider<SessionDaoImpl> sessionDaoImplProvider;

  private final AppModule appModule;

  /**
   * All four modules are required to initialize the providers. Only appModule is kept afterwards.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      RealmModule realmModuleParam,
      NotificationsModule notificationsModuleParam,
      RegionsModule regionsModuleParam) {
    // appModule must be assigned before initialize runs and kept for the object's whole life,
    // because the contact helper methods below read it directly on every call.
    this.appModule = appModuleParam;
    // initialize takes all four modules and must fill every Provider field before any getter or
    // helper runs. A field left unassigned would throw NullPointerException on its first get().
    initialize(appModuleParam, realmModuleParam, notificationsModuleParam, regionsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This returns a new instance on every call, with nothing cached. The context comes straight
   * from appModule rather than through provideContextProvider, which is why the constructor stores
   * appModule.
   */
  private LoadStoredContactsInfo loadStoredContactsInfo() {
    return new LoadStoredContactsInfo(
        provideRepositoryProvider2.get(),
        AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * The argument order here is context first, then repository, which is the reverse of
   * LoadStoredContactsInfo. Keep each constructor's own order when editing either call.
   */
  private SyncStoredContactsInfo syncStoredContactsInfo() {
    return new SyncStoredContactsInfo(
        AppModule_ProvideContextFactory.provideContext(appModule),
        provideRepositoryProvider2.get());
  }

  /**
   * Each call builds new LoadStoredContactsInfo and SyncStoredContactsInfo objects, so callers
   * never share interactor state. Only the repository comes from its provider, so it is shared or
   * not as that provider decides.
   */
  private LoadAddressBookContactInfoList loadAddressBookContactInfoList() {
    return new LoadAddressBookContactInfoList(
        loadStoredContactsInfo(),
        syncStoredContactsInfo(),
        AppModule_ProvideContextFactory.provideContext(appModule));
  }
}
