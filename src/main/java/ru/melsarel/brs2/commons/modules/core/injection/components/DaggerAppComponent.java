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
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.datamanager.FreeReqDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.datamanager.FreeReqDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.server.FreeReqTransferApi;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.virtualcard.server.VirtualCardsApi;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage;
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper;
import dagger.internal.DoubleCheck;
import ru.melsarel.brs2.AppSessionData_Factory;
import ru.melsarel.brs2.commons.app.notifications.NotificationsModule_ProvideNotificationHelperFactory;
import ru.melsarel.brs2.commons.modules.IconsManager_Factory;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper_Factory;
import ru.melsarel.brs2.commons.modules.analytics.injection.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry_Factory;
import ru.melsarel.brs2.commons.modules.auth.dao.AuthDao_Factory;
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.auth.domain.ServerErrorProcessor_Factory;
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase_Factory;
import ru.melsarel.brs2.commons.modules.auth.injection.AuthModule_ProvideAuthApiFactory;
import ru.melsarel.brs2.commons.modules.auth.injection.AuthModule_ProvideSessionDaoFactory;
import ru.melsarel.brs2.commons.modules.auth.injection.AuthModule_SessionManagerFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDao_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.CustomCurrencyNamesDataManager_Factory;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo_Factory;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties_Factory;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao_Factory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideAppFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContentResolverFactory;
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
import ru.melsarel.brs2.commons.modules.geo.dao.GeoDao_Factory;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager_Factory;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage_Factory;
import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.regions.data.RegionsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.regions.datamanager.RegionsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.regions.injection.RegionsModule_ProvideDaoFactory;
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkHandler_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.GraphKeyParamsStorage_Factory;
import ru.melsarel.brs2.mobbank.modules.clientinfo.data.ClientMetaDao_Factory;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.repository.AddressBookContactInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.repository.LruContactsRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.di.AddressBookContactsModule_Companion_ProvideContactFilterApiFactory;
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper_Factory;
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette_Factory;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage_Factory;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage_Factory;
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDaoImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.DiscountsAndGiftsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsServiceImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorageImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorageImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.GetPromoObjectsCounterValue;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.LoadNewPromoObjectsIdList;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard.GetWebLink;
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.injection.BankInfoComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.NewsAndNotificationsPublicComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.newslist.NewsListPublicModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.notifications.NotificationListModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.prefsregistry.UserPrefsPublicModule_Companion_ProvideOriginFactory;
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
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository.NotificationListRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity;
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.di.UserContactListComponent;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Component;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsComponent;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsComponent;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule;
import ru.melsarel.brs2.mobbank.modules.push.injection.PushComponent;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDao;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.DiscountsAndGiftsRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.api.DiscountsAndGiftsApi;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsService;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsServiceImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorageImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorageImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.ShownPromoObjectIdStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.ShownPromoObjectIdStorageImpl;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.ShownPromoObjectIdStorageImpl_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.GetPromoObjectsCounterValue_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.LoadNewPromoObjectsIdList_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.MarkAllNoveltiesAsShownInCounter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.MarkAllNoveltiesAsShownInCounter_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.SaveFilter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.SaveFilter_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.GetOnlineStore;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.GetOnlineStore_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadListViewData;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadListViewData_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadMapViewData;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadMapViewData_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectByCode;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectByCode_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectById;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectById_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.MarkAsRead;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.MarkAsRead_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints.LoadPromoPoints;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints.LoadPromoPoints_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.regions.LoadRegions;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.regions.LoadRegions_Factory;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard.GetWebLink_Factory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection.DiscountsAndGiftsModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailActivity;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterActivity;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter.PromoObjectsFilterPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsFragment;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadActivity;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadPresenter;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadPresenterImpl_Factory;
import ru.melsarel.brs2.commons.modules.push.data.server.api.PushApi;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail.PromoObjectDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.PromoObjectLoadActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListDialog;
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListDialog_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoListViewPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoObjectsFragment;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoObjectsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.MapViewPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.OfficeListFragment;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.OfficeListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.SubwayViewPresenter;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule_ProvideGeoListViewPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule_ProvideMapViewPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule_ProvideSubwayPoiListPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule_ProvideSubwayViewPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.PushFacade;
import ru.melsarel.brs2.mobbank.modules.push.PushFacade_Factory;
import ru.melsarel.brs2.mobbank.modules.push.dao.MfmsPushMessagesDao;
import ru.melsarel.brs2.mobbank.modules.push.dao.MfmsPushMessagesDao_Factory;
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager;
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.push.domain.config.PushConfigStorage;
import ru.melsarel.brs2.mobbank.modules.push.domain.config.PushConfigStorage_Factory;
import ru.melsarel.brs2.mobbank.modules.push.injection.PushModule;
import ru.melsarel.brs2.mobbank.modules.push.injection.PushModule_ProvidePushApiFactory;
import ru.melsarel.brs2.mobbank.modules.push.listener.ChatFullPushListener;
import ru.melsarel.brs2.mobbank.modules.push.listener.ChatFullPushListener_Factory;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesViewActivity;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesViewActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection.PushMessagesViewComponent;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection.PushMessagesViewModule;
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection.PushMessagesViewModule_ProvidePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsComponent;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsModule;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsModule_ProvideLoginPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsModule_ProvideOperationConfirmSettingsPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsModule_ProvidePushSettingsPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsActivity;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsV2Activity;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsV2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginActivity;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginPresenter;
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginPresenterImpl;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.RestoreAccessV2RepositoryImpl;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.RestoreAccessV2RepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.api.RestoreAccessV2Api;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.repository.RestoreAccessV2Repository;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.usecase.RestoreAccessUseCase;
import ru.melsarel.brs2.commons.modules.authextra.password.data.ChangePasswordRepositoryImpl;
import ru.melsarel.brs2.commons.modules.authextra.password.data.ChangePasswordRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.authextra.password.data.server.api.ChangePasswordApi;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.repository.ChangePasswordRepository;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.ChangePasswordUseCase;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.ChangePasswordUseCase_Factory;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.SetOnePasswordUseCase;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.SetOnePasswordUseCase_Factory;
import ru.melsarel.brs2.commons.modules.checkappversion.datamanager.VersionCheckDataManager;
import ru.melsarel.brs2.commons.modules.checkappversion.datamanager.VersionCheckDataManager_Factory;
import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi;
import ru.melsarel.brs2.mobbank.modules.auth.binddevice.BindDeviceActivity;
import ru.melsarel.brs2.mobbank.modules.auth.binddevice.BindDeviceActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.binddevice.BindDevicePresenter;
import ru.melsarel.brs2.mobbank.modules.auth.checksession.CheckSessionActivity;
import ru.melsarel.brs2.mobbank.modules.auth.checksession.CheckSessionActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.checksession.CheckSessionPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.auth.checksession.injection.CheckSessionActivityModule_ProvideVersionCheckApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric.DigitalCodeUnlockBiometricActivity;
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric.DigitalCodeUnlockBiometricActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric.DigitalCodeVerifyBiometricPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintPrefsHelper;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.injection.FingerprintModule_ProvideFingerprintPrefsHelperFactory;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.injection.FingerprintModule_ProvideFingerprintUtilsFactory;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.unlockactivity.biometric.FingerprintUnlockBiometricActivity;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.unlockactivity.biometric.FingerprintUnlockBiometricActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.VerifyGraphkeyBiometricActivity;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.VerifyGraphkeyBiometricActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginActivity;
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginPresenterV2Impl;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.repository.SetMbCodeRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.repository.SetMbCodeRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.api.SetMbCodeApi;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service.SetMbCodeService;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service.SetMbCodeServiceImpl;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service.SetMbCodeServiceImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.repository.SetMbCodeRepository;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.usecases.SetMbCodeUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.injection.SetMBCodeModule_ProvideSetMbCodeApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodeActivity;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodeActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.injection.ChangePasswordModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordActivity;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.injection.RestoreAccessV2Module_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2Activity;
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2PresenterImpl;
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity_MembersInjector;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDaoImpl;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDaoImpl;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDao;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideAccountOfferListPresenterFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideBankInfoApiFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideBankInfoDaoFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideBannersDaoFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideInsuranceOfferListPresenterFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideNewsApiFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideNewsDaoFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvidePaymentInfoApiFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideVersionCheckResultApiFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.server.BankInfoApi;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersDao;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsApi;
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsDao;
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoApi;
import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.BankInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.ContactsActivity;
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.ContactsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesFragment;
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesPresenter;
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferDetailViewActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListFragment;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListFragment;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits.DepositOfferListFragment;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits.DepositOfferListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits.DepositOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListFragment;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AccrualsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AutoPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.prelogin.presenter.PreloginBannersPresenter;
import ru.melsarel.brs2.mobbank.modules.prelogin.presenter.VersionCheckPresenter;
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity;
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity_MembersInjector;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.ClearAccrualsCounter;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.LoadAccrualsCounter;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.ClearAccruals;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.ClearSubscriptions;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server.GisZkhAccrualsApi;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.data.repository.GisZkhPayRepositoryImpl;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.repository.GisZkhPayRepository;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.data.GisZkhAccrualsSearchRepositoryImpl;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.repository.GisZkhAccrualsSearchRepository;
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.ProductPermissionsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDao;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDaoImpl;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadPermissionsList;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadStoredPermissionsList;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDao;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsOrderDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManagerImpl;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsOrderDao;
import ru.melsarel.brs2.commons.modules.bankproducts.server.AnotherBankCardApi;
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi;
import ru.melsarel.brs2.commons.modules.bankproducts.server.LoyaltyProgramApi;
import ru.melsarel.brs2.commons.modules.clientinfo.data.ClientInfoRepositoryImpl;
import ru.melsarel.brs2.commons.modules.clientinfo.data.server.api.ClientInfoApi;
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository;
import ru.melsarel.brs2.commons.modules.lastlogininfo.dao.LastLoginInfoDao;
import ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger.LastLoginInfoDataManager;
import ru.melsarel.brs2.commons.modules.payments.autopayments.interactors.LoadAutoPayments;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.FrequentContractorInfoDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.LoadContractorGroups;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDao;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager;
import ru.melsarel.brs2.commons.modules.payments.invoices.interactors.LoadInvoices;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.OperationLimitsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.api.OperationLimitsApi;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.interactors.LoadOperationLimits;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.IBRecurringOperationsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDao;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDaoImpl;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.api.IBRecurringOperationsApi;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.api.TemplatesApi;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesOrder;
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferDataManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.commons.modules.user.UserDataApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server.ConversionFusionApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server.ReceiptsApi;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmationDataHelper;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.NoveltyCounterRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.api.NoveltyCounterApi;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorage;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorageImpl;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.ClearNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.GetTargetedOffersUseCase;
import ru.melsarel.brs2.mobbank.modules.operationhistory.dao.OperationHistoryDao;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.operationpdf.data.OperationDetailRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.operationpdf.data.server.api.OperationDetailApi;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.MenuItemInfoDao;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.MenuItemInfoDaoImpl;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataFromDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataToDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.ItemDataFromDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.ItemDataToDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoFromDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoToDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.repository.MenuItemDataRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContactsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContractorGroupsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildContactsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPersonalMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildTransfersMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.GetBuildMenuDataInteractor;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.CheckMenuDataVersion;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.GetLoadProcessState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidateAllMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.LoadMenuDataState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDaoImpl;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase.GisZkhPayUseCase;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.usecase.FindGisZkhAccrualsUseCase;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ClientInfoModule;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.SyncContractorGroups;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.TemplatesRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDao;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDaoImpl;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service.TemplatesService;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service.TemplatesServiceImpl;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager;
import ru.melsarel.brs2.commons.modules.storries.StoriesDao;
import ru.melsarel.brs2.commons.modules.user.UserDataManager;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.UpdateNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ScheduledPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.TemplatesProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.SetLoadProgressState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems;
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences;
import ru.melsarel.brs2.mobbank.modules.virtualcard.datamanager.VirtualCardDataManager;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.ClearAccrualsCounter_Factory;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.LoadAccrualsCounter_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.ClearAccruals_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.ClearSubscriptions_Factory;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.data.repository.GisZkhPayRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.data.GisZkhAccrualsSearchRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.ProductPermissionsRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.di.ProductPermissionsModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadPermissionsList_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadStoredPermissionsList_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsOrderDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManagerImpl_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideAnotherBankCardApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideBankProductsApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideConversionFusionApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideDepositBindApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideLoyaltyProgramsApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideOperationLimitsApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideReceiptsApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule_ProvideBankProductsDaoFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsOrderDao_Factory;
import ru.melsarel.brs2.commons.modules.clientinfo.data.ClientInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ClientInfoModule_ProvideClientInfoApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ClientInfoModule_ProvideClientInfoRepositoryFactory;
import ru.melsarel.brs2.commons.modules.lastlogininfo.dao.LastLoginInfoDao_Factory;
import ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger.LastLoginInfoDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.FrequentContractorInfoDao_Factory;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDao_Factory;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.OperationLimitsRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.interactors.LoadOperationLimits_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.IBRecurringOperationsRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.TemplatesRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service.TemplatesServiceImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesOrder_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferDataManager_Factory;
import ru.melsarel.brs2.commons.modules.prefs.injection.BankUserInfoModule_ProvideApiFactory;
import ru.melsarel.brs2.commons.modules.prefs.injection.BankUserInfoModule_ProvideCurrentUserParamsStorageFactory;
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager_Factory;
import ru.melsarel.brs2.commons.modules.user.UserDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmationDataHelper_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorageImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.GetTargetedOffersUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.operationhistory.dao.OperationHistoryDao_Factory;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.operationpdf.data.OperationDetailRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.operationpdf.di.OperationDetailPdfModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsApiModule_ProvideAccrualsApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsApiModule_ProvideGisZkhSearchApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.MenuItemInfoDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataFromDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataToDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.ItemDataFromDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.ItemDataToDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoFromDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoToDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.repository.MenuItemDataRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.CheckMenuDataVersion_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidateAllMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.IBRecurringOperationsModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesApiModule_ProvideTemplatesApiFactory;
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences_Factory;
import ru.melsarel.brs2.mobbank.modules.virtualcard.datamanager.VirtualCardDataManager_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo_Factory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao_Factory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.interactors.LoadAutoPayments_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.LoadContractorGroups_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.SyncContractorGroups_Factory;
import ru.melsarel.brs2.commons.modules.payments.invoices.interactors.LoadInvoices_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.NoveltyCounterRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di.NoveltyCounterModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.ClearNoveltyCounter_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.UpdateNoveltyCounter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AccrualsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AutoPaymentsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContactsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContractorGroupsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ScheduledPaymentsProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.TemplatesProvider_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildContactsMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPaymentsMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPersonalMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildTransfersMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.GetBuildMenuDataInteractor_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.GetLoadProcessState_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.LoadMenuDataState_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.SetLoadProgressState_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDataManager;
import ru.melsarel.brs2.commons.modules.storries.StoriesDataManager;
import ru.melsarel.brs2.commons.modules.user.UserDataComponent;
import ru.melsarel.brs2.mobbank.modules.appsearch.AppSearchComponent;
import ru.melsarel.brs2.mobbank.modules.appsearch2.di.AppSearch2Component;
import ru.melsarel.brs2.mobbank.modules.appsettings.injection.AppSettingsComponent;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.NewsAndNotificationsPrivateComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.injection.AddAnotherCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.injection.DeleteAnotherBankCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection.ReissueCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di.LoadCardAgreementComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection.SetFavouriteCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.LoyaltyActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSComponent;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di.NoveltyCounterComponent;
import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListActivity;
import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListPresenter;
import ru.melsarel.brs2.mobbank.modules.documents.component.DocumentsComponent;
import ru.melsarel.brs2.mobbank.modules.documents.component.DocumentsModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity;
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListPresenter;
import ru.melsarel.brs2.mobbank.modules.documents.requests.signarure.SignRequestActivity;
import ru.melsarel.brs2.mobbank.modules.documents.requests.signarure.SignRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.documents.requests.signarure.SignRequestPresenter;
import ru.melsarel.brs2.mobbank.modules.documents.server.DocumentsApi;
import ru.melsarel.brs2.mobbank.modules.documents.server.DownloadSignRequest;
import ru.melsarel.brs2.mobbank.modules.documents.server.DownloadSignRequest_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.ExecuteSignRequest;
import ru.melsarel.brs2.mobbank.modules.documents.server.ExecuteSignRequest_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.GetAppealsListUseCase;
import ru.melsarel.brs2.mobbank.modules.documents.server.GetAppealsListUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.GetSignRequestList;
import ru.melsarel.brs2.mobbank.modules.documents.server.GetSignRequestList_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.PrepareSignRequest;
import ru.melsarel.brs2.mobbank.modules.documents.server.PrepareSignRequest_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.RejectSignRequest;
import ru.melsarel.brs2.mobbank.modules.documents.server.RejectSignRequest_Factory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.InsuranceComponent;
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentComponent;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendsComponent;
import ru.melsarel.brs2.mobbank.modules.offers.BankOffersComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.di.OfferBlanksComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection.CardOnlineRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger.CashCreditRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditOnlineComponent;
import ru.melsarel.brs2.mobbank.modules.passportchange.di.PassportChangeComponent;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsComponent;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeComponent;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.injection.C2BPaymentComponent;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.injection.FreeReqTransferComponent;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentComponent;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.di.PaymentsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRComponent;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsComponent;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesComponent;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.injection.AccountNumberTransferComponent;
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.datamanager.AccountNumberTransferDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.server.AccountNumberTransferApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.AddAnotherCardActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.AddAnotherCardActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.AddAnotherCardPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.DeleteAnotherBankCardActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.DeleteAnotherBankCardActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.DeleteAnotherBankCardPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.AccountNumberTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.AccountNumberTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.AccountNumberTransferPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.injection.AccountNumberTransferApiModule;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.injection.AccountNumberTransferApiModule_ProvideAccountNumberTransferApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityComponent;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasComponent;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatComponent;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.injection.BankProductsWidgetComponent;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.injection.TemplatesWidgetComponent;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractors;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractors_Factory;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchContacts;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchContractors;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchContractors_Factory;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchStoredMenuItems;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchStoredMenuItems_Factory;
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.usecase.AppSearchUseCase;
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.AppSearch2Activity;
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.AppSearch2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.viewmodel.AppSearch2ViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.FindContactItemByPhone;
import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredByCategories;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredByCategories_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItemsContract;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.viewmodel.PaymentsHomeViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.viewmodel.ShowAllViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.PaymentsHomeFragment;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.ShowAllPaymentItemsActivity;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.newslist.NewsListPrivateModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.prefsregistry.UserPrefsPrivateModule_Companion_ProvideOriginFactory;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.LoadUnreadNewsCount;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.interactors.LoadFirstUnreadNotification;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.interactors.MarkNotificationAsRead;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.data.api.LoadCardAgreementApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di.LoadCardAgreementModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.domain.LoadCardAgreementPdf;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.ui.CardAgreementPdfActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.ui.CardAgreementPdfActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.passportchange.data.PasswordChangeRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.passportchange.data.PasswordChangeRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.passportchange.data.server.api.PasswordChangeApi;
import ru.melsarel.brs2.mobbank.modules.passportchange.di.PassportChangeModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.repository.PassportChangeRepository;
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase.PassportChangeUseCase;
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase.PassportChangeUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PassportChangeViewModelAssistedFactory;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PassportChangeViewModelAssistedFactory_Impl;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PassportChangeViewModelFactory_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.PaymentsHomeFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.ShowAllPaymentItemsActivity_MembersInjector;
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
import ru.melsarel.brs2.commons.modules.payments.c2b.data.repository.C2BRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.C2BRepository;
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.server.C2BPaymentApi;
import ru.melsarel.brs2.mobbank.modules.appsettings.data.AppSettingsRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.appsettings.data.server.api.AppSettingsApi;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetTransfersInfo;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserEMail;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserPhone;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetUserProfile;
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.SaveUserSettings;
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
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.CashCreditOnlineRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.CashCreditOnlineRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.api.CashCreditOnlineApi;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.CashCreditOnlineRepository;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.CashCreditOnlineIssueUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.CashCreditOnlineIssueUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.CashCreditOnlineRequestUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditActivityComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditOnlineModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.CashCreditOnlineIssueActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.CashCreditOnlineIssueActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.CashCreditOnlineIssueViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeApi;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeModule;
import ru.melsarel.brs2.commons.modules.payments.c2b.data.repository.C2BRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.usecase.C2BPaymentUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter.CallCenterCodesPresenter;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter.CallCenterSettingsActivity;
import ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter.CallCenterSettingsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.ReissueCardRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.ReissueCardRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.api.ReissueCardApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository.ReissueCardRepository;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.usecase.ReissueCardUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection.ReissueCardModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardPresenterImpl;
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
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentUseCase;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendFriendActivity;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendFriendActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.OffersNonTargetedTypesFragment;
import ru.melsarel.brs2.mobbank.modules.offers.OffersNonTargetedTypesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.OffersNonTargetedTypesPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.displaycase.OffersDisplayCaseFragment;
import ru.melsarel.brs2.mobbank.modules.offers.displaycase.OffersDisplayCaseFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.displaycase.OffersDisplayCasePresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route.CardRequestRouteActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route.CardRequestRouteActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route.CardRequestRoutePresenter;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeUseCase;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.injection.C2BPaymentModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment.C2BPaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment.C2BPaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment.C2BPaymentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MeFragment;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MeFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MePresenter;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MeUseCase;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentApi;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentModule_ProvideQPSApiFactory;
import ru.melsarel.brs2.mobbank.modules.user.WelcomeActivity;
import ru.melsarel.brs2.mobbank.modules.user.WelcomeActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.user.WelcomePresenter;
import android.content.SharedPreferences;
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
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderPresenter;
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
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatModule_ProvideConciergeWebimChatPreferencesFactory;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatModule_ProvideWebimChatPreferencesFactory;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatModule_ProvideWebimDaoSharedPreferencesFactory;
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.BaseChatFragment;
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.BaseChatFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.BaseChatPresenterImpl;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDao;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDaoImpl;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository.QPSRepositoryImpl;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository.QPSRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSService;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSServiceImpl;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSServiceImpl_Factory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.api.QPSApi;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate.LoadQPSStateUseCase;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate.LoadQPSStateUseCase_Factory;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCase;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCaseInput;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCase;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCaseInput;
import ru.melsarel.brs2.commons.modules.visaalias.data.VisaAliasRepositoryImpl;
import ru.melsarel.brs2.commons.modules.visaalias.data.VisaAliasRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.visaalias.data.server.api.VisaAliasApi;
import ru.melsarel.brs2.commons.modules.visaalias.domain.repository.VisaAliasRepository;
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOffUseCase;
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOnUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSJoinActivityModule;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSJoinActivityModule_ProvidePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideDaoFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideJoinUseCaseFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideServiceFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSModule_ProvideSetFavBankUseCaseFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSSetFavBankActivityModule;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSSetFavBankActivityModule_ProvidePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisableActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisableActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisablePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisableUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.ScanReceiptActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule_ProvideRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule_ProvideTurnOffPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasModule_ProvideTurnOnPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffActivity;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffPresenter;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnActivity;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnPresenter;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnPresenterImpl;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CancelIBRecurringOperation;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CancelIBRecurringOperation_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CheckIsExpired;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CheckIsExpired_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.ClearRecurringOperations;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.ClearRecurringOperations_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CreateIBRecurringOperation;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CreateIBRecurringOperation_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadIBRecurringOperationDetail;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadIBRecurringOperationDetail_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplate;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates2;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.SaveTemplatesOrder;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadTemplatePaymentSourceBankProductsUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.ibtemplates.createorupdate.CreateOrUpdateIbTemplateUseCase;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.CreateAutoPaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.CreateAutoPaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.CreateAutoPaymentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel.IBRecurringOperationCancelActivity;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel.IBRecurringOperationCancelActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel.IBRecurringOperationCancelPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailActivity;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.CreateRecurringPaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.CreateRecurringPaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.CreateRecurringPaymentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates.CreateOrUpdateIbTemplatePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplatePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder.TemplatesReorderPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnActivity_MembersInjector;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplate_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates2_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.SaveTemplatesOrder_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadTemplatePaymentSourceBankProductsUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.LoanRepaymentRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.LoanRepaymentRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.server.LoanRepaymentApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.CalcLoanRepaymentFeeUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.CalcLoanRepaymentFeeUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoadBankProductsUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoadBankProductsUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentExecuteUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentExecuteUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentPrepareUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentPrepareUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository.ActivateTokenRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenServiceImpl;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.ActivateTokenUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.GetOperationTokenUseCase;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.TemplatesReorder2Activity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.TemplatesReorder2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.viewmodel.TemplatesReorder2ViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.DeleteTemplateActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.DeleteTemplateActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates.CreateOrUpdateIbTemplateActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates.CreateOrUpdateIbTemplateActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplateActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplateActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder.TemplatesReorderActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder.TemplatesReorderActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityModule;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityModule_ProvideLoadPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityModule_ProvideRepositoryFactory;
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager;
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager_Factory;
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDao;
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDaoImpl;
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.installment.data.server.InstallmentApi;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository.ActivateTokenRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.api.ActivateTokenApi;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenService;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenServiceImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.ActivateTokenUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.GetOperationTokenUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.RequestOtpCodeUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.RequestOtpCodeUseCase_Factory;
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
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.LoadSubscriptionsAndAccrualsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.LoadSubscriptionsAndAccrualsInfo_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.FindAccrualsForProvider;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.FindAccrualsForProvider_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.LoadAccrualProviders;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.LoadAccrualProviders_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfoForContractor;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfoForContractor_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.AddSubscription;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.AddSubscription_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.DeleteSubscription;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.DeleteSubscription_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptions;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptionsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptionsInfo_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptions_Factory;
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.domain.usecase.StateServiceAccrualPay;
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.domain.usecase.StateServiceAccrualPay_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnersFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list.InstallmentAllOperationsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentScheduleActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.Accruals2PresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.SearchAccruals2Activity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.SearchAccruals2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsActivity;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentSearchAccrualsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentSearchAccrualsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsPresenterImpl;
import ru.melsarel.brs2.commons.modules.favouritecard.data.server.SetFavouriteCardApi;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.GetFavouriteCardCandidatesUseCase;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardExecuteUseCase;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardPrepareUseCase;
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDao;
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDaoImpl;
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.insurance.data.repositories.InsuranceRepositoryImpl;
import ru.melsarel.brs2.commons.modules.insurance.data.repositories.InsuranceRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.insurance.data.server.api.InsuranceApi;
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceService;
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceServiceImpl;
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceServiceImpl_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.CalculateCostUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.CalculateCostUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.GetPolicyFeeUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.GetPolicyFeeUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadPolicyHolderUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadPolicyHolderUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceCoverageUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceCoverageUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceOptionSetUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceOptionSetUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.SendPolicyUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsuranceExecuteUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsuranceExecuteUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsurancePrepareUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsurancePrepareUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadCitizenshipCountriesUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadCitizenshipCountriesUseCase_Factory;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadTravelCountriesUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadTravelCountriesUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.InsuranceActivityComponent;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules.InsuranceActivityModule;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules.InsuranceActivityModule_ProvideTravelCountrySelectPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules.InsuranceActivityModule_ProvideTravelInsurancePresenterFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceApiModule;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceApiModule_ProvideInsuranceApiFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule_ProvideInsuranceDaoFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule_ProvideInsuranceRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule_ProvideInsuranceServiceFactory;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectActivity;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectPresenter;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenter;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenterImpl_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsuranceRequestActivity;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsuranceRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsActivity_MembersInjector;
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
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram.LoyaltyProgramJoinPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram.LoyaltyProgramJoinPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.MembershipRewardsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server.ConversionFusionUseCase;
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
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchActivity;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service.BankProductsWidgetLoadDataWorker;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigureActivity;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigureActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigurePresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.BankProductsWidgetConfigurePresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui.IBankProductsWidgetConfigurePresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.usecase.LoadWidgetBankProductsUseCase;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.service.TemplatesWidgetLoadDataWorker;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.ITemplatesWidgetConfigurationPresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplateWidgetConfigurationActivity;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplateWidgetConfigurationActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplatesWidgetConfigurationPresenter;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplatesWidgetConfigurationPresenter_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.ExternalCardInfoDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.PhoneNumberTransferRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3.PhoneNumberTransferV3UseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentSchedulePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadAddressBookContacts;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.AddLruItem;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestPresenter;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListPresenter;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadOperationDetailPdf;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments.AutopayListPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contacts.UserContactsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices.InvoicesPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib.IBRecurringOperationsPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.injection.PhoneNumberTransferModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3PresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram.RsCashbackPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital.CardFullCredentialsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits.LimitsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server.ReceiptsUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.usecase.DigitalCardRequestUseCase;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.OffersTargetedPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancelPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.regions.ui.RegionsSelectPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestPresenter;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.CheckIsExpiredUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.CheckIsExpiredUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardLimitPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardLimitPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.CredentialsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.CredentialsPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.MerchantCategoryPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.MerchantCategoryPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.ui.BankProductsListPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.ui.BankProductsListPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListPresenterV2;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListPresenterV2_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsurancePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsurancePresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServicePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServicePresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadAddressBookContacts_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.AddLruItem_Factory;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadOperationDetailPdf_Factory;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadTransactionDetailPdf;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadTransactionDetailPdf_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard.BlockCardActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardIncreaseLimitActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.AccountCredentialsV2Activity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentScheduleActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info.AccountInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info.AccountInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement.AccountStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement.AccountStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.CardInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.CardInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog.CardTransactionLogFragmentV2;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog.CardTransactionLogFragmentV2_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info.CreditInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info.CreditInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services.CreditServicesFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services.CreditServicesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement.CreditStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement.CreditStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services.DepositServicesFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement.DepositStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info.VirtualCardInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info.VirtualCardInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement.VirtualCardStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement.VirtualCardStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementCategoryActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.PartialPrepaymentActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.PartialPrepaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram.RsCashbackActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital.CardFullCredentialsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsuranceActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits.LimitsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServiceActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.TargetedAndPlainOffersActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailActivity;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailViewActivity;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListFragment;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancellationActivity;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryFragment;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoFragment;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentActivity2;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity;
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.PaymentsFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3Fragment;
import ru.melsarel.brs2.mobbank.modules.regions.ui.RegionsSelectActivity;
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard.BlockCardActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardIncreaseLimitActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.AccountCredentialsV2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentScheduleActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services.DepositServicesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement.DepositStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementCategoryActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram.RsCashbackActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsuranceActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServiceActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailViewActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentActivity2_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.PaymentsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3Fragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.regions.ui.RegionsSelectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.AppDataPrefs;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital.CardFullCredentialsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits.LimitsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.Discounts2020RepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.api.Discounts2020Api;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.GetOnlineStoreLink;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoPoints;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.JoinPromotion;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadNearestPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectGroupList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoIconsMap;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadMainFragmentData;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadPromoObjectsGroupData;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectDetailUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectListUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectsMapUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.SearchPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadPresenter;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.viewmodel.PromoObjectDetailViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.viewmodel.PromoObjectsGroupViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.viewmodel.PromoObjectListViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.viewmodel.DiscountsMainFragmentViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.viewmodel.PromoObjectsMapViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainPresenterV3;
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionPresenter;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.ActivatePromoCollectionObjectsUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadAllPromoObjectsGroupData;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectCollectionList;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjects;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.TargetedAndPlainOffersActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancellationActivity_MembersInjector;
import dagger.internal.InstanceFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.Discounts2020RepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.GetOnlineStoreLink_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoObjects_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoPoints_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.JoinPromotion_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadNearestPromoObjects_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectGroupList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadPromoObjectsGroupData_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectDetailUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectListUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectsMapUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.SearchPromoObjects_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Module_Companion_AppDataPrefsFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Module_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Module_Companion_ProvideGeoIconsMapFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.DiscountsMainFragment;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.DiscountsMainFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.PromoObjectsMapActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.PromoObjectsMapActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.PromoObjectSearchActivity;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModelFactory_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3;
import ru.melsarel.brs2.mobbank.modules.discounts3.PromoObjectListActivityV3;
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionActivity;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.ActivatePromoCollectionObjectsUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadAllPromoObjectsGroupData_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectCollectionList_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjects_Factory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.PromoObjectSearchActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts3.PromoObjectListActivityV3_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info.AccountInfoPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement.AccountStatementPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard.BlockCardPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.CardInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog.CardTransactionLogPresenterV2;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contractors.ContractorsMenuPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info.CreditInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services.CreditServicesPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement.CreditStatementPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services.DepositServicesPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement.DepositStatementPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.InfoBannersPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.PartialPrepaymentPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.templates.TemplatesPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.VirtualCardInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement.VirtualCardStatementPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection.SetFavouriteCardModule;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection.SetFavouriteCardModule_ProvideServerApiFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection.SetFavouriteCardModule_ProvideRepositoryFactory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection.SetFavouriteCardModule_ProvidePresenterFactory;
import ru.melsarel.brs2.commons.modules.favouritecard.data.SetFavouriteCardRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.GetFavouriteCardCandidatesUseCase_Factory;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardPrepareUseCase_Factory;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardExecuteUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram.LoyaltyProgramJoinActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram.LoyaltyProgramJoinActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.MembershipRewardsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.MembershipRewardsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog.LoyaltyStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog.LoyaltyStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity.LoyaltyPromotionJoinActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity.LoyaltyPromotionJoinActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity.LoyaltyProgramPromotionsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity.LoyaltyProgramPromotionsActivity_MembersInjector;

/**
 * This class implements AppComponent and owns one Provider per binding. Instances come only from
 * builder(), because the constructor is private.
 *
 * This component owns the app-wide object graph. Each DoubleCheck-wrapped provider yields one
 * instance for the life of the component. Unwrapped providers create a new object on every get().
 *
 * Root Dagger component for the application. Each binding lives in a Provider field, and the
 * subcomponent classes nested below read those fields directly. A field must therefore be assigned
 * before a subcomponent that reads it is created.
 *
 * Dagger component; wires the discounts-and-gifts dependency graph
 * and the injection entry points for its activities and fragments.
 *
 * Root object graph. Application-level providers live in the fields below and are shared with
 * every nested subcomponent through DaggerAppComponent.this, so a subcomponent can only be built
 * after those fields are assigned.
 *
 * Component holding app-wide providers. The nested Impl classes read these fields directly, so
 * they must be initialized before any nested component is created.
 *
 * Dagger app-level component with its nested bank-user component. The provider
 * fields wire together data sources, APIs, repositories and interactors for
 * accruals, bank products, payments, contacts and menus.
 *
 * Holds the app-wide bindings: one module and providers that every nested user component reads
 * directly instead of copying.
 *
 * Root holder of app-wide providers. BankUserComponentImpl reads these through
 * DaggerAppComponent.this, so every user-scoped object built there shares the same
 * application-level instances rather than making its own.
 *
 * Application-wide component. Its providers are shared by every nested component, so replacing one
 * changes what every user-scoped binding built on it receives.
 *
 * Root container: its providers are shared by every user component created from this instance.
 *
 * Raw and unchecked warnings are silenced because the providers are wired through factory create
 * methods that return generic Provider types.
 *
 * Root object graph for the app. Each field holds a Provider, not an instance, so a dependency is
 * created only when something calls get() on it. Nested component instances read these fields
 * through DaggerAppComponent.this.
 *
 * Dagger-generated component wiring the application's dependency graph.
 *
 * Root component: holds app-wide providers as fields so that nested components, being inner
 * classes, reach them directly through the enclosing instance instead of receiving them as
 * arguments.
 *
 * Root object graph. Fields ending in Provider hold the app-wide bindings that the nested user
 * components reach through DaggerAppComponent.this, so those nested components share these
 * instances rather than building their own.
 *
 * Root component. The providers below are filled in once and then read by the nested subcomponents
 * through DaggerAppComponent.this. Each subcomponent creates its own cached instances and does not
 * share them with other subcomponents.
 *
 * Dagger-generated root component; provider fields here are shared by the nested subcomponents,
 * which read them through the enclosing instance, so each subcomponent sees the same app-level
 * bindings rather than its own copies.
 *
 * Root of the graph. Providers for app-wide objects such as Retrofit, Realm, the session manager
 * and properties live here, and every nested component reads them through DaggerAppComponent.this.
 *
 * The application-level root: the provider fields here are shared by every nested component
 * through DaggerAppComponent.this, so whatever their scoping is, it applies across all users and
 * screens.
 *
 * Root component. Providers held here are reached by the nested components through
 * DaggerAppComponent.this, so those components can only exist inside an instance of this class.
 *
 * Root of the object graph. Its providers are shared by every nested component, which reach them
 * through DaggerAppComponent.this.
 *
 * The Dagger component that wires the application-level dependencies and the
 * bank-user subcomponents.
 *
 * App-level component with nested user-scoped and activity-scoped wiring that builds
 * payment, transfer, operation history and offer presenters from shared providers.
 *
 * Dagger-style root component: app-wide bindings live here as Providers and are shared by the
 * nested per-user and per-activity components through outer-instance access
 * (DaggerAppComponent.this).
 *
 * Generated dependency-injection component. Wires the bank-user and
 * bank-products providers and their presenters, and the contact,
 * offer-blank and template dependencies they rely on.
 *
 * Holds the app-wide providers that every nested component reads when it fills in fields. Screens
 * and fragments are created by the Android framework rather than by this class, so their
 * dependencies are set afterwards through the inject methods below.
 *
 * Dagger component for the app scope. Members are injected through the generated *_MembersInjector
 * static methods, not by reflection, so every injected field must stay non-private for those
 * methods to reach it.
 *
 * Root component: holds app-wide providers that nested components reach through
 * DaggerAppComponent.this, so one AppProperties, BuildErrorMessage and contacts repository
 * provider serves every screen built from this instance.
 */
// Dagger wiring for the app.
@SuppressWarnings({"unchecked", "rawtypes"})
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
   *
   * Backing store for the push messages DAO; that DAO is scoped to one PushComponentImpl, so two
   * push components get separate DAO instances over this same Realm provider.
   *
   * This is a different Realm binding from provideRealmProvider. Daos wired to it read and write
   * that Realm only, so moving a dao between the two changes which stored data it sees.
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

  /**
   * Read only by the detail screen in this class, once for each time that screen is injected.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Providers at the application level. Subcomponents read these fields when they are built, so
   * each field must be assigned before any subcomponent is created.
   *
   * Read once for each injection of the same three statement-style fragments that also receive
   * Picasso and session data.
   *
   * These app-level providers are read from the nested components through DaggerAppComponent.this.
   * They must be assigned before any member injection runs, or the get() calls in the nested
   * inject methods fail on a null field.
   *
   * Not final because providers are assigned after construction; reading one before that
   * assignment would throw a NullPointerException.
   */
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

  /**
   * Each field holds a Provider, not an instance. Nothing is built until get() is first called, so
   * the fields can be wired in any order as long as each is assigned before it is handed to
   * another factory.
   */
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppLinkHandler> appLinkHandlerProvider;

  private Provider<AppPrefsRegistry> appPrefsRegistryProvider;

  /**
   * Read once for each injection of the transaction log, account statement and credit statement
   * fragments.
   */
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
   *
   * These contact-list providers live on the app-level component, outside the bank-user
   * component. They can therefore be reached from both levels. Their names are shadowed inside
   * BankUserComponentImpl by fields of unrelated types.
   *
   * The numeric suffixes (provideDaoProvider, provideDaoProvider2 and so on) only tell apart
   * bindings whose method names collide. Match them by declared type, never by name, when
   * rewiring.
   */
  private Provider<LruContactsDao> provideDaoProvider;

  /**
   * Suffix 2 only separates this AddressBookContactInfoDao provider from the LruContactsDao one
   * above it.
   */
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

  /**
   * Shared by every inject method that sets a Picasso field. Each get() call goes back to this
   * provider, so whether screens end up sharing one instance depends on how it is bound.
   */
  private Provider<Picasso> providePicassoProvider;

  private Provider<OkHttpClient> providePreloginHttpClientProvider;

  private Provider<RegionsApi> provideRegionsApiProvider;

  /**
   * As with the DAOs, the suffix 2 separates the address book repository from the LRU contacts
   * one. Both interactors below use provideRepositoryProvider2.
   *
   * Holds the LRU contacts repository. The inner component also declares a
   * provideRepositoryProvider of another type, so this one is only reachable as
   * DaggerAppComponent.this.provideRepositoryProvider from inside it.
   *
   * Same field name as a provider in Discounts2020ComponentImpl; inside that class the bare name
   * resolves to the inner field, so the outer one has to be qualified with
   * DaggerAppComponent.this.
   */
  private Provider<LruContactsRepository> provideRepositoryProvider;

  /**
   * Holds the address-book contact repository. The inner component declares its own field with the
   * same name for a different type, so uses inside it must be qualified with
   * DaggerAppComponent.this.
   *
   * Only one provider is declared here for the contact-list repository. The nested
   * BankUserComponentImpl declares a field with the same name but a different type, so code
   * inside that class that writes provideRepositoryProvider2 without a qualifier gets the inner
   * IBRecurringOperationsRepository provider. Reach this one through DaggerAppComponent.this.
   */
  // Same name as a field in BankUserComponentImpl but a different type, so nested code must
  // reach this one as DaggerAppComponent.this.provideRepositoryProvider2.
  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SessionDao> provideSessionDaoProvider;

  private Provider<OkHttpClient> provideVerySimpleHttpClientProvider;

  private Provider<ServerErrorProcessor> serverErrorProcessorProvider;

  private Provider<SessionDaoImpl> sessionDaoImplProvider;

  /**
   * Used directly in the push settings subcomponent to obtain a Context without a provider, so
   * each presenter built there receives whatever the module returns at that moment.
   *
   * The module is held directly, not behind a provider, because the context is read from it on
   * each use with AppModule_ProvideContextFactory.provideContext.
   *
   * Kept as a field, not only wrapped in a provider, because the installment component calls the
   * module's context method on it directly.
   *
   * Held so that values this component builds directly, such as the context in the loyalty
   * subcomponent, come from the same module instance.
   *
   * Final and set once, so every context lookup through
   * AppModule_ProvideContextFactory.provideContext reads the same module instance.
   */
  // Supplies the Context that is passed to several factories below; it is final so every
  // subcomponent reads the same module.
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

  /**
   * A new factory object is returned on every call.
   */
  @Override
  public Discounts2020Component.Factory getDiscounts2020ComponentFactory() {
    return new Discounts2020ComponentFactory();
  }

  @Override
  public AppProperties appProperties() {
    // Like the other accessors below, this delegates to the root provider. Whether repeated calls
    // return the same object depends on how that provider was built.
    return appPropertiesProvider.get();
  }

  @Override
  public AppInfo appInfo() {
    return appInfoProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public GraphKeyParamsStorage graphKeyParams() {
    return graphKeyParamsStorageProvider.get();
  }

  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  @Override
  public SessionDao sessionManagerPrefsHelper() {
    return provideSessionDaoProvider.get();
  }

  @Override
  public SessionManager sessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public UserSessionUseCase userSessionUseCase() {
    return userSessionUseCaseProvider.get();
  }

  @Override
  public AuthFacade authFacade() {
    return authFacadeProvider.get();
  }

  @Override
  public AuthDao authDao() {
    return authDaoProvider.get();
  }

  @Override
  public ErrorViewHelper errorsViewHelper() {
    return errorViewHelperProvider.get();
  }

  @Override
  public GeoParamsStorage geoParamsStorage() {
    return geoParamsStorageProvider.get();
  }

  /**
   * This returns the Provider itself rather than a Realm. Callers obtain a Realm by calling get()
   * at the point of use, and how many instances they get depends on how this provider was built.
   */
  @Override
  public Provider<Realm> defaultRealmProvider() {
    return provideRealmProvider;
  }

  /**
   * Same as defaultRealmProvider: the provider is handed out and callers call get() themselves.
   */
  @Override
  public Provider<Realm> migratedRealmProvider() {
    return provideMigratedRealmProvider;
  }

  @Override
  public BankProductsWidgetSettingsStorage bankProductsWidgetSettingsStorage() {
    return bankProductsWidgetSettingsStorageProvider.get();
  }

  @Override
  public TemplatessWidgetSettingsStorage templatesWidgetSettingsStorage() {
    return templatessWidgetSettingsStorageProvider.get();
  }

  @Override
  public CustomCurrencyNamesDataManager customCurrencyNamesDataManager() {
    return customCurrencyNamesDataManagerProvider.get();
  }

  @Override
  public AppSessionData appSessionData() {
    return appSessionDataProvider.get();
  }

  /**
   * Returns the client bound to provideOkHttpClientProvider. The component also holds two other
   * OkHttpClient bindings, the prelogin client and the very simple client.
   */
  @Override
  public OkHttpClient okHttpClientNoCache() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public OkHttpClient verySimpleOkHttpClient() {
    return provideVerySimpleHttpClientProvider.get();
  }

  @Override
  public IconsManager iconsManager() {
    return iconsManagerProvider.get();
  }

  @Override
  public IconImageHelper iconImageHelper() {
    return iconImageHelperProvider.get();
  }

  @Override
  public AppPrefsRegistry appPrefsRegistry() {
    return appPrefsRegistryProvider.get();
  }

  @Override
  public AppLinkHandler appLinkHandler() {
    return appLinkHandlerProvider.get();
  }

  @Override
  public AnalyticsHelper getAnalyticsHelper() {
    return analyticsHelperProvider.get();
  }

  @Override
  public ImageUrlBuilder getImageUrlBuilder() {
    return imageUrlBuilderProvider.get();
  }

  /**
   * The module is checked for null here, so a null argument fails immediately instead of failing
   * later inside the subcomponent.
   */
  @Override
  public BankUserComponent plusBankUserComponent(BankProductsDaoModule bankProductsDaoModule) {
    Preconditions.checkNotNull(bankProductsDaoModule);
    // A new subcomponent is created on each call and bound to the given module.
    return new BankUserComponentImpl(bankProductsDaoModule);
  }

  /**
   * Each call returns a new subcomponent instance. No state is cached here between calls.
   */
  @Override
  public BankInfoComponent plusBankInfoComponent() {
    return new BankInfoComponentImpl();
  }

  @Override
  public LoginAndUnlockComponent plusLoginAndUnlockComponent() {
    return new LoginAndUnlockComponentImpl();
  }

  /**
   * A null presenters module is rejected before the subcomponent is built.
   */
  @Override
  public GeoObjectsComponent plusGeoObjectsComponent(GeoObjectsPresentersModule presentersModule) {
    Preconditions.checkNotNull(presentersModule);
    return new GeoObjectsComponentImpl(presentersModule);
  }

  @Override
  public PushComponent plusPushComponent() {
    return new PushComponentImpl();
  }

  @Override
  public DiscountsAndGiftsComponent plusDiscountsAndGiftsComponent() {
    return new DiscountsAndGiftsComponentImpl();
  }

  @Override
  public NewsAndNotificationsPublicComponent getNewsAndNotificationsComponent() {
    // Each call builds a new component and its provider graph.
    return new NewsAndNotificationsPublicComponentImpl();
  }

  @Override
  public UserContactListComponent getUserContactListComponent() {
    // Each call returns a new subcomponent. It has no fields of its own and resolves its
    // dependencies through methods on the enclosing component.
    return new UserContactListComponentImpl();
  }

  /**
   * Holds only provider field declarations. Every field is left unassigned by the code shown in
   * this class.
   *
   * Container for the activity-level discounts subcomponent below.
   */
  private final class DiscountsAndGiftsComponentImpl implements DiscountsAndGiftsComponent {
    private Provider<FilterStorageImpl> filterStorageImplProvider;

    private Provider<DiscountsAndGiftsServiceImpl> discountsAndGiftsServiceImplProvider;

    private Provider<DiscountsAndGiftsDaoImpl> discountsAndGiftsDaoImplProvider;

    private Provider<DiscountsAndGiftsRepositoryImpl> discountsAndGiftsRepositoryImplProvider;

    private Provider<LoadFilter> loadFilterProvider;

    private Provider<NewPromoObjectsIdsStorageImpl> newPromoObjectsIdsStorageImplProvider;

    private Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider;

    private Provider<GetPromoObjectsCounterValue> getPromoObjectsCounterValueProvider;

    private Provider<GetWebLink> getWebLinkProvider;

    private Provider<DiscountsAndGiftsService> provideServiceProvider;

    private Provider<DiscountsAndGiftsApi> provideApiProvider;

    private Provider<DiscountsAndGiftsDao> provideDaoProvider;

    private Provider<FilterStorage> provideFilterStorageProvider;

    private Provider<NewPromoObjectsIdsStorage> provideNewPromoObjectIdsStorageProvider;

    private Provider<ShownPromoObjectIdStorage> provideShownPromoObjectIdStorageProvider;

    private Provider<DiscountsAndGiftsRepository> provideRepositoryProvider;

    private Provider<ShownPromoObjectIdStorageImpl> shownPromoObjectIdStorageImplProvider;

    private DiscountsAndGiftsComponentImpl() {

      this.initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each provider is built before any provider that takes it as an argument, because the
      // factories capture the field's current value; moving a line above its dependency would hand
      // a null provider to the factory and fail only on the first get().
      this.provideApiProvider = DoubleCheck.provider(DiscountsAndGiftsModule_ProvideApiFactory.create(provideRetrofitProvider));
      this.discountsAndGiftsServiceImplProvider = DiscountsAndGiftsServiceImpl_Factory.create(provideApiProvider);
      // The raw cast lets the implementation-typed provider be exposed under the interface type;
      // DoubleCheck then memoizes it, so one DiscountsAndGiftsServiceImpl exists per
      // DiscountsAndGiftsComponentImpl and is created lazily on first get().
      this.provideServiceProvider = DoubleCheck.provider((Provider) discountsAndGiftsServiceImplProvider);
      this.discountsAndGiftsDaoImplProvider = DiscountsAndGiftsDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
      // The DAO reads the outer provideRealmProvider and storedDataInfoDaoProvider fields, so the
      // outer component must have assigned them before this inner component is constructed.
      this.provideDaoProvider = DoubleCheck.provider((Provider) discountsAndGiftsDaoImplProvider);
      this.filterStorageImplProvider = FilterStorageImpl_Factory.create(provideContextProvider, provideGsonProvider);
      this.provideFilterStorageProvider = DoubleCheck.provider((Provider) filterStorageImplProvider);
      this.newPromoObjectsIdsStorageImplProvider = NewPromoObjectsIdsStorageImpl_Factory.create(provideContextProvider);
      this.provideNewPromoObjectIdsStorageProvider = DoubleCheck.provider((Provider) newPromoObjectsIdsStorageImplProvider);
      this.shownPromoObjectIdStorageImplProvider = ShownPromoObjectIdStorageImpl_Factory.create(provideContextProvider);
      this.provideShownPromoObjectIdStorageProvider = DoubleCheck.provider((Provider) shownPromoObjectIdStorageImplProvider);
      // The repository takes the scoped service, DAO and storages, not the unscoped *_Factory
      // providers, so every repository user sees the same storage instances.
      this.discountsAndGiftsRepositoryImplProvider = DiscountsAndGiftsRepositoryImpl_Factory.create(provideServiceProvider, provideDaoProvider, provideFilterStorageProvider, provideNewPromoObjectIdsStorageProvider, provideShownPromoObjectIdStorageProvider);
      this.provideRepositoryProvider = DoubleCheck.provider((Provider) discountsAndGiftsRepositoryImplProvider);
      // SingleCheck memoizes without locking: after the first get() the same instance is returned,
      // but two threads racing on the first get() may each create one. Use cases that must be
      // strictly single go through DoubleCheck, as GetWebLink does below.
      this.loadFilterProvider = SingleCheck.provider(LoadFilter_Factory.create(provideRepositoryProvider));
      // Reuses loadFilterProvider rather than a fresh factory, so the counter path and the filter
      // screen share one LoadFilter per DiscountsAndGiftsComponentImpl.
      this.loadNewPromoObjectsIdListProvider = SingleCheck.provider(LoadNewPromoObjectsIdList_Factory.create(provideRepositoryProvider, loadFilterProvider));
      // Depends on loadNewPromoObjectsIdListProvider, so that field must already be set; the
      // activity-level MarkAllNoveltiesAsShownInCounter reuses the same instance.
      this.getPromoObjectsCounterValueProvider = SingleCheck.provider(GetPromoObjectsCounterValue_Factory.create(loadNewPromoObjectsIdListProvider, provideRepositoryProvider));
      this.getWebLinkProvider = DoubleCheck.provider(GetWebLink_Factory.create(provideRepositoryProvider));
    }

    /**
     * Every call builds a new child component with its own presenters and activity-level use
     * cases, while repository, storages and the use cases from initialize() above stay shared with
     * all children of this component.
     */
    @Override
    public DiscountsAndGiftsActivityComponent plusActivityComponent() {
      return new DiscountsAndGiftsActivityComponentImpl();
    }

    /**
     * Inner class of DiscountsAndGiftsComponentImpl, so it reads the parent's scoped providers
     * directly; a child can only exist after the parent's initialize() has finished.
     *
     * Both presenters are read through provider fields on every injection, so the fields must be
     * assigned before either inject method runs.
     */
    private final class DiscountsAndGiftsActivityComponentImpl implements DiscountsAndGiftsActivityComponent {
      private Provider<LoadMapViewData> loadMapViewDataProvider;

      private Provider<LoadListViewData> loadListViewDataProvider;

      private Provider<LoadCategories> loadCategoriesProvider;

      private Provider<MarkAllNoveltiesAsShownInCounter> markAllNoveltiesAsShownInCounterProvider;

      private Provider<MarkAsRead> markAsReadProvider;

      private Provider<DiscountsAndGiftsPresenter> provideDiscountsAndGiftsActivityPresenterProvider;

      private Provider<SaveFilter> saveFilterProvider;

      private Provider<LoadRegions> loadRegionsProvider;

      private Provider<PromoObjectsFilterPresenter> provideFilterPresenterProvider;

      private Provider<LoadPromoPoints> loadPromoPointsProvider;

      private Provider<GetOnlineStore> getOnlineStoreProvider;

      private Provider<PromoObjectDetailPresenter> provideDetailPresenterProvider;

      private Provider<LoadPromoObjectByCode> loadPromoObjectByCodeProvider;

      private Provider<LoadPromoObjectById> loadPromoObjectByIdProvider;

      private Provider<PromoObjectLoadPresenter> provideLoadPromoObjectPresenterProvider;

      private Provider<DiscountsAndGiftsPresenterImpl> discountsAndGiftsPresenterImplProvider;

      private Provider<PromoObjectsFilterPresenterImpl> promoObjectsFilterPresenterImplProvider;

      private Provider<PromoObjectDetailPresenterImpl> promoObjectDetailPresenterImplProvider;

      private Provider<PromoObjectLoadPresenterImpl> promoObjectLoadPresenterImplProvider;

      private DiscountsAndGiftsActivityComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // LoadMapViewData also takes appPropertiesProvider and provideVerySimpleHttpClientProvider
        // from the outermost component, which must be set before any child component is created.
        this.loadMapViewDataProvider = SingleCheck.provider(LoadMapViewData_Factory.create(provideRepositoryProvider, appPropertiesProvider, provideVerySimpleHttpClientProvider));
        this.loadListViewDataProvider = SingleCheck.provider(LoadListViewData_Factory.create(provideRepositoryProvider));
        this.loadCategoriesProvider = SingleCheck.provider(LoadCategories_Factory.create(provideRepositoryProvider));
        // The app provider is passed alongside the repository, so this use case depends on
        // BaseApplication as well as on the shared novelty list.
        this.markAllNoveltiesAsShownInCounterProvider = SingleCheck.provider(MarkAllNoveltiesAsShownInCounter_Factory.create(loadNewPromoObjectsIdListProvider, provideRepositoryProvider, provideAppProvider));
        this.markAsReadProvider = SingleCheck.provider(MarkAsRead_Factory.create(provideRepositoryProvider, provideAppProvider));
        // The presenter factory lists twelve providers in constructor order; all of them must be
        // assigned above this line, which is why the use case providers come first.
        this.discountsAndGiftsPresenterImplProvider = DiscountsAndGiftsPresenterImpl_Factory.create(provideContextProvider, provideAppProvider, appPropertiesProvider, providePicassoProvider, sessionManagerProvider, loadMapViewDataProvider, loadListViewDataProvider, provideFilterStorageProvider, loadCategoriesProvider, markAllNoveltiesAsShownInCounterProvider, markAsReadProvider, getWebLinkProvider);
        // DoubleCheck gives one DiscountsAndGiftsPresenterImpl per activity component; a fragment
        // re-injected through the same component gets the same presenter back, while a new
        // plusActivityComponent() call gets a new one.
        this.provideDiscountsAndGiftsActivityPresenterProvider = DoubleCheck.provider((Provider) discountsAndGiftsPresenterImplProvider);
        this.saveFilterProvider = SingleCheck.provider(SaveFilter_Factory.create(provideRepositoryProvider));
        // LoadRegions is the only use case here that goes through RegionsDataManager instead of
        // the discounts repository.
        this.loadRegionsProvider = SingleCheck.provider(LoadRegions_Factory.create(regionsDataManagerProvider));
        // Shares loadFilterProvider with the parent component but creates its own SaveFilter, so
        // filters are loaded through the parent-scoped instance and saved through a
        // per-activity-component one.
        this.promoObjectsFilterPresenterImplProvider = PromoObjectsFilterPresenterImpl_Factory.create(appPropertiesProvider, loadFilterProvider, saveFilterProvider, loadCategoriesProvider, loadRegionsProvider);
        this.provideFilterPresenterProvider = DoubleCheck.provider((Provider) promoObjectsFilterPresenterImplProvider);
        this.loadPromoPointsProvider = SingleCheck.provider(LoadPromoPoints_Factory.create(provideRepositoryProvider));
        this.getOnlineStoreProvider = SingleCheck.provider(GetOnlineStore_Factory.create(provideRepositoryProvider));
        // The detail presenter uses only promo points, online store and app properties; it does
        // not touch the filter or counter use cases.
        this.promoObjectDetailPresenterImplProvider = PromoObjectDetailPresenterImpl_Factory.create(appPropertiesProvider, loadPromoPointsProvider, getOnlineStoreProvider);
        this.provideDetailPresenterProvider = DoubleCheck.provider((Provider) promoObjectDetailPresenterImplProvider);
        this.loadPromoObjectByCodeProvider = SingleCheck.provider(LoadPromoObjectByCode_Factory.create(provideRepositoryProvider));
        this.loadPromoObjectByIdProvider = SingleCheck.provider(LoadPromoObjectById_Factory.create(provideRepositoryProvider));
        // Argument order follows the presenter's constructor: code lookup, id lookup, properties,
        // then categories.
        this.promoObjectLoadPresenterImplProvider = PromoObjectLoadPresenterImpl_Factory.create(loadPromoObjectByCodeProvider, loadPromoObjectByIdProvider, appPropertiesProvider, loadCategoriesProvider);
        // Wrapped in DoubleCheck like the other presenters, so it lives as long as this activity
        // component.
        this.provideLoadPromoObjectPresenterProvider = DoubleCheck.provider((Provider) promoObjectLoadPresenterImplProvider);
      }

      /**
       * Each inject overload dispatches on the static type of its argument, so a subclass passed
       * as its base type gets only the base type's members.
       */
      @Override
      public void inject(DiscountsAndGiftsFragment discountsAndGiftsFragment) {
        injectDiscountsAndGiftsFragment(discountsAndGiftsFragment);
      }

      @Override
      public void inject(PromoObjectsFilterActivity promoObjectsFilterActivity) {
        injectPromoObjectsFilterActivity(promoObjectsFilterActivity);
      }

      @Override
      public void inject(PromoObjectDetailActivity promoObjectDetailActivity) {
        injectPromoObjectDetailActivity(promoObjectDetailActivity);
      }

      @Override
      public void inject(PromoObjectLoadActivity promoObjectLoadActivity) {
        injectPromoObjectLoadActivity(promoObjectLoadActivity);
      }

      private DiscountsAndGiftsFragment injectDiscountsAndGiftsFragment(
          DiscountsAndGiftsFragment instance) {
        // Calling get() at injection time creates the presenter and its whole dependency chain on
        // first use, on the caller's thread.
        DiscountsAndGiftsFragment_MembersInjector.injectPresenter(instance, provideDiscountsAndGiftsActivityPresenterProvider.get());
        return instance;
      }

      private PromoObjectsFilterActivity injectPromoObjectsFilterActivity(
          PromoObjectsFilterActivity instance) {
        // Same presenter instance for every PromoObjectsFilterActivity injected through this
        // activity component.
        PromoObjectsFilterActivity_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
        return instance;
      }

      private PromoObjectDetailActivity injectPromoObjectDetailActivity(
          PromoObjectDetailActivity instance) {
        PromoObjectDetailActivity_MembersInjector.injectPresenter(instance, provideDetailPresenterProvider.get());
        return instance;
      }

      private PromoObjectLoadActivity injectPromoObjectLoadActivity(PromoObjectLoadActivity instance) {
        PromoObjectLoadActivity_MembersInjector.injectPresenter(instance, provideLoadPromoObjectPresenterProvider.get());
        return instance;
      }
    }
  }

  private final class UserContactListComponentImpl implements UserContactListComponent {
    /**
     * A new presenter is created on every call. Each injected activity therefore gets its own
     * presenter instance.
     */
    private ContactListPresenterImpl contactListPresenterImpl() {
      return new ContactListPresenterImpl(loadAddressBookContactInfoList());
    }

    @Override
    public void inject(ContactListActivity activity) {
      injectContactListActivity(activity);
    }

    /**
     * Sets the presenter member and returns the same instance that was passed in.
     */
    private ContactListActivity injectContactListActivity(ContactListActivity instance) {
      ContactListActivity_MembersInjector.injectPresenter(instance, contactListPresenterImpl());
      return instance;
    }
  }

  private final class NewsAndNotificationsPublicComponentImpl
      implements NewsAndNotificationsPublicComponent {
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

    /**
     * Each call to getNewsAndNotificationsComponent() creates a new instance, and initialize()
     * runs again. The SingleCheck caches are per instance, so separate fragments injected through
     * separate components do not share repositories.
     */
    private NewsAndNotificationsPublicComponentImpl() {

      initialize();
    }

    /**
     * A new use case object is built on each call. Its repositories are the SingleCheck-cached
     * instances, so only the wrapper is fresh. The news repository and the notification repository
     * are both passed in.
     */
    private MarkNewsItemAsRead markNewsItemAsRead() {
      return new MarkNewsItemAsRead(provideOriginProvider.get(), provideAppProvider.get(), provideRepositoryProvider.get(), provideRepositoryProvider2.get());
    }

    private MarkAllNewsItemsAsRead markAllNewsItemsAsRead() {
      return new MarkAllNewsItemsAsRead(provideOriginProvider.get(), provideAppProvider.get(), provideRepositoryProvider.get(), provideRepositoryProvider2.get());
    }

    /**
     * LoadNewsList comes from a cached provider. The two mark-as-read use cases are built fresh
     * for every NewsListUseCase.
     */
    private NewsListUseCase newsListUseCase() {
      return new NewsListUseCase(loadNewsListProvider.get(), markNewsItemAsRead(), markAllNewsItemsAsRead());
    }

    /**
     * Each call builds a complete new use case graph on top of this component's cached
     * repositories. Every injected fragment therefore receives its own factory instance.
     */
    private NewsListViewModelFactory newsListViewModelFactory() {
      return new NewsListViewModelFactory(newsListUseCase(), buildErrorMessageProvider.get());
    }

    /**
     * The order of the steps matters. Each factory captures the Provider objects it is given at
     * the moment it is created. If a field is used before it is assigned, the factory captures
     * null and fails only on the first get(). So origin, API, DAO and prefs are built first, then
     * the repository that takes them, then LoadNewsList that takes the repository.
     */
    private void initialize() {
      // The origin is cached once per component instance. The DAO, the repository, LoadNewsList
      // and both mark-as-read use cases all receive this same value.
      this.provideOriginProvider = SingleCheck.provider(UserPrefsPublicModule_Companion_ProvideOriginFactory.create());
      // The news API is built with the prelogin HTTP client, not the client used elsewhere. It
      // draws on AppProperties and Gson from the root component.
      this.provideApiProvider = SingleCheck.provider(NewsListPublicModule_Companion_ProvideApiFactory.create(appPropertiesProvider, provideGsonProvider, providePreloginHttpClientProvider));
      this.newsListDaoImplProvider = NewsListDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider, provideOriginProvider, sessionManagerProvider);
      // SingleCheck makes this component reuse one NewsListDaoImpl for every NewsListDao request
      // instead of building a new one each time. The raw Provider cast is needed because the
      // implementation provider is typed to the concrete class, not the interface.
      this.provideDaoProvider = SingleCheck.provider((Provider) newsListDaoImplProvider);
      this.newsListPrefsImplProvider = NewsListPrefsImpl_Factory.create((Provider) appPrefsRegistryProvider);
      this.provideNewsPrefsProvider = SingleCheck.provider((Provider) newsListPrefsImplProvider);
      this.newsListRepositoryImplProvider = NewsListRepositoryImpl_Factory.create(provideOriginProvider, provideApiProvider, provideDaoProvider, provideNewsPrefsProvider);
      // Both MarkNewsItemAsRead and MarkAllNewsItemsAsRead call get() on this provider. The
      // SingleCheck wrapper means they share one repository instance within a component instance.
      this.provideRepositoryProvider = SingleCheck.provider((Provider) newsListRepositoryImplProvider);
      this.loadNewsListProvider = SingleCheck.provider(LoadNewsList_Factory.create(provideOriginProvider, provideAppProvider, provideRepositoryProvider));
      // The notification API comes from the shared root Retrofit instance. That is a different
      // client from the one the news API above uses.
      this.provideApiProvider2 = SingleCheck.provider(NotificationListModule_Companion_ProvideApiFactory.create(provideRetrofitProvider));
      this.notificationListPrefsImplProvider = NotificationListPrefsImpl_Factory.create((Provider) appPrefsRegistryProvider);
      this.providePrefsProvider = SingleCheck.provider((Provider) notificationListPrefsImplProvider);
      this.notificationListRepositoryImplProvider = NotificationListRepositoryImpl_Factory.create(provideApiProvider2, providePrefsProvider);
      this.provideRepositoryProvider2 = SingleCheck.provider((Provider) notificationListRepositoryImplProvider);
    }

    @Override
    public void inject(News2ListFragment fragment) {
      injectNews2ListFragment(fragment);
    }

    /**
     * Returns the same instance it was given. It only sets the factory member, and a new factory
     * is built on every injection.
     */
    private News2ListFragment injectNews2ListFragment(News2ListFragment instance) {
      News2ListFragment_MembersInjector.injectFactory(instance, newsListViewModelFactory());
      return instance;
    }
  }

  /**
   * Push subgraph. Each instance holds its own DoubleCheck-wrapped providers, so PushFacade,
   * PushDataManager and the listener are single only within one PushComponentImpl; creating a
   * second one yields a second set.
   */
  private final class PushComponentImpl implements PushComponent {
    private final PushModule pushModule;

    private Provider<PushApi> providePushApiProvider;

    private Provider<MfmsPushMessagesDao> mfmsPushMessagesDaoProvider;

    private Provider<PushConfigStorage> pushConfigStorageProvider;

    private Provider<PushDataManager> pushDataManagerProvider;

    private Provider<PushFacade> pushFacadeProvider;

    private Provider<ChatFullPushListener> chatFullPushListenerProvider;

    private PushComponentImpl() {
      // The module has no constructor arguments, so it is created here rather than passed in by a
      // builder.
      this.pushModule = new PushModule();
      initialize();
    }

    /**
     * Order matters: each provider is passed into later factories as an argument, so a provider
     * must be assigned before any line that uses it. pushDataManagerProvider needs the DAO, config
     * storage and API providers; pushFacadeProvider needs pushDataManagerProvider; the listener
     * needs both. Moving a line above its inputs would hand a null provider to the factory.
     */
    private void initialize() {
      // DoubleCheck memoizes the first get(), so the Retrofit-backed API is created once per push
      // component and only when first requested.
      this.providePushApiProvider = DoubleCheck.provider(PushModule_ProvidePushApiFactory.create(pushModule,
          DaggerAppComponent.this.provideRetrofitProvider));
      this.mfmsPushMessagesDaoProvider = DoubleCheck.provider(MfmsPushMessagesDao_Factory.create(DaggerAppComponent.this.provideMigratedRealmProvider));
      this.pushConfigStorageProvider = DoubleCheck.provider(PushConfigStorage_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideGsonProvider));
      // Depends on both app-level providers and the three push-level providers above; all are read
      // lazily, so nothing is constructed until the data manager itself is first requested.
      this.pushDataManagerProvider = DoubleCheck.provider(PushDataManager_Factory.create(DaggerAppComponent.this.provideContextProvider, providePushApiProvider, DaggerAppComponent.this.appSessionDataProvider, DaggerAppComponent.this.sessionManagerProvider, mfmsPushMessagesDaoProvider, pushConfigStorageProvider, DaggerAppComponent.this.provideGsonProvider));
      this.pushFacadeProvider = DoubleCheck.provider(PushFacade_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.appInfoProvider, pushDataManagerProvider));
      // Last because it consumes both pushDataManagerProvider and pushFacadeProvider.
      this.chatFullPushListenerProvider = DoubleCheck.provider(ChatFullPushListener_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideNotificationHelperProvider, pushDataManagerProvider, pushFacadeProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.analyticsHelperProvider));
    }

    @Override
    public PushFacade pushFacade() {
      return pushFacadeProvider.get();
    }

    @Override
    public PushDataManager pushDataManager() {
      return pushDataManagerProvider.get();
    }

    @Override
    public ChatFullPushListener pushFullMessageListener() {
      return chatFullPushListenerProvider.get();
    }

    /**
     * Returns a new settings subcomponent on every call; it has no cached state, so each injection
     * builds fresh presenters anyway.
     */
    @Override
    public PushSettingsComponent plusPushSettingsComponent() {
      return new PushSettingsComponentImpl();
    }

    /**
     * A new instance per call, so the memoized presenter inside it is shared only by activities
     * injected through that same instance.
     */
    @Override
    public PushMessagesViewComponent plusPushMessagesViewComponent() {
      return new PushMessagesViewComponentImpl();
    }

    /**
     * Presenter for the messages screen is memoized per subcomponent instance, not per push
     * component.
     */
    private final class PushMessagesViewComponentImpl implements PushMessagesViewComponent {
      private final PushMessagesViewModule pushMessagesViewModule;

      private Provider<PushMessagesPresenterImpl> pushMessagesPresenterImplProvider;

      private Provider<PushMessagesPresenter> providePresenterProvider;

      private PushMessagesViewComponentImpl() {
        this.pushMessagesViewModule = new PushMessagesViewModule();
        initialize();
      }

      private void initialize() {
        // Left unscoped; caching comes only from the DoubleCheck on the module-provided presenter
        // below, so the Impl is built once, on the first presenter request.
        this.pushMessagesPresenterImplProvider = PushMessagesPresenterImpl_Factory.create(PushComponentImpl.this.pushDataManagerProvider);
        this.providePresenterProvider = DoubleCheck.provider(PushMessagesViewModule_ProvidePresenterFactory.create(pushMessagesViewModule, pushMessagesPresenterImplProvider));
      }

      @Override
      public void inject(PushMessagesViewActivity activity) {
        injectPushMessagesViewActivity(activity);
      }

      private PushMessagesViewActivity injectPushMessagesViewActivity(PushMessagesViewActivity instance) {
        // Every activity injected through this subcomponent instance receives the same presenter
        // object.
        PushMessagesViewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Holds no providers: every presenter below is constructed anew on each inject call, while the
     * data manager, facade and app-level values they receive are the shared scoped instances.
     */
    private final class PushSettingsComponentImpl implements PushSettingsComponent {
      private final PushSettingsModule pushSettingsModule = new PushSettingsModule();

      @Override
      public void inject(PushOnLoginActivity activity) {
        injectPushOnLoginActivity(activity);
      }

      @Override
      public void inject(OpenPushSettingsActivity activity) {
        injectOpenPushSettingsActivity(activity);
      }

      @Override
      public void inject(OperationConfirmSettingsV2Activity activity) {
        injectOperationConfirmSettingsV2Activity(activity);
      }

      private PushOnLoginActivity injectPushOnLoginActivity(PushOnLoginActivity instance) {
        PushOnLoginActivity_MembersInjector.injectPresenter(instance, pushOnLoginPresenter());
        return instance;
      }

      private PushOnLoginPresenter pushOnLoginPresenter() {
        // The module method wraps the Impl built just below; a new Impl is created for every call.
        return PushSettingsModule_ProvideLoginPresenterFactory.provideLoginPresenter(pushSettingsModule, pushOnLoginPresenterImpl());
      }

      private PushOnLoginPresenterImpl pushOnLoginPresenterImpl() {
        // Context comes straight from appModule through the static factory method, while the other
        // arguments go through scoped providers.
        return new PushOnLoginPresenterImpl(AppModule_ProvideContextFactory.provideContext(appModule), PushComponentImpl.this.pushDataManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private OpenPushSettingsActivity injectOpenPushSettingsActivity(OpenPushSettingsActivity instance) {
        OpenPushSettingsActivity_MembersInjector.injectPresenter(instance, openPushSettingsPresenter());
        return instance;
      }

      private OpenPushSettingsPresenter openPushSettingsPresenter() {
        return PushSettingsModule_ProvidePushSettingsPresenterFactory.providePushSettingsPresenter(pushSettingsModule, openPushSettingsPresenterImpl());
      }

      private OpenPushSettingsPresenterImpl openPushSettingsPresenterImpl() {
        // Needs the push facade in addition to the data manager; both are the instances memoized
        // in the enclosing PushComponentImpl.
        return new OpenPushSettingsPresenterImpl(AppModule_ProvideContextFactory.provideContext(appModule), PushComponentImpl.this.pushDataManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), PushComponentImpl.this.pushFacadeProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private OperationConfirmSettingsV2Activity injectOperationConfirmSettingsV2Activity(OperationConfirmSettingsV2Activity instance) {
        OperationConfirmSettingsV2Activity_MembersInjector.injectPresenter(instance, operationConfirmSettingsPresenter());
        return instance;
      }

      private OperationConfirmSettingsPresenter operationConfirmSettingsPresenter(
          ) {
        return PushSettingsModule_ProvideOperationConfirmSettingsPresenterFactory.provideOperationConfirmSettingsPresenter(pushSettingsModule, operationConfirmSettingsPresenterImpl());
      }

      private OperationConfirmSettingsPresenterImpl operationConfirmSettingsPresenterImpl(
          ) {
        // Receives the application through provideAppProvider as well as a Context from appModule,
        // so both are passed separately.
        return new OperationConfirmSettingsPresenterImpl(AppModule_ProvideContextFactory.provideContext(appModule), DaggerAppComponent.this.provideAppProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), PushComponentImpl.this.pushDataManagerProvider.get(), PushComponentImpl.this.pushFacadeProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }
    }
  }

  /**
   * Geo subgraph. The module is supplied by the caller, not created here, so presenter
   * configuration comes from whoever builds this component.
   *
   * Subcomponent reads its dependencies through the enclosing DaggerAppComponent instance, so it
   * is only valid while created from that component.
   */
  private final class GeoObjectsComponentImpl implements GeoObjectsComponent {
    private Provider<GeoListViewPresenter> provideGeoListViewPresenterProvider;

    private Provider<MapViewPresenter> provideMapViewPresenterProvider;

    private Provider<SubwayViewPresenter> provideSubwayViewPresenterProvider;

    private Provider<SubwayPoiListPresenter> provideSubwayPoiListPresenterProvider;

    private GeoObjectsComponentImpl(GeoObjectsPresentersModule geoObjectsPresentersModule) {
      initialize(geoObjectsPresentersModule);
    }

    /**
     * All four presenters share geoDataManagerProvider; each is memoized per
     * GeoObjectsComponentImpl, so fragments injected through one instance share presenters.
     */
    private void initialize(GeoObjectsPresentersModule geoObjectsPresentersModule) {
      this.provideGeoListViewPresenterProvider = DoubleCheck.provider(GeoObjectsPresentersModule_ProvideGeoListViewPresenterFactory.create(geoObjectsPresentersModule, DaggerAppComponent.this.geoDataManagerProvider));
      this.provideMapViewPresenterProvider = DoubleCheck.provider(GeoObjectsPresentersModule_ProvideMapViewPresenterFactory.create(geoObjectsPresentersModule, DaggerAppComponent.this.geoDataManagerProvider));
      // The only geo presenter that also reads GeoParamsStorage.
      this.provideSubwayViewPresenterProvider = DoubleCheck.provider(GeoObjectsPresentersModule_ProvideSubwayViewPresenterFactory.create(geoObjectsPresentersModule, DaggerAppComponent.this.geoDataManagerProvider, DaggerAppComponent.this.geoParamsStorageProvider));
      this.provideSubwayPoiListPresenterProvider = DoubleCheck.provider(GeoObjectsPresentersModule_ProvideSubwayPoiListPresenterFactory.create(geoObjectsPresentersModule, DaggerAppComponent.this.geoDataManagerProvider));
    }

    @Override
    public void inject(GeoObjectsFragment geoObjectsFragment) {
      injectGeoObjectsFragment(geoObjectsFragment);
    }

    @Override
    public void inject(SubwayPoiListDialog subwayPoiListDialog) {
      injectSubwayPoiListDialog(subwayPoiListDialog);
    }

    @Override
    public void inject(OfficeListFragment officeListFragment) {
      injectOfficeListFragment(officeListFragment);
    }

    @Override
    public void inject(PoiDetailsActivity poiDetailsActivity) {
      injectPoiDetailsActivity(poiDetailsActivity);
    }

    /**
     * Three presenters plus the params storage are injected in one pass; the presenters come from
     * this component's cached providers, so reinjecting the fragment with the same component gives
     * back the same objects.
     */
    private GeoObjectsFragment injectGeoObjectsFragment(GeoObjectsFragment instance) {
      GeoObjectsFragment_MembersInjector.injectListViewPresenter(instance, provideGeoListViewPresenterProvider.get());
      GeoObjectsFragment_MembersInjector.injectMapViewPresenter(instance, provideMapViewPresenterProvider.get());
      GeoObjectsFragment_MembersInjector.injectSubwayPresenter(instance, provideSubwayViewPresenterProvider.get());
      GeoObjectsFragment_MembersInjector.injectGeoParamsStorage(instance, DaggerAppComponent.this.geoParamsStorageProvider.get());
      return instance;
    }

    private SubwayPoiListDialog injectSubwayPoiListDialog(SubwayPoiListDialog instance) {
      SubwayPoiListDialog_MembersInjector.injectPresenter(instance, provideSubwayPoiListPresenterProvider.get());
      return instance;
    }

    private OfficeListFragment injectOfficeListFragment(OfficeListFragment instance) {
      // Gets the data manager itself rather than a presenter.
      OfficeListFragment_MembersInjector.injectDataManager(instance, DaggerAppComponent.this.geoDataManagerProvider.get());
      return instance;
    }

    /**
     * Builds an unscoped presenter, so each call creates a new one over the shared data manager.
     */
    private PoiDetailsPresenter poiDetailsPresenter() {
      return new PoiDetailsPresenter(DaggerAppComponent.this.geoDataManagerProvider.get());
    }

    private PoiDetailsActivity injectPoiDetailsActivity(PoiDetailsActivity instance) {
      // The presenter is created by the call made at injection time, so each PoiDetailsActivity
      // receives a fresh instance.
      PoiDetailsActivity_MembersInjector.injectPresenter(instance, poiDetailsPresenter());
      return instance;
    }
  }

  /**
   * Inner non-static subcomponent: it reaches the outer component's providers through
   * DaggerAppComponent.this, so those providers must already be initialised when any inject method
   * runs.
   *
   * Subcomponent for the login and unlock screens, reusing the outer component's fields.
   */
  private final class LoginAndUnlockComponentImpl implements LoginAndUnlockComponent {
    private Provider<FingerprintPrefsHelper> provideFingerprintPrefsHelperProvider;

    private Provider<FingerprintUtils> provideFingerprintUtilsProvider;

    private Provider<RestoreAccessV2Api> provideApiProvider;

    private Provider<RestoreAccessV2RepositoryImpl> restoreAccessV2RepositoryImplProvider;

    private Provider<RestoreAccessV2Repository> provideRepositoryProvider;

    private Provider<ChangePasswordApi> provideApiProvider2;

    private Provider<ChangePasswordRepositoryImpl> changePasswordRepositoryImplProvider;

    private Provider<SetMbCodeApi> provideSetMbCodeApiProvider;

    private Provider<SetMbCodeServiceImpl> setMbCodeServiceImplProvider;

    private Provider<SetMbCodeService> provideMbCodeServiceProvider;

    private Provider<SetMbCodeRepositoryImpl> setMbCodeRepositoryImplProvider;

    private Provider<SetMbCodeRepository> provideMbCodeRepositoryProvider;

    private Provider<VersionCheckResultApi> provideVersionCheckApiProvider;

    private Provider<VersionCheckDataManager> versionCheckDataManagerProvider;

    private Provider<ChangePasswordRepository> provideRepositoryProvider2;

    private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    private Provider<SetOnePasswordUseCase> setOnePasswordUseCaseProvider;

    /**
     * All providers are wired eagerly in the constructor, but only the DoubleCheck and SingleCheck
     * wrappers cache instances, and only after their first get().
     */
    private LoginAndUnlockComponentImpl() {
      initialize();
    }

    private void initialize() {
      // Built first because the fingerprint utils provider on the next line takes it as a
      // dependency; SingleCheck caches the first helper created but does not lock, so two threads
      // racing on the first get() may each build one.
      this.provideFingerprintPrefsHelperProvider = SingleCheck.provider(FingerprintModule_ProvideFingerprintPrefsHelperFactory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.appInfoProvider, DaggerAppComponent.this.provideGsonProvider));
      // DoubleCheck makes this a component-wide singleton with locked initialisation, so every
      // activity injected here shares one FingerprintUtils instance for the life of this
      // LoginAndUnlockComponentImpl.
      this.provideFingerprintUtilsProvider = DoubleCheck.provider(FingerprintModule_ProvideFingerprintUtilsFactory.create(DaggerAppComponent.this.provideContextProvider, provideFingerprintPrefsHelperProvider));
      this.provideApiProvider = DoubleCheck.provider(RestoreAccessV2Module_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The unscoped impl factory is kept separate from the scoped provider below: calling this
      // factory directly would build a new repository each time, while provideRepositoryProvider
      // always returns the one cached instance.
      this.restoreAccessV2RepositoryImplProvider = RestoreAccessV2RepositoryImpl_Factory.create(provideApiProvider);
      this.provideRepositoryProvider = DoubleCheck.provider((Provider) restoreAccessV2RepositoryImplProvider);
      this.provideApiProvider2 = DoubleCheck.provider(ChangePasswordModule_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      this.changePasswordRepositoryImplProvider = ChangePasswordRepositoryImpl_Factory.create(provideApiProvider2);
      // Must be assigned before the two use case factories at the end of initialize(), which
      // capture this field's value; assigning it after them would hand them a null provider.
      this.provideRepositoryProvider2 = DoubleCheck.provider((Provider) changePasswordRepositoryImplProvider);
      this.provideSetMbCodeApiProvider = DoubleCheck.provider(SetMBCodeModule_ProvideSetMbCodeApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The MB code chain is API, then service, then repository, each wrapped in DoubleCheck, so
      // reordering these lines would pass a still-null provider into the next factory.
      this.setMbCodeServiceImplProvider = SetMbCodeServiceImpl_Factory.create(provideSetMbCodeApiProvider);
      this.provideMbCodeServiceProvider = DoubleCheck.provider((Provider) setMbCodeServiceImplProvider);
      this.setMbCodeRepositoryImplProvider = SetMbCodeRepositoryImpl_Factory.create(provideMbCodeServiceProvider);
      this.provideMbCodeRepositoryProvider = DoubleCheck.provider((Provider) setMbCodeRepositoryImplProvider);
      this.provideVersionCheckApiProvider = DoubleCheck.provider(CheckSessionActivityModule_ProvideVersionCheckApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // SingleCheck caches one VersionCheckDataManager but without locking, unlike the DoubleCheck
      // API provider it wraps.
      this.versionCheckDataManagerProvider = SingleCheck.provider(VersionCheckDataManager_Factory.create(provideVersionCheckApiProvider));
      // Left unscoped: every get() on this provider builds a new ChangePasswordUseCase, although
      // the repository and session manager it receives are the cached ones.
      this.changePasswordUseCaseProvider = ChangePasswordUseCase_Factory.create(provideRepositoryProvider2, DaggerAppComponent.this.sessionManagerProvider);
      // Also unscoped, so each get() yields a new SetOnePasswordUseCase sharing the scoped
      // change-password repository.
      this.setOnePasswordUseCaseProvider = SetOnePasswordUseCase_Factory.create(provideRepositoryProvider2, DaggerAppComponent.this.appSessionDataProvider, DaggerAppComponent.this.sessionManagerProvider);
    }

    @Override
    public FingerprintUtils fingerprintUtils() {
      return provideFingerprintUtilsProvider.get();
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(BindDeviceActivity activity) {
      injectBindDeviceActivity(activity);
    }

    @Override
    public void inject(FingerprintUnlockBiometricActivity activity) {
      injectFingerprintUnlockBiometricActivity(activity);
    }

    @Override
    public void inject(VerifyGraphkeyBiometricActivity activity) {
      injectVerifyGraphkeyBiometricActivity(activity);
    }

    @Override
    public void inject(DigitalCodeUnlockBiometricActivity activity) {
      injectDigitalCodeUnlockBiometricActivity(activity);
    }

    @Override
    public void inject(RestoreAccessV2Activity activity) {
      injectRestoreAccessV2Activity(activity);
    }

    @Override
    public void inject(SetMBCodeActivity activity) {
      injectSetMBCodeActivity(activity);
    }

    @Override
    public void inject(CheckSessionActivity activity) {
      injectCheckSessionActivity(activity);
    }

    @Override
    public void inject(ChangeThePasswordActivity activity) {
      injectChangeThePasswordActivity(activity);
    }

    /**
     * Builds a new use case on each call while reusing the single cached MB code repository, so
     * several use cases may share one repository.
     */
    public SetMbCodeUseCase setMbCodeUseCase() {
      return new SetMbCodeUseCase(provideMbCodeRepositoryProvider.get());
    }

    private LoginPresenterV2Impl loginPresenterV2Impl() {
      // A new presenter on every call: each LoginActivity injection, and each RestoreAccessV2
      // presenter, receives its own LoginPresenterV2Impl instead of a shared one.
      return new LoginPresenterV2Impl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.provideAppProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The presenter is created per injection, while the fingerprint utils passed next are the
      // component-wide shared instance.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterV2Impl());
      LoginActivity_MembersInjector.injectFingerprintUtils(instance, provideFingerprintUtilsProvider.get());
      return instance;
    }

    private BindDevicePresenter bindDevicePresenter() {
      // Depends on authFacadeProvider from the outer component, so that field must be set before
      // any BindDeviceActivity is injected.
      return new BindDevicePresenter(DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), DaggerAppComponent.this.authFacadeProvider.get());
    }

    private BindDeviceActivity injectBindDeviceActivity(BindDeviceActivity instance) {
      BindDeviceActivity_MembersInjector.injectPresenter(instance, bindDevicePresenter());
      return instance;
    }

    private BiometricUnlockPresenter biometricUnlockPresenter() {
      // Context is obtained straight from the AppModule rather than through
      // provideContextProvider, so no cached provider sits between this call and the module.
      return new BiometricUnlockPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.analyticsHelperProvider.get());
    }

    private PasswordUnlockPresenter passwordUnlockPresenter() {
      return new PasswordUnlockPresenter(DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.analyticsHelperProvider.get());
    }

    /**
     * The biometric and password presenters are two distinct new objects, created in this order on
     * every injection.
     */
    private FingerprintUnlockBiometricActivity injectFingerprintUnlockBiometricActivity(FingerprintUnlockBiometricActivity instance) {
      FingerprintUnlockBiometricActivity_MembersInjector.injectBiometricUnlockPresenter(instance, biometricUnlockPresenter());
      FingerprintUnlockBiometricActivity_MembersInjector.injectPasswordPresenter(instance, passwordUnlockPresenter());
      return instance;
    }

    private VerifyGraphkeyBiometricActivity injectVerifyGraphkeyBiometricActivity(VerifyGraphkeyBiometricActivity instance) {
      // Here the password presenter is created before the biometric one; each call still yields
      // new instances that are not shared with other activities.
      VerifyGraphkeyBiometricActivity_MembersInjector.injectPasswordPresenter(instance, passwordUnlockPresenter());
      VerifyGraphkeyBiometricActivity_MembersInjector.injectBiometricPresenter(instance, biometricUnlockPresenter());
      return instance;
    }

    private DigitalCodeVerifyBiometricPresenter digitalCodeVerifyBiometricPresenter() {
      return new DigitalCodeVerifyBiometricPresenter(DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.analyticsHelperProvider.get());
    }

    private DigitalCodeUnlockBiometricActivity injectDigitalCodeUnlockBiometricActivity(DigitalCodeUnlockBiometricActivity instance) {
      // Three separate presenters are created for each injection, each getting the shared session
      // manager and analytics helper from the outer component.
      DigitalCodeUnlockBiometricActivity_MembersInjector.injectDigitalCodePresenter(instance, digitalCodeVerifyBiometricPresenter());
      DigitalCodeUnlockBiometricActivity_MembersInjector.injectPasswordPresenter(instance, passwordUnlockPresenter());
      DigitalCodeUnlockBiometricActivity_MembersInjector.injectBiometricPresenter(instance, biometricUnlockPresenter());
      return instance;
    }

    private RestoreAccessUseCase restoreAccessUseCase() {
      // New use case per call around the single scoped restore-access repository.
      return new RestoreAccessUseCase(provideRepositoryProvider.get());
    }

    private RestoreAccessV2PresenterImpl restoreAccessV2PresenterImpl() {
      // Builds its own LoginPresenterV2Impl, distinct from the one injected into LoginActivity, so
      // state held in one presenter is not seen by the other.
      return new RestoreAccessV2PresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.appPropertiesProvider.get(), loginPresenterV2Impl(), restoreAccessUseCase(), DaggerAppComponent.this.appSessionDataProvider.get());
    }

    private RestoreAccessV2Activity injectRestoreAccessV2Activity(RestoreAccessV2Activity instance) {
      // Injection order matters only for side effects in the injectors: the presenter is set
      // before the shared fingerprint utils.
      RestoreAccessV2Activity_MembersInjector.injectPresenter(instance, restoreAccessV2PresenterImpl());
      RestoreAccessV2Activity_MembersInjector.injectFingerprintUtils(instance, provideFingerprintUtilsProvider.get());
      return instance;
    }

    private SetMBCodePresenterImpl setMBCodePresenterImpl() {
      // Each call creates a new use case through setMbCodeUseCase(), so every SetMBCodeActivity
      // gets its own presenter and use case.
      return new SetMBCodePresenterImpl(DaggerAppComponent.this.appPropertiesProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), setMbCodeUseCase());
    }

    private SetMBCodeActivity injectSetMBCodeActivity(SetMBCodeActivity instance) {
      SetMBCodeActivity_MembersInjector.injectPresenter(instance, setMBCodePresenterImpl());
      return instance;
    }

    private CheckSessionPresenterImpl checkSessionPresenterImpl() {
      // Unlike most presenters here, this one takes the version check data manager cached by this
      // component's SingleCheck provider.
      return new CheckSessionPresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.userSessionUseCaseProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), versionCheckDataManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
    }

    private CheckSessionActivity injectCheckSessionActivity(CheckSessionActivity instance) {
      CheckSessionActivity_MembersInjector.injectPresenter(instance, checkSessionPresenterImpl());
      return instance;
    }

    private ChangeThePasswordPresenterImpl changeThePasswordPresenterImpl() {
      // DoubleCheck.lazy defers creating each use case until the presenter first calls get(), then
      // caches that one instance inside the Lazy; a presenter that never changes or sets a
      // password never builds either use case.
      return new ChangeThePasswordPresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.appPropertiesProvider.get(), DoubleCheck.lazy(changePasswordUseCaseProvider), DoubleCheck.lazy(setOnePasswordUseCaseProvider));
    }

    /**
     * The presenter is built fresh on each injection, while FingerprintUtils comes from a provider
     * field that must be assigned before this runs.
     */
    private ChangeThePasswordActivity injectChangeThePasswordActivity(
        ChangeThePasswordActivity instance) {
      ChangeThePasswordActivity_MembersInjector.injectPresenter(
          instance, changeThePasswordPresenterImpl());
      ChangeThePasswordActivity_MembersInjector.injectFingerprintUtils(
          instance, provideFingerprintUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the bank info, prelogin and offer screens. Its DoubleCheck providers are
   * scoped to one instance of this class, so a new BankInfoComponentImpl gets new API, DAO and
   * data manager instances.
   */
  private final class BankInfoComponentImpl implements BankInfoComponent {

    /**
     * Own module instance, passed to every BankInfoModule factory so that all provides-methods run
     * on the same object.
     */
    private final BankInfoModule bankInfoModule = new BankInfoModule();

    private Provider<BankInfoApi> provideBankInfoApiProvider;

    private Provider<BankInfoDao> provideBankInfoDaoProvider;

    private Provider<BankInfoDataManager> bankInfoDataManagerProvider;

    private Provider<PaymentInfoApi> providePaymentInfoApiProvider;

    private Provider<PaymentInfoDataManager> paymentInfoDataManagerProvider;

    private Provider<BannersDao> provideBannersDaoProvider;

    private Provider<NewsApi> provideNewsApiProvider;

    private Provider<NewsDao> provideNewsDaoProvider;

    private Provider<NewsDataManager> newsDataManagerProvider;

    private Provider<VersionCheckResultApi> provideVersionCheckResultApiProvider;

    private Provider<VersionCheckDataManager> versionCheckDataManagerProvider;

    /**
     * Providers must be wired in the constructor because the presenter builders below call get()
     * on them.
     */
    private BankInfoComponentImpl() {
      initialize();
    }

    /**
     * A new presenter is built on every call. Only its dependencies fetched through scoped
     * providers are shared; bannersDataManager() is not scoped and is also new each time.
     */
    private PreloginBannersPresenter preloginBannersPresenter() {
      return new PreloginBannersPresenter(
          appPropertiesProvider.get(),
          bannersDataManager(),
          sessionManagerProvider.get());
    }

    /**
     * Uses the SingleCheck-backed data manager, so repeated injections normally share one
     * VersionCheckDataManager.
     */
    private VersionCheckPresenter versionCheckPresenter() {
      return new VersionCheckPresenter(
          appSessionDataProvider.get(),
          versionCheckDataManagerProvider.get());
    }

    private BankInfoPresenter bankInfoPresenter() {
      return new BankInfoPresenter(
          bankInfoDataManagerProvider.get(),
          appPropertiesProvider.get());
    }

    private PaymentInfoPresenter paymentInfoPresenter() {
      return new PaymentInfoPresenter(paymentInfoDataManagerProvider.get());
    }

    private CurrencyRatesPresenter currencyRatesPresenter() {
      return new CurrencyRatesPresenter(currencyRatesDataManagerProvider.get());
    }

    /**
     * The deposit, account, insurance and card presenters all share the outer
     * BankProductOffersInfoDataManager. Context is resolved from appModule on each call rather
     * than cached.
     */
    private DepositOfferListPresenter depositOfferListPresenter() {
      return new DepositOfferListPresenter(
          bankProductOffersInfoDataManagerProvider.get(),
          appPropertiesProvider.get(),
          sessionManagerProvider.get(),
          AppModule_ProvideContextFactory.provideContext(appModule));
    }

    private AccountOfferListPresenterImpl accountOfferListPresenterImpl() {
      return new AccountOfferListPresenterImpl(
          AppModule_ProvideContextFactory.provideContext(appModule),
          sessionManagerProvider.get(),
          bankProductOffersInfoDataManagerProvider.get(),
          appPropertiesProvider.get());
    }

    /**
     * The module decides which AccountOfferListPresenter is exposed. A fresh Impl is passed in
     * each time, so the result is not shared between fragments.
     */
    private AccountOfferListPresenter accountOfferListPresenter() {
      return BankInfoModule_ProvideAccountOfferListPresenterFactory.provideAccountOfferListPresenter(
          bankInfoModule, accountOfferListPresenterImpl());
    }

    private InsuranceOfferListPresenterImpl insuranceOfferListPresenterImpl() {
      return new InsuranceOfferListPresenterImpl(
          AppModule_ProvideContextFactory.provideContext(appModule),
          appPropertiesProvider.get(),
          bankProductOffersInfoDataManagerProvider.get());
    }

    /**
     * Same pattern as the account presenter: the module receives a newly built Impl on each
     * injection.
     */
    private InsuranceOfferListPresenter insuranceOfferListPresenter() {
      return BankInfoModule_ProvideInsuranceOfferListPresenterFactory.provideInsuranceOfferListPresenter(
          bankInfoModule, insuranceOfferListPresenterImpl());
    }

    private CardOfferListPresenter cardOfferListPresenter() {
      return new CardOfferListPresenter(
          bankProductOffersInfoDataManagerProvider.get(),
          appPropertiesProvider.get(),
          AppModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Each factory captures the provider objects it is given at the moment create is called, so a
     * provider must be assigned before any later factory that takes it as an argument. Moving a
     * dependent line above its dependency would hand that factory a null field and fail only on
     * first use.
     */
    private void initialize() {
      // Every call here also reads the outer component's provideRetrofitProvider,
      // provideRealmProvider and storedDataInfoDaoProvider fields. Those must already be set when
      // this subcomponent is constructed, or the null captured here is never replaced.
      this.provideVersionCheckResultApiProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideVersionCheckResultApiFactory.create(
                  bankInfoModule, provideRetrofitProvider));

      // SingleCheck memoizes without locking, so under concurrent first access more than one
      // VersionCheckDataManager may be built. Every other provider in this method uses
      // DoubleCheck, which locks and guarantees a single instance per BankInfoComponentImpl.
      this.versionCheckDataManagerProvider =
          SingleCheck.provider(
              VersionCheckDataManager_Factory.create(provideVersionCheckResultApiProvider));

      this.provideBankInfoApiProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideBankInfoApiFactory.create(
                  bankInfoModule, provideRetrofitProvider));

      // The BankInfo, Banners and News DAOs all draw from the same outer Realm and
      // StoredDataInfoDao providers. They differ only in the module method used.
      this.provideBankInfoDaoProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideBankInfoDaoFactory.create(
                  bankInfoModule, provideRealmProvider, storedDataInfoDaoProvider));

      // This must follow both provideBankInfoApiProvider and provideBankInfoDaoProvider, which it
      // wraps. The data manager is then shared by ContactsActivity's presenter and by
      // bankInfoDataManager().
      this.bankInfoDataManagerProvider =
          DoubleCheck.provider(
              BankInfoDataManager_Factory.create(
                  provideBankInfoApiProvider,
                  provideBankInfoDaoProvider,
                  storedDataInfoDaoProvider));

      this.providePaymentInfoApiProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvidePaymentInfoApiFactory.create(
                  bankInfoModule, provideRetrofitProvider));

      // This must come after providePaymentInfoApiProvider is assigned.
      this.paymentInfoDataManagerProvider =
          DoubleCheck.provider(PaymentInfoDataManager_Factory.create(providePaymentInfoApiProvider));

      this.provideBannersDaoProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideBannersDaoFactory.create(
                  bankInfoModule, provideRealmProvider, storedDataInfoDaoProvider));

      this.provideNewsApiProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideNewsApiFactory.create(
                  bankInfoModule, provideRetrofitProvider));

      this.provideNewsDaoProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideNewsDaoFactory.create(
                  bankInfoModule, provideRealmProvider, storedDataInfoDaoProvider));

      // This must be the last step because it wraps both the news API and the news DAO providers
      // assigned just above.
      this.newsDataManagerProvider =
          DoubleCheck.provider(
              NewsDataManager_Factory.create(provideNewsApiProvider, provideNewsDaoProvider));
    }

    @Override
    public void inject(PreloginActivity activity) {
      injectPreloginActivity(activity);
    }

    @Override
    public void inject(ContactsActivity activity) {
      injectContactsActivity(activity);
    }

    @Override
    public void inject(PaymentInfoFragment fragment) {
      injectPaymentInfoFragment(fragment);
    }

    @Override
    public void inject(CurrencyRatesFragment fragment) {
      injectCurrencyRatesFragment(fragment);
    }

    @Override
    public void inject(DepositOfferListFragment fragment) {
      injectDepositOfferListFragment(fragment);
    }

    @Override
    public void inject(AccountOfferListFragment fragment) {
      injectAccountOfferListFragment(fragment);
    }

    @Override
    public void inject(InsuranceOfferListFragment fragment) {
      injectInsuranceOfferListFragment(fragment);
    }

    /**
     * This method is not scoped: each call constructs a new BannersDataManager. The API, DAO and
     * Picasso instances inside it come from providers, and the DAO provider is DoubleCheck-scoped
     * to this subcomponent.
     */
    public BannersDataManager bannersDataManager() {
      return new BannersDataManager(
          appPropertiesProvider.get(),
          provideBannersApiProvider.get(),
          provideBannersDaoProvider.get(),
          providePicassoProvider.get());
    }

    /**
     * Returns the DoubleCheck-scoped instance, the same object that ContactsActivity's presenter
     * receives.
     */
    @Override
    public BankInfoDataManager bankInfoDataManager() {
      return bankInfoDataManagerProvider.get();
    }

    @Override
    public void inject(CardOfferListFragment fragment) {
      injectCardOfferListFragment(fragment);
    }

    /**
     * Both presenters are newly created per activity instance. Injecting the same activity twice
     * replaces them with new objects.
     */
    private PreloginActivity injectPreloginActivity(PreloginActivity instance) {
      PreloginActivity_MembersInjector.injectBannersPresenter(
          instance, preloginBannersPresenter());
      PreloginActivity_MembersInjector.injectVersionCheckPresenter(
          instance, versionCheckPresenter());
      return instance;
    }

    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      ContactsActivity_MembersInjector.injectPresenter(instance, bankInfoPresenter());
      return instance;
    }

    private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
      PaymentInfoFragment_MembersInjector.injectPresenter(instance, paymentInfoPresenter());
      return instance;
    }

    private CurrencyRatesFragment injectCurrencyRatesFragment(CurrencyRatesFragment instance) {
      CurrencyRatesFragment_MembersInjector.injectPresenter(instance, currencyRatesPresenter());
      return instance;
    }

    private DepositOfferListFragment injectDepositOfferListFragment(DepositOfferListFragment instance) {
      DepositOfferListFragment_MembersInjector.injectPresenter(
          instance, depositOfferListPresenter());
      return instance;
    }

    private AccountOfferListFragment injectAccountOfferListFragment(
        AccountOfferListFragment instance) {
      AccountOfferListFragment_MembersInjector.injectPresenter(
          instance, accountOfferListPresenter());
      return instance;
    }

    private InsuranceOfferListFragment injectInsuranceOfferListFragment(
        InsuranceOfferListFragment instance) {
      InsuranceOfferListFragment_MembersInjector.injectPresenter(
          instance, insuranceOfferListPresenter());
      return instance;
    }

    /**
     * The card offer fragment is the only one here that also receives Picasso and AppProperties
     * directly, besides its presenter.
     */
    private CardOfferListFragment injectCardOfferListFragment(CardOfferListFragment instance) {
      CardOfferListFragment_MembersInjector.injectPresenter(instance, cardOfferListPresenter());
      CardOfferListFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      CardOfferListFragment_MembersInjector.injectAppProperties(
          instance, appPropertiesProvider.get());
      return instance;
    }

    // Nothing to inject into the offer detail screen.
    @Override
    public void inject(OfferDetailViewActivity activity) {}
  }

  /**
   * Subcomponent for signed-in user data. Its provider fields must be assigned before use, just as
   * in BankInfoComponentImpl.
   *
   * Non-static inner class, so each instance is tied to one DaggerAppComponent and can read the
   * outer provider fields through DaggerAppComponent.this. Several of its fields reuse outer
   * field names (provideDaoProvider, provideDaoProvider2, provideRepositoryProvider,
   * provideRepositoryProvider2). Inside this class a bare name always resolves to the inner
   * field, so the outer one must be reached with the qualified form.
   *
   * This is an inner, non-static class, so each instance reads the enclosing component's appModule
   * and provider fields. It therefore shares app-level objects such as Realm, Gson and
   * StoredDataInfoDao and never rebuilds them.
   *
   * Holds the providers that belong to one bank user. Memoized providers here keep their instance
   * for the life of this object. A new BankUserComponentImpl therefore starts with fresh data
   * managers while still sharing the outer singletons.
   *
   * User-level component nested in the application component. It reads the outer providers
   * directly, and its DoubleCheck and SingleCheck bindings live only as long as this instance
   * does.
   *
   * Per-user child of the app component. Its providers may read the outer component's fields, and
   * the outer instance stays alive for as long as this one is referenced.
   *
   * Component scoped to a bank user. It declares two fields named provideRepositoryProvider and
   * provideRepositoryProvider2 that shadow the outer ones with different types. Inside this class
   * an unqualified name means the ProductPermissions and IBRecurringOperations repositories, not
   * the contact repositories.
   *
   * Per-user subcomponent: the feature components nested in it reach into both its providers and
   * the outer app providers through the qualified this references.
   *
   * Inner (non-static) class, so every provider of the outer component is visible here; scoped
   * providers declared in this class are shared by all components nested inside it.
   *
   * Holds bindings that only make sense for a signed-in bank user. Inner components read its
   * providers through BankUserComponentImpl.this, so every feature component created from one
   * BankUserComponentImpl sees the same user data managers.
   *
   * Per-user scope. Its providers are read by the inner subcomponents, so those subcomponents can
   * only be created through an instance of this class.
   *
   * These providers are per signed-in bank user. The QPS and VisaAlias subgraphs below read them
   * through the enclosing instance, so they live no longer than this component.
   *
   * Bank-user scope: providers declared here outlive the per-feature subcomponents created from
   * it. The nested components read these fields through BankUserComponentImpl.this.
   *
   * Bindings in this component live as long as its instance; the nested template, loan repayment
   * and token components take their user-level dependencies from these fields via
   * BankUserComponentImpl.this.
   *
   * Inner, non-static class: every user component is bound to one DaggerAppComponent. Its
   * providers, such as the current-user storage and the installment count manager, are shared by
   * every subcomponent it creates.
   *
   * Holds the providers that the nested accruals and installment components read. Because those
   * are inner classes, they reach these fields and the outer DaggerAppComponent providers
   * directly, with no copies made.
   *
   * Per-user subcomponent. The insurance, favourite-card and accruals components nested in it all
   * see this user's providers, and their lifetime is tied to this instance.
   *
   * Subcomponent for a bank user. Its nested components read both its providers and the
   * application providers through the enclosing instances, so both must already be set.
   *
   * User-scoped component nested inside the app component. Its providers are shared by every
   * activity component created from it, while app-wide providers are reached through
   * DaggerAppComponent.this.
   *
   * Inner, non-static class, so every instance is tied to one DaggerAppComponent and can read its
   * providers and appModule directly. Bindings held here are per bank user, and they live only as
   * long as this instance.
   *
   * Nested inside the app component so it can read the app-level providers directly. A user-level
   * binding therefore never needs its own copy of Picasso, Gson, session data or properties.
   *
   * Inner, non-static class, so each instance is tied to the enclosing DaggerAppComponent and
   * reaches its providers. Presenters built here live in the bank-user graph, not the app graph.
   *
   * Nested as an inner class so its components can use the root's providers without passing them
   * in.
   */
  // Per-user scope. Its providers hide the same-named providers of the enclosing class, so an
  // unqualified name inside it always means this level.
  private final class BankUserComponentImpl implements BankUserComponent {

    private Provider<AutopaymentsDao> autopaymentsDaoProvider;

    private Provider<AutoPaymentsProvider> autoPaymentsProvider;

    private Provider<AccrualCountersDaoImpl> accrualCountersDaoImplProvider;

    private Provider<AccrualsDaoImpl> accrualsDaoImplProvider;

    private Provider<AccrualsProvider> accrualsProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<AccountToAccountTransferDataManager>
        accountToAccountTransferDataManagerProvider;

    private Provider<AutopaymentsDataManager> autopaymentsDataManagerProvider;

    private Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider;

    private Provider<BankProductOffersDataManager> bankProductOffersDataManagerProvider;

    private Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider;

        /**
         * Each field holds a javax.inject.Provider rather than an instance. Whether get() returns
         * a fresh object or a shared one depends on how the binding is scoped, not on these
         * declarations.
         */
        private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;

        /**
         * The numeric suffix only keeps apart providers that would otherwise share a name. It says
         * nothing about order or priority. provideApiProvider, provideApiProvider2 through
         * provideApiProvider5 each yield a different API type.
         *
         * The 2 suffix only tells this provider apart from provideApiProvider above; the two provide
         * different API types.
         */
        private Provider<UserDataApi> provideApiProvider2;

        private Provider<ClientInfoApi> provideClientInfoApiProvider;

        /**
         * Both the implementation type and the ClientInfoRepository interface have their own
         * provider. Code that depends on the interface goes through
         * provideClientInfoRepositoryProvider, so swapping the implementation does not touch those
         * consumers.
         */
        private Provider<ClientInfoRepositoryImpl> clientInfoRepositoryImplProvider;

        private Provider<ClientInfoRepository> provideClientInfoRepositoryProvider;

        private Provider<ClearAccrualsCounter> clearAccrualsCounterProvider;

        private Provider<ClearAccruals> clearAccrualsProvider;

        private Provider<ClearSubscriptions> clearSubscriptionsProvider;

        private Provider<LoadInvoices> loadInvoicesProvider;

        private Provider<LoadTemplates> loadTemplatesProvider;

        private Provider<LoadTemplatesOrder> loadTemplatesOrderProvider;

        private Provider<CardNumberTransferDataManager> cardNumberTransferDataManagerProvider;

        private Provider<EmailTransferDataManager> emailTransferDataManagerProvider;

        private Provider<AnotherBankCardApi> provideAnotherBankCardApiProvider;

        private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

        private Provider<LoadAccrualsCounter> loadAccrualsCounterProvider;

        private Provider<LoadOperationLimits> loadOperationLimitsProvider;

        private Provider<NoveltyCounterApi> provideApiProvider5;

        /**
         * The storage and repository for the novelty counter each come as an interface provider
         * next to an Impl provider. The interface providers are the ones consumers should depend
         * on.
         */
        private Provider<NoveltyCounterStorage> provideNoveltyStorageProvider;

        /**
         * Declared after the interface provider that exposes it. Field order here has no effect on
         * initialization order, which is decided wherever these fields are assigned.
         */
        private Provider<NoveltyCounterStorageImpl> noveltyCounterStorageImplProvider;

        private Provider<NoveltyCounterRepository> provideNoveltyRepositoryProvider;

        private Provider<NoveltyCounterRepositoryImpl> noveltyCounterRepositoryImplProvider;

        private Provider<ClearNoveltyCounter> clearNoveltyCounterProvider;

        private Provider<LoadLruContactItems> loadLruContactItemsProvider;

        private Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

        private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

        private Provider<ConfirmationDataHelper> confirmationDataHelperProvider;

        private Provider<ContractorsDataManager> contractorsDataManagerProvider;

        private Provider<InvoicesDataManager> invoicesDataManagerProvider;

        private Provider<GisZkhAccrualsSearchRepositoryImpl> gisZkhAccrualsSearchRepositoryImplProvider;

        private Provider<GisZkhAccrualsSearchRepository> provideGisZkhAccrualsSearchRepositoryProvider;

        private Provider<GisZkhPayRepositoryImpl> gisZkhPayRepositoryImplProvider;

        private Provider<GisZkhPayRepository> providePayRepositoryProvider;

        private Provider<FindContractorByPhoneNumber> findContractorByPhoneNumberProvider;

        private Provider<ContractorsDao> contractorsDaoProvider;

        private Provider<OperationHistoryDao> operationHistoryDaoProvider;

        private Provider<InvoicesDao> invoicesDaoProvider;

        private Provider<GetTargetedOffersUseCase> getTargetedOffersUseCaseProvider;

        private Provider<LastLoginInfoDao> lastLoginInfoDaoProvider;

        private Provider<LastLoginInfoDataManager> lastLoginInfoDataManagerProvider;

        private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

        private Provider<OperationDetailApi> provideApiProvider3;

        private Provider<OperationDetailRepositoryImpl> operationDetailRepositoryImplProvider;

        private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

        /**
         * The recurring-operations API, DAO and repository reuse the generic names
         * provideApiProvider4, provideDaoProvider2 and provideRepositoryProvider2. Renaming one
         * means checking the outer class too, where provideDaoProvider2 and
         * provideRepositoryProvider2 also exist with different types.
         */
        private Provider<IBRecurringOperationsApi> provideApiProvider4;

        /**
         * Inner provideDaoProvider2 is typed IBRecurringOperationsDao. The outer
         * provideDaoProvider2 is typed AddressBookContactInfoDao, and a bare reference inside the
         * inner class picks this one.
         */
        private Provider<IBRecurringOperationsDao> provideDaoProvider2;

        private Provider<IBRecurringOperationsDaoImpl> iBRecurringOperationsDaoImplProvider;

        /**
         * Inner provideRepositoryProvider2 yields IBRecurringOperationsRepository and hides the
         * outer AddressBookContactInfoRepository provider of the same name.
         *
         * Recurring-operations repository. This field shadows the outer address-book provider, so an
         * unqualified reference in this class resolves here.
         *
         * Holds the recurring-operations repository and hides the app-level
         * provideRepositoryProvider2 of another type within this class and its nested classes.
         */
        private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;

        private Provider<IBRecurringOperationsRepositoryImpl> iBRecurringOperationsRepositoryImplProvider;

        private Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

        private Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider;

        private Provider<FrequentContractorInfoDao> frequentContractorInfoDaoProvider;

        private Provider<LoadContractorGroups> loadContractorGroupsProvider;

        private Provider<ContractorGroupsProvider> contractorGroupsProvider;

        private Provider<ContactsProvider> contactsProvider;

        private Provider<LoadPermissionsList> loadPermissionsListProvider;

        /**
         * Product-permission API, DAO and repository use the unsuffixed generic names. The DAO and
         * repository names also exist in the outer class with contact-list types.
         */
        private Provider<ProductPermissionsApi> provideApiProvider;

        /**
         * Typed ProductPermissionsDao. This hides the outer provideDaoProvider, which yields
         * LruContactsDao.
         */
        private Provider<ProductPermissionsDao> provideDaoProvider;

        private Provider<ProductPermissionsDaoImpl> productPermissionsDaoImplProvider;

        /**
         * Typed ProductPermissionsRepository. This hides the outer provideRepositoryProvider,
         * which yields LruContactsRepository.
         *
         * Product-permissions repository. This field shadows the outer field of the same name, so an
         * unqualified provideRepositoryProvider here means this one, not the LRU contacts repository.
         */
        private Provider<ProductPermissionsRepository> provideRepositoryProvider;

        private Provider<ProductPermissionsRepositoryImpl> productPermissionsRepositoryImplProvider;

        private Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

        private Provider<LoadMenuDataState> loadMenuDataStateProvider;

        private Provider<InvalidateAllMenuData> invalidateAllMenuDataProvider;

        private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

        /**
         * Converters come in from-db and to-db triples (icon, item data, menu item info). Changing
         * the stored menu format means keeping each pair consistent, or data read back will not
         * match what was written.
         */
        private Provider<IconDataFromDbConverter> iconDataFromDbConverterProvider;

        private Provider<ItemDataFromDbConverter> itemDataFromDbConverterProvider;

        private Provider<MenuItemInfoFromDbConverter> menuItemInfoFromDbConverterProvider;

        private Provider<IconDataToDbConverter> iconDataToDbConverterProvider;

        private Provider<ItemDataToDbConverter> itemDataToDbConverterProvider;

        private Provider<MenuItemInfoToDbConverter> menuItemInfoToDbConverterProvider;

        /**
         * The menu-item DAO and repository each have an Impl provider and an interface provider.
         * Menu-building interactors that depend on the interfaces are unaffected by replacing the
         * Impl.
         */
        private Provider<MenuItemInfoDaoImpl> menuItemInfoDaoImplProvider;

        private Provider<MenuItemInfoDao> provideMenuItemInfoDaoProvider;

        private Provider<MenuItemDataRepositoryImpl> menuItemDataRepositoryImplProvider;

        private Provider<MenuItemDataRepository> provideMenuItemDataRepositoryProvider;

        private Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

        private Provider<BankProductsApi> provideBankProductsApiProvider;

        private Provider<CheckHasLoadedPermissions> checkHasLoadedPermissionsProvider;

        private Provider<LoadStoredPermissionsList> loadStoredPermissionsListProvider;

        private Provider<CheckMenuDataVersion> checkMenuDataVersionProvider;

        private Provider<ConversionFusionApi> provideConversionFusionApiProvider;

        private Provider<AccrualsApi> provideAccrualsApiProvider;

        private Provider<GisZkhAccrualsApi> provideGisZkhSearchApiProvider;

        private Provider<OperationLimitsApi> provideOperationLimitsApiProvider;

        private Provider<OperationLimitsRepository> provideOperationLimitsRepositoryProvider;

        private Provider<OperationLimitsRepositoryImpl> operationLimitsRepositoryImplProvider;

        private Provider<AccrualsDao> provideAccrualsDaoProvider;

        private Provider<AccrualCountersDao> provideAppCountersDaoProvider;

        private Provider<SubscriptionsDao> provideContractorSubscriptionsDaoProvider;

        private Provider<TemplatesApi> provideTemplatesApiProvider;

        private Provider<LoadAutoPayments> loadAutoPaymentsProvider;

        private Provider<ReceiptsApi> provideReceiptsApiProvider;

        private Provider<DepositBindApi> provideDepositBindApiProvider;

        private Provider<LoyaltyProgramApi> provideLoyaltyProgramsApiProvider;

        private Provider<LoyaltyDataManager> loyaltyDataManagerProvider;

        private Provider<BankProductsOrderDao> bankProductsOrderDaoProvider;

        private Provider<BankProductsOrderDataManager> bankProductsOrderDataManagerProvider;

        private Provider<BankProductsDao> provideBankProductsDaoProvider;

        private Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

        /**
         * The installment-count data manager has both an Impl provider and an interface provider.
         * Consumers are meant to take the InstallmentCountDataManager interface.
         */
        private Provider<InstallmentCountDataManagerImpl> installmentCountDataManagerImplProvider;

        private Provider<InstallmentCountDataManager> provideInstallmentCountDataManagerProvider;

        /**
         * The four menu-data builders (payments, transfers, personal, contacts) are separate
         * providers. Adding a menu section means adding its own builder provider alongside these.
         */
        private Provider<BuildPaymentsMenuData> buildPaymentsMenuDataProvider;

        private Provider<BuildTransfersMenuData> buildTransfersMenuDataProvider;

        private Provider<BuildPersonalMenuData> buildPersonalMenuDataProvider;

        private Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

        private Provider<GetLoadProcessState> getLoadProcessStateProvider;

        private Provider<LoadStoredMenuData> loadStoredMenuDataProvider;

    private final ClientInfoModule clientInfoModule;

    private Provider<StoriesPreferences> storiesPreferencesProvider;

    private Provider<SyncContractorGroups> syncContractorGroupsProvider;

    private Provider<UpdateNoveltyCounter> updateNoveltyCounterProvider;

    private Provider<TemplatesProvider> templatesProvider;

    private Provider<SetLoadProgressState> setLoadProgressStateProvider;

    private Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider;

    private Provider<ShowPaymentMenuItems> showPaymentMenuItemsProvider;

    private Provider<RsCashbackDataManager> rsCashbackDataManagerProvider;

    private Provider<VirtualCardDataManager> virtualCardDataManagerProvider;

    private Provider<UserDataManager> userDataManagerProvider;

    private Provider<SubscriptionsDaoImpl> subscriptionsDaoImplProvider;

    private Provider<TemplatesDaoImpl> templatesDaoImplProvider;

    private Provider<TemplatesDao> provideTemplatesDaoProvider;

    private Provider<TemplatesRepositoryImpl> templatesRepositoryImplProvider;

    private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

    private Provider<TemplatesServiceImpl> templatesServiceImplProvider;

    private Provider<TemplatesService> provideTemplatesServiceProvider;

    private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

    /**
     * The factory methods below call get() on the provider fields. Those fields have no
     * initializer, so they must all be assigned while the constructor runs. Otherwise the first
     * factory call throws NullPointerException.
     */
    private BankUserComponentImpl(BankProductsDaoModule module) {
      // The final field is set before the initialize calls, so it already holds a module when they
      // run.
      this.clientInfoModule = new ClientInfoModule();
      // The initialize calls run in this fixed order inside the constructor, so nothing else can
      // see the component half built.
      initialize(module);
      initialize2(module);
    }

    /**
     * Each call builds a new PromoBannersDao. The DAO is given the Realm provider itself, not one
     * Realm, so it can ask for a Realm whenever it needs one. StoredDataInfoDao, by contrast, is
     * resolved once here and held for the DAO's lifetime.
     */
    private PromoBannersDao promoBannersDao() {
      return new PromoBannersDao(
          provideRealmProvider,
          storedDataInfoDaoProvider.get());
    }

    /**
     * Like promoBannersDao, this takes the Realm provider unresolved, while the other two
     * dependencies are fetched at construction time. Calling it twice gives two separate
     * StoriesDao objects.
     */
    private StoriesDao storiesDao() {
      return new StoriesDao(
          provideRealmProvider,
          storedDataInfoDaoProvider.get(),
          storiesPreferencesProvider.get());
    }

    /**
     * Every dependency is pulled from its provider on each call, so how often the same object
     * comes back depends on each provider's scope.
     */
    private FindGisZkhAccrualsUseCase findGisZkhAccrualsUseCase() {
      return new FindGisZkhAccrualsUseCase(
          provideGisZkhAccrualsSearchRepositoryProvider.get(),
          appPropertiesProvider.get(),
          clearSubscriptionsProvider.get());
    }

    /**
     * The arguments follow the constructor's parameter order, and most share a type family. Keep
     * the order when a dependency is added or removed. The Context comes from appModule on every
     * call rather than from a cached provider.
     */
    private GisZkhPayUseCase gisZkhPayUseCase() {
      return new GisZkhPayUseCase(
          providePayRepositoryProvider.get(),
          sessionManagerProvider.get(),
          bankProductsDataManagerProvider.get(),
          operationHistoryDataManagerProvider.get(),
          provideOperationLimitsRepositoryProvider.get(),
          appPropertiesProvider.get(),
          clearAccrualsCounterProvider.get(),
          clearAccrualsProvider.get(),
          AppModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * The Context is again read straight from appModule. Gson and the colour palette come from
     * app-level providers shared with every user component.
     */
    private MenuItemsInfoFactory menuItemsInfoFactory() {
      return new MenuItemsInfoFactory(
          AppModule_ProvideContextFactory.provideContext(appModule),
          provideGsonProvider.get(),
          menuItemsColorPaletteProvider.get());
    }

    // Wires the user-scoped providers and their factories.
    @SuppressWarnings("unchecked")
    private void initialize(BankProductsDaoModule module) {
      // DoubleCheck.provider memoizes with locking. The first get() builds the API from Retrofit
      // and every later call, from any thread, returns that same object.
      provideBankProductsApiProvider = DoubleCheck.provider(BankProductsApiModule_ProvideBankProductsApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The dao takes the module instance as well as two app-level providers. A null module passed
      // here would only fail when the dao is first requested, not at wiring time.
      provideBankProductsDaoProvider = DoubleCheck.provider(BankProductsDaoModule_ProvideBankProductsDaoFactory.create(module,
          DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.storedDataInfoDaoProvider));
      // The params storage is fed into many managers below (info messages, bank products, offers,
      // transfers, templates and others). It must be assigned here, before any of them. A factory
      // created earlier would capture a null reference in place of the provider.
      provideCurrentUserParamsStorageProvider = DoubleCheck.provider(BankUserInfoModule_ProvideCurrentUserParamsStorageFactory.create(DaggerAppComponent.this.provideContextProvider,
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.provideGsonProvider));
      // The order dao is assigned inside the argument, so the field and the manager's dependency
      // are the same memoized provider. It uses the migrated Realm, not provideRealmProvider.
      bankProductsOrderDataManagerProvider = DoubleCheck.provider(BankProductsOrderDataManager_Factory.create(bankProductsOrderDaoProvider = DoubleCheck.provider(BankProductsOrderDao_Factory.create(DaggerAppComponent.this.provideMigratedRealmProvider))));
      infoMessagesDataManagerProvider = DoubleCheck.provider(InfoMessagesDataManager_Factory.create(DaggerAppComponent.this.provideContextProvider,
          DaggerAppComponent.this.provideBannersApiProvider, DaggerAppComponent.this.sessionManagerProvider,
          DaggerAppComponent.this.appSessionDataProvider, provideCurrentUserParamsStorageProvider));
      // The change informer is memoized and kept in its own field because
      // bankProductsDataManagerProvider reuses it below. Both then hold the same informer
      // instance, so a change raised through one is seen through the other.
      // installmentCountDataManagerImplProvider stays an unmemoized factory. Only the DoubleCheck
      // wrapper in provideInstallmentCountDataManagerProvider guarantees a single instance.
      provideInstallmentCountDataManagerProvider = DoubleCheck.provider((Provider) (installmentCountDataManagerImplProvider = InstallmentCountDataManagerImpl_Factory.create(bankProductsDataChangeInformerProvider = DoubleCheck.provider(BankProductsDataChangeInformer_Factory.create()),
          provideBankProductsApiProvider, provideBankProductsDaoProvider,
          DaggerAppComponent.this.sessionManagerProvider)));
      provideApiProvider = DoubleCheck.provider(ProductPermissionsModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The local raw Provider is the same memoized object stored in provideDaoProvider. It is
      // reused as the repository's dao so that both refer to one dao instance.
      Provider productPermissionsDao = provideDaoProvider = DoubleCheck.provider((Provider) (productPermissionsDaoImplProvider = ProductPermissionsDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider)));
      // LoadPermissionsList is not wrapped in DoubleCheck or SingleCheck, so every get() builds a
      // new use case. The repository behind it is memoized, so all those use cases share one
      // repository.
      loadPermissionsListProvider = LoadPermissionsList_Factory.create(provideRepositoryProvider = DoubleCheck.provider((Provider) (productPermissionsRepositoryImplProvider = ProductPermissionsRepositoryImpl_Factory.create(provideApiProvider,
          productPermissionsDao))));
      // Also unmemoized. Each injection gets its own CheckHasLoadedPermissions over the shared
      // repository.
      checkHasLoadedPermissionsProvider = CheckHasLoadedPermissions_Factory.create(provideRepositoryProvider);
      loadStoredPermissionsListProvider = LoadStoredPermissionsList_Factory.create(provideRepositoryProvider);
      // This is the widest dependency list in the graph. Every provider named in it must already
      // be assigned at this point, which is why the permissions, informer, order and info-message
      // providers are wired above. Later managers (offers, transfers, cashback) take this
      // provider, so it must stay before them.
      bankProductsDataManagerProvider = DoubleCheck.provider(BankProductsDataManager_Factory.create(DaggerAppComponent.this.provideContextProvider,
          DaggerAppComponent.this.provideAppProvider, provideBankProductsApiProvider,
          provideBankProductsDaoProvider, DaggerAppComponent.this.sessionManagerProvider,
          DaggerAppComponent.this.appPropertiesProvider, provideCurrentUserParamsStorageProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider, bankProductsOrderDataManagerProvider,
          DaggerAppComponent.this.customCurrencyNamesDataManagerProvider, infoMessagesDataManagerProvider,
          provideInstallmentCountDataManagerProvider, bankProductsDataChangeInformerProvider,
          DaggerAppComponent.this.analyticsHelperProvider, loadPermissionsListProvider,
          checkHasLoadedPermissionsProvider, loadStoredPermissionsListProvider));
      operationHistoryDaoProvider = DoubleCheck.provider(OperationHistoryDao_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider, DaggerAppComponent.this.sessionManagerProvider));
      // The history manager is memoized and later shared by the account and email transfer
      // managers. They work on one history instance.
      operationHistoryDataManagerProvider = DoubleCheck.provider(OperationHistoryDataManager_Factory.create(DaggerAppComponent.this.provideAppProvider,
          DaggerAppComponent.this.provideOperationHistoryApiProvider, operationHistoryDaoProvider,
          DaggerAppComponent.this.appSessionDataProvider, DaggerAppComponent.this.provideGsonProvider));
      // The offers manager depends on the bank products manager, so it is wired after it.
      // Otherwise it would capture an unassigned field.
      bankProductOffersDataManagerProvider = DoubleCheck.provider(BankProductOffersDataManager_Factory.create(DaggerAppComponent.this.provideBankOffersApiProvider,
          DaggerAppComponent.this.bankProductsOffersDaoProvider, bankProductsDataManagerProvider,
          provideCurrentUserParamsStorageProvider, DaggerAppComponent.this.provideGsonProvider));
      lastLoginInfoDaoProvider = DoubleCheck.provider(LastLoginInfoDao_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider));
      lastLoginInfoDataManagerProvider = DoubleCheck.provider(LastLoginInfoDataManager_Factory.create(DaggerAppComponent.this.provideLastLoginInfoProvider,
          lastLoginInfoDaoProvider));
      // BankUserInfo's API is memoized into provideApiProvider2 inline. It is separate from
      // provideApiProvider, which is the permissions API.
      userDataManagerProvider = DoubleCheck.provider(UserDataManager_Factory.create(provideApiProvider2 = DoubleCheck.provider(BankUserInfoModule_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider)),
          provideCurrentUserParamsStorageProvider, DaggerAppComponent.this.provideContextProvider));
      // The prefs registry is created inline here and then reused by CheckMenuDataVersion,
      // LoadTemplatesOrder and the novelty storage below. It must be assigned before those lines.
      storiesPreferencesProvider = DoubleCheck.provider(StoriesPreferences_Factory.create(currentUserPrefsRegistryProvider = DoubleCheck.provider(CurrentUserPrefsRegistry_Factory.create(DaggerAppComponent.this.provideContextProvider,
          DaggerAppComponent.this.sessionManagerProvider))));
      clientMetaDataManagerProvider = DoubleCheck.provider(ClientMetaDataManager_Factory.create(DaggerAppComponent.this.provideClientMetaApiProvider,
          DaggerAppComponent.this.clientMetaDaoProvider));
      // SingleCheck.provider memoizes without locking. If two threads call get() at once for the
      // first time, the factory can run twice and either result may be kept. Use DoubleCheck if
      // exactly one instance matters.
      getTargetedOffersUseCaseProvider = SingleCheck.provider(GetTargetedOffersUseCase_Factory.create(DaggerAppComponent.this.provideBankOffersApiProvider,
          DaggerAppComponent.this.provideGsonProvider));
      provideAccrualsApiProvider = DoubleCheck.provider(AccrualsApiModule_ProvideAccrualsApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The counters dao is memoized and kept in provideAppCountersDaoProvider.
      // ClearAccrualsCounter below uses that same provider, so loading and clearing act on one
      // dao.
      Provider accrualCountersDao = provideAppCountersDaoProvider = DoubleCheck.provider((Provider) (accrualCountersDaoImplProvider = AccrualCountersDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider)));
      loadAccrualsCounterProvider = SingleCheck.provider(LoadAccrualsCounter_Factory.create(provideAccrualsApiProvider,
          accrualCountersDao));
      itemDataFromDbConverterProvider = SingleCheck.provider(ItemDataFromDbConverter_Factory.create());
      // The local alias is the same provider object as iconDataFromDbConverterProvider, passed on
      // so the menu converter shares it.
      Provider iconDataFromDbConverter = iconDataFromDbConverterProvider = SingleCheck.provider(IconDataFromDbConverter_Factory.create(DaggerAppComponent.this.provideContextProvider));
      menuItemInfoFromDbConverterProvider = SingleCheck.provider(MenuItemInfoFromDbConverter_Factory.create(itemDataFromDbConverterProvider,
          iconDataFromDbConverter));
      itemDataToDbConverterProvider = SingleCheck.provider(ItemDataToDbConverter_Factory.create());
      Provider iconDataToDbConverter = iconDataToDbConverterProvider = SingleCheck.provider(IconDataToDbConverter_Factory.create());
      menuItemInfoToDbConverterProvider = SingleCheck.provider(MenuItemInfoToDbConverter_Factory.create(itemDataToDbConverterProvider,
          iconDataToDbConverter));
      // This is built inside-out: dao, then repository, then invalidate-payments, then
      // invalidate-all. Each inner provider is assigned to its field as it is created, so the
      // fields and the chain hold the same memoized objects. The dao needs both menu converters,
      // so those lines must come first.
      Provider invalidateAllMenuData = invalidateAllMenuDataProvider = SingleCheck.provider(InvalidateAllMenuData_Factory.create(invalidatePaymentsMenuDataProvider = SingleCheck.provider(InvalidatePaymentsMenuData_Factory.create(provideMenuItemDataRepositoryProvider = DoubleCheck.provider((Provider) (menuItemDataRepositoryImplProvider = MenuItemDataRepositoryImpl_Factory.create(provideMenuItemInfoDaoProvider = DoubleCheck.provider((Provider) (menuItemInfoDaoImplProvider = MenuItemInfoDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          menuItemInfoFromDbConverterProvider, menuItemInfoToDbConverterProvider))))))))));
      // The version check receives the same invalidate-all provider built in the chain above. A
      // version mismatch can then invalidate data through that shared repository.
      checkMenuDataVersionProvider = SingleCheck.provider(CheckMenuDataVersion_Factory.create(currentUserPrefsRegistryProvider,
          invalidateAllMenuData));
      // The repository factory itself is not memoized, so every get() builds a new repository. Its
      // PDF API is a SingleCheck provider that is shared by all of them.
      operationDetailRepositoryImplProvider = OperationDetailRepositoryImpl_Factory.create(provideApiProvider3 = SingleCheck.provider(OperationDetailPdfModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider)));
      contractorsDaoProvider = DoubleCheck.provider(ContractorsDao_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider));
      // Frequent contractor info uses the migrated Realm and the session manager. The contractors
      // dao above uses provideRealmProvider.
      frequentContractorInfoDaoProvider = DoubleCheck.provider(FrequentContractorInfoDao_Factory.create(DaggerAppComponent.this.provideMigratedRealmProvider,
          DaggerAppComponent.this.sessionManagerProvider));
      // The contractors manager needs both daos wired just above. The GIS search repository later
      // depends on this provider.
      contractorsDataManagerProvider = DoubleCheck.provider(ContractorsDataManager_Factory.create(DaggerAppComponent.this.sessionManagerProvider,
          DaggerAppComponent.this.provideContextProvider, contractorsDaoProvider,
          DaggerAppComponent.this.provideContractorsApiProvider, DaggerAppComponent.this.provideRealmProvider,
          provideCurrentUserParamsStorageProvider, frequentContractorInfoDaoProvider));
      loadTemplatesOrderProvider = SingleCheck.provider(LoadTemplatesOrder_Factory.create(currentUserPrefsRegistryProvider));
      // The templates API is memoized inline into provideTemplatesApiProvider. The service
      // implementation factory is wrapped so that only one service exists per component.
      provideTemplatesServiceProvider = DoubleCheck.provider((Provider) (templatesServiceImplProvider = TemplatesServiceImpl_Factory.create(provideTemplatesApiProvider = DoubleCheck.provider(TemplatesApiModule_ProvideTemplatesApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider)),
          provideCurrentUserParamsStorageProvider)));
      Provider templatesDao = provideTemplatesDaoProvider = DoubleCheck.provider((Provider) (templatesDaoImplProvider = TemplatesDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider)));
      // The templates order use case is a SingleCheck provider, so under first-use contention the
      // repository may see a different order instance than other users of that provider.
      provideTemplatesRepositoryProvider = DoubleCheck.provider((Provider) (templatesRepositoryImplProvider = TemplatesRepositoryImpl_Factory.create(loadTemplatesOrderProvider,
          provideTemplatesServiceProvider, templatesDao, DaggerAppComponent.this.provideGsonProvider)));
      invoicesDaoProvider = DoubleCheck.provider(InvoicesDao_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider, DaggerAppComponent.this.sessionManagerProvider));
      invoicesDataManagerProvider = DoubleCheck.provider(InvoicesDataManager_Factory.create(DaggerAppComponent.this.sessionManagerProvider,
          DaggerAppComponent.this.provideInvoicesApiProvider, invoicesDaoProvider,
          provideCurrentUserParamsStorageProvider));
      // The account transfer manager shares the single bank products and history managers with the
      // email transfer manager below.
      accountToAccountTransferDataManagerProvider = DoubleCheck.provider(AccountToAccountTransferDataManager_Factory.create(DaggerAppComponent.this.provideAccountToAccountApiProvider,
          provideCurrentUserParamsStorageProvider, bankProductsDataManagerProvider,
          operationHistoryDataManagerProvider));
      provideOperationLimitsRepositoryProvider = DoubleCheck.provider((Provider) (operationLimitsRepositoryImplProvider = OperationLimitsRepositoryImpl_Factory.create(provideOperationLimitsApiProvider = DoubleCheck.provider(BankProductsApiModule_ProvideOperationLimitsApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider)))));
      cardNumberTransferDataManagerProvider = DoubleCheck.provider(CardNumberTransferDataManager_Factory.create(DaggerAppComponent.this.provideCardNumberTransferApiProvider,
          provideCurrentUserParamsStorageProvider));
      // The cast assumes create() returns a ClientInfoRepositoryImpl_Factory. It is kept as a
      // concrete factory so it can be passed to the module's repository factory. The repository
      // implementation is unmemoized, and only provideClientInfoRepositoryProvider caches the
      // result.
      ClientInfoRepositoryImpl_Factory clientInfoRepositoryFactory = (ClientInfoRepositoryImpl_Factory) (clientInfoRepositoryImplProvider = ClientInfoRepositoryImpl_Factory.create(provideClientInfoApiProvider = DoubleCheck.provider(ClientInfoModule_ProvideClientInfoApiFactory.create(clientInfoModule,
          DaggerAppComponent.this.provideRetrofitProvider))));
      provideClientInfoRepositoryProvider = DoubleCheck.provider(ClientInfoModule_ProvideClientInfoRepositoryFactory.create(clientInfoModule,
          clientInfoRepositoryFactory));
      emailTransferDataManagerProvider = DoubleCheck.provider(EmailTransferDataManager_Factory.create(DaggerAppComponent.this.provideEmailTransferApiProvider,
          bankProductsDataManagerProvider, operationHistoryDataManagerProvider,
          provideCurrentUserParamsStorageProvider));
      // The limits use case is memoized, unlike the permissions use cases, so one instance is
      // shared.
      loadOperationLimitsProvider = DoubleCheck.provider(LoadOperationLimits_Factory.create(provideOperationLimitsRepositoryProvider));
      provideAccrualsDaoProvider = DoubleCheck.provider((Provider) (accrualsDaoImplProvider = AccrualsDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider)));
      virtualCardDataManagerProvider = DoubleCheck.provider(VirtualCardDataManager_Factory.create(DaggerAppComponent.this.provideVirtualCardApiProvider,
          provideCurrentUserParamsStorageProvider));
      rsCashbackDataManagerProvider = DoubleCheck.provider(RsCashbackDataManager_Factory.create(DaggerAppComponent.this.provideRsCashbackApiProvider,
          bankProductsDataManagerProvider, provideCurrentUserParamsStorageProvider));
      provideReceiptsApiProvider = DoubleCheck.provider(BankProductsApiModule_ProvideReceiptsApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      provideDepositBindApiProvider = DoubleCheck.provider(BankProductsApiModule_ProvideDepositBindApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The loyalty programs API is memoized inline and used only by this manager within this
      // method.
      loyaltyDataManagerProvider = DoubleCheck.provider(LoyaltyDataManager_Factory.create(provideLoyaltyProgramsApiProvider = DoubleCheck.provider(BankProductsApiModule_ProvideLoyaltyProgramsApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider)),
          provideCurrentUserParamsStorageProvider));
      provideConversionFusionApiProvider = DoubleCheck.provider(BankProductsApiModule_ProvideConversionFusionApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      anotherBankCardDataManagerProvider = DoubleCheck.provider(AnotherBankCardDataManager_Factory.create(provideAnotherBankCardApiProvider = DoubleCheck.provider(BankProductsApiModule_ProvideAnotherBankCardApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider))));
      provideContractorSubscriptionsDaoProvider = DoubleCheck.provider((Provider) (subscriptionsDaoImplProvider = SubscriptionsDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider)));
      // The GIS search API is stored in provideGisZkhSearchApiProvider because the pay repository
      // below reuses it. Search and pay therefore hold one API object.
      provideGisZkhAccrualsSearchRepositoryProvider = DoubleCheck.provider((Provider) (gisZkhAccrualsSearchRepositoryImplProvider = GisZkhAccrualsSearchRepositoryImpl_Factory.create(provideGisZkhSearchApiProvider = DoubleCheck.provider(AccrualsApiModule_ProvideGisZkhSearchApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider)),
          contractorsDataManagerProvider)));
      // ClearSubscriptions relies on the memoized subscriptions dao wired above, so it clears the
      // same dao other code reads.
      clearSubscriptionsProvider = SingleCheck.provider(ClearSubscriptions_Factory.create(provideContractorSubscriptionsDaoProvider));
      providePayRepositoryProvider = DoubleCheck.provider((Provider) (gisZkhPayRepositoryImplProvider = GisZkhPayRepositoryImpl_Factory.create(provideGisZkhSearchApiProvider)));
      clearAccrualsCounterProvider = SingleCheck.provider(ClearAccrualsCounter_Factory.create(provideAppCountersDaoProvider));
      // ClearAccruals needs provideAccrualsDaoProvider, which is assigned earlier in this method.
      // Moving this line above that assignment would capture null.
      clearAccrualsProvider = SingleCheck.provider(ClearAccruals_Factory.create(provideAccrualsDaoProvider));
      provideApiProvider4 = DoubleCheck.provider(IBRecurringOperationsModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The local alias is the same memoized dao stored in provideDaoProvider2, reused for the
      // recurring operations repository.
      Provider ibRecurringOperationsDao = provideDaoProvider2 = DoubleCheck.provider((Provider) (iBRecurringOperationsDaoImplProvider = IBRecurringOperationsDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider)));
      provideRepositoryProvider2 = DoubleCheck.provider((Provider) (iBRecurringOperationsRepositoryImplProvider = IBRecurringOperationsRepositoryImpl_Factory.create(provideApiProvider4,
          ibRecurringOperationsDao, DaggerAppComponent.this.provideGsonProvider)));
      confirmationDataHelperProvider = DoubleCheck.provider(ConfirmationDataHelper_Factory.create(DaggerAppComponent.this.provideContextProvider));
      // The novelty storage shares the single prefs registry with the stories, templates order and
      // menu version providers.
      provideNoveltyStorageProvider = DoubleCheck.provider((Provider) (noveltyCounterStorageImplProvider = NoveltyCounterStorageImpl_Factory.create(currentUserPrefsRegistryProvider)));
    }

    /**
     * Wires the second batch of user-level providers. Each create call captures the current value
     * of the provider fields it receives, so a field must already be assigned before the line that
     * passes it. Moving a line above the assignment of something it consumes hands a null provider
     * to the factory.
     */
    private void initialize2(final BankProductsDaoModule bankProductsDaoModulecode) {
      // DoubleCheck makes the API a thread-safe singleton for this component. Concurrent first
      // calls still build it only once on top of the shared Retrofit provider.
      this.provideApiProvider5 = DoubleCheck.provider(NoveltyCounterModule_Companion_ProvideApiFactory.create(provideRetrofitProvider));
      // Left unscoped on purpose. The only consumer wraps it in DoubleCheck on the next line, so
      // one instance is kept through that repository binding.
      this.noveltyCounterRepositoryImplProvider = NoveltyCounterRepositoryImpl_Factory.create(provideNoveltyStorageProvider, provideApiProvider5);
      // Raw provider: the implementation is bound to its repository interface.
      this.provideNoveltyRepositoryProvider = DoubleCheck.provider((Provider) noveltyCounterRepositoryImplProvider);
      // Update and clear both take the same DoubleCheck repository provider. That means they act
      // on one shared repository instance, not separate copies.
      this.updateNoveltyCounterProvider = DoubleCheck.provider(UpdateNoveltyCounter_Factory.create(provideNoveltyRepositoryProvider, provideAppProvider));
      this.clearNoveltyCounterProvider = DoubleCheck.provider(ClearNoveltyCounter_Factory.create(provideNoveltyRepositoryProvider, provideAppProvider));
      // Scoped with DoubleCheck, unlike most of this batch. Every get() returns the same finder
      // even when it is requested from several threads at once.
      this.findContractorByPhoneNumberProvider = DoubleCheck.provider(FindContractorByPhoneNumber_Factory.create(contractorsDataManagerProvider));
      // Qualified with DaggerAppComponent.this to pick the outer address-book repository.
      // Unqualified, this name would bind the inner recurring-operations provider and the types
      // would not match.
      this.loadStoredContactsInfoProvider = LoadStoredContactsInfo_Factory.create(DaggerAppComponent.this.provideRepositoryProvider2, provideContextProvider);
      // Not scoped, so each get() builds a new sync interactor. Both load paths below receive
      // fresh instances rather than a shared one.
      this.syncStoredContactsInfoProvider = SyncStoredContactsInfo_Factory.create(provideContextProvider, DaggerAppComponent.this.provideRepositoryProvider2);
      // SingleCheck caches the first instance but takes no lock. Racing first calls may each build
      // one, and only one is kept, so construction must tolerate running more than once.
      this.loadActualContactsInfoProvider = SingleCheck.provider(LoadActualContactsInfo_Factory.create(loadStoredContactsInfoProvider, syncStoredContactsInfoProvider));
      // The outer LRU repository is reached through the qualified name, because the inner
      // provideRepositoryProvider is the product-permissions repository.
      this.loadLruContactItemsProvider = SingleCheck.provider(LoadLruContactItems_Factory.create(DaggerAppComponent.this.provideRepositoryProvider, loadStoredContactsInfoProvider, syncStoredContactsInfoProvider, provideContextProvider));
      // Unscoped. Every provider below that takes this factory gets its own MenuItemsInfoFactory
      // instance per construction instead of a shared one.
      this.menuItemsInfoFactoryProvider = MenuItemsInfoFactory_Factory.create(provideContextProvider, provideGsonProvider, menuItemsColorPaletteProvider);
      // Depends on the two contact interactors above, so it has to stay after both of them in this
      // method.
      this.contactsProvider = SingleCheck.provider(ContactsProvider_Factory.create(provideContextProvider, loadActualContactsInfoProvider, loadLruContactItemsProvider, menuItemsInfoFactoryProvider));
      this.buildContactsMenuDataProvider = SingleCheck.provider(BuildContactsMenuData_Factory.create(provideMenuItemDataRepositoryProvider, contactsProvider));
      this.loadContractorGroupsProvider = SingleCheck.provider(LoadContractorGroups_Factory.create(contractorsDataManagerProvider));
      this.contractorGroupsProvider = SingleCheck.provider(ContractorGroupsProvider_Factory.create(loadContractorGroupsProvider, menuItemsInfoFactoryProvider));
      this.buildPaymentsMenuDataProvider = SingleCheck.provider(BuildPaymentsMenuData_Factory.create(contractorGroupsProvider, menuItemsInfoFactoryProvider, provideMenuItemDataRepositoryProvider));
      // Combines the accruals API, the accruals DAO, the contractors data manager and analytics.
      // All four fields must be assigned before this line runs.
      this.loadAccrualsInfoProvider = SingleCheck.provider(LoadAccrualsInfo_Factory.create(provideAccrualsApiProvider, provideAccrualsDaoProvider, contractorsDataManagerProvider, analyticsHelperProvider));
      this.loadInvoicesProvider = SingleCheck.provider(LoadInvoices_Factory.create(invoicesDataManagerProvider));
      this.accrualsProvider = SingleCheck.provider(AccrualsProvider_Factory.create(loadAccrualsInfoProvider, loadInvoicesProvider, menuItemsInfoFactoryProvider));
      this.loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(provideTemplatesRepositoryProvider));
      this.templatesProvider = SingleCheck.provider(TemplatesProvider_Factory.create(loadTemplatesProvider, menuItemsInfoFactoryProvider));
      this.syncContractorGroupsProvider = SingleCheck.provider(SyncContractorGroups_Factory.create(contractorsDataManagerProvider));
      // Unscoped DAO. Each autopayments data manager built from it gets a new DAO over the shared
      // Realm and stored-data providers.
      this.autopaymentsDaoProvider = AutopaymentsDao_Factory.create(DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.storedDataInfoDaoProvider, contractorsDaoProvider);
      // Receives the menu invalidation provider by reference at this point. That field therefore
      // has to be assigned before initialize2 runs, because it is only read here and never
      // assigned in this method.
      this.autopaymentsDataManagerProvider = AutopaymentsDataManager_Factory.create(DaggerAppComponent.this.provideAutopaymentsApiProvider, autopaymentsDaoProvider, contractorsDaoProvider, DaggerAppComponent.this.iconsManagerProvider, invalidatePaymentsMenuDataProvider);
      // Syncing contractor groups is a dependency of loading autopayments, so
      // syncContractorGroupsProvider is assigned above.
      this.loadAutoPaymentsProvider = SingleCheck.provider(LoadAutoPayments_Factory.create(syncContractorGroupsProvider, autopaymentsDataManagerProvider));
      this.autoPaymentsProvider = SingleCheck.provider(AutoPaymentsProvider_Factory.create(loadAutoPaymentsProvider, menuItemsInfoFactoryProvider));
      // Unqualified, so this resolves to the inner recurring-operations repository and not the
      // outer address-book one.
      this.loadRecurringOperationsProvider = SingleCheck.provider(LoadRecurringOperations_Factory.create(provideRepositoryProvider2));
      this.scheduledPaymentsProvider = SingleCheck.provider(ScheduledPaymentsProvider_Factory.create(loadRecurringOperationsProvider, menuItemsInfoFactoryProvider));
      // Personal menu data aggregates accruals, templates, autopayments and scheduled payments.
      // All four providers must be assigned above this line.
      this.buildPersonalMenuDataProvider = SingleCheck.provider(BuildPersonalMenuData_Factory.create(provideMenuItemDataRepositoryProvider, accrualsProvider, templatesProvider, autoPaymentsProvider, scheduledPaymentsProvider));
      this.buildTransfersMenuDataProvider = SingleCheck.provider(BuildTransfersMenuData_Factory.create(provideMenuItemDataRepositoryProvider, menuItemsInfoFactoryProvider));
      // Built from the four menu builders. It has to come after the contacts, payments, personal
      // and transfers builders have been created.
      this.getBuildMenuDataInteractorProvider = SingleCheck.provider(GetBuildMenuDataInteractor_Factory.create(buildContactsMenuDataProvider, buildPaymentsMenuDataProvider, buildPersonalMenuDataProvider, buildTransfersMenuDataProvider));
      this.loadStoredMenuDataProvider = SingleCheck.provider(LoadStoredMenuData_Factory.create(provideMenuItemDataRepositoryProvider));
      this.getLoadProcessStateProvider = SingleCheck.provider(GetLoadProcessState_Factory.create(provideMenuItemDataRepositoryProvider));
      this.setLoadProgressStateProvider = SingleCheck.provider(SetLoadProgressState_Factory.create(provideMenuItemDataRepositoryProvider));
      this.loadMenuDataStateProvider = SingleCheck.provider(LoadMenuDataState_Factory.create(provideMenuItemDataRepositoryProvider));
      // Final consumer in this batch. It depends on the build interactor and the four menu-state
      // interactors, so it must stay last among them.
      this.showPaymentMenuItemsProvider = SingleCheck.provider(ShowPaymentMenuItems_Factory.create(DaggerAppComponent.this.provideContextProvider, getBuildMenuDataInteractorProvider, loadStoredMenuDataProvider, getLoadProcessStateProvider, setLoadProgressStateProvider, loadMenuDataStateProvider));
    }

    @Override
    public ClientMetaDataManager clientMetaDataManager() {
      return clientMetaDataManagerProvider.get();
    }

    @Override
    public InfoMessagesDataManager infoMessagesDataManager() {
      return infoMessagesDataManagerProvider.get();
    }

    @Override
    public UserDataManager userDataManager() {
      return userDataManagerProvider.get();
    }

    @Override
    public PromoBannersDataManager promoBannersDataManager() {
      // Not cached: every call builds a new manager. Only the Retrofit-backed API, session and
      // params storage are reused from their providers.
      return new PromoBannersDataManager(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.provideBannersApiProvider.get(), promoBannersDao(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), this.provideCurrentUserParamsStorageProvider.get());
    }

    @Override
    public BankProductOffersDataManager bankProductOffersDataManager() {
      return bankProductOffersDataManagerProvider.get();
    }

    public StoriesDataManager storiesDataManager() {
      // Built anew on each call, like promoBannersDataManager. It uses the stories API provider of
      // the app-level component and the params storage of this user component.
      return new StoriesDataManager(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.provideStoriesApiProvider.get(), storiesDao(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), this.provideCurrentUserParamsStorageProvider.get());
    }

    @Override
    public StoriesPreferences getStoriesPreferences() {
      return storiesPreferencesProvider.get();
    }

    @Override
    public CurrentUserParamsStorage currentUserParamsStorage() {
      return provideCurrentUserParamsStorageProvider.get();
    }

    @Override
    public LastLoginInfoDataManager lastLoginInfoDataManager() {
      return lastLoginInfoDataManagerProvider.get();
    }

    @Override
    public CurrentUserPrefsRegistry getCurrentUserPrefsRegistry() {
      return currentUserPrefsRegistryProvider.get();
    }

    @Override
    public GetTargetedOffersUseCase targetedOffersUseCase() {
      return getTargetedOffersUseCaseProvider.get();
    }

    /**
     * Like the other subcomponent getters below, this builds a fresh instance per call with no
     * caching at this level.
     */
    @Override
    public PaymentsActivityComponent getPaymentsActivityComponent() {
      return new PaymentsActivityComponentImpl();
    }

    @Override
    public LoyaltyActivityComponent plusLoyaltyActivityComponent() {
      return new LoyaltyActivityComponentImpl();
    }

    @Override
    public BankProductsActivityComponent plusBankProductsActivityComponent() {
      return new BankProductsActivityComponentImpl();
    }

    @Override
    public LoadCardAgreementComponent getLoadCardAgreementComponent() {
      return new LoadCardAgreementComponentImpl();
    }

    @Override
    public CashCreditRequestComponent plusCashCreditRequestComponent() {
      return new CashCreditRequestComponentImpl();
    }

    @Override
    public BankProductsWidgetComponent plusBankProductsWidgetsComponent() {
      return new BankProductsWidgetComponentImpl();
    }

    @Override
    public TemplatesWidgetComponent plusTemplatesWidgetComponent() {
      return new TemplatesWidgetComponentImpl();
    }

    @Override
    public FreeReqTransferComponent plusFreeReqTransferComponent() {
      return new FreeReqTransferComponentImpl();
    }

    @Override
    public AccountNumberTransferComponent plusAccountNumberTransferComponent() {
      return new AccountNumberTransferComponentImpl();
    }

    @Override
    public AddAnotherCardComponent plusAddAnotherCardComponent() {
      return new AddAnotherCardComponentImpl();
    }

    @Override
    public DeleteAnotherBankCardComponent plusDeleteAnotherCardComponent() {
      return new DeleteAnotherBankCardComponentImpl();
    }

    @Override
    public AppSearchComponent plusAppSearchComponent() {
      return new AppSearchComponentImpl();
    }

    @Override
    public SetFavouriteCardComponent plusSetFavouriteCardComponent() {
      return new SetFavouriteCardComponentImpl();
    }

    @Override
    public InsuranceComponent plusInsuranceComponent() {
      return new InsuranceComponentImpl();
    }

    @Override
    public AccrualsComponent plusAccrualsComponent() {
      return new AccrualsComponentImpl();
    }

    @Override
    public InstallmentComponent plusInstallmentComponent() {
      return new InstallmentComponentImpl();
    }

    @Override
    public ActivateTokenComponent plusActivateTokenComponent() {
      return new ActivateTokenComponentImpl();
    }

    @Override
    public LoadRepaymentActivityComponent plusLoanRepaymentActivityComponent() {
      return new LoadRepaymentActivityComponentImpl();
    }

    @Override
    public TemplatesComponent plusTemplatesComponent() {
      return new TemplatesComponentImpl();
    }

    @Override
    public RecurringPaymentsComponent plusRecurringPaymentComponent() {
      return new RecurringPaymentsComponentImpl();
    }

    @Override
    public VisaAliasComponent plusVisaAliasComponent() {
      return new VisaAliasComponentImpl();
    }

    @Override
    public BarcodeComponent plusBarcodeComponent() {
      return new BarcodeComponentImpl();
    }

    @Override
    public QPSComponent plusQPSComponent() {
      return new QPSComponentImpl();
    }

    @Override
    public QPSQRComponent plusQPSQRComponent() {
      return new QPSQRComponentImpl();
    }

    @Override
    public ReissueCardComponent plusReissueCardComponent() {
      return new ReissueCardComponentImpl();
    }

    @Override
    public WebimChatComponent plusWebimChatComponent() {
      return new WebimChatComponentImpl();
    }

    @Override
    public InvestmentComponent plusInvestmentComponent() {
      return new InvestmentComponentImpl();
    }

    @Override
    public BankOffersComponent plusBankOffersComponent() {
      return new BankOffersComponentImpl();
    }

    @Override
    public UserDataComponent plusUserDataComponent() {
      return new UserDataComponentImpl();
    }

    @Override
    public InviteFriendsComponent plusPromoComponent() {
      return new InviteFriendsComponentImpl();
    }

    @Override
    public Me2MePaymentComponent getMe2mePaymentComponent() {
      return new Me2MePaymentComponentImpl();
    }

    @Override
    public C2BPaymentComponent getC2bPaymentComponent() {
      return new C2BPaymentComponentImpl();
    }

    @Override
    public AppSettingsComponent getAppSettingsComponent() {
      return new AppSettingsComponentImpl();
    }

    @Override
    public CashCreditOnlineComponent getCashCreditOnlineComponent() {
      return new CashCreditOnlineComponentImpl();
    }

    @Override
    public CardOnlineRequestComponent getCardOnlineRequestComponent() {
      return new CardOnlineRequestComponentImpl();
    }

    @Override
    public OfferBlanksComponent getOfferBlanksComponent() {
      return new OfferBlanksComponentImpl();
    }

    @Override
    public NoveltyCounterComponent getNoveltyCounterComponent() {
      return new NoveltyCounterComponentImpl();
    }

    @Override
    public PassportChangeComponent getPassportChangeComponent() {
      return new PassportChangeComponentImpl();
    }

    @Override
    public NewsAndNotificationsPrivateComponent getNewsAndNotificationsComponent() {
      return new NewsAndNotificationsPrivateComponentImpl();
    }

    @Override
    public CheckMenuDataVersion getCheckMenuDataVersion() {
      return checkMenuDataVersionProvider.get();
    }

    @Override
    public LoadAccrualsCounter getLoadAccrualsCounter() {
      return loadAccrualsCounterProvider.get();
    }

    @Override
    public AppSearch2Component getAppSearch2Component() {
      return new AppSearch2ComponentImpl();
    }

    /**
     * A new component is returned on every call, so its cached providers start empty each time;
     * callers that need shared state must keep the returned instance.
     */
    @Override
    public DocumentsComponent getDocumentsComponent() {
      return new DocumentsComponentImpl();
    }

    /**
     * Holds the documents API and sign-request use cases for one documents flow. Its cached
     * instances live only as long as this object, and the object keeps the enclosing user
     * component reachable.
     */
    private final class DocumentsComponentImpl implements DocumentsComponent {
      private Provider<DocumentsApi> provideApiProvider;

      private Provider<GetSignRequestList> getSignRequestListProvider;

      private Provider<DownloadSignRequest> downloadSignRequestProvider;

      private Provider<PrepareSignRequest> prepareSignRequestProvider;

      private Provider<ExecuteSignRequest> executeSignRequestProvider;

      private Provider<RejectSignRequest> rejectSignRequestProvider;

      private Provider<GetAppealsListUseCase> getAppealsListUseCaseProvider;

      /**
       * All providers are wired here once; the presenter and inject methods rely on initialize()
       * having run, so it must stay in the constructor.
       */
      private DocumentsComponentImpl() {

        initialize();
      }

      /**
       * A new presenter is built on every call; only its dependencies are cached, so two
       * activities never share presenter state.
       */
      private SignRequestsListPresenter signRequestsListPresenter() {
        return new SignRequestsListPresenter(getSignRequestListProvider.get(), appPropertiesProvider.get());
      }

      private SignRequestPresenter signRequestPresenter() {
        // The bank products data manager is taken from the enclosing user component, so sign
        // screens see the same product data as the rest of the user session.
        return new SignRequestPresenter(downloadSignRequestProvider.get(), prepareSignRequestProvider.get(), executeSignRequestProvider.get(), rejectSignRequestProvider.get(), appPropertiesProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
      }

      private AppealsListPresenter appealsListPresenter() {
        return new AppealsListPresenter(getAppealsListUseCaseProvider.get(), appPropertiesProvider.get());
      }

      private void initialize() {
        // Order matters: provideApiProvider must be assigned first, because each factory below
        // captures the provider reference when it is created. Reordering would hand them null and
        // fail on the first get().
        this.provideApiProvider = SingleCheck.provider(DocumentsModule_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
        // SingleCheck caches the first instance it creates. Each use case is therefore shared by
        // every presenter built from this DocumentsComponentImpl, but not across separate calls to
        // getDocumentsComponent().
        this.getSignRequestListProvider = SingleCheck.provider(GetSignRequestList_Factory.create(provideApiProvider));
        this.downloadSignRequestProvider = SingleCheck.provider(DownloadSignRequest_Factory.create(provideApiProvider));
        this.prepareSignRequestProvider = SingleCheck.provider(PrepareSignRequest_Factory.create(provideApiProvider));
        this.executeSignRequestProvider = SingleCheck.provider(ExecuteSignRequest_Factory.create(provideApiProvider));
        this.rejectSignRequestProvider = SingleCheck.provider(RejectSignRequest_Factory.create(provideApiProvider));
        // Mixes three levels of scope: the Context comes from the app level, the params storage
        // from the enclosing user component, and the API from this component.
        this.getAppealsListUseCaseProvider = SingleCheck.provider(GetAppealsListUseCase_Factory.create(DaggerAppComponent.this.provideContextProvider, BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider, provideApiProvider));
      }

      @Override
      public GetAppealsListUseCase getAppealsUseCase() {
        return getAppealsListUseCaseProvider.get();
      }

      @Override
      public void inject(SignRequestActivity signRequestActivity) {
        injectSignRequestActivity(signRequestActivity);
      }

      @Override
      public void inject(SignRequestsListActivity signRequestsListActivity) {
        injectSignRequestsListActivity(signRequestsListActivity);
      }

      @Override
      public void inject(AppealsListActivity appealsListActivity) {
        injectAppealsListActivity(appealsListActivity);
      }

      /**
       * Returns the same instance it was given, after setting its presenter; a fresh presenter is
       * built for each injection.
       */
      private SignRequestActivity injectSignRequestActivity(SignRequestActivity instance) {
        SignRequestActivity_MembersInjector.injectPresenter(instance, signRequestPresenter());
        return instance;
      }

      private SignRequestsListActivity injectSignRequestsListActivity(
          SignRequestsListActivity instance) {
        SignRequestsListActivity_MembersInjector.injectPresenter(instance, signRequestsListPresenter());
        return instance;
      }

            /**
             * Returns the same instance so a caller can inject and use it in one expression. Each
             * call gets the presenter from appealsListPresenter().
             */
            private AppealsListActivity injectAppealsListActivity(AppealsListActivity instance) {
                AppealsListActivity_MembersInjector.injectPresenter(instance, appealsListPresenter());
                return instance;
            }
    }

        /**
         * Declares its own copies of many BankUserComponentImpl providers. Unqualified names here
         * resolve to these copies; only names written with BankUserComponentImpl.this reach the
         * user-level instances.
         *
         * Component for the payments screens, nested inside the bank user component. It can read and
         * write the fields of both enclosing instances. Where it declares a field of the same name,
         * the inner field shadows the outer one, so "this." and an unqualified name can point at
         * different objects.
         */
        private final class PaymentsActivityComponentImpl implements PaymentsActivityComponent {
            private Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

            private Provider<LoadInvoices> loadInvoicesProvider;

            private Provider<LoadContractorGroups> loadContractorGroupsProvider;

            private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

            private Provider<SyncContractorGroups> syncContractorGroupsProvider;

            private Provider<AccrualsProvider> accrualsProvider;

            private Provider<AutoPaymentsProvider> autoPaymentsProvider;

            private Provider<ContactsProvider> contactsProvider;

            private Provider<ContractorGroupsProvider> contractorGroupsProvider;

            private Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider;

            private Provider<TemplatesProvider> templatesProvider;

            private Provider<LoadLruContactItems> loadLruContactItemsProvider;

            private Provider<BuildTransfersMenuData> buildTransfersMenuDataProvider;

            private Provider<BuildPaymentsMenuData> buildPaymentsMenuDataProvider;

            private Provider<BuildPersonalMenuData> buildPersonalMenuDataProvider;

            private Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

            private Provider<LoadAutoPayments> loadAutoPaymentsProvider;

            private Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

            private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

            private Provider<LoadTemplates> loadTemplatesProvider;

            private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

            private Provider<LoadStoredMenuData> loadStoredMenuDataProvider;

            private Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

            private Provider<ShowPaymentMenuItems> showPaymentMenuItemsProvider;

            private Provider<AutopaymentsDao> autopaymentsDaoProvider;

            private Provider<AutopaymentsDataManager> autopaymentsDataManagerProvider;

            private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

            private Provider<LoadMenuDataState> loadMenuDataStateProvider;

            private Provider<SetLoadProgressState> setLoadProgressStateProvider;

            private Provider<GetLoadProcessState> getLoadProcessStateProvider;

            /**
             * The providers are null until initialize() runs, so it must stay in the constructor
             * before any factory method is called.
             */
            private PaymentsActivityComponentImpl() {

                initialize();

            }

            /**
             * showPaymentMenuItemsProvider here is this activity component's own provider, while
             * the phone lookup goes to the user-level provider. The two come from different
             * scopes.
             */
            private PaymentsHomeViewModelFactory paymentsHomeViewModelFactory() {
                return new PaymentsHomeViewModelFactory(
                        showPaymentMenuItemsProvider.get(),
                        findContactItemByPhone(),
                        BankUserComponentImpl.this.findContractorByPhoneNumberProvider.get());
            }

            /**
             * Unscoped: every call builds a new factory from the app Context, the shared Gson and
             * the shared palette.
             */
            private MenuItemsInfoFactory menuItemsInfoFactory() {
                return new MenuItemsInfoFactory(
                        AppModule_ProvideContextFactory.provideContext(appModule),
                        provideGsonProvider.get(),
                        menuItemsColorPaletteProvider.get());
            }

            /**
             * Uses the user-level ShowPaymentMenuItems, not the activity copy used by
             * paymentsHomeViewModelFactory, so the two view models may hold different instances.
             * The cast narrows it to its Input side and throws ClassCastException if the class
             * stops implementing that interface.
             */
            private ShowAllViewModelFactory showAllViewModelFactory() {
                return new ShowAllViewModelFactory(
                        (ShowPaymentMenuItemsContract.Input) BankUserComponentImpl.this.showPaymentMenuItemsProvider.get());
            }

            /**
             * Qualified with DaggerAppComponent.this because BankUserComponentImpl declares
             * provideRepositoryProvider2 for another repository type. Dropping the qualifier would
             * select that field and fail to compile.
             */
            private FindContactItemByPhone findContactItemByPhone() {
                return new FindContactItemByPhone(
                        DaggerAppComponent.this.provideRepositoryProvider2.get(),
                        AppModule_ProvideContextFactory.provideContext(appModule));
            }

      /**
       * The order of these assignments matters. Each factory keeps the Provider reference it
       * receives at the moment of the call. Moving a line above the assignment of a provider it
       * uses would pass null or a stale provider, and the failure would only show up later at
       * get() time. Unqualified targets such as loadStoredContactsInfoProvider are not declared
       * here. They resolve to BankUserComponentImpl fields, so this method also changes the
       * enclosing component. Targets written with "this." stay local to this component.
       */
      private void initialize() {
        // The qualified reference is needed here. An unqualified provideRepositoryProvider2 would
        // resolve to BankUserComponentImpl's IBRecurringOperationsRepository provider instead of
        // the AddressBookContactInfoRepository provider. This provider is not wrapped in
        // SingleCheck, so every get() builds a new LoadStoredContactsInfo.
        loadStoredContactsInfoProvider = LoadStoredContactsInfo_Factory.create(DaggerAppComponent.this.provideRepositoryProvider2, provideContextProvider);
        syncStoredContactsInfoProvider = SyncStoredContactsInfo_Factory.create(provideContextProvider, DaggerAppComponent.this.provideRepositoryProvider2);
        // SingleCheck caches the first instance it creates and returns that same instance on every
        // later get() call for the lifetime of this component. Consumers therefore share one
        // LoadActualContactsInfo and any state it holds.
        this.loadActualContactsInfoProvider = SingleCheck.provider(LoadActualContactsInfo_Factory.create(loadStoredContactsInfoProvider, syncStoredContactsInfoProvider));
        // The qualified provideRepositoryProvider is the outer LruContactsRepository provider.
        // Without DaggerAppComponent.this it would pick up the ProductPermissionsRepository
        // provider. It reuses the same load and sync providers passed to LoadActualContactsInfo
        // just above, so both must already be assigned.
        loadLruContactItemsProvider = SingleCheck.provider(LoadLruContactItems_Factory.create(DaggerAppComponent.this.provideRepositoryProvider, loadStoredContactsInfoProvider, syncStoredContactsInfoProvider, provideContextProvider));
        // Not cached, so each of the many consumers below gets its own MenuItemsInfoFactory on
        // each get(). It must be assigned before every factory below that takes it.
        menuItemsInfoFactoryProvider = MenuItemsInfoFactory_Factory.create(provideContextProvider, provideGsonProvider, menuItemsColorPaletteProvider);
        // Depends on the three providers above. Reordering lines 228 to 230 below this line would
        // hand null references to the factory.
        this.contactsProvider = SingleCheck.provider(ContactsProvider_Factory.create(provideContextProvider, loadActualContactsInfoProvider, loadLruContactItemsProvider, menuItemsInfoFactoryProvider));
        this.buildContactsMenuDataProvider = SingleCheck.provider(BuildContactsMenuData_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider, contactsProvider));
        loadContractorGroupsProvider = SingleCheck.provider(LoadContractorGroups_Factory.create(BankUserComponentImpl.this.contractorsDataManagerProvider));
        this.contractorGroupsProvider = SingleCheck.provider(ContractorGroupsProvider_Factory.create(loadContractorGroupsProvider, menuItemsInfoFactoryProvider));
        this.buildPaymentsMenuDataProvider = SingleCheck.provider(BuildPaymentsMenuData_Factory.create(contractorGroupsProvider, menuItemsInfoFactoryProvider, BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        // Reads the accruals API, DAO and contractors data manager from the bank user component.
        // The analytics helper comes from the root component.
        this.loadAccrualsInfoProvider = SingleCheck.provider(LoadAccrualsInfo_Factory.create(BankUserComponentImpl.this.provideAccrualsApiProvider, BankUserComponentImpl.this.provideAccrualsDaoProvider, BankUserComponentImpl.this.contractorsDataManagerProvider, analyticsHelperProvider));
        loadInvoicesProvider = SingleCheck.provider(LoadInvoices_Factory.create(invoicesDataManagerProvider));
        this.accrualsProvider = SingleCheck.provider(AccrualsProvider_Factory.create(loadAccrualsInfoProvider, loadInvoicesProvider, menuItemsInfoFactoryProvider));
        loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
        templatesProvider = SingleCheck.provider(TemplatesProvider_Factory.create(loadTemplatesProvider, menuItemsInfoFactoryProvider));
        syncContractorGroupsProvider = SingleCheck.provider(SyncContractorGroups_Factory.create(BankUserComponentImpl.this.contractorsDataManagerProvider));
        // Not cached, so each get() on this provider creates a new AutopaymentsDao. The Realm
        // provider and stored data DAO come from the root graph, and the contractors DAO from the
        // bank user component.
        this.autopaymentsDaoProvider = AutopaymentsDao_Factory.create(provideRealmProvider, storedDataInfoDaoProvider, BankUserComponentImpl.this.contractorsDaoProvider);
        // The data manager takes invalidatePaymentsMenuDataProvider. That provider is not assigned
        // in this method, so its value is whatever BankUserComponentImpl holds when this line
        // runs. It is also not cached, so a new instance is built per get().
        this.autopaymentsDataManagerProvider = AutopaymentsDataManager_Factory.create(provideAutopaymentsApiProvider, autopaymentsDaoProvider, BankUserComponentImpl.this.contractorsDaoProvider, iconsManagerProvider, invalidatePaymentsMenuDataProvider);
        // syncContractorGroupsProvider is assigned on line 241 into the enclosing component. This
        // line must stay after it.
        this.loadAutoPaymentsProvider = SingleCheck.provider(LoadAutoPayments_Factory.create(syncContractorGroupsProvider, autopaymentsDataManagerProvider));
        this.autoPaymentsProvider = SingleCheck.provider(AutoPaymentsProvider_Factory.create(loadAutoPaymentsProvider, menuItemsInfoFactoryProvider));
        // Here the unqualified provideRepositoryProvider2 is the bank user component's
        // IBRecurringOperationsRepository provider. That is a different object from the one used
        // on lines 226 and 227.
        loadRecurringOperationsProvider = SingleCheck.provider(LoadRecurringOperations_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2));
        scheduledPaymentsProvider = SingleCheck.provider(ScheduledPaymentsProvider_Factory.create(loadRecurringOperationsProvider, menuItemsInfoFactoryProvider));
        // The personal menu combines accruals, templates, autopayments and scheduled payments. All
        // four providers must be assigned above this line.
        this.buildPersonalMenuDataProvider = SingleCheck.provider(BuildPersonalMenuData_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider, accrualsProvider, templatesProvider, autoPaymentsProvider, scheduledPaymentsProvider));
        this.buildTransfersMenuDataProvider = SingleCheck.provider(BuildTransfersMenuData_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider, menuItemsInfoFactoryProvider));
        // Aggregates the four section builders: contacts, payments, personal and transfers. It
        // must come after all of them.
        this.getBuildMenuDataInteractorProvider = SingleCheck.provider(GetBuildMenuDataInteractor_Factory.create(buildContactsMenuDataProvider, buildPaymentsMenuDataProvider, buildPersonalMenuDataProvider, buildTransfersMenuDataProvider));
        loadStoredMenuDataProvider = SingleCheck.provider(LoadStoredMenuData_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        this.getLoadProcessStateProvider = SingleCheck.provider(GetLoadProcessState_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        setLoadProgressStateProvider = SingleCheck.provider(SetLoadProgressState_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        loadMenuDataStateProvider = SingleCheck.provider(LoadMenuDataState_Factory.create(BankUserComponentImpl.this.provideMenuItemDataRepositoryProvider));
        // Top of this chain: it depends on the context, the aggregate builder and the four menu
        // state interactors. It must be the last assignment in the method, because it is the final
        // consumer of everything built above.
        showPaymentMenuItemsProvider = SingleCheck.provider(ShowPaymentMenuItems_Factory.create(provideContextProvider, getBuildMenuDataInteractorProvider, loadStoredMenuDataProvider, getLoadProcessStateProvider, setLoadProgressStateProvider, loadMenuDataStateProvider));
      }

      /**
       * Fills the fragment's injected members through injectPaymentsHomeFragment.
       */
      @Override
      public void inject(PaymentsHomeFragment paymentsHomeFragment) {
        injectPaymentsHomeFragment(paymentsHomeFragment);
      }

      /**
       * Fills the activity's injected members through injectShowAllPaymentItemsActivity.
       */
      @Override
      public void inject(
          ShowAllPaymentItemsActivity showAllPaymentItemsActivity) {
        injectShowAllPaymentItemsActivity(showAllPaymentItemsActivity);
      }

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

        /**
         * Search scope. Its four providers are created once in initialize() and reused for the
         * life of this component.
         */
        private final class AppSearch2ComponentImpl implements AppSearch2Component {
            private Provider<FindContractors> findContractorsProvider;

            private Provider<AppSearchContractors> appSearchContractorsProvider;

            private Provider<LoadStoredByCategories> loadStoredByCategoriesProvider;

            private Provider<AppSearchStoredMenuItems> appSearchStoredMenuItemsProvider;

            /**
             * Providers stay null until initialize() fills them, so it has to run before any
             * inject call.
             */
            private AppSearch2ComponentImpl() {

                initialize();

            }

            /**
             * A new instance per call. It takes BankUserComponentImpl's menuItemsInfoFactory()
             * directly, while appSearchContractors goes through menuItemsInfoFactoryProvider, so
             * the two may not share one factory.
             */
            private AppSearchContacts appSearchContacts() {
                return new AppSearchContacts(
                        AppModule_ProvideContextFactory.provideContext(appModule),
                        loadActualContactsInfoProvider.get(),
                        BankUserComponentImpl.this.menuItemsInfoFactory());
            }

            /**
             * Built fresh each time. The stored-menu and contractor searches come from cached
             * providers, but contacts search is rebuilt on every call.
             */
            private AppSearchUseCase appSearchUseCase() {
                return new AppSearchUseCase(
                        appSearchStoredMenuItemsProvider.get(),
                        appSearchContacts(),
                        appSearchContractorsProvider.get());
            }

            /**
             * Each injected activity gets its own view model factory wrapping a new
             * AppSearchUseCase.
             */
            private AppSearch2ViewModelFactory appSearch2ViewModelFactory() {
                return new AppSearch2ViewModelFactory(appSearchUseCase());
            }

            /**
             * Order matters: each create call captures the provider object passed to it. A
             * provider assigned later would be captured as null and fail on first get().
             * LoadStoredByCategories must exist before AppSearchStoredMenuItems, and
             * FindContractors before AppSearchContractors.
             */
            private void initialize() {
                // SingleCheck caches the first instance it gets without locking. Concurrent first
                // calls may build more than one, but later calls return the cached one.
                this.loadStoredByCategoriesProvider =
                        SingleCheck.provider(LoadStoredByCategories_Factory.create(
                                provideMenuItemDataRepositoryProvider));
                this.appSearchStoredMenuItemsProvider =
                        SingleCheck.provider(AppSearchStoredMenuItems_Factory.create(
                                loadStoredByCategoriesProvider));
                this.findContractorsProvider =
                        SingleCheck.provider(FindContractors_Factory.create(contractorsDataManagerProvider));
                this.appSearchContractorsProvider =
                        SingleCheck.provider(AppSearchContractors_Factory.create(
                                findContractorsProvider, BankUserComponentImpl.this.menuItemsInfoFactoryProvider));
            }

            @Override
            public void inject(AppSearch2Activity appSearchActivity) {
                // Delegates so the members are set in one fixed order.
                injectAppSearch2Activity(appSearchActivity);
            }

            private AppSearch2Activity injectAppSearch2Activity(AppSearch2Activity instance) {
                // Injection runs in order: view model factory, then palette, then Gson. The
                // factory is built first because building it can run the cached search providers.
                AppSearch2Activity_MembersInjector.injectViewModelFactory(
                        instance, appSearch2ViewModelFactory());
                // Palette and Gson come from the app-level providers, so every activity instance
                // gets the same objects those providers return.
                AppSearch2Activity_MembersInjector.injectColorPalette(instance, menuItemsColorPaletteProvider.get());
                AppSearch2Activity_MembersInjector.injectGson(instance, provideGsonProvider.get());
                return instance;
            }
        }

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

    private final class AccountNumberTransferComponentImpl implements AccountNumberTransferComponent {
      private final AccountNumberTransferApiModule accountNumberTransferApiModule = new AccountNumberTransferApiModule();

      private Provider<AccountNumberTransferApi> provideAccountNumberTransferApiProvider;

      private Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentForTemplateUseCaseProvider;

      private AccountNumberTransferComponentImpl() {

        initialize();

      }

      private AccountNumberTransferDataManager accountNumberTransferDataManager() {
        return new AccountNumberTransferDataManager(provideAccountNumberTransferApiProvider.get(), BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider.get());
      }

      private AccountNumberTransferPresenterImpl accountNumberTransferPresenterImpl() {
        return new AccountNumberTransferPresenterImpl(DaggerAppComponent.this.provideAppProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.provideGsonProvider.get(), BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(), accountNumberTransferDataManager(), BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(), BankUserComponentImpl.this.loadTemplatesProvider.get(), DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider));
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.provideAccountNumberTransferApiProvider = AccountNumberTransferApiModule_ProvideAccountNumberTransferApiFactory.create(accountNumberTransferApiModule, DaggerAppComponent.this.provideRetrofitProvider);
        this.loadOperationDocumentForTemplateUseCaseProvider = LoadOperationDocumentForTemplateUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider);
      }

      @Override
      public void inject(AccountNumberTransferFragment paymentFragment) {
        injectAccountNumberTransferFragment(paymentFragment);
      }

      private AccountNumberTransferFragment injectAccountNumberTransferFragment(
          AccountNumberTransferFragment instance) {
        AccountNumberTransferFragment_MembersInjector.injectPresenter(instance, accountNumberTransferPresenterImpl());
        return instance;
      }
    }

    private final class AddAnotherCardComponentImpl implements AddAnotherCardComponent {
      private ExternalCardInfoDataManager externalCardInfoDataManager() {
        return new ExternalCardInfoDataManager(DaggerAppComponent.this.provideExternalCardInfoApiProvider.get());
      }

      private AddAnotherCardPresenterImpl addAnotherCardPresenterImpl() {
        return new AddAnotherCardPresenterImpl(BankUserComponentImpl.this.anotherBankCardDataManagerProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), externalCardInfoDataManager(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
      }

      @Override
      public void inject(AddAnotherCardActivity activity) {
        injectAddAnotherCardActivity(activity);
      }

      private AddAnotherCardActivity injectAddAnotherCardActivity(AddAnotherCardActivity instance) {
        AddAnotherCardActivity_MembersInjector.injectPresenter(instance, addAnotherCardPresenterImpl());
        return instance;
      }
    }

    private final class DeleteAnotherBankCardComponentImpl implements DeleteAnotherBankCardComponent {
      private DeleteAnotherBankCardPresenterImpl deleteAnotherBankCardPresenterImpl() {
        return new DeleteAnotherBankCardPresenterImpl(BankUserComponentImpl.this.anotherBankCardDataManagerProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
      }

      @Override
      public void inject(DeleteAnotherBankCardActivity activity) {
        injectDeleteAnotherBankCardActivity(activity);
      }

      private DeleteAnotherBankCardActivity injectDeleteAnotherBankCardActivity(
          DeleteAnotherBankCardActivity instance) {
        DeleteAnotherBankCardActivity_MembersInjector.injectPresenter(instance, deleteAnotherBankCardPresenterImpl());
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
        this.passportChangeViewModelFactoryProvider = PassportChangeViewModelFactory_Factory.create((Provider) passportChangeUseCaseProvider);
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

      @Override
      public InvalidateNoveltyCounter getInvalidateNoveltyCounter() {
        // Builds a new use case on every call; only the objects behind the two providers may be
        // shared, depending on how those providers cache.
        return new InvalidateNoveltyCounter(provideNoveltyRepositoryProvider.get(), provideAppProvider.get());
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
        this.newsListPrefsImplProvider = NewsListPrefsImpl_Factory.create((Provider) BankUserComponentImpl.this.currentUserPrefsRegistryProvider);
        this.provideNewsPrefsProvider = SingleCheck.provider((Provider) newsListPrefsImplProvider);
        // The repository needs origin, API, DAO and prefs, so all four providers must be assigned
        // before this line.
        this.newsListRepositoryImplProvider = NewsListRepositoryImpl_Factory.create(provideOriginProvider, provideApiProvider, provideDaoProvider, provideNewsPrefsProvider);
        this.provideRepositoryProvider = SingleCheck.provider((Provider) newsListRepositoryImplProvider);
        // LoadNewsList is cached, so every NewsListUseCase built by this component shares one
        // loader, while the mark-as-read interactors are rebuilt on each call.
        this.loadNewsListProvider = SingleCheck.provider(LoadNewsList_Factory.create(provideOriginProvider, DaggerAppComponent.this.provideAppProvider, provideRepositoryProvider));
        this.provideApiProvider2 = SingleCheck.provider(NotificationListModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
        this.notificationListPrefsImplProvider = NotificationListPrefsImpl_Factory.create((Provider) BankUserComponentImpl.this.currentUserPrefsRegistryProvider);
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
          return new CashCreditOnlineIssueViewModelFactory((Provider) cashCreditOnlineIssueUseCaseProvider);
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

    /**
     * The API providers are cached per instance of this subcomponent, and the BarcodeModule is
     * owned by that instance.
     */
    private final class C2BPaymentComponentImpl implements C2BPaymentComponent {
      /**
       * The module is created here rather than passed in, so each C2BPaymentComponentImpl has its
       * own BarcodeModule instance.
       */
      private final BarcodeModule barcodeModule;

      private Provider<BarcodeApi> provideApiProvider;

      private Provider<C2BPaymentApi> provideApiProvider2;

      private Provider<C2BRepositoryImpl> c2BRepositoryImplProvider;

      private Provider<C2BRepository> provideRepositoryProvider;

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
        this.provideRepositoryProvider = SingleCheck.provider((Provider) c2BRepositoryImplProvider);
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
        this.provideRepositoryProvider = SingleCheck.provider((Provider) reissueCardRepositoryImplProvider);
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
        this.daoProvider = DoubleCheck.provider((Provider) webimDaoImplProvider);
        // The auth API is created from the app Retrofit once per subcomponent instance, not per
        // call.
        this.provideApiProvider = DoubleCheck.provider(WebimChatModule_ProvideApiFactory.create(provideRetrofitProvider));
        this.webimAuthRepositoryImplProvider = WebimAuthRepositoryImpl_Factory.create(daoProvider, provideApiProvider);
        this.authRepositoryProvider = DoubleCheck.provider((Provider) webimAuthRepositoryImplProvider);
        // SingleCheck caches like DoubleCheck but without locking; if two threads race on first
        // get(), more than one GetWebimAuth can be built, though later calls return one cached
        // instance.
        this.getWebimAuthProvider = SingleCheck.provider(GetWebimAuth_Factory.create(authRepositoryProvider));
        this.webimPushTokenRepositoryImplProvider = WebimPushTokenRepositoryImpl_Factory.create(daoProvider);
        this.pushTokenRepositoryProvider = DoubleCheck.provider((Provider) webimPushTokenRepositoryImplProvider);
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
        this.unreadMessagesCountRepositoryProvider = DoubleCheck.provider((Provider) webimUnreadMessagesRepositoryImplProvider);
        this.loadUnreadMessageCountProvider = SingleCheck.provider(LoadUnreadMessageCount_Factory.create(unreadMessagesCountRepositoryProvider));
        // provideAppProvider comes from the root component, so the update use case reaches the
        // application object, not a subcomponent-scoped value.
        this.updateUnreadMessageCountProvider = SingleCheck.provider(UpdateUnreadMessageCount_Factory.create(unreadMessagesCountRepositoryProvider, provideAppProvider));
        this.activeChatLocationProviderImplProvider = ActiveChatLocationProviderImpl_Factory.create(provideContextProvider);
        this.activeChatLocationProvider = DoubleCheck.provider((Provider) activeChatLocationProviderImplProvider);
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

    /**
     * Presenters are built on each injection. This subgraph keeps no providers of its own.
     */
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

            /**
             * The same instance is returned so callers can chain calls after injection.
             */
            private BarcodeReaderActivity injectBarcodeReaderActivity(BarcodeReaderActivity instance) {
                BarcodeReaderActivity_MembersInjector.injectPresenter(instance,
                        barcodeReaderPresenter());

                return instance;
            }

            private ScanReceiptActivity injectScanReceiptActivity(ScanReceiptActivity instance) {
                ScanReceiptActivity_MembersInjector.injectPresenter(instance,
                        scanReceiptPresenter());

                return instance;
            }
    }

        /**
         * This QPS subgraph is created from BankUserComponentImpl. Its cached API, service, DAO,
         * repository and state use case live as long as this object. A second QPSComponentImpl
         * gets its own set of these.
         */
        private final class QPSComponentImpl implements QPSComponent {
            private Provider<LoadQPSStateUseCase> loadQPSStateUseCaseProvider;
            private Provider<QPSApi> provideApiProvider;
            private Provider<QPSDao> provideDaoProvider;
            private Provider<QPSRepository> provideRepositoryProvider;
            private Provider<QPSService> provideServiceProvider;
            private Provider<QPSDaoImpl> qPSDaoImplProvider;
            private Provider<QPSRepositoryImpl> qPSRepositoryImplProvider;
            private Provider<QPSServiceImpl> qPSServiceImplProvider;
            /**
             * The module has no constructor arguments, so each component makes its own instance.
             * The module's provide methods receive it only as a receiver.
             */
            private final QPSModule qPSModule = new QPSModule();

            /**
             * initialize() must run before any accessor. Every provider field is null until then.
             */
            private QPSComponentImpl() {
                initialize();
            }

            /**
             * A new use case is built on each call. Only the injected dependencies are shared: the
             * state use case and repository are per component, the session manager is app-wide,
             * and the data managers come from the bank-user scope.
             */
            private QPSJoinUseCase qPSJoinUseCase() {
                return new QPSJoinUseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), bankProductsDataManagerProvider.get(), loadQPSStateUseCaseProvider.get(), provideRepositoryProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get(), bankProductOffersDataManagerProvider.get());
            }

            /**
             * The concrete use case is passed through the module, so callers depend only on the
             * QPSJoinUseCaseInput type the module returns.
             */
            private QPSJoinUseCaseInput qPSJoinUseCaseInput() {
                return QPSModule_ProvideJoinUseCaseFactory.provideJoinUseCase(qPSModule, qPSJoinUseCase());
            }

            /**
             * A new use case is built on each call, sharing the cached QPS repository with the
             * join flow.
             */
            private SetFavBankUseCase setFavBankUseCase() {
                return new SetFavBankUseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), provideRepositoryProvider.get(), confirmationDataHelperProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
            }

            private SetFavBankUseCaseInput setFavBankUseCaseInput() {
                return QPSModule_ProvideSetFavBankUseCaseFactory.provideSetFavBankUseCase(qPSModule, setFavBankUseCase());
            }

            /**
             * This builds a fresh QPSRepositoryImpl on every call and bypasses
             * provideRepositoryProvider. A caller gets an instance separate from the cached
             * repository, although both share the cached service and DAO.
             */
            private QPSRepositoryImpl qPSRepositoryImpl() {
                return new QPSRepositoryImpl(provideServiceProvider.get(), provideDaoProvider.get());
            }

            /**
             * Order matters here: each provider is built from the ones assigned above it, so
             * moving a line up would pass a null provider into a factory. The chain is Retrofit to
             * API, API to service, Realm plus stored-data DAO to DAO, then service plus DAO to
             * repository, then repository to the state use case.
             */
            private void initialize() {
                // SingleCheck caches the first instance for the life of this QPS component,
                // without locking. If two threads call get() at once, both may build an instance,
                // but later calls see one cached value. The VisaAlias graph uses DoubleCheck
                // instead, which locks.
                this.provideApiProvider = SingleCheck.provider(QPSModule_ProvideApiFactory.create(qPSModule, DaggerAppComponent.this.provideRetrofitProvider));
                // This factory is not wrapped, so every get() builds a new QPSServiceImpl. Only
                // the SingleCheck wrapper on the next line makes the service a per-component
                // single instance.
                this.qPSServiceImplProvider = QPSServiceImpl_Factory.create(provideApiProvider);
                this.provideServiceProvider = SingleCheck.provider(QPSModule_ProvideServiceFactory.create(qPSModule, qPSServiceImplProvider));
                this.qPSDaoImplProvider = QPSDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.storedDataInfoDaoProvider);
                this.provideDaoProvider = SingleCheck.provider(QPSModule_ProvideDaoFactory.create(qPSModule, qPSDaoImplProvider));
                // The service and DAO passed in are the cached providers, not the raw factories,
                // so every repository built through this factory shares one service and one DAO.
                this.qPSRepositoryImplProvider = QPSRepositoryImpl_Factory.create(provideServiceProvider, provideDaoProvider);
                this.provideRepositoryProvider = SingleCheck.provider(QPSModule_ProvideRepositoryFactory.create(qPSModule, qPSRepositoryImplProvider));
                // The state use case is cached on top of the cached repository.
                // loadQPSStateUseCase() and every join use case therefore share one
                // LoadQPSStateUseCase for each QPS component.
                this.loadQPSStateUseCaseProvider = SingleCheck.provider(LoadQPSStateUseCase_Factory.create(provideRepositoryProvider));
            }

            @Override
            public LoadQPSStateUseCase loadQPSStateUseCase() {
                return loadQPSStateUseCaseProvider.get();
            }

            /**
             * Each call returns a new activity subcomponent. It holds no state of its own and
             * reaches the parent's cached providers through the enclosing instances.
             */
            @Override
            public QPSActivityComponent plusQPSActivityComponent() {
                return new QPSActivityComponentImpl();
            }

            /**
             * Nothing here is cached. Each inject call builds a new presenter, and with it a new
             * use case, for the activity being injected.
             */
            private final class QPSActivityComponentImpl implements QPSActivityComponent {
                private final QPSJoinActivityModule qPSJoinActivityModule = new QPSJoinActivityModule();

                private final QPSSetFavBankActivityModule qPSSetFavBankActivityModule = new QPSSetFavBankActivityModule();

                /**
                 * A new join use case is built for every presenter, so two join screens never
                 * share one.
                 */
                private QPSJoinPresenterImpl qPSJoinPresenterImpl() {
                    return new QPSJoinPresenterImpl(qPSJoinUseCaseInput(), DaggerAppComponent.this.appPropertiesProvider.get());
                }

                private QPSJoinPresenter qPSJoinPresenter() {
                    return QPSJoinActivityModule_ProvidePresenterFactory.providePresenter(qPSJoinActivityModule, qPSJoinPresenterImpl());
                }

                private SetFavBankPresenterImpl setFavBankPresenterImpl() {
                    return new SetFavBankPresenterImpl(setFavBankUseCaseInput(), DaggerAppComponent.this.appPropertiesProvider.get());
                }

                private SetFavBankPresenter setFavBankPresenter() {
                    return QPSSetFavBankActivityModule_ProvidePresenterFactory.providePresenter(qPSSetFavBankActivityModule, setFavBankPresenterImpl());
                }

                /**
                 * The API comes from the outer component's cached provider, so it is the same
                 * QPSApi the service uses. The repository is the fresh, uncached instance from
                 * qPSRepositoryImpl().
                 */
                private QPSDisableUseCase qPSDisableUseCase() {
                    return new QPSDisableUseCase(QPSComponentImpl.this.provideApiProvider.get(), qPSRepositoryImpl());
                }

                /**
                 * The data manager comes from the bank-user scope, and the session manager and
                 * properties from the app scope. Only the use case is new per presenter.
                 */
                private QPSDisablePresenter qPSDisablePresenter() {
                    return new QPSDisablePresenter(DaggerAppComponent.this.appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get(), qPSDisableUseCase());
                }

                /**
                 * Each inject overload sets only the presenter field of the given activity. The
                 * activity must be the instance the presenter will serve.
                 */
                @Override
                public void inject(QPSJoinActivity activity) {
                    injectQPSJoinActivity(activity);
                }

                @Override
                public void inject(SetFavBankActivity activity) {
                    injectSetFavBankActivity(activity);
                }

                @Override
                public void inject(QPSDisableActivity activity) {
                    injectQPSDisableActivity(activity);
                }

                private QPSJoinActivity injectQPSJoinActivity(QPSJoinActivity instance) {
                    QPSJoinActivity_MembersInjector.injectPresenter(instance, qPSJoinPresenter());

                    return instance;
                }

                private SetFavBankActivity injectSetFavBankActivity(SetFavBankActivity instance) {
                    SetFavBankActivity_MembersInjector.injectPresenter(instance, setFavBankPresenter());

                    return instance;
                }

                private QPSDisableActivity injectQPSDisableActivity(QPSDisableActivity instance) {
                    QPSDisableActivity_MembersInjector.injectPresenter(instance, qPSDisablePresenter());

                    return instance;
                }
            }
        }

        /**
         * API and repository use DoubleCheck, so creation is locked and exactly one of each exists
         * per VisaAlias component, even under concurrent first access.
         *
         * The turn-on and turn-off presenters come from visaAliasTurnOnPresenter() and
         * visaAliasTurnOffPresenter(), and each injection gets the result of a fresh call.
         */
        private final class VisaAliasComponentImpl implements VisaAliasComponent {
            private Provider<VisaAliasApi> provideApiProvider;
            private Provider<VisaAliasRepository> provideRepositoryProvider;
            private Provider<VisaAliasRepositoryImpl> visaAliasRepositoryImplProvider;
            /**
             * A fresh module per component. Its provide methods receive it as a receiver only.
             */
            private final VisaAliasModule visaAliasModule = new VisaAliasModule();

            /**
             * initialize() must run before the turn-on and turn-off accessors. Their providers are
             * null until it does.
             */
            private VisaAliasComponentImpl() {
                initialize();
            }

            /**
             * A new use case is built per presenter. The client-info repository and data managers
             * come from the bank-user scope, and the alias repository from this component's cache.
             */
            private VisaAliasTurnOnUseCase visaAliasTurnOnUseCase() {
                return new VisaAliasTurnOnUseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), provideClientInfoRepositoryProvider.get(), provideRepositoryProvider.get(), bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
            }

            private VisaAliasTurnOnPresenterImpl visaAliasTurnOnPresenterImpl() {
                return new VisaAliasTurnOnPresenterImpl(DaggerAppComponent.this.appPropertiesProvider.get(), visaAliasTurnOnUseCase());
            }

            private VisaAliasTurnOnPresenter visaAliasTurnOnPresenter() {
                return VisaAliasModule_ProvideTurnOnPresenterFactory.provideTurnOnPresenter(visaAliasModule, visaAliasTurnOnPresenterImpl());
            }

            /**
             * The constructor argument order differs from the turn-on use case: the repository
             * comes first, then client info. Swapping the two would not compile only if their
             * types differ, so keep the order as written.
             */
            private VisaAliasTurnOffUseCase visaAliasTurnOffUseCase() {
                return new VisaAliasTurnOffUseCase(provideRepositoryProvider.get(), provideClientInfoRepositoryProvider.get(), bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
            }

            /**
             * Unlike the turn-on presenter, this one takes the app context and session manager
             * directly, as well as through its use case.
             */
            private VisaAliasTurnOffPresenterImpl visaAliasTurnOffPresenterImpl() {
                return new VisaAliasTurnOffPresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), visaAliasTurnOffUseCase(), DaggerAppComponent.this.appPropertiesProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
            }

            private VisaAliasTurnOffPresenter visaAliasTurnOffPresenter() {
                return VisaAliasModule_ProvideTurnOffPresenterFactory.provideTurnOffPresenter(visaAliasModule, visaAliasTurnOffPresenterImpl());
            }

            private void initialize() {
                // The Retrofit instance comes from the app component, so the API is tied to that
                // app-wide client. Only the API object itself is scoped here.
                this.provideApiProvider = DoubleCheck.provider(VisaAliasModule_ProvideApiFactory.create(visaAliasModule, DaggerAppComponent.this.provideRetrofitProvider));
                this.visaAliasRepositoryImplProvider = VisaAliasRepositoryImpl_Factory.create(provideApiProvider);
                // This wraps the raw repository factory. Without DoubleCheck, each use case would
                // receive a separate repository.
                this.provideRepositoryProvider = DoubleCheck.provider(VisaAliasModule_ProvideRepositoryFactory.create(visaAliasModule, visaAliasRepositoryImplProvider));
            }

            @Override
            public void inject(VisaAliasTurnOnActivity activity) {
                injectVisaAliasTurnOnActivity(activity);
            }

            @Override
            public void inject(VisaAliasTurnOffActivity activity) {
                injectVisaAliasTurnOffActivity(activity);
            }

            private VisaAliasTurnOnActivity injectVisaAliasTurnOnActivity(VisaAliasTurnOnActivity instance) {
                VisaAliasTurnOnActivity_MembersInjector.injectPresenter(instance, visaAliasTurnOnPresenter());
                return instance;
            }

            private VisaAliasTurnOffActivity injectVisaAliasTurnOffActivity(VisaAliasTurnOffActivity instance) {
                VisaAliasTurnOffActivity_MembersInjector.injectPresenter(instance, visaAliasTurnOffPresenter());
                return instance;
            }
        }

        private final class RecurringPaymentsComponentImpl implements RecurringPaymentsComponent {
            private Provider<CheckIsExpired> checkIsExpiredProvider;
            private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

            /**
             * Providers are wired in the constructor, so get() calls are valid as soon as the
             * instance exists.
             */
            private RecurringPaymentsComponentImpl() {
                this.initialize();
            }

            private void initialize() {
                // Wrapping in SingleCheck means this component builds one LoadRecurringOperations
                // and reuses it on every get(). The outer BankUserComponentImpl keeps its own
                // loadRecurringOperationsProvider field, and this one shadows it inside this
                // class.
                this.loadRecurringOperationsProvider = SingleCheck.provider(LoadRecurringOperations_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2));
                // This reads the outer component's IBRecurringOperationsRepository provider at
                // construction time. If that field is still null when
                // plusRecurringPaymentsActivityComponent's parent is created, the factory captures
                // null.
                this.checkIsExpiredProvider = SingleCheck.provider(CheckIsExpired_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2));
            }

            @Override
            public LoadRecurringOperations getLoadOperations() {
                return loadRecurringOperationsProvider.get();
            }

            @Override
            public CheckIsExpired getCheckIsExpired() {
                return checkIsExpiredProvider.get();
            }

            @Override
            public RecurringPaymentsActivityComponent plusRecurringPaymentsActivityComponent() {
                return new RecurringPaymentsActivityComponentImpl();
            }

            /**
             * This is the activity-level scope under RecurringPaymentsComponentImpl. It sees
             * providers from three enclosing levels: DaggerAppComponent, BankUserComponentImpl and
             * its own.
             */
            private final class RecurringPaymentsActivityComponentImpl implements RecurringPaymentsActivityComponent {
                private Provider<LoadIBRecurringOperationDetail> loadIBRecurringOperationDetailProvider;
                private Provider<CancelIBRecurringOperation> cancelIBRecurringOperationProvider;
                private Provider<CreateIBRecurringOperation> createIBRecurringOperationProvider;
                private Provider<ClearRecurringOperations> clearRecurringOperationsProvider;

                /**
                 * Each plusRecurringPaymentsActivityComponent() call builds a fresh instance with
                 * its own SingleCheck providers. Use-case instances are therefore shared inside
                 * one activity component but never across two of them.
                 */
                private RecurringPaymentsActivityComponentImpl() {
                    this.initialize();
                }

                /**
                 * A new presenter is built per injection, and the context comes straight from
                 * appModule on every call.
                 */
                private CreateRecurringPaymentPresenterImpl createRecurringPaymentPresenterImpl() {
                    return new CreateRecurringPaymentPresenterImpl(
                            AppModule_ProvideContextFactory.provideContext(appModule),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            this.createIBRecurringOperationProvider.get(),
                            BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
                }

                /**
                 * This is not cached. Each call builds a new AutopaymentsDataManager and a new
                 * AutopaymentsDao, so every CreateAutoPaymentPresenterImpl gets its own pair.
                 */
                private AutopaymentsDataManager autopaymentsDataManager() {
                    return new AutopaymentsDataManager(DaggerAppComponent.this.provideAutopaymentsApiProvider.get(),
                            autopaymentsDao(),
                            BankUserComponentImpl.this.contractorsDaoProvider.get(),
                            DaggerAppComponent.this.iconsManagerProvider.get(),
                            BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
                }

                private CreateAutoPaymentPresenterImpl createAutoPaymentPresenterImpl() {
                    return new CreateAutoPaymentPresenterImpl(AppModule_ProvideContextFactory.provideContext(appModule),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                            BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                            autopaymentsDataManager());
                }

                private IBRecurringOperationDetailPresenterImpl iBRecurringOperationDetailPresenterImpl() {
                    return new IBRecurringOperationDetailPresenterImpl(
                            AppModule_ProvideContextFactory.provideContext(appModule),
                            this.loadIBRecurringOperationDetailProvider.get(),
                            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            BankUserComponentImpl.this.provideRepositoryProvider2.get());
                }

                private  IBRecurringOperationCancelPresenterImpl iBRecurringOperationCancelPresenterImpl() {
                    return new IBRecurringOperationCancelPresenterImpl(
                            this.cancelIBRecurringOperationProvider.get(),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
                }

                private void initialize() {
                    // Order matters here: clearRecurringOperationsProvider must be assigned before
                    // the create and cancel factories below capture it. Those factories are handed
                    // the field's current value. If this line moved after them, they would hold
                    // null and fail on their first get().
                    this.clearRecurringOperationsProvider = SingleCheck.provider(ClearRecurringOperations_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2, BankUserComponentImpl.this.operationHistoryDataManagerProvider));
                    // Create and cancel receive the same clearRecurringOperationsProvider. Because
                    // it is wrapped in SingleCheck, both share one ClearRecurringOperations
                    // instance within this activity component.
                    this.createIBRecurringOperationProvider = SingleCheck.provider(CreateIBRecurringOperation_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2, this.clearRecurringOperationsProvider, BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider));
                    this.loadIBRecurringOperationDetailProvider = SingleCheck.provider(LoadIBRecurringOperationDetail_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2));
                    this.cancelIBRecurringOperationProvider = SingleCheck.provider(CancelIBRecurringOperation_Factory.create(BankUserComponentImpl.this.provideRepositoryProvider2, this.clearRecurringOperationsProvider, BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider));
                }

                /**
                 * The Realm provider itself is passed, not a Realm from get(), so the DAO decides
                 * when to obtain an instance. The other two arguments are resolved now.
                 */
                private AutopaymentsDao autopaymentsDao() {
                    return new AutopaymentsDao(
                            DaggerAppComponent.this.provideRealmProvider,
                            DaggerAppComponent.this.storedDataInfoDaoProvider.get(),
                            BankUserComponentImpl.this.contractorsDaoProvider.get());
                }

                /**
                 * The parameter is named fragment, but the type is an activity; the call delegates
                 * to the matching private injector.
                 */
                @Override
                public void inject(CreateRecurringPaymentActivity fragment) {
                    injectCreateRecurringPaymentActivity(fragment);
                }

                @Override
                public void inject(CreateAutoPaymentActivity fragment) {
                    injectCreateAutoPaymentActivity(fragment);
                }

                @Override
                public void inject(IBRecurringOperationDetailActivity fragment) {
                    injectIBRecurringOperationDetailActivity(fragment);
                }

                @Override
                public void inject(IBRecurringOperationCancelActivity fragment) {
                    injectIBRecurringOperationCancelActivity(fragment);
                }

                /**
                 * Each inject call creates a new presenter, so injecting the same activity twice
                 * replaces its presenter with a different instance.
                 */
                private IBRecurringOperationCancelActivity injectIBRecurringOperationCancelActivity(IBRecurringOperationCancelActivity instance) {
                    IBRecurringOperationCancelActivity_MembersInjector.injectPresenter(instance, iBRecurringOperationCancelPresenterImpl());
                    return instance;
                }

                private CreateRecurringPaymentActivity injectCreateRecurringPaymentActivity(CreateRecurringPaymentActivity instance) {
                    CreateRecurringPaymentActivity_MembersInjector.injectPresenter(instance, createRecurringPaymentPresenterImpl());
                    return instance;
                }

                private CreateAutoPaymentActivity injectCreateAutoPaymentActivity(CreateAutoPaymentActivity instance) {
                    CreateAutoPaymentActivity_MembersInjector.injectPresenter(instance, createAutoPaymentPresenterImpl());
                    return instance;
                }

                private IBRecurringOperationDetailActivity injectIBRecurringOperationDetailActivity(IBRecurringOperationDetailActivity instance) {
                    IBRecurringOperationDetailActivity_MembersInjector.injectPresenter(instance, iBRecurringOperationDetailPresenterImpl());
                    return instance;
                }
            }
        }

        /**
         * This holds no providers of its own. Each plusTemplatesActivityComponent() returns a new
         * TemplatesActivityComponentImpl, so template use cases are never shared between two of
         * them.
         *
         * Holds no bindings of its own; the activity component nested inside it reads its
         * dependencies straight from BankUserComponentImpl.
         */
        private final class TemplatesComponentImpl implements TemplatesComponent {
            @Override
            public TemplatesActivityComponent plusTemplatesActivityComponent() {
                return new TemplatesActivityComponentImpl();
            }

            private final class TemplatesActivityComponentImpl implements TemplatesActivityComponent {
                private Provider<LoadTemplates2> loadTemplates2Provider;
                private Provider<LoadTemplate> loadTemplateProvider;
                /**
                 * This shadows BankUserComponentImpl.loadTemplatesProvider, so
                 * templatesReorderPresenterImpl uses this component's copy, not the bank-user one.
                 */
                private Provider<LoadTemplates> loadTemplatesProvider;
                private Provider<LoadTemplatePaymentSourceBankProductsUseCase> loadTemplatePaymentSourceBankProductsUseCaseProvider;
                private Provider<SaveTemplatesOrder> saveTemplatesOrderProvider;
                private Provider<PayTemplatePrepareUseCase> payTemplatePrepareUseCaseProvider;
                private Provider<PayTemplateExecuteUseCase> payTemplateExecuteUseCaseProvider;
                private Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentForTemplateUseCaseProvider;
                private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

                private TemplatesActivityComponentImpl() {
                    initialize();
                }

                /**
                 * A new use case is built per call from the shared template repository, session
                 * and menu-invalidation providers.
                 */
                private CreateOrUpdateIbTemplateUseCase createOrUpdateIbTemplateUseCase() {
                    return new CreateOrUpdateIbTemplateUseCase(
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            BankUserComponentImpl.this.provideTemplatesRepositoryProvider.get(),
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get()
                    );
                }

                private CreateOrUpdateIbTemplatePresenterImpl createOrUpdateIbTemplatePresenterImpl() {
                    return new CreateOrUpdateIbTemplatePresenterImpl(createOrUpdateIbTemplateUseCase());
                }

                /**
                 * The template, prepare, execute and history dependencies are wrapped in
                 * DoubleCheck.lazy. Nothing is constructed until the presenter first calls get(),
                 * and after that the same instance is returned from that Lazy. The other arguments
                 * are resolved eagerly here.
                 */
                private PayTemplatePresenterImpl payTemplatePresenterImpl() {
                    return new PayTemplatePresenterImpl(
                            DaggerAppComponent.this.sessionManagerProvider.get(),
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            this.loadTemplatePaymentSourceBankProductsUseCaseProvider.get(),
                            DoubleCheck.lazy(this.loadTemplateProvider),
                            DoubleCheck.lazy(this.payTemplatePrepareUseCaseProvider),
                            DoubleCheck.lazy(this.payTemplateExecuteUseCaseProvider),
                            DoubleCheck.lazy(BankUserComponentImpl.this.operationHistoryDataManagerProvider),
                            BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                            BankUserComponentImpl.this.bankProductsDataManagerProvider.get()
                    );
                }

                /**
                 * Loading the template and the document is deferred through Lazy, so the router
                 * can be created without touching either use case.
                 */
                private PayByTemplateIdRouterPresenterImpl payByTemplateIdRouterPresenterImpl() {
                    return new PayByTemplateIdRouterPresenterImpl(
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            DoubleCheck.lazy(this.loadTemplateProvider),
                            DoubleCheck.lazy(this.loadOperationDocumentForTemplateUseCaseProvider)
                    );
                }

                /**
                 * The reorder presenter takes LoadTemplates eagerly, unlike the pay presenters,
                 * which defer their loaders.
                 */
                private TemplatesReorderPresenterImpl templatesReorderPresenterImpl() {
                    return new TemplatesReorderPresenterImpl(
                            DaggerAppComponent.this.appPropertiesProvider.get(),
                            this.loadTemplatesProvider.get(),
                            BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider.get()
                    );
                }

                private CreateOrUpdateIbTemplateActivity injectCreateOrUpdateIbTemplateActivity(CreateOrUpdateIbTemplateActivity createOrUpdateIbTemplateActivity) {
                    // The presenter comes from a method not shown in this class body; each inject
                    // call asks it for a presenter again.
                    CreateOrUpdateIbTemplateActivity_MembersInjector.injectPresenter(createOrUpdateIbTemplateActivity, createOrUpdateIbTemplatePresenterImpl());
                    return createOrUpdateIbTemplateActivity;
                }

                private PayTemplateActivity injectPayTemplateActivity(PayTemplateActivity payTemplateActivity) {
                    PayTemplateActivity_MembersInjector.injectPresenter(payTemplateActivity, payTemplatePresenterImpl());
                    return payTemplateActivity;
                }

                private PayByTemplateIdRouterActivity injectPayByTemplateIdRouterActivity(PayByTemplateIdRouterActivity payByTemplateIdRouterActivity) {
                    PayByTemplateIdRouterActivity_MembersInjector.injectPresenter(payByTemplateIdRouterActivity, payByTemplateIdRouterPresenterImpl());
                    return payByTemplateIdRouterActivity;
                }

                private TemplatesReorderActivity injectTemplatesReorderActivity(TemplatesReorderActivity templatesReorderActivity) {
                    TemplatesReorderActivity_MembersInjector.injectPresenter(templatesReorderActivity, templatesReorderPresenterImpl());
                    return templatesReorderActivity;
                }

                private DeleteTemplateActivity injectDeleteTemplateActivity(DeleteTemplateActivity deleteTemplateActivity) {
                    // Unlike the other activities, this one receives the use case directly, and it
                    // is the memoized instance, so repeated injections share one
                    // DeleteTemplateUseCase.
                    DeleteTemplateActivity_MembersInjector.injectDeleteTemplateUseCase(deleteTemplateActivity, deleteTemplateUseCaseProvider.get());
                    return deleteTemplateActivity;
                }

                /**
                 * A fresh MenuItemsInfoFactory is built per call; the context is taken from the
                 * module directly instead of through provideContextProvider, while Gson and the
                 * color palette come from their app-level providers.
                 */
                private MenuItemsInfoFactory menuItemsInfoFactory() {
                    return new MenuItemsInfoFactory(AppModule_ProvideContextFactory.provideContext(appModule), provideGsonProvider.get(), menuItemsColorPaletteProvider.get());
                }

                private TemplatesReorder2Activity injectTemplatesReorder2Activity(TemplatesReorder2Activity templatesReorder2Activity) {
                    TemplatesReorder2Activity_MembersInjector.injectFactory(templatesReorder2Activity, templatesReorder2ViewModelFactory());
                    // The activity gets the same palette instance as the view model factory only
                    // if menuItemsColorPaletteProvider is scoped; otherwise each get() may return
                    // a different palette.
                    TemplatesReorder2Activity_MembersInjector.injectColorPalette(templatesReorder2Activity, menuItemsColorPaletteProvider.get());
                    return templatesReorder2Activity;
                }

                @Override
                public void inject(CreateOrUpdateIbTemplateActivity createOrUpdateIbTemplateActivity) {
                    injectCreateOrUpdateIbTemplateActivity(createOrUpdateIbTemplateActivity);
                }

                @Override
                public void inject(PayTemplateActivity payTemplateActivity) {
                    injectPayTemplateActivity(payTemplateActivity);
                }

                @Override
                public void inject(PayByTemplateIdRouterActivity payByTemplateIdRouterActivity) {
                    injectPayByTemplateIdRouterActivity(payByTemplateIdRouterActivity);
                }

                @Override
                public void inject(TemplatesReorderActivity templatesReorderActivity) {
                    injectTemplatesReorderActivity(templatesReorderActivity);
                }

                @Override
                public void inject(DeleteTemplateActivity deleteTemplateActivity) {
                    injectDeleteTemplateActivity(deleteTemplateActivity);
                }

                @Override
                public void inject(TemplatesReorder2Activity templatesReorder2Activity) {
                    injectTemplatesReorder2Activity(templatesReorder2Activity);
                }

                /**
                 * Built anew on every injection, but the loadTemplates2 and saveTemplatesOrder
                 * values it receives are the memoized ones, so repeated injections share those use
                 * cases.
                 */
                private TemplatesReorder2ViewModelFactory templatesReorder2ViewModelFactory() {
                    return new TemplatesReorder2ViewModelFactory(appPropertiesProvider.get(), loadTemplates2Provider.get(), menuItemsInfoFactory(), saveTemplatesOrderProvider.get());
                }

                /**
                 * SingleCheck memoizes without locking: each use case is created once per
                 * TemplatesActivityComponentImpl, though concurrent first calls may each construct
                 * one and only one of them is kept. Nothing in the shown code calls this method,
                 * so these fields stay null unless it runs first.
                 */
                private void initialize() {
                    this.loadTemplatePaymentSourceBankProductsUseCaseProvider = SingleCheck.provider(LoadTemplatePaymentSourceBankProductsUseCase_Factory.create(BankUserComponentImpl.this.bankProductsDataManagerProvider));
                    this.loadTemplateProvider = SingleCheck.provider(LoadTemplate_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    this.payTemplatePrepareUseCaseProvider = SingleCheck.provider(PayTemplatePrepareUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    this.payTemplateExecuteUseCaseProvider = SingleCheck.provider(PayTemplateExecuteUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    this.loadOperationDocumentForTemplateUseCaseProvider = SingleCheck.provider(LoadOperationDocumentForTemplateUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    this.loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    // Deleting and reordering both depend on invalidatePaymentsMenuDataProvider,
                    // so both share the same payments-menu invalidation binding from the bank-user
                    // scope.
                    this.deleteTemplateUseCaseProvider = SingleCheck.provider(DeleteTemplateUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider, BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider));
                    this.loadTemplates2Provider = SingleCheck.provider(LoadTemplates2_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    // Saving the order goes through the current-user preferences registry and not
                    // through the templates repository, unlike the other template use cases.
                    this.saveTemplatesOrderProvider = SingleCheck.provider(SaveTemplatesOrder_Factory.create(BankUserComponentImpl.this.currentUserPrefsRegistryProvider, BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider));
                }
            }
        }

        /**
         * Each instance owns its module and memoized api, repository and presenter, so creating
         * one per screen gives each screen separate copies of those objects.
         */
        private final class LoadRepaymentActivityComponentImpl implements LoadRepaymentActivityComponent {
            private final LoadRepaymentActivityModule loadRepaymentActivityModule;
            private Provider<LoanRepaymentApi> provideApiProvider;
            private Provider<LoadBankProductsUseCase> loadBankProductsUseCaseProvider;
            private Provider<LoanRepaymentRepositoryImpl> loanRepaymentRepositoryImplProvider;
            private Provider<LoanRepaymentRepository> provideRepositoryProvider;
            private Provider<LoanRepaymentPrepareUseCase> loanRepaymentPrepareUseCaseProvider;
            private Provider<LoanRepaymentExecuteUseCase> loanRepaymentExecuteUseCaseProvider;
            private Provider<CalcLoanRepaymentFeeUseCase> calcLoanRepaymentFeeUseCaseProvider;
            private Provider<LoanRepaymentPresenterImpl> loanRepaymentPresenterImplProvider;
            private Provider<LoanRepaymentPresenter> provideLoadPresenterProvider;

            private LoanRepaymentFragment injectLoanRepaymentFragment(LoanRepaymentFragment loanRepaymentFragment) {
                LoanRepaymentFragment_MembersInjector.injectPresenter(loanRepaymentFragment, provideLoadPresenterProvider.get());
                return loanRepaymentFragment;
            }

            /**
             * The module is created here and not passed in, so its provide methods can take no
             * outside configuration; initialize() runs only after the module field is set because
             * the factories capture it.
             */
            private LoadRepaymentActivityComponentImpl() {
                this.loadRepaymentActivityModule = new LoadRepaymentActivityModule();
                initialize();
            }

            @Override
            public void inject(LoanRepaymentFragment loanRepaymentFragment) {
                injectLoanRepaymentFragment(loanRepaymentFragment);
            }

            /**
             * Order matters: each provider must be assigned before a later factory captures it,
             * because the factories hold a reference to the Provider object rather than reading
             * the field again later.
             */
            private void initialize() {
                // Left unscoped: each get() constructs a new LoadBankProductsUseCase over the
                // user-scoped bank products data manager.
                this.loadBankProductsUseCaseProvider = LoadBankProductsUseCase_Factory.create(BankUserComponentImpl.this.bankProductsDataManagerProvider);
                // DoubleCheck memoizes thread-safely, so every get() on this component returns the
                // same LoanRepaymentApi; the module's own provide method runs at most once per
                // component instance.
                this.provideApiProvider = DoubleCheck.provider(LoadRepaymentActivityModule_ProvideApiFactory.create(this.loadRepaymentActivityModule, DaggerAppComponent.this.provideRetrofitProvider));
                // The unwrapped impl factory is kept separately because its output is only reached
                // through the memoized binding below; calling
                // loanRepaymentRepositoryImplProvider.get() directly would build a new, unshared
                // instance each time.
                LoanRepaymentRepositoryImpl_Factory create = LoanRepaymentRepositoryImpl_Factory.create(this.provideApiProvider, DaggerAppComponent.this.provideAccountToAccountApiProvider);
                this.loanRepaymentRepositoryImplProvider = create;
                // The repository is memoized with DoubleCheck, so the prepare, execute and fee use
                // cases all share one LoanRepaymentRepository per component, although each of them
                // is built fresh on every get().
                Provider<LoanRepaymentRepository> provider = DoubleCheck.provider(LoadRepaymentActivityModule_ProvideRepositoryFactory.create(this.loadRepaymentActivityModule, create));
                this.provideRepositoryProvider = provider;
                // Wired from the local variable instead of the field; both hold the same memoized
                // provider, so the two forms are interchangeable here.
                this.loanRepaymentPrepareUseCaseProvider = LoanRepaymentPrepareUseCase_Factory.create(provider);
                this.loanRepaymentExecuteUseCaseProvider = LoanRepaymentExecuteUseCase_Factory.create(this.provideRepositoryProvider, BankUserComponentImpl.this.bankProductsDataManagerProvider, BankUserComponentImpl.this.operationHistoryDataManagerProvider, BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider);
                this.calcLoanRepaymentFeeUseCaseProvider = CalcLoanRepaymentFeeUseCase_Factory.create(this.provideRepositoryProvider);
                // The presenter mixes bindings from three scopes: application-wide (context,
                // properties, session), bank-user (history, limits) and this component's own use
                // cases, so it cannot outlive the bank-user component it was built from.
                LoanRepaymentPresenterImpl_Factory create2 = LoanRepaymentPresenterImpl_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.appPropertiesProvider, this.loadBankProductsUseCaseProvider, this.loanRepaymentPrepareUseCaseProvider, this.loanRepaymentExecuteUseCaseProvider, this.calcLoanRepaymentFeeUseCaseProvider, DaggerAppComponent.this.sessionManagerProvider, BankUserComponentImpl.this.operationHistoryDataManagerProvider, BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider);
                this.loanRepaymentPresenterImplProvider = create2;
                // The presenter is memoized with DoubleCheck, so every LoanRepaymentFragment
                // injected through this component instance receives the same presenter; a new
                // LoadRepaymentActivityComponentImpl yields a new presenter.
                this.provideLoadPresenterProvider = DoubleCheck.provider(LoadRepaymentActivityModule_ProvideLoadPresenterFactory.create(this.loadRepaymentActivityModule, create2));
            }
        }

        /**
         * The fields here are only declared; no wiring for them appears in this class.
         *
         * Subcomponent of the user component. It reads Retrofit, AppProperties and AppSessionData from
         * the root component, through the chain of inner-class references.
         */
        private final class ActivateTokenComponentImpl implements ActivateTokenComponent {
            private Provider<ActivateTokenServiceImpl> activateTokenServiceImplProvider;
            private Provider<ActivateTokenRepositoryImpl> activateTokenRepositoryImplProvider;
            private Provider<ActivateTokenUseCase> activateTokenUseCaseProvider;
            private Provider<GetOperationTokenUseCase> getOperationTokenUseCaseProvider;

      private final ActivateTokenModule activateTokenModule;

      private Provider<ActivateTokenApi> provideApiProvider;

      private Provider<ActivateTokenService> provideActivateTokenServiceProvider;

      private Provider<ActivateTokenRepository> provideActivateTokenRepositoryProvider;

      private Provider<RequestOtpCodeUseCase> requestOtpCodeUseCaseProvider;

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
     *
     * Each inject helper builds a fresh presenter through its own factory method and sets it on
     * the screen through the generated MembersInjector. None of these presenters is cached in this
     * component.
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

      private InstallmentOperationsFragment injectInstallmentOperationsFragment(
          InstallmentOperationsFragment instance) {
        InstallmentOperationsFragment_MembersInjector.injectPresenter(
            instance, installmentOperationsPresenter());
        return instance;
      }

      private InstallmentPartnersFragment injectInstallmentPartnersFragment(
          InstallmentPartnersFragment instance) {
        InstallmentPartnersFragment_MembersInjector.injectPresenter(
            instance, installmentPartnerGroupListPresenter());
        return instance;
      }

      private AddInstallmentActivity injectAddInstallmentActivity(AddInstallmentActivity instance) {
        AddInstallmentActivity_MembersInjector.injectPresenter(instance, addInstallmentPresenter());
        return instance;
      }

      private InstallmentDetailActivity injectInstallmentDetailActivity(
          InstallmentDetailActivity instance) {
        InstallmentDetailActivity_MembersInjector.injectPresenter(
            instance, installmentDetailPresenter());
        return instance;
      }

      private InstallmentPaymentScheduleActivity injectInstallmentPaymentScheduleActivity(
          InstallmentPaymentScheduleActivity instance) {
        InstallmentPaymentScheduleActivity_MembersInjector.injectPresenter(
            instance, installmentPaymentSchedulePresenter());
        return instance;
      }

      private InstallmentCancelActivity injectInstallmentCancelActivity(
          InstallmentCancelActivity instance) {
        InstallmentCancelActivity_MembersInjector.injectPresenter(
            instance, installmentCancelPresenter());
        return instance;
      }

      private InstallmentPartnerListActivity injectInstallmentPartnerListActivity(
          InstallmentPartnerListActivity instance) {
        InstallmentPartnerListActivity_MembersInjector.injectPresenter(
            instance, installmentPartnerListPresenter());
        return instance;
      }

      private InstallmentPartnerDetailActivity injectInstallmentPartnerDetailActivity(
          InstallmentPartnerDetailActivity instance) {
        InstallmentPartnerDetailActivity_MembersInjector.injectPresenter(
            instance, installmentPartnerDetailPresenter());
        return instance;
      }

      private InstallmentAllOperationsFragment injectInstallmentAllOperationsFragment(
          InstallmentAllOperationsFragment instance) {
        InstallmentAllOperationsFragment_MembersInjector.injectPresenter(
            instance, installmentAllOperationsPresenter());
        return instance;
      }
    }

    /**
     * A fresh AccrualsComponentImpl has its own set of SingleCheck use-case instances. Two
     * instances of this component never share use cases, even though both draw on the same
     * BankUserComponentImpl providers.
     *
     * Each inject helper sets the activity's presenter to a newly built presenter instance and
     * returns that same activity for chaining.
     */
    private final class AccrualsComponentImpl implements AccrualsComponent {
      private Provider<LoadAccrualProviders> loadAccrualProvidersProvider;

      private Provider<FindAccrualsForProvider> findAccrualsForProvider;

      private Provider<LoadSubscriptions> loadSubscriptionsProvider;

      private Provider<LoadSubscriptionsInfo> loadSubscriptionsInfoProvider;

      private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

      private Provider<LoadSubscriptionsAndAccrualsInfo> loadSubscriptionsAndAccrualsInfoProvider;

      private Provider<StateServiceAccrualPay> stateServiceAccrualPayProvider;

      private Provider<DeleteSubscription> deleteSubscriptionProvider;

      private Provider<AddSubscription> addSubscriptionProvider;

      private Provider<LoadAccrualsInfoForContractor> loadAccrualsInfoForContractorProvider;

      /**
       * All providers are assigned once, in the constructor, so every presenter factory method
       * below can call get() without a null check. It relies on the outer component's providers
       * being set before an instance is created.
       */
      private AccrualsComponentImpl() {
        initialize();
      }

      /**
       * Builds a new presenter on every call. The use cases it receives are shared within this
       * component; the DAO and properties are whatever the outer providers hand out.
       */
      private Accruals2PresenterImpl accruals2PresenterImpl() {
        return new Accruals2PresenterImpl(
            provideAppCountersDaoProvider.get(),
            loadAccrualProvidersProvider.get(),
            findAccrualsForProvider.get(),
            loadSubscriptionsAndAccrualsInfoProvider.get(),
            appPropertiesProvider.get(),
            provideAccrualsDaoProvider.get());
      }

      /**
       * The context is taken straight from appModule on each call, not through a cached provider.
       */
      private StateServicesAccrualPayPresenterImpl stateServicesAccrualPayPresenterImpl() {
        return new StateServicesAccrualPayPresenterImpl(
            AppModule_ProvideContextFactory.provideContext(appModule),
            appPropertiesProvider.get(),
            bankProductsDataManagerProvider.get(),
            sessionManagerProvider.get(),
            provideOperationLimitsRepositoryProvider.get(),
            stateServiceAccrualPayProvider.get(),
            provideAccrualsDaoProvider.get());
      }

      private ContractorSubscriptionsPresenterImpl contractorSubscriptionsPresenterImpl() {
        return new ContractorSubscriptionsPresenterImpl(
            appPropertiesProvider.get(),
            contractorsDataManagerProvider.get(),
            loadSubscriptionsInfoProvider.get(),
            deleteSubscriptionProvider.get(),
            provideContractorSubscriptionsDaoProvider.get());
      }

      private AddSubscriptionPresenterImpl addSubscriptionPresenterImpl() {
        return new AddSubscriptionPresenterImpl(
            appPropertiesProvider.get(),
            addSubscriptionProvider.get(),
            AppModule_ProvideContextFactory.provideContext(appModule));
      }

      /**
       * findGisZkhAccrualsUseCase() is called fresh for each presenter, so any caching of it
       * depends on that method, not on this component.
       */
      private GisZkhAccrualsSearchPresenterImpl gisZkhAccrualsSearchPresenterImpl() {
        return new GisZkhAccrualsSearchPresenterImpl(
            findGisZkhAccrualsUseCase(), AppModule_ProvideContextFactory.provideContext(appModule));
      }

      /**
       * gisZkhPayUseCase() is invoked per presenter creation and is not held in a field here.
       */
      private GisZkhAccrualPayPresenterImpl gisZkhAccrualPayPresenterImpl() {
        return new GisZkhAccrualPayPresenterImpl(gisZkhPayUseCase());
      }

      /**
       * Reads the AccrualsComponentImpl-local loadAccrualsInfoProvider, not the outer field of the
       * same name.
       */
      private ContractorAccrualsPresenterImpl contractorAccrualsPresenterImpl() {
        return new ContractorAccrualsPresenterImpl(
            loadAccrualsInfoProvider.get(),
            loadSubscriptionsAndAccrualsInfoProvider.get(),
            provideContractorSubscriptionsDaoProvider.get(),
            provideAccrualsDaoProvider.get());
      }

      /**
       * Only presenter built from a single use case; the interface method below returns it typed
       * as ContractorPaymentSearchAccrualsPresenter.
       */
      private ContractorPaymentSearchAccrualsPresenterImpl
          contractorPaymentSearchAccrualsPresenterImpl() {
        return new ContractorPaymentSearchAccrualsPresenterImpl(
            loadAccrualsInfoForContractorProvider.get());
      }

      /**
       * Each use case is wrapped in SingleCheck, so within one AccrualsComponentImpl it is built
       * once, on first get(), and reused by every presenter that asks for it. SingleCheck does not
       * lock, so two threads calling get() together may each build one; only one of them is kept.
       */
      private void initialize() {
        this.loadAccrualProvidersProvider =
            SingleCheck.provider(LoadAccrualProviders_Factory.create(provideAccrualsApiProvider));
        this.findAccrualsForProvider =
            SingleCheck.provider(
                FindAccrualsForProvider_Factory.create(
                    provideAccrualsApiProvider, contractorsDataManagerProvider));
        this.loadSubscriptionsProvider =
            SingleCheck.provider(
                LoadSubscriptions_Factory.create(
                    provideAccrualsApiProvider, provideContractorSubscriptionsDaoProvider));
        // Depends on loadSubscriptionsProvider, so it is assigned after it. Moving this statement
        // above that one would hand the factory a null provider.
        this.loadSubscriptionsInfoProvider =
            SingleCheck.provider(
                LoadSubscriptionsInfo_Factory.create(
                    contractorsDataManagerProvider,
                    analyticsHelperProvider,
                    loadSubscriptionsProvider));
        // This field shadows the outer BankUserComponentImpl field of the same name. Inside
        // AccrualsComponentImpl the name resolves to this local, SingleCheck-wrapped provider,
        // which is the one loadSubscriptionsAndAccrualsInfoProvider and
        // contractorAccrualsPresenterImpl read. Renaming either field changes which instance they
        // get.
        this.loadAccrualsInfoProvider =
            SingleCheck.provider(
                LoadAccrualsInfo_Factory.create(
                    provideAccrualsApiProvider,
                    provideAccrualsDaoProvider,
                    contractorsDataManagerProvider,
                    analyticsHelperProvider));
        // Must run after loadSubscriptionsInfoProvider and loadAccrualsInfoProvider are assigned.
        // The factory captures the provider references as they are at this moment, and a provider
        // still null here would fail only later, on get().
        this.loadSubscriptionsAndAccrualsInfoProvider =
            SingleCheck.provider(
                LoadSubscriptionsAndAccrualsInfo_Factory.create(
                    contractorsDataManagerProvider,
                    loadSubscriptionsInfoProvider,
                    loadAccrualsInfoProvider));
        this.stateServiceAccrualPayProvider =
            SingleCheck.provider(
                StateServiceAccrualPay_Factory.create(
                    provideAccrualsApiProvider,
                    provideCurrentUserParamsStorageProvider,
                    provideAppCountersDaoProvider,
                    invalidatePaymentsMenuDataProvider));
        this.deleteSubscriptionProvider =
            SingleCheck.provider(
                DeleteSubscription_Factory.create(
                    provideAccrualsApiProvider,
                    provideAppCountersDaoProvider,
                    provideContractorSubscriptionsDaoProvider,
                    provideAccrualsDaoProvider,
                    invalidatePaymentsMenuDataProvider));
        this.addSubscriptionProvider =
            SingleCheck.provider(
                AddSubscription_Factory.create(
                    provideAccrualsApiProvider,
                    provideAppCountersDaoProvider,
                    provideContractorSubscriptionsDaoProvider,
                    provideAccrualsDaoProvider,
                    invalidatePaymentsMenuDataProvider));
        this.loadAccrualsInfoForContractorProvider =
            SingleCheck.provider(
                LoadAccrualsInfoForContractor_Factory.create(
                    provideAccrualsApiProvider,
                    contractorsDataManagerProvider,
                    analyticsHelperProvider));
      }

      /**
       * Field injection is done after the activity exists. The presenter is created at the moment
       * of injection, so calling inject twice replaces it with a second instance.
       */
      @Override
      public void inject(SearchAccruals2Activity activity) {
        injectSearchAccruals2Activity(activity);
      }

      @Override
      public void inject(StateServicesAccrualPayActivity activity) {
        injectStateServicesAccrualPayActivity(activity);
      }

      @Override
      public void inject(ContractorSubscriptionsActivity activity) {
        injectContractorSubscriptionsActivity(activity);
      }

      @Override
      public void inject(AddSubscriptionActivity activity) {
        injectAddSubscriptionActivity(activity);
      }

      @Override
      public void inject(GisZkhAccrualsSearchActivity activity) {
        injectGisZkhAccrualsSearchActivity(activity);
      }

      @Override
      public void inject(GisZkhAccrualPayActivity activity) {
        injectGisZkhAccrualPayActivity(activity);
      }

      /**
       * Each call returns a new presenter instance, so callers that need one shared presenter must
       * keep their own reference.
       */
      @Override
      public ContractorAccrualsPresenter contractorAccrualsPresenter() {
        return contractorAccrualsPresenterImpl();
      }

      /**
       * Same as above: a new instance per call, not cached.
       */
      @Override
      public ContractorPaymentSearchAccrualsPresenter contractorPaymentSearchAccrualsPresenter() {
        return contractorPaymentSearchAccrualsPresenterImpl();
      }

      /**
       * Returns the same instance it was given, so the call can be chained; the inject overrides
       * ignore the return value.
       */
      private SearchAccruals2Activity injectSearchAccruals2Activity(
          SearchAccruals2Activity instance) {
        SearchAccruals2Activity_MembersInjector.injectAccrualsPresenter(
            instance, accruals2PresenterImpl());
        return instance;
      }

      private StateServicesAccrualPayActivity injectStateServicesAccrualPayActivity(
          StateServicesAccrualPayActivity instance) {
        StateServicesAccrualPayActivity_MembersInjector.injectPresenter(instance, stateServicesAccrualPayPresenterImpl());
        return instance;
      }

      private ContractorSubscriptionsActivity injectContractorSubscriptionsActivity(
          ContractorSubscriptionsActivity instance) {
        ContractorSubscriptionsActivity_MembersInjector.injectPresenter(instance, contractorSubscriptionsPresenterImpl());
        return instance;
      }

      private AddSubscriptionActivity injectAddSubscriptionActivity(AddSubscriptionActivity instance) {
        AddSubscriptionActivity_MembersInjector.injectPresenter(instance, addSubscriptionPresenterImpl());
        return instance;
      }

      private GisZkhAccrualsSearchActivity injectGisZkhAccrualsSearchActivity(
          GisZkhAccrualsSearchActivity instance) {
        GisZkhAccrualsSearchActivity_MembersInjector.injectPresenter(instance, gisZkhAccrualsSearchPresenterImpl());
        return instance;
      }

      private GisZkhAccrualPayActivity injectGisZkhAccrualPayActivity(
          GisZkhAccrualPayActivity instance) {
        GisZkhAccrualPayActivity_MembersInjector.injectPresenter(instance, gisZkhAccrualPayPresenterImpl());
        return instance;
      }
    }

    /**
     * Insurance subcomponent. Everything cached here lives as long as this instance, and creating
     * a new one rebuilds the API, service, DAO, repository and use cases.
     */
    private final class InsuranceComponentImpl implements InsuranceComponent {
      private Provider<InsuranceServiceImpl> insuranceServiceImplProvider;

      private Provider<InsuranceApi> provideInsuranceApiProvider;

      private Provider<InsuranceService> provideInsuranceServiceProvider;

      private Provider<InsuranceDaoImpl> insuranceDaoImplProvider;

      private Provider<InsuranceDao> provideInsuranceDaoProvider;

      private Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider;

      private Provider<InsuranceRepository> provideInsuranceRepositoryProvider;

      private Provider<LoadTravelCountriesUseCase> loadTravelCountriesUseCaseProvider;

      private Provider<LoadCitizenshipCountriesUseCase> loadCitizenshipCountriesUseCaseProvider;

      private Provider<LoadPolicyHolderUseCase> loadPolicyHolderUseCaseProvider;

      private Provider<LoadTravelInsuranceOptionSetUseCase> loadTravelInsuranceOptionSetUseCaseProvider;

      private Provider<LoadTravelInsuranceCoverageUseCase> loadTravelInsuranceCoverageUseCaseProvider;

      private Provider<CalculateCostUseCase> calculateCostUseCaseProvider;

      private Provider<TravelInsurancePrepareUseCase> travelInsurancePrepareUseCaseProvider;

      private Provider<TravelInsuranceExecuteUseCase> travelInsuranceExecuteUseCaseProvider;

      private Provider<GetPolicyFeeUseCase> getPolicyFeeUseCaseProvider;

      /**
       * These modules are created once per component instance and are reused by every factory in
       * initialize().
       */
      private final InsuranceModule insuranceModule = new InsuranceModule();

      private final InsuranceApiModule insuranceApiModule = new InsuranceApiModule();

      /**
       * All providers are wired in the constructor, so the accessor methods are ready as soon as
       * the instance exists.
       */
      private InsuranceComponentImpl() {
        this.initialize();
      }

      /**
       * Order matters: each factory keeps the provider it is handed at create time, so a provider
       * field must be assigned before any later line passes it on. A field read before its
       * assignment would be captured as null and fail on the first get().
       */
      private void initialize() {
        // The API provider is assigned inline so it exists before the service factory captures it.
        // Wrapping in DoubleCheck means one InsuranceApi per InsuranceComponentImpl, built lazily
        // from the app-wide Retrofit on first use.
        this.insuranceServiceImplProvider = InsuranceServiceImpl_Factory.create(provideInsuranceApiProvider = DoubleCheck.provider(InsuranceApiModule_ProvideInsuranceApiFactory.create(insuranceApiModule, DaggerAppComponent.this.provideRetrofitProvider)));
        // The bare InsuranceServiceImpl factory builds a new object per get(). The DoubleCheck
        // wrapper around the module binding caches the first result, so every consumer in this
        // component shares one InsuranceService.
        this.provideInsuranceServiceProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceServiceFactory.create(insuranceModule, insuranceServiceImplProvider));
        // The DAO is built from the outer component's Realm and StoredDataInfoDao providers, so
        // those must be set up before any InsuranceComponentImpl is created.
        this.insuranceDaoImplProvider = InsuranceDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.storedDataInfoDaoProvider);
        this.provideInsuranceDaoProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceDaoFactory.create(insuranceModule, insuranceDaoImplProvider));
        // The repository depends on the cached service and DAO providers, not the raw Impl
        // factories, so it always receives the shared instances.
        this.insuranceRepositoryImplProvider = InsuranceRepositoryImpl_Factory.create(provideInsuranceServiceProvider, provideInsuranceDaoProvider);
        // One InsuranceRepository per InsuranceComponentImpl. All use cases below share it, so
        // state kept in the repository is visible to every one of them.
        this.provideInsuranceRepositoryProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceRepositoryFactory.create(insuranceModule, insuranceRepositoryImplProvider));
        // Each use case is cached per component: repeated calls to the accessor methods return the
        // same object until a new InsuranceComponentImpl is created.
        this.loadTravelCountriesUseCaseProvider = DoubleCheck.provider(LoadTravelCountriesUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.loadCitizenshipCountriesUseCaseProvider = DoubleCheck.provider(LoadCitizenshipCountriesUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.loadPolicyHolderUseCaseProvider = DoubleCheck.provider(LoadPolicyHolderUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.loadTravelInsuranceOptionSetUseCaseProvider = DoubleCheck.provider(LoadTravelInsuranceOptionSetUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.loadTravelInsuranceCoverageUseCaseProvider = DoubleCheck.provider(LoadTravelInsuranceCoverageUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.calculateCostUseCaseProvider = DoubleCheck.provider(CalculateCostUseCase_Factory.create(provideInsuranceRepositoryProvider));
        this.travelInsurancePrepareUseCaseProvider = DoubleCheck.provider(TravelInsurancePrepareUseCase_Factory.create(provideInsuranceRepositoryProvider));
        // Only this use case also needs the BankProductsDataManager from the enclosing
        // BankUserComponentImpl. That provider must already be set when this component is built.
        this.travelInsuranceExecuteUseCaseProvider = DoubleCheck.provider(TravelInsuranceExecuteUseCase_Factory.create(provideInsuranceRepositoryProvider, BankUserComponentImpl.this.bankProductsDataManagerProvider));
        this.getPolicyFeeUseCaseProvider = DoubleCheck.provider(GetPolicyFeeUseCase_Factory.create(provideInsuranceRepositoryProvider));
      }

      @Override
      public LoadTravelCountriesUseCase loadTravelCountriesUseCase() {
        return loadTravelCountriesUseCaseProvider.get();
      }

      @Override
      public LoadCitizenshipCountriesUseCase loadCitizenshipCountriesUseCase() {
        return loadCitizenshipCountriesUseCaseProvider.get();
      }

      @Override
      public LoadPolicyHolderUseCase loadPolicyHolderUseCase() {
        return loadPolicyHolderUseCaseProvider.get();
      }

      @Override
      public TravelInsurancePrepareUseCase preparePolicyUseCase() {
        return travelInsurancePrepareUseCaseProvider.get();
      }

      @Override
      public TravelInsuranceExecuteUseCase executePolicyUseCase() {
        return travelInsuranceExecuteUseCaseProvider.get();
      }

      /**
       * Unlike the other accessors, this builds a new SendPolicyUseCase on every call. The
       * repository inside it is still the shared cached one.
       */
      @Override
      public SendPolicyUseCase sendPolicyUseCase() {
        return new SendPolicyUseCase(provideInsuranceRepositoryProvider.get());
      }

      /**
       * Each call returns a new activity-level component with its own InsuranceActivityModule.
       * Nothing here is cached, so presenters are not shared between activities.
       */
      @Override
      public InsuranceActivityComponent plusInsuranceActivityComponent() {
        return new InsuranceActivityComponentImpl();
      }

      /**
       * Activity-scope component: it reads the cached use cases of the enclosing
       * InsuranceComponentImpl but builds fresh presenters on every inject call.
       */
      private final class InsuranceActivityComponentImpl implements InsuranceActivityComponent {
        private final InsuranceActivityModule insuranceActivityModule = new InsuranceActivityModule();

        @Override
        public void inject(TravelInsuranceRequestActivity travelInsuranceActivity) {
          injectTravelInsuranceRequestActivity(travelInsuranceActivity);
        }

        @Override
        public void inject(TravelInsuranceCountrySelectActivity travelInsuranceCountrySelectActivity) {
          injectTravelInsuranceCountrySelectActivity(travelInsuranceCountrySelectActivity);
        }

        /**
         * The field use cases are set after construction, so they are not yet available inside the
         * TravelInsurancePresenterImpl constructor. Code running there must not rely on them.
         */
        private TravelInsurancePresenterImpl injectTravelInsurancePresenterImpl(
            TravelInsurancePresenterImpl instance) {
          // All four values come from DoubleCheck providers, so every presenter built by this
          // component gets the same use case instances.
          TravelInsurancePresenterImpl_MembersInjector.injectFeeUseCase(instance, getPolicyFeeUseCaseProvider.get());
          TravelInsurancePresenterImpl_MembersInjector.injectLoadTravelInsuranceCoverageUseCase(instance, loadTravelInsuranceCoverageUseCaseProvider.get());
          TravelInsurancePresenterImpl_MembersInjector.injectLoadTravelInsuranceOptionSetUseCase(instance, loadTravelInsuranceOptionSetUseCaseProvider.get());
          TravelInsurancePresenterImpl_MembersInjector.injectCalculateCostUseCase(instance, calculateCostUseCaseProvider.get());
          return instance;
        }

        private TravelInsuranceRequestActivity injectTravelInsuranceRequestActivity(
            TravelInsuranceRequestActivity instance) {
          // A new presenter is built for each injected activity. Injecting the same activity twice
          // replaces its presenter with a different object.
          TravelInsuranceRequestActivity_MembersInjector.injectPresenter(instance, travelInsurancePresenter());
          return instance;
        }

        private TravelInsuranceCountrySelectActivity injectTravelInsuranceCountrySelectActivity(
            TravelInsuranceCountrySelectActivity instance) {
          TravelInsuranceCountrySelectActivity_MembersInjector.injectPresenter(instance, travelInsuranceCountrySelectPresenter());
          return instance;
        }

        private TravelInsurancePresenterImpl travelInsurancePresenterImpl() {
          // The constructor takes its arguments in this exact order: properties, context, Gson,
          // bank products manager, session manager. The context comes straight from AppModule
          // rather than through a provider, so it is read on every call. The bank products manager
          // is the one held by the enclosing BankUserComponentImpl.
          return injectTravelInsurancePresenterImpl(TravelInsurancePresenterImpl_Factory.newInstance(appPropertiesProvider.get(), AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), provideGsonProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), sessionManagerProvider.get()));
        }

        private TravelInsurancePresenter travelInsurancePresenter() {
          // The module method receives the concrete presenter and returns it as the interface type
          // the activity field expects.
          return InsuranceActivityModule_ProvideTravelInsurancePresenterFactory.provideTravelInsurancePresenter(insuranceActivityModule, travelInsurancePresenterImpl());
        }

        private TravelInsuranceCountrySelectPresenter travelInsuranceCountrySelectPresenter() {
          // The country-select presenter has no injected dependencies; a new instance is created
          // with a plain constructor each time.
          return InsuranceActivityModule_ProvideTravelCountrySelectPresenterFactory.provideTravelCountrySelectPresenter(insuranceActivityModule, new TravelInsuranceCountrySelectPresenterImpl());
        }
      }
    }

    private final class SetFavouriteCardComponentImpl implements SetFavouriteCardComponent {
      private Provider<SetFavouriteCardApi> provideServerApiProvider;

      private Provider<SetFavouriteCardRepository> provideRepositoryProvider;

      private Provider<GetFavouriteCardCandidatesUseCase> getFavouriteCardCandidatesUseCaseProvider;

      private Provider<SetFavouriteCardPrepareUseCase> setFavouriteCardPrepareUseCaseProvider;

      private Provider<SetFavouriteCardExecuteUseCase> setFavouriteCardExecuteUseCaseProvider;

      private Provider<SetFavouriteCardPresenterImpl> setFavouriteCardPresenterImplProvider;

      private Provider<SetFavouriteCardPresenter> providePresenterProvider;

      private final SetFavouriteCardModule setFavouriteCardModule;

      private SetFavouriteCardComponentImpl() {
        this.setFavouriteCardModule = new SetFavouriteCardModule();
        initialize();
      }

      private void initialize() {
        this.provideServerApiProvider = SetFavouriteCardModule_ProvideServerApiFactory.create(setFavouriteCardModule, DaggerAppComponent.this.provideRetrofitProvider);
        this.provideRepositoryProvider = SetFavouriteCardModule_ProvideRepositoryFactory.create(setFavouriteCardModule, SetFavouriteCardRepositoryImpl_Factory.create(provideServerApiProvider, BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider));
        this.getFavouriteCardCandidatesUseCaseProvider = GetFavouriteCardCandidatesUseCase_Factory.create(BankUserComponentImpl.this.bankProductsDataManagerProvider);
        this.setFavouriteCardPrepareUseCaseProvider = SetFavouriteCardPrepareUseCase_Factory.create(provideRepositoryProvider);
        this.setFavouriteCardExecuteUseCaseProvider = SetFavouriteCardExecuteUseCase_Factory.create(provideRepositoryProvider, BankUserComponentImpl.this.bankProductsDataManagerProvider, DaggerAppComponent.this.appSessionDataProvider);
        this.setFavouriteCardPresenterImplProvider = SetFavouriteCardPresenterImpl_Factory.create(DaggerAppComponent.this.appPropertiesProvider, DaggerAppComponent.this.sessionManagerProvider, getFavouriteCardCandidatesUseCaseProvider, setFavouriteCardPrepareUseCaseProvider, setFavouriteCardExecuteUseCaseProvider);
        this.providePresenterProvider = SetFavouriteCardModule_ProvidePresenterFactory.create(setFavouriteCardModule, setFavouriteCardPresenterImplProvider);
      }

      @Override
      public void inject(SetFavouriteCardActivity activity) {
        injectSetFavouriteCardActivity(activity);
      }

      private SetFavouriteCardActivity injectSetFavouriteCardActivity(SetFavouriteCardActivity instance) {
        SetFavouriteCardActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * The two presenters are bound separately. The suffix 2 only tells apart two providers that
     * would otherwise share the same generated name.
     */
    private final class FreeReqTransferComponentImpl implements FreeReqTransferComponent {
      private Provider<FreeReqTransferPresenter> bindPresenterProvider;
      private Provider<BankSearchPresenter> bindPresenterProvider2;

      private FreeReqTransferComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        Provider<FreeReqDataManager> freeReqDataManagerProvider = FreeReqDataManager_Factory.create(DaggerAppComponent.this.provideFreeReqTransferApiProvider, BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider);
        this.bindPresenterProvider = DoubleCheck.provider((Provider) FreeReqTransferPresenterImpl_Factory.create(DaggerAppComponent.this.provideAppProvider, DaggerAppComponent.this.appPropertiesProvider, BankUserComponentImpl.this.bankProductsDataManagerProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.provideContextProvider, BankUserComponentImpl.this.operationHistoryDataManagerProvider, freeReqDataManagerProvider, DaggerAppComponent.this.provideGsonProvider, BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider, BankUserComponentImpl.this.loadTemplatesProvider, LoadOperationDocumentForTemplateUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider)));
        this.bindPresenterProvider2 = DoubleCheck.provider((Provider) BankSearchPresenterImpl_Factory.create(freeReqDataManagerProvider, DaggerAppComponent.this.provideGsonProvider));
      }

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
        this.bindTemplatesWidgetPresenterProvider = DoubleCheck.provider((Provider) templatesWidgetConfigurationPresenterProvider);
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
            DoubleCheck.provider((Provider) bankProductsWidgetConfigurePresenterProvider);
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
        this.providePresenterProvider = DoubleCheck.provider((Provider) cashCreditRequestPresenterImplProvider);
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
        this.bindLoyaltyPromotionsActivityPresenterProvider = DoubleCheck.provider((Provider) loyaltyProgramPromotionsActivityPresenterImpProvider);
        this.loyaltyStatementPresenterImplProvider = LoyaltyStatementPresenterImpl_Factory.create(BankUserComponentImpl.this.bankProductsDataManagerProvider, DaggerAppComponent.this.appSessionDataProvider);
        this.bindLoyaltyStatementPresenterProvider = DoubleCheck.provider((Provider) loyaltyStatementPresenterImplProvider);
      }

      @Override
      public void inject(LoyaltyProgramJoinActivity loyaltyProgramActivity) {
        injectLoyaltyProgramJoinActivity(loyaltyProgramActivity);
      }

      @Override
      public void inject(MembershipRewardsActivity loyaltyProgramActivity) {
        injectMembershipRewardsActivity(loyaltyProgramActivity);
      }

      @Override
      public void inject(LoyaltyStatementFragment statementFragment) {
        injectLoyaltyStatementFragment(statementFragment);
      }

      @Override
      public void inject(LoyaltyPromotionJoinActivity statementFragment) {
        injectLoyaltyPromotionJoinActivity(statementFragment);
      }

      @Override
      public void inject(LoyaltyProgramPromotionsActivity statementFragment) {
        injectLoyaltyProgramPromotionsActivity(statementFragment);
      }

      private LoyaltyProgramJoinActivity injectLoyaltyProgramJoinActivity(LoyaltyProgramJoinActivity instance) {
        LoyaltyProgramJoinActivity_MembersInjector.injectPresenter(instance, loyaltyProgramJoinPresenterImplProvider.get());
        return instance;
      }

      private MembershipRewardsActivity injectMembershipRewardsActivity(MembershipRewardsActivity instance) {
        MembershipRewardsActivity_MembersInjector.injectPresenter(instance, membershipRewardsPresenter());
        return instance;
      }

      private LoyaltyStatementFragment injectLoyaltyStatementFragment(LoyaltyStatementFragment instance) {
        LoyaltyStatementFragment_MembersInjector.injectPresenter(instance, bindLoyaltyStatementPresenterProvider.get());
        LoyaltyStatementFragment_MembersInjector.injectAppProperties(instance, DaggerAppComponent.this.appPropertiesProvider.get());
        LoyaltyStatementFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        LoyaltyStatementFragment_MembersInjector.injectAppSessionData(instance, DaggerAppComponent.this.appSessionDataProvider.get());
        return instance;
      }

      private LoyaltyPromotionJoinActivity injectLoyaltyPromotionJoinActivity(LoyaltyPromotionJoinActivity instance) {
        LoyaltyPromotionJoinActivity_MembersInjector.injectPresenter(instance, loyaltyPromotionJoinPresenterImplProvider.get());
        return instance;
      }

      private LoyaltyProgramPromotionsActivity injectLoyaltyProgramPromotionsActivity(LoyaltyProgramPromotionsActivity instance) {
        LoyaltyProgramPromotionsActivity_MembersInjector.injectPresenter(instance, bindLoyaltyPromotionsActivityPresenterProvider.get());
        return instance;
      }
    }

        /**
         * Activity-scoped component. Each private factory method below builds a new object graph
         * on every call and caches nothing at this level. Only the values held by providers can be
         * shared across presenters.
         *
         * Nested inside BankUserComponentImpl, so each activity component can reach both the
         * user-level providers (BankUserComponentImpl.this) and the app-level ones
         * (DaggerAppComponent.this). It holds no fields of its own; every factory method below builds
         * a new presenter or use case on each call.
         *
         * Fills in fields for the bank product, payment, offer and service screens. Every public
         * inject overload simply hands off to a private helper of the matching name. The caller must
         * invoke it before the screen reads any injected field, since nothing here is set until that
         * call.
         *
         * Subcomponent for the bank-products screens. Each inject method fills the fields of an
         * instance the platform has already created, then returns that same instance, so callers can
         * chain or ignore the result.
         *
         * Each inject method below sets the presenter on an activity that was already created,
         * then returns that same instance so the call can be chained.
         */
        private final class BankProductsActivityComponentImpl implements BankProductsActivityComponent {
            private Provider<AddLruItem> addLruItemProvider;
            private Provider<LoadAddressBookContacts> loadAddressBookContactsProvider;
            /**
             * This provider shadows the field of the same name in BankUserComponentImpl.
             * Unqualified uses in this class, such as in userContactsPresenter, resolve to this
             * activity-level provider, not the user-level one.
             */
            private Provider<LoadLruContactItems> loadLruContactItemsProvider;
            private Provider<LoadOperationDetailPdf> loadOperationDetailPdfProvider;
            private Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentForTemplateUseCaseProvider;
            /**
             * This provider also shadows the user-level loadTemplatesProvider. Every unqualified
             * loadTemplatesProvider.get() below reads this one.
             */
            private Provider<LoadTemplates> loadTemplatesProvider;

            /**
             * Builds a new DAO on each call, so two presenters never share an AutopaymentsDao
             * instance.
             */
            private AutopaymentsDao autopaymentsDao() {
                // The Realm provider is passed itself rather than a Realm from get(). The DAO
                // decides when to obtain a Realm instead of receiving one fixed at construction.
                // The other two arguments are resolved immediately.
                return new AutopaymentsDao(DaggerAppComponent.this.provideRealmProvider,
                        DaggerAppComponent.this.storedDataInfoDaoProvider.get(),
                        BankUserComponentImpl.this.contractorsDaoProvider.get());
            }

            /**
             * Calls autopaymentsDao() inline, so each data manager owns a fresh DAO. It shares the
             * contractors DAO and the payments-menu invalidator with the rest of the user scope.
             */
            private AutopaymentsDataManager autopaymentsDataManager() {
                return new AutopaymentsDataManager(DaggerAppComponent.this.provideAutopaymentsApiProvider.get(),
                        autopaymentsDao(), BankUserComponentImpl.this.contractorsDaoProvider.get(),
                        DaggerAppComponent.this.iconsManagerProvider.get(),
                        BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
            }

            /**
             * Creates a new autopayments data manager on each call, so the whole chain from
             * presenter down to DAO is rebuilt per presenter.
             */
            private AutopayListPresenter autopayListPresenter() {
                return new AutopayListPresenter(autopaymentsDataManager(),
                        BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                        DaggerAppComponent.this.iconsManagerProvider.get());
            }

            private InvoicesPresenter invoicesPresenter() {
                return new InvoicesPresenter(BankUserComponentImpl.this.invoicesDataManagerProvider.get());
            }

            private IBRecurringOperationsPresenterImpl iBRecurringOperationsPresenterImpl() {
                return new IBRecurringOperationsPresenterImpl(DaggerAppComponent.this.provideAppProvider.get());
            }

            /**
             * The first argument comes from the activity-level loadLruContactItemsProvider, not
             * the user-level one.
             */
            private UserContactsPresenter userContactsPresenter() {
                return new UserContactsPresenter(loadLruContactItemsProvider.get(),
                        BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get());
            }

            /**
             * Not cached, so each card-number transfer presenter gets its own
             * ExternalCardInfoDataManager.
             */
            private ExternalCardInfoDataManager externalCardInfoDataManager() {
                return new ExternalCardInfoDataManager(DaggerAppComponent.this.provideExternalCardInfoApiProvider.get());
            }

            private CardNumberTransferPresenter cardNumberTransferPresenter() {
                // The context is obtained by calling the module method on appModule directly
                // rather than through a provider. It is therefore re-read on every presenter
                // creation.
                return new CardNumberTransferPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        DaggerAppComponent.this.provideAppProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        BankUserComponentImpl.this.cardNumberTransferDataManagerProvider.get(),
                        externalCardInfoDataManager(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        DaggerAppComponent.this.provideGsonProvider.get(), loadTemplatesProvider.get(),
                        DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider));
            }

            /**
             * Created from the shared Retrofit on each call. Each repository therefore gets its
             * own API object, built from the same Retrofit instance.
             */
            private PhoneNumberTransferApi phoneNumberTransferApi() {
                return PhoneNumberTransferModule_ProvideApiFactory.provideApi(DaggerAppComponent.this.provideRetrofitProvider.get());
            }

            private PhoneNumberTransferRepositoryImpl phoneNumberTransferRepositoryImpl() {
                return new PhoneNumberTransferRepositoryImpl(phoneNumberTransferApi());
            }

            /**
             * A new use case is built per presenter, together with a new repository and API. The
             * last three arguments are Lazy, so address-book loading and LRU updates are only
             * instantiated if the transfer flow touches them.
             */
            private PhoneNumberTransferV3UseCase phoneNumberTransferV3UseCase() {
                return new PhoneNumberTransferV3UseCase(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        phoneNumberTransferRepositoryImpl(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        DaggerAppComponent.this.provideGsonProvider.get(),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.provideClientInfoRepositoryProvider.get(),
                        loadTemplatesProvider.get(), DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider),
                        DoubleCheck.lazy(loadAddressBookContactsProvider), DoubleCheck.lazy(addLruItemProvider));
            }

            /**
             * The use case is passed as a fresh instance rather than from a provider, so it lives
             * exactly as long as this presenter.
             */
            private PhoneNumberTransferV3PresenterImpl phoneNumberTransferV3PresenterImpl() {
                return new PhoneNumberTransferV3PresenterImpl(phoneNumberTransferV3UseCase(),
                        BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        DaggerAppComponent.this.provideGsonProvider.get());
            }

            private EmailTransferPresenter emailTransferPresenter() {
                // Argument order differs from the other presenters: the application comes first
                // and the context second. A swap would not compile only if the parameter types
                // differ.
                return new EmailTransferPresenter(DaggerAppComponent.this.provideAppProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        BankUserComponentImpl.this.emailTransferDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider));
            }

            private InvoicePaymentPresenter invoicePaymentPresenter() {
                return new InvoicePaymentPresenter(DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        BankUserComponentImpl.this.invoicesDataManagerProvider.get(),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider.get());
            }

            private ContractorSelectPresenter contractorSelectPresenter() {
                return new ContractorSelectPresenter(BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get());
            }

            private CreditPaymentSchedulePresenterImpl creditPaymentSchedulePresenterImpl() {
                return new CreditPaymentSchedulePresenterImpl(BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get());
            }

            /**
             * This presenter takes the widest set of dependencies. Everything wrapped in
             * DoubleCheck.lazy, such as the PDF loader, template document use case, menu
             * invalidator, accruals DAOs and contact helpers, is deferred until first use. Each
             * Lazy caches its own instance for this presenter only.
             */
            private ContractorPaymentPresenter contractorPaymentPresenter() {
                return new ContractorPaymentPresenter(DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        DaggerAppComponent.this.provideAppProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get(),
                        BankUserComponentImpl.this.contractorsDataManagerProvider.get(),
                        DaggerAppComponent.this.provideContractorsApiProvider.get(),
                        BankUserComponentImpl.this.loadOperationLimitsProvider.get(),
                        DaggerAppComponent.this.provideGsonProvider.get(),
                        DoubleCheck.lazy(loadOperationDetailPdfProvider), loadTemplatesProvider.get(),
                        DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider),
                        DoubleCheck.lazy(BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider),
                        DoubleCheck.lazy(BankUserComponentImpl.this.provideAccrualsDaoProvider),
                        DoubleCheck.lazy(BankUserComponentImpl.this.provideAppCountersDaoProvider),
                        DoubleCheck.lazy(loadAddressBookContactsProvider), DoubleCheck.lazy(addLruItemProvider));
            }

            /**
             * The PDF loader is lazy, so building a detail presenter does not construct it unless
             * a PDF is requested.
             */
            private OperationHistoryDetailPresenter operationHistoryDetailPresenter() {
                return new OperationHistoryDetailPresenter(BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        DoubleCheck.lazy(loadOperationDetailPdfProvider),
                        DaggerAppComponent.this.provideAppProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        DaggerAppComponent.this.provideGsonProvider.get());
            }

            private OperationHistoryListPresenter operationHistoryListPresenter() {
                return new OperationHistoryListPresenter(BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
                        DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.contractorsDataManagerProvider.get());
            }

            private CardRequestPresenter cardRequestPresenter() {
                return new CardRequestPresenter(DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get());
            }

            /**
             * Mixes the app-level offers-info data manager and analytics helper with the
             * user-level offers data manager. Its lifetime thus spans both scopes.
             */
            private DepositRequestPresenter depositRequestPresenter() {
                return new DepositRequestPresenter(DaggerAppComponent.this.appPropertiesProvider.get(),
                        BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
                        DaggerAppComponent.this.sessionManagerProvider.get(),
                        AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
                        DaggerAppComponent.this.bankProductOffersInfoDataManagerProvider.get(),
                        BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
                        DaggerAppComponent.this.analyticsHelperProvider.get());
            }

      /**
       * The constructor argument order must match VirtualCardRequestPresenter's constructor
       * exactly, because several parameters are positional and of different types. Whether each
       * get() returns a shared or a fresh instance depends on how that Provider field was set up.
       */
      private VirtualCardRequestPresenter virtualCardRequestPresenter() {
        // The context is fetched straight from the module factory on every call rather than
        // through a cached Provider.
        return new VirtualCardRequestPresenter(
            AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
            DaggerAppComponent.this.appPropertiesProvider.get(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
            BankUserComponentImpl.this.virtualCardDataManagerProvider.get(),
            BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get());
      }

      /**
       * RsCashbackPresenter and RsCashbackJoinPromotionPresenter take the same five dependencies
       * in the same order. Keep both in step if either constructor changes.
       */
      private RsCashbackPresenter rsCashbackPresenter() {
        return new RsCashbackPresenter(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
            BankUserComponentImpl.this.rsCashbackDataManagerProvider.get());
      }

      private RsCashbackInfoPresenter rsCashbackInfoPresenter() {
        return new RsCashbackInfoPresenter(BankUserComponentImpl.this.rsCashbackDataManagerProvider.get());
      }

      private RsCashbackJoinPromotionPresenter rsCashbackJoinPromotionPresenter() {
        return new RsCashbackJoinPromotionPresenter(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
            BankUserComponentImpl.this.rsCashbackDataManagerProvider.get());
      }

      private InfoBannersPresenter infoBannersPresenter() {
        return new InfoBannersPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider.get(), BankUserComponentImpl.this.promoBannersDataManager(), BankUserComponentImpl.this.infoMessagesDataManagerProvider.get(), BankUserComponentImpl.this.storiesDataManager());
      }

      private PartialPrepaymentPresenter partialPrepaymentPresenter() {
        return new PartialPrepaymentPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private CardTransactionLogPresenterV2 cardTransactionLogPresenterV2() {
        return new CardTransactionLogPresenterV2(BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private CardInfoPresenter cardInfoPresenter() {
        return new CardInfoPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private VirtualCardInfoPresenter virtualCardInfoPresenter() {
        return new VirtualCardInfoPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private VirtualCardStatementPresenter virtualCardStatementPresenter() {
        return new VirtualCardStatementPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private AccountInfoPresenterImpl accountInfoPresenterImpl() {
        return new AccountInfoPresenterImpl(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private AccountStatementPresenter accountStatementPresenter() {
        return new AccountStatementPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private CreditInfoPresenter creditInfoPresenter() {
        return new CreditInfoPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private CreditServicesPresenter creditServicesPresenter() {
        return new CreditServicesPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private CreditStatementPresenter creditStatementPresenter() {
        return new CreditStatementPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private DepositStatementPresenter depositStatementPresenter() {
        return new DepositStatementPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
      }

      private DepositInfoPresenter depositInfoPresenter() {
        return new DepositInfoPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private DepositServicesPresenter depositServicesPresenter() {
        return new DepositServicesPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private BlockCardPresenter blockCardPresenter() {
        return new BlockCardPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private ContractorsMenuPresenter contractorsMenuPresenter() {
        return new ContractorsMenuPresenter(BankUserComponentImpl.this.contractorsDataManagerProvider.get(), BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider.get());
      }

      private TemplatesPresenter templatesPresenter() {
        return new TemplatesPresenter(loadTemplatesProvider.get(), checkIsExpiredUseCaseProvider.get(), DoubleCheck.lazy(deleteTemplateUseCaseProvider), DoubleCheck.lazy(loadOperationDocumentForTemplateUseCaseProvider));
      }

      private CardIndividualDesignEditorPresenter cardIndividualDesignEditorPresenter() {
        return new CardIndividualDesignEditorPresenter(BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get());
      }

      private AccountRequestPresenterImpl accountRequestPresenterImpl() {
        return new AccountRequestPresenterImpl(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get());
      }

      /**
       * This presenter mixes scopes: regions come from the app-level provider, while the
       * current-user params storage comes from the user-level component.
       */
      private RegionsSelectPresenterImpl regionsSelectPresenterImpl() {
        return new RegionsSelectPresenterImpl(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            DaggerAppComponent.this.regionsDataManagerProvider.get(),
            BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider.get());
      }

      /**
       * autopaymentsDataManager() is called here as a factory method of this component, so each
       * autopayment presenter gets whatever that method returns per call. No shared Provider field
       * is used for it.
       */
      private AutopaymentInfoPresenter autopaymentInfoPresenter() {
        return new AutopaymentInfoPresenter(
            autopaymentsDataManager(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private AutopaymentHistoryPresenter autopaymentHistoryPresenter() {
        return new AutopaymentHistoryPresenter(
            autopaymentsDataManager(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private AutopaymentCancelPresenter autopaymentCancelPresenter() {
        return new AutopaymentCancelPresenter(
            autopaymentsDataManager(),
            DaggerAppComponent.this.appPropertiesProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LimitsPresenter limitsPresenter() {
        return new LimitsPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private CardFullCredentialsPresenter cardFullCredentialsPresenter() {
        return new CardFullCredentialsPresenter(
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get());
      }

      /**
       * This creates a new use case every time, so each CardPinChangePresenter owns its own
       * CardPinChangeUseCase wrapping the user-scoped BankProductsApi.
       */
      private CardPinChangeUseCase cardPinChangeUseCase() {
        return new CardPinChangeUseCase(BankUserComponentImpl.this.provideBankProductsApiProvider.get());
      }

      /**
       * cardPinChangeUseCase() is evaluated first among the arguments, following Java's
       * left-to-right argument evaluation, before the providers are queried.
       */
      private CardPinChangePresenter cardPinChangePresenter() {
        return new CardPinChangePresenter(
            cardPinChangeUseCase(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private BankProductDetailRouterPresenterImpl bankProductDetailRouterPresenterImpl() {
        return new BankProductDetailRouterPresenterImpl(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      /**
       * This mirrors cardPinChangeUseCase: a fresh ReceiptsUseCase per call around the user-scoped
       * ReceiptsApi.
       */
      private ReceiptsUseCase receiptsUseCase() {
        return new ReceiptsUseCase(BankUserComponentImpl.this.provideReceiptsApiProvider.get());
      }

      private ReceiptsStatusPresenter receiptsStatusPresenter() {
        return new ReceiptsStatusPresenter(
            receiptsUseCase(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      /**
       * The use case, not the presenter, receives properties, session and offers data.
       * DigitalCardRequestPresenterImpl depends only on it.
       */
      private DigitalCardRequestUseCase digitalCardRequestUseCase() {
        return new DigitalCardRequestUseCase(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get());
      }

      private DigitalCardRequestPresenterImpl digitalCardRequestPresenterImpl() {
        return new DigitalCardRequestPresenterImpl(digitalCardRequestUseCase());
      }

      /**
       * Unlike most presenters here, the targeted offers use case comes from a user-level Provider
       * instead of being built locally. Its lifetime therefore follows that Provider, not this
       * presenter.
       */
      private OffersTargetedPresenter offersTargetedPresenter() {
        return new OffersTargetedPresenter(BankUserComponentImpl.this.getTargetedOffersUseCaseProvider.get());
      }

      private OfferRejectPresenter offerRejectPresenter() {
        return new OfferRejectPresenter(
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private OfferTargetedDetailsPresenter offerTargetedDetailsPresenter() {
        return new OfferTargetedDetailsPresenter(
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private OfferLoadDetailsPresenter offerLoadDetailsPresenter() {
        return new OfferLoadDetailsPresenter(
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      /**
       * The bank products data manager is passed to both DepositBindUseCase and
       * DepositBindPresenter via two separate get() calls. They share one instance only if that
       * Provider returns a shared instance.
       */
      private DepositBindUseCase depositBindUseCase() {
        return new DepositBindUseCase(
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            BankUserComponentImpl.this.provideDepositBindApiProvider.get());
      }

      private DepositBindPresenter depositBindPresenter() {
        return new DepositBindPresenter(
            depositBindUseCase(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private CreditVacationPresenter creditVacationPresenter() {
        return new CreditVacationPresenter(
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      /**
       * Each get() runs at injection time, so the presenter reaches the fragment only when inject
       * is actually called.
       */
      private Provider<BankProductsListPresenterV2> bankProductsListPresenterV2Provider;

      private Provider<BankProductsListPresenter> bankProductsListPresenterProvider;

      /**
       * Read once for each injection of the detail activity, together with a Gson instance.
       */
      private Provider<BankProductsDetailPresenter> bankProductsDetailPresenterProvider;

      private Provider<CredentialsPresenter> credentialsPresenterProvider;

      private Provider<LoadTransactionDetailPdf> loadTransactionDetailPdfProvider;

      /**
       * The same provider feeds StatementDetailsActivity. MerchantCategoryPresenter is a different
       * provider, so the two statement screens never receive one shared presenter from a single
       * binding.
       */
      private Provider<StatementDetailsPresenter> statementDetailsPresenterProvider;

      private Provider<MerchantCategoryPresenter> merchantCategoryPresenterProvider;

      private Provider<OfferBlanksApi> provideApiProvider;

      private Provider<OfferBlanksDaoImpl> offerBlanksDaoImplProvider;

      private Provider<OfferBlanksDao> provideDaoProvider;

      private Provider<OfferBlanksRepositoryImpl> offerBlanksRepositoryImplProvider;

      private Provider<OfferBlanksRepository> provideRepositoryProvider;

      private Provider<CheckIsExpiredUseCase> checkIsExpiredUseCaseProvider;

      private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

      private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

      private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

      /**
       * Presenter providers kept as fields instead of factory methods. They are used by screens
       * that obtain their presenter through get(), and each must be initialized before the first
       * matching inject call.
       */
      private Provider<AccountToAccountTransferPresenter> accountToAccountTransferPresenterProvider;

      private Provider<CardServicesPresenter> cardServicesPresenterProvider;

      private Provider<CardLimitPresenter> cardLimitPresenterProvider;

      private Provider<InfoMailPresenter> infoMailPresenterProvider;

      private Provider<SmsServicePresenter> smsServicePresenterProvider;

      private Provider<InsurancePresenter> insurancePresenterProvider;

      private Provider<PfmChartPresenter> pfmChartPresenterProvider;

      private Provider<DepositTacitPresenter> depositTacitPresenterProvider;

      private BankProductsActivityComponentImpl() {
        initialize();
      }

      /**
       * Order is fixed: each provider must be assigned before any later factory that takes it,
       * because factories capture the Provider reference when created, not when first asked.
       * Moving a line below its consumer hands that consumer a null provider.
       */
      private void initialize() {
        // SingleCheck caches the first result but may build it more than once under concurrent
        // first access. That suits stateless objects such as a Retrofit API; anything that must be
        // exactly one instance uses DoubleCheck.
        this.provideApiProvider = SingleCheck.provider(OfferBlanksModule_ProvideApiFactory.create(provideRetrofitProvider));
        this.offerBlanksDaoImplProvider = OfferBlanksDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
        // The raw Provider cast binds OfferBlanksDaoImpl as OfferBlanksDao. The implementation
        // factory itself is unscoped, so only this wrapped provider gives the shared instance;
        // consumers must take provideDaoProvider, not offerBlanksDaoImplProvider.
        this.provideDaoProvider = SingleCheck.provider((Provider) offerBlanksDaoImplProvider);
        // Takes the cached API and DAO providers built above, so every repository built here
        // shares one API and one DAO within this activity component.
        this.offerBlanksRepositoryImplProvider = OfferBlanksRepositoryImpl_Factory.create(provideApiProvider, provideDaoProvider, provideGsonProvider);
        // Same binding pattern as the DAO: the repository interface is served from a cached
        // wrapper around the unscoped implementation factory.
        this.provideRepositoryProvider = SingleCheck.provider((Provider) offerBlanksRepositoryImplProvider);
        // DoubleCheck gives one presenter per activity component, created on first request and
        // kept for the component's lifetime. Every view in the same activity scope that asks for
        // it receives the same instance and therefore the same state.
        this.bankProductsListPresenterV2Provider = DoubleCheck.provider(BankProductsListPresenterV2_Factory.create(bankProductsDataManagerProvider, provideRepositoryProvider, provideCurrentUserParamsStorageProvider, bankProductsDataChangeInformerProvider, providePicassoProvider, appPropertiesProvider, provideGsonProvider));
        // Unlike V2, this presenter takes no offer-blank repository. It still receives the same
        // data manager and change informer from the bank-user component.
        this.bankProductsListPresenterProvider = DoubleCheck.provider(BankProductsListPresenter_Factory.create(bankProductsDataManagerProvider, provideCurrentUserParamsStorageProvider, bankProductsDataChangeInformerProvider, providePicassoProvider, appPropertiesProvider, provideGsonProvider));
        // The detail presenter is built on the cached list presenter, so detail and list screens
        // in this activity component share that one instance.
        this.bankProductsDetailPresenterProvider = DoubleCheck.provider(BankProductsDetailPresenter_Factory.create(bankProductsListPresenterProvider));
        // Uses the OkHttp client without the auth-error check, as opposed to the regular
        // authenticated client chain.
        this.credentialsPresenterProvider = DoubleCheck.provider(CredentialsPresenter_Factory.create(provideContextProvider, appPropertiesProvider, bankProductsDataManagerProvider, provideOkHttpNoAuthErrorCheckClientProvider));
        // Unscoped: each request yields a new interactor, while the repository and application it
        // wraps come from the enclosing components.
        this.loadTransactionDetailPdfProvider = LoadTransactionDetailPdf_Factory.create((Provider) operationDetailRepositoryImplProvider, provideAppProvider);
        this.statementDetailsPresenterProvider = DoubleCheck.provider(StatementDetailsPresenter_Factory.create(bankProductsDataManagerProvider, loadTransactionDetailPdfProvider, appPropertiesProvider));
        this.merchantCategoryPresenterProvider = DoubleCheck.provider(MerchantCategoryPresenter_Factory.create(bankProductsDataManagerProvider));
        // This shadows the bank-user component's own loadTemplatesProvider field of the same name.
        // Inside this class, the bare name refers to this activity-level copy, which is built from
        // the same templates repository.
        this.loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(provideTemplatesRepositoryProvider));
        this.checkIsExpiredUseCaseProvider = SingleCheck.provider(CheckIsExpiredUseCase_Factory.create(provideTemplatesRepositoryProvider));
        // Deleting a template also invalidates the payments menu data, so the menu reloads after
        // deletion.
        this.deleteTemplateUseCaseProvider = SingleCheck.provider(DeleteTemplateUseCase_Factory.create(provideTemplatesRepositoryProvider, invalidatePaymentsMenuDataProvider));
        this.loadOperationDocumentForTemplateUseCaseProvider = SingleCheck.provider(LoadOperationDocumentForTemplateUseCase_Factory.create(provideTemplatesRepositoryProvider));
        // Contact repositories come from the application component; the enclosing components shadow these names
        this.loadStoredContactsInfoProvider = LoadStoredContactsInfo_Factory.create(DaggerAppComponent.this.provideRepositoryProvider2, provideContextProvider);
        // The argument order differs from LoadStoredContactsInfo (context first). The two
        // factories have different signatures, so they are not interchangeable.
        this.syncStoredContactsInfoProvider = SyncStoredContactsInfo_Factory.create(provideContextProvider, DaggerAppComponent.this.provideRepositoryProvider2);
        // Uses the application-level LRU repository, because the name provideRepositoryProvider
        // here would resolve to the offer-blanks repository. The stored-contact interactors passed
        // in are the unscoped ones built just above.
        this.loadLruContactItemsProvider = SingleCheck.provider(LoadLruContactItems_Factory.create(DaggerAppComponent.this.provideRepositoryProvider, loadStoredContactsInfoProvider, syncStoredContactsInfoProvider, provideContextProvider));
        // Takes the activity-level template providers built earlier. The operation history,
        // transfer data manager and session providers come from the bank-user and app components.
        this.accountToAccountTransferPresenterProvider = DoubleCheck.provider(AccountToAccountTransferPresenter_Factory.create(provideContextProvider, bankProductsDataManagerProvider, operationHistoryDataManagerProvider, accountToAccountTransferDataManagerProvider, currencyRatesDataManagerProvider, sessionManagerProvider, appPropertiesProvider, provideGsonProvider, loadTemplatesProvider, loadOperationDocumentForTemplateUseCaseProvider));
        // Unscoped, so each injection gets a new loader. It reads the application-level
        // address-book repository, which is provideRepositoryProvider2 on the outer class, not the
        // bank-user repository with the same name.
        this.loadAddressBookContactsProvider = LoadAddressBookContacts_Factory.create(DaggerAppComponent.this.provideRepositoryProvider2, provideContextProvider);
        // Adding a recent contact also invalidates the payments menu data. It is cached per
        // activity component.
        this.addLruItemProvider = SingleCheck.provider(AddLruItem_Factory.create(DaggerAppComponent.this.provideRepositoryProvider, invalidatePaymentsMenuDataProvider));
        this.cardServicesPresenterProvider = DoubleCheck.provider(CardServicesPresenter_Factory.create(provideContextProvider, bankProductsDataManagerProvider, provideGsonProvider));
        this.cardLimitPresenterProvider = DoubleCheck.provider(CardLimitPresenter_Factory.create(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider, providePicassoProvider));
        // Built from the same two providers as loadTransactionDetailPdfProvider but is a separate
        // interactor type, unscoped likewise.
        this.loadOperationDetailPdfProvider = LoadOperationDetailPdf_Factory.create((Provider) operationDetailRepositoryImplProvider, provideAppProvider);
        // InfoMail and SmsService are the only presenters here that also need the client metadata
        // manager.
        this.infoMailPresenterProvider = DoubleCheck.provider(InfoMailPresenter_Factory.create(appPropertiesProvider, bankProductsDataManagerProvider, clientMetaDataManagerProvider, sessionManagerProvider));
        this.smsServicePresenterProvider = DoubleCheck.provider(SmsServicePresenter_Factory.create(appPropertiesProvider, providePicassoProvider, bankProductsDataManagerProvider, clientMetaDataManagerProvider, sessionManagerProvider));
        this.insurancePresenterProvider = DoubleCheck.provider(InsurancePresenter_Factory.create(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider));
        this.pfmChartPresenterProvider = DoubleCheck.provider(PfmChartPresenter_Factory.create(appPropertiesProvider, providePicassoProvider, bankProductsDataManagerProvider, sessionManagerProvider));
        this.depositTacitPresenterProvider = DoubleCheck.provider(DepositTacitPresenter_Factory.create(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider));
      }

      /**
       * Adding a new screen type needs both an overload here and its interface method. Java picks
       * the overload from the argument's static type, so a subclass passed as its parent type is
       * injected only with the parent's fields.
       */
      @Override
      public void inject(BankProductsListFragmentV2 fragmentV2) {
        injectBankProductsListFragmentV2(fragmentV2);
      }

      @Override
      public void inject(BankProductsDetailActivity detailActivity) {
        injectBankProductsDetailActivity(detailActivity);
      }

      @Override
      public void inject(PartialPrepaymentActivity partialPrepaymentActivity) {
        injectPartialPrepaymentActivity(partialPrepaymentActivity);
      }

      @Override
      public void inject(CardTransactionLogFragmentV2 fragment) {
        injectCardTransactionLogFragmentV2(fragment);
      }

      @Override
      public void inject(CardInfoFragment fragment) {
        injectCardInfoFragment(fragment);
      }

      @Override
      public void inject(VirtualCardInfoFragment fragment) {
        injectVirtualCardInfoFragment(fragment);
      }

      @Override
      public void inject(VirtualCardStatementFragment fragment) {
        injectVirtualCardStatementFragment(fragment);
      }

      @Override
      public void inject(AccountInfoFragment fragment) {
        injectAccountInfoFragment(fragment);
      }

      @Override
      public void inject(AccountStatementFragment fragment) {
        injectAccountStatementFragment(fragment);
      }

      @Override
      public void inject(CreditInfoFragment fragment) {
        injectCreditInfoFragment(fragment);
      }

      @Override
      public void inject(CreditServicesFragment fragment) {
        injectCreditServicesFragment(fragment);
      }

      @Override
      public void inject(CreditStatementFragment fragment) {
        injectCreditStatementFragment(fragment);
      }

      @Override
      public void inject(DepositStatementFragment fragment) {
        injectDepositStatementFragment(fragment);
      }

      @Override
      public void inject(DepositInfoFragment fragment) {
        injectDepositInfoFragment(fragment);
      }

      @Override
      public void inject(DepositServicesFragment fragment) {
        injectDepositServicesFragment(fragment);
      }

      /**
       * Many overloads in this block delegate to helpers that set no fields in this class. They
       * still need to exist so the component satisfies its interface for these screen types.
       */
      @Override
      public void inject(BlockCardActivity activity) {
        injectBlockCardActivity(activity);
      }

      @Override
      public void inject(AccountCredentialsV2Activity activity) {
        injectAccountCredentialsV2Activity(activity);
      }

      @Override
      public void inject(StatementDetailsActivity activity) {
        injectStatementDetailsActivity(activity);
      }

      @Override
      public void inject(StatementCategoryActivity activity) {
        injectStatementCategoryActivity(activity);
      }

      @Override
      public void inject(PaymentsFragment fragment) {
        injectPaymentsFragment(fragment);
      }

      @Override
      public void inject(AccountToAccountTransferFragment fragment) {
        injectAccountToAccountTransferFragment(fragment);
      }

      @Override
      public void inject(CardNumberTransferFragment fragment) {
        injectCardNumberTransferFragment(fragment);
      }

      @Override
      public void inject(PhoneNumberTransferV3Fragment fragment) {
        injectPhoneNumberTransferV3Fragment(fragment);
      }

      @Override
      public void inject(EmailTransferFragment fragment) {
        injectEmailTransferFragment(fragment);
      }

      @Override
      public void inject(InvoicePaymentActivity activity) {
        injectInvoicePaymentActivity(activity);
      }

      @Override
      public void inject(ContractorSelectActivity activity) {
        injectContractorSelectActivity(activity);
      }

      @Override
      public void inject(CreditPaymentScheduleActivity activity) {
        injectCreditPaymentScheduleActivity(activity);
      }

      @Override
      public void inject(CardServicesFragment fragment) {
        injectCardServicesFragment(fragment);
      }

      @Override
      public void inject(CardIncreaseLimitActivity cardIncreaseLimitActivity) {
        injectCardIncreaseLimitActivity(cardIncreaseLimitActivity);
      }

      @Override
      public void inject(ContractorPaymentActivity2 contractorPaymentActivity2) {
        injectContractorPaymentActivity2(contractorPaymentActivity2);
      }

      @Override
      public void inject(OperationHistoryDetailViewActivity activity) {
        injectOperationHistoryDetailViewActivity(activity);
      }

      @Override
      public void inject(OperationHistoryListFragment fragment) {
        injectOperationHistoryListFragment(fragment);
      }

      @Override
      public void inject(InfoMailActivity activity) {
        injectInfoMailActivity(activity);
      }

      @Override
      public void inject(SmsServiceActivity activity) {
        injectSmsServiceActivity(activity);
      }

      @Override
      public void inject(InsuranceActivity insuranceActivity) {
        injectInsuranceActivity(insuranceActivity);
      }

      @Override
      public void inject(CardRequestActivity cardRequestActivity) {
        injectCardRequestActivity(cardRequestActivity);
      }

      @Override
      public void inject(DepositRequestActivity depositRequestActivity) {
        injectDepositRequestActivity(depositRequestActivity);
      }

      @Override
      public void inject(VirtualCardRequestActivity virtualCardRequestActivity) {
        injectVirtualCardRequestActivity(virtualCardRequestActivity);
      }

      @Override
      public void inject(PfmChartActivity pfmChartActivity) {
        injectPfmChartActivity(pfmChartActivity);
      }

      @Override
      public void inject(DepositTacitActivity depositTacitActivity) {
        injectDepositTacitActivity(depositTacitActivity);
      }

      @Override
      public void inject(RsCashbackActivity activity) {
        injectRsCashbackActivity(activity);
      }

      @Override
      public void inject(RsCashbackInfoFragment fragment) {
        injectRsCashbackInfoFragment(fragment);
      }

      @Override
      public void inject(RsCashbackJoinPromotionActivity activity) {
        injectRsCashbackJoinPromotionActivity(activity);
      }

      @Override
      public void inject(CardIndividualDesignEditorActivity cardEditorActivity) {
        injectCardIndividualDesignEditorActivity(cardEditorActivity);
      }

      @Override
      public void inject(AccountRequestActivity accountRequestActivity) {
        injectAccountRequestActivity(accountRequestActivity);
      }

      @Override
      public void inject(RegionsSelectActivity activity) {
        injectRegionsSelectActivity(activity);
      }

      @Override
      public void inject(AutopaymentInfoFragment fragment) {
        injectAutopaymentInfoFragment(fragment);
      }

      @Override
      public void inject(AutopaymentHistoryFragment fragment) {
        injectAutopaymentHistoryFragment(fragment);
      }

      @Override
      public void inject(AutopaymentCancellationActivity activity) {
        injectAutopaymentCancellationActivity(activity);
      }

      @Override
      public void inject(LimitsActivity activity) {
        injectLimitsActivity(activity);
      }

      @Override
      public void inject(CardFullCredentialsActivity activity) {
        injectCardFullCredentialsActivity(activity);
      }

      @Override
      public void inject(CardPinChangeActivity activity) {
        injectCardPinChangeActivity(activity);
      }

      @Override
      public void inject(BankProductDetailRouterActivity activity) {
        injectBankProductDetailRouterActivity(activity);
      }

      @Override
      public void inject(ReceiptsStatusActivity activity) {
        injectReceiptsStatusActivity(activity);
      }

      @Override
      public void inject(DigitalCardRequestActivity activity) {
        injectDigitalCardRequestActivity(activity);
      }

      @Override
      public void inject(TargetedAndPlainOffersActivity offersActivity) {
        injectTargetedAndPlainOffersActivity(offersActivity);
      }

      @Override
      public void inject(OfferRejectActivity offerRejectActivity) {
        injectOfferRejectActivity(offerRejectActivity);
      }

      @Override
      public void inject(OfferTargetedDetailsActivity targetedDetailsActivity) {
        injectOfferTargetedDetailsActivity(targetedDetailsActivity);
      }

      @Override
      public void inject(OfferLoadDetailActivity activity) {
        injectOfferLoadDetailActivity(activity);
      }

      @Override
      public void inject(DepositBindActivity depositBindActivity) {
        injectDepositBindActivity(depositBindActivity);
      }

      @Override
      public void inject(CreditVacationActivity creditVacationActivity) {
        injectCreditVacationActivity(creditVacationActivity);
      }

      /**
       * Returns the same instance it was given. The public inject methods ignore the return value,
       * so the useful effect is that the fields are set in place.
       */
      private BankProductsListFragmentV2 injectBankProductsListFragmentV2(
          BankProductsListFragmentV2 instance) {
        // The presenter is taken from a provider, but the info banners presenter comes from a
        // method call. Both are obtained fresh on each injection, so injecting one fragment twice
        // asks for both of them again.
        BankProductsListFragmentV2_MembersInjector.injectPresenter(
            instance, bankProductsListPresenterV2Provider.get());
        BankProductsListFragmentV2_MembersInjector.injectInfoBannersPresenter(
            instance, infoBannersPresenter());
        return instance;
      }

      /**
       * The presenter is set before Gson. Code that runs in between should not assume Gson is
       * already there. The activity itself reads neither until injection has returned.
       */
      private BankProductsDetailActivity injectBankProductsDetailActivity(
          BankProductsDetailActivity instance) {
        BankProductsDetailActivity_MembersInjector.injectPresenter(
            instance, bankProductsDetailPresenterProvider.get());
        BankProductsDetailActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
      }

      /**
       * Gets a single presenter, produced by a method call on each injection rather than through a
       * stored provider.
       */
      private PartialPrepaymentActivity injectPartialPrepaymentActivity(
          PartialPrepaymentActivity instance) {
        PartialPrepaymentActivity_MembersInjector.injectPresenter(
            instance, partialPrepaymentPresenter());
        return instance;
      }

      /**
       * Sets four fields: the presenter, app properties, Picasso and session data. The account
       * statement and credit statement helpers set the same set, although the credit one sets them
       * in a different order. The fragment's own code must not rely on any order here, because no
       * field is readable until all of them are set.
       */
      private CardTransactionLogFragmentV2 injectCardTransactionLogFragmentV2(
          CardTransactionLogFragmentV2 instance) {
        // The presenter is built by a method call each time, so a recreated fragment gets a new
        // presenter unless that method caches one.
        CardTransactionLogFragmentV2_MembersInjector.injectPresenter(
            instance, cardTransactionLogPresenterV2());
        CardTransactionLogFragmentV2_MembersInjector.injectAppProperties(
            instance, appPropertiesProvider.get());
        CardTransactionLogFragmentV2_MembersInjector.injectPicasso(
            instance, providePicassoProvider.get());
        CardTransactionLogFragmentV2_MembersInjector.injectAppSessionData(
            instance, appSessionDataProvider.get());
        return instance;
      }

      /**
       * Info and services fragments of this kind receive only a presenter. A field the fragment
       * reads that is not set here stays at its default value.
       */
      private CardInfoFragment injectCardInfoFragment(CardInfoFragment instance) {
        CardInfoFragment_MembersInjector.injectPresenter(instance, cardInfoPresenter());
        return instance;
      }

      /**
       * The virtual card screens get their presenters through methods of their own. They do not
       * share a presenter with the regular card info fragment.
       */
      private VirtualCardInfoFragment injectVirtualCardInfoFragment(VirtualCardInfoFragment instance) {
        VirtualCardInfoFragment_MembersInjector.injectPresenter(instance, virtualCardInfoPresenter());
        return instance;
      }

      private VirtualCardStatementFragment injectVirtualCardStatementFragment(VirtualCardStatementFragment instance) {
        VirtualCardStatementFragment_MembersInjector.injectPresenter(instance, virtualCardStatementPresenter());
        return instance;
      }

      /**
       * The account info presenter comes from a method whose name ends in Impl. That method is
       * what decides the concrete type this fragment receives.
       */
      private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
        AccountInfoFragment_MembersInjector.injectPresenter(instance, accountInfoPresenterImpl());
        return instance;
      }

      /**
       * Follows the same shape as the transaction log helper: presenter, then properties, Picasso
       * and session data, each fetched fresh from its provider.
       */
      private AccountStatementFragment injectAccountStatementFragment(
          AccountStatementFragment instance) {
        AccountStatementFragment_MembersInjector.injectPresenter(
            instance, accountStatementPresenter());
        AccountStatementFragment_MembersInjector.injectAppProperties(
            instance, appPropertiesProvider.get());
        AccountStatementFragment_MembersInjector.injectPicasso(
            instance, providePicassoProvider.get());
        AccountStatementFragment_MembersInjector.injectAppSessionData(
            instance, appSessionDataProvider.get());
        return instance;
      }

      /**
       * Gets only a presenter. Unlike the credit statement fragment, it receives no Picasso,
       * properties or session data.
       */
      private CreditInfoFragment injectCreditInfoFragment(CreditInfoFragment instance) {
        CreditInfoFragment_MembersInjector.injectPresenter(instance, creditInfoPresenter());
        return instance;
      }

      private CreditServicesFragment injectCreditServicesFragment(CreditServicesFragment instance) {
        CreditServicesFragment_MembersInjector.injectPresenter(instance, creditServicesPresenter());
        return instance;
      }

      /**
       * Sets session data before properties and Picasso, which is a different order from the other
       * statement fragments. This is harmless as long as no setter reads another injected field.
       */
      private CreditStatementFragment injectCreditStatementFragment(CreditStatementFragment instance) {
        CreditStatementFragment_MembersInjector.injectPresenter(instance, creditStatementPresenter());
        CreditStatementFragment_MembersInjector.injectAppSessionData(
            instance, appSessionDataProvider.get());
        CreditStatementFragment_MembersInjector.injectAppProperties(
            instance, appPropertiesProvider.get());
        CreditStatementFragment_MembersInjector.injectPicasso(
            instance, providePicassoProvider.get());
        return instance;
      }

      /**
       * The presenter comes from a Provider field. Whether repeated get() calls share one
       * presenter depends on how that provider was bound. Screens served by a Provider field may
       * share state, while screens served by a factory method get a fresh object per call.
       */
      private InsuranceActivity injectInsuranceActivity(InsuranceActivity instance) {
        InsuranceActivity_MembersInjector.injectPresenter(instance, insurancePresenterProvider.get());
        return instance;
      }

      /**
       * A factory method builds the presenter on each call, so two CardRequestActivity instances
       * never share one.
       */
      private CardRequestActivity injectCardRequestActivity(CardRequestActivity instance) {
        CardRequestActivity_MembersInjector.injectPresenter(instance, cardRequestPresenter());
        return instance;
      }

      private DepositRequestActivity injectDepositRequestActivity(DepositRequestActivity instance) {
        DepositRequestActivity_MembersInjector.injectPresenter(instance, depositRequestPresenter());
        return instance;
      }

      private VirtualCardRequestActivity injectVirtualCardRequestActivity(VirtualCardRequestActivity instance) {
        VirtualCardRequestActivity_MembersInjector.injectPresenter(instance, virtualCardRequestPresenter());
        return instance;
      }

      private PfmChartActivity injectPfmChartActivity(PfmChartActivity instance) {
        PfmChartActivity_MembersInjector.injectPresenter(instance, pfmChartPresenterProvider.get());
        return instance;
      }

      private DepositTacitActivity injectDepositTacitActivity(DepositTacitActivity instance) {
        DepositTacitActivity_MembersInjector.injectPresenter(instance, depositTacitPresenterProvider.get());
        return instance;
      }

      private RsCashbackActivity injectRsCashbackActivity(RsCashbackActivity instance) {
        RsCashbackActivity_MembersInjector.injectPresenter(instance, rsCashbackPresenter());
        return instance;
      }

      private RsCashbackInfoFragment injectRsCashbackInfoFragment(RsCashbackInfoFragment instance) {
        RsCashbackInfoFragment_MembersInjector.injectPresenter(instance, rsCashbackInfoPresenter());
        return instance;
      }

      private RsCashbackJoinPromotionActivity injectRsCashbackJoinPromotionActivity(RsCashbackJoinPromotionActivity instance) {
        RsCashbackJoinPromotionActivity_MembersInjector.injectPresenter(instance, rsCashbackJoinPromotionPresenter());
        return instance;
      }

      private CardIndividualDesignEditorActivity injectCardIndividualDesignEditorActivity(CardIndividualDesignEditorActivity instance) {
        CardIndividualDesignEditorActivity_MembersInjector.injectPresenter(instance, cardIndividualDesignEditorPresenter());
        return instance;
      }

      private AccountRequestActivity injectAccountRequestActivity(AccountRequestActivity instance) {
        AccountRequestActivity_MembersInjector.injectPresenter(instance, accountRequestPresenterImpl());
        return instance;
      }

      private RegionsSelectActivity injectRegionsSelectActivity(RegionsSelectActivity instance) {
        RegionsSelectActivity_MembersInjector.injectPresenter(instance, regionsSelectPresenterImpl());
        return instance;
      }

      /**
       * AutopaymentHistoryFragment below needs app-scope helpers besides its presenter. This one
       * takes only the presenter.
       */
      private AutopaymentInfoFragment injectAutopaymentInfoFragment(AutopaymentInfoFragment instance) {
        AutopaymentInfoFragment_MembersInjector.injectPresenter(instance, autopaymentInfoPresenter());
        return instance;
      }

      /**
       * Order matters only if the fragment's setters read each other. The three fields are set
       * presenter first, then icons manager, then icon helper, and none is set twice.
       */
      private AutopaymentHistoryFragment injectAutopaymentHistoryFragment(AutopaymentHistoryFragment instance) {
        AutopaymentHistoryFragment_MembersInjector.injectPresenter(instance, autopaymentHistoryPresenter());
        // Reached through the outer component, because icon handling is bound at app scope. It is
        // shared with PaymentsFragment through the same provider.
        AutopaymentHistoryFragment_MembersInjector.injectIconsManager(instance, DaggerAppComponent.this.iconsManagerProvider.get());
        AutopaymentHistoryFragment_MembersInjector.injectIconImageHelper(instance, DaggerAppComponent.this.iconImageHelperProvider.get());
        return instance;
      }

      /**
       * The three deposit detail fragments each get their own freshly built presenter from a
       * factory method, not one from a provider field.
       */
      private DepositStatementFragment injectDepositStatementFragment(DepositStatementFragment instance) {
        DepositStatementFragment_MembersInjector.injectPresenter(instance, depositStatementPresenter());
        return instance;
      }

      private DepositInfoFragment injectDepositInfoFragment(DepositInfoFragment instance) {
        DepositInfoFragment_MembersInjector.injectPresenter(instance, depositInfoPresenter());
        return instance;
      }

      private DepositServicesFragment injectDepositServicesFragment(DepositServicesFragment instance) {
        DepositServicesFragment_MembersInjector.injectPresenter(instance, depositServicesPresenter());
        return instance;
      }

      private BlockCardActivity injectBlockCardActivity(BlockCardActivity instance) {
        BlockCardActivity_MembersInjector.injectPresenter(instance, blockCardPresenter());
        return instance;
      }

      /**
       * The V2 credentials screen uses the credentialsPresenterProvider field. Any scoping on that
       * binding also covers this activity.
       */
      private AccountCredentialsV2Activity injectAccountCredentialsV2Activity(AccountCredentialsV2Activity instance) {
        AccountCredentialsV2Activity_MembersInjector.injectPresenter(instance, credentialsPresenterProvider.get());
        return instance;
      }

      private StatementDetailsActivity injectStatementDetailsActivity(StatementDetailsActivity instance) {
        StatementDetailsActivity_MembersInjector.injectPresenter(instance, statementDetailsPresenterProvider.get());
        return instance;
      }

      private StatementCategoryActivity injectStatementCategoryActivity(StatementCategoryActivity instance) {
        StatementCategoryActivity_MembersInjector.injectPresenter(instance, merchantCategoryPresenterProvider.get());
        return instance;
      }

      /**
       * PaymentsFragment takes six presenters plus three app-scope objects. Each presenter is made
       * by its own method, so none of them is shared with other screens through this call.
       */
      private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
        PaymentsFragment_MembersInjector.injectContractorsMenuPresenter(instance, contractorsMenuPresenter());
        PaymentsFragment_MembersInjector.injectTemplatesPresenter(instance, templatesPresenter());
        PaymentsFragment_MembersInjector.injectAutoPaymentsPresenter(instance, autopayListPresenter());
        PaymentsFragment_MembersInjector.injectInvoicesPresenter(instance, invoicesPresenter());
        PaymentsFragment_MembersInjector.injectIbRecurringOperationsPresenter(instance, iBRecurringOperationsPresenterImpl());
        PaymentsFragment_MembersInjector.injectUserContactsPresenter(instance, userContactsPresenter());
        // AppProperties, icons manager and icon image helper all come from the outer component, so
        // every nested screen sees the same app-level binding.
        PaymentsFragment_MembersInjector.injectAppProperties(instance, DaggerAppComponent.this.appPropertiesProvider.get());
        PaymentsFragment_MembersInjector.injectIconsManager(instance, DaggerAppComponent.this.iconsManagerProvider.get());
        PaymentsFragment_MembersInjector.injectIconImageHelper(instance, DaggerAppComponent.this.iconImageHelperProvider.get());
        return instance;
      }

      /**
       * Account-to-account transfer uses a provider field. The card, phone and email transfer
       * fragments below build their presenters through factory methods instead.
       */
      private AccountToAccountTransferFragment injectAccountToAccountTransferFragment(AccountToAccountTransferFragment instance) {
        AccountToAccountTransferFragment_MembersInjector.injectPresenter(instance, accountToAccountTransferPresenterProvider.get());
        return instance;
      }

      private CardNumberTransferFragment injectCardNumberTransferFragment(CardNumberTransferFragment instance) {
        CardNumberTransferFragment_MembersInjector.injectPresenter(instance, cardNumberTransferPresenter());
        return instance;
      }

      /**
       * Only the V3 phone transfer fragment is wired here. Its presenter comes from the Impl
       * factory method.
       */
      private PhoneNumberTransferV3Fragment injectPhoneNumberTransferV3Fragment(PhoneNumberTransferV3Fragment instance) {
        PhoneNumberTransferV3Fragment_MembersInjector.injectPresenter(instance, phoneNumberTransferV3PresenterImpl());
        return instance;
      }

      private EmailTransferFragment injectEmailTransferFragment(EmailTransferFragment instance) {
        EmailTransferFragment_MembersInjector.injectPresenter(instance, emailTransferPresenter());
        return instance;
      }

      private InvoicePaymentActivity injectInvoicePaymentActivity(InvoicePaymentActivity instance) {
        InvoicePaymentActivity_MembersInjector.injectPresenter(instance, invoicePaymentPresenter());
        return instance;
      }

      private ContractorSelectActivity injectContractorSelectActivity(ContractorSelectActivity instance) {
        ContractorSelectActivity_MembersInjector.injectPresenter(instance, contractorSelectPresenter());
        return instance;
      }

      /**
       * The credit payment schedule presenter is built per injection.
       */
      private CreditPaymentScheduleActivity injectCreditPaymentScheduleActivity(CreditPaymentScheduleActivity instance) {
        CreditPaymentScheduleActivity_MembersInjector.injectPresenter(instance, creditPaymentSchedulePresenterImpl());
        return instance;
      }

      /**
       * Card services and card limit screens take their presenters from provider fields, like the
       * account credentials screen.
       */
      private CardServicesFragment injectCardServicesFragment(CardServicesFragment instance) {
        CardServicesFragment_MembersInjector.injectPresenter(instance, cardServicesPresenterProvider.get());
        return instance;
      }

      private CardIncreaseLimitActivity injectCardIncreaseLimitActivity(CardIncreaseLimitActivity instance) {
        CardIncreaseLimitActivity_MembersInjector.injectPresenter(instance, cardLimitPresenterProvider.get());
        return instance;
      }

      /**
       * The activity class name carries a numeric suffix, and its injector is matched to that
       * exact name.
       */
      private ContractorPaymentActivity2 injectContractorPaymentActivity2(ContractorPaymentActivity2 instance) {
        ContractorPaymentActivity2_MembersInjector.injectPresenter(instance, contractorPaymentPresenter());
        return instance;
      }

      private OperationHistoryDetailViewActivity injectOperationHistoryDetailViewActivity(OperationHistoryDetailViewActivity instance) {
        OperationHistoryDetailViewActivity_MembersInjector.injectPresenter(instance, operationHistoryDetailPresenter());
        return instance;
      }

      /**
       * The operation history list and detail screens get separate presenters from separate
       * factory methods.
       */
      private OperationHistoryListFragment injectOperationHistoryListFragment(OperationHistoryListFragment instance) {
        OperationHistoryListFragment_MembersInjector.injectPresenter(instance, operationHistoryListPresenter());
        return instance;
      }

      /**
       * Info mail and SMS service screens both read provider fields set up alongside the other
       * presenter providers above.
       */
      private InfoMailActivity injectInfoMailActivity(InfoMailActivity instance) {
        InfoMailActivity_MembersInjector.injectPresenter(instance, infoMailPresenterProvider.get());
        return instance;
      }

      private SmsServiceActivity injectSmsServiceActivity(SmsServiceActivity instance) {
        SmsServiceActivity_MembersInjector.injectPresenter(instance, smsServicePresenterProvider.get());
        return instance;
      }

            /**
             * A new presenter comes from autopaymentCancelPresenter() on each call, so two
             * activities injected one after another never share a presenter.
             */
            private AutopaymentCancellationActivity injectAutopaymentCancellationActivity(AutopaymentCancellationActivity instance) {
                AutopaymentCancellationActivity_MembersInjector.injectPresenter(instance, autopaymentCancelPresenter());
                return instance;
            }

            private LimitsActivity injectLimitsActivity(LimitsActivity instance) {
                LimitsActivity_MembersInjector.injectPresenter(instance, limitsPresenter());
                return instance;
            }

            private CardFullCredentialsActivity injectCardFullCredentialsActivity(CardFullCredentialsActivity instance) {
                CardFullCredentialsActivity_MembersInjector.injectPresenter(instance, cardFullCredentialsPresenter());
                return instance;
            }

            private CardPinChangeActivity injectCardPinChangeActivity(CardPinChangeActivity instance) {
                CardPinChangeActivity_MembersInjector.injectPresenter(instance, cardPinChangePresenter());
                return instance;
            }

            /**
             * The presenter passed in has an Impl type, so the activity gets the concrete class
             * and not an interface bound elsewhere.
             */
            private BankProductDetailRouterActivity injectBankProductDetailRouterActivity(BankProductDetailRouterActivity instance) {
                BankProductDetailRouterActivity_MembersInjector.injectPresenter(instance, bankProductDetailRouterPresenterImpl());
                return instance;
            }

            private ReceiptsStatusActivity injectReceiptsStatusActivity(ReceiptsStatusActivity instance) {
                ReceiptsStatusActivity_MembersInjector.injectPresenter(instance, receiptsStatusPresenter());
                return instance;
            }

            /**
             * As with the router above, the Impl presenter is built here directly.
             */
            private DigitalCardRequestActivity injectDigitalCardRequestActivity(DigitalCardRequestActivity instance) {
                DigitalCardRequestActivity_MembersInjector.injectPresenter(instance, digitalCardRequestPresenterImpl());
                return instance;
            }

            private TargetedAndPlainOffersActivity injectTargetedAndPlainOffersActivity(TargetedAndPlainOffersActivity instance) {
                TargetedAndPlainOffersActivity_MembersInjector.injectPresenter(instance, offersTargetedPresenter());
                return instance;
            }

            private OfferRejectActivity injectOfferRejectActivity(OfferRejectActivity instance) {
                OfferRejectActivity_MembersInjector.injectPresenter(instance, offerRejectPresenter());
                return instance;
            }

            private OfferTargetedDetailsActivity injectOfferTargetedDetailsActivity(OfferTargetedDetailsActivity instance) {
                OfferTargetedDetailsActivity_MembersInjector.injectPresenter(instance, offerTargetedDetailsPresenter());
                return instance;
            }

            private OfferLoadDetailActivity injectOfferLoadDetailActivity(OfferLoadDetailActivity instance) {
                OfferLoadDetailActivity_MembersInjector.injectPresenter(instance, offerLoadDetailsPresenter());
                return instance;
            }

            private DepositBindActivity injectDepositBindActivity(DepositBindActivity instance) {
                DepositBindActivity_MembersInjector.injectPresenter(instance, depositBindPresenter());
                return instance;
            }

            private CreditVacationActivity injectCreditVacationActivity(CreditVacationActivity instance) {
                CreditVacationActivity_MembersInjector.injectPresenter(instance, creditVacationPresenter());
                return instance;
            }
        }
  }

    /**
     * Built per start origin: each instance keeps its own PromoObjectsStartOrigin and its own set
     * of discount providers, so two instances never share repository or interactor state unless
     * scoped providers above say otherwise.
     *
     * Subcomponent for the discount screens. Every provider below lives as long as one instance of
     * this class, so objects wrapped in SingleCheck are shared by all screens injected through the
     * same instance, and a new instance starts with fresh copies.
     *
     * Subcomponent for the discount screens; except for the search screen, each object it injects
     * gets its dependency from the enclosing component through DaggerAppComponent.this.
     */
    private final class Discounts2020ComponentImpl implements Discounts2020Component {
        /**
         * Kept as a plain field as well as a provider so promoObjectDetailViewModelFactory can
         * pass it straight in without a provider lookup.
         */
        private final PromoObjectsStartOrigin startOrigin;

        private Provider<Discounts2020Api> provideApiProvider;

        private Provider<AppDataPrefs> appDataPrefsProvider;

        private Provider<Discounts2020RepositoryImpl> discounts2020RepositoryImplProvider;

        /**
         * Hides the outer provideRepositoryProvider (the contacts repository); in this class the
         * unqualified name means the discounts repository.
         */
        private Provider<Discounts2020Repository> provideRepositoryProvider;

        private Provider<LoadFullPromoCategoryList> loadFullPromoCategoryListProvider;

        /**
         * Fields ending in 2 hold the discounts3 classes that share a simple name with the
         * discounts2020 interactors; both versions live side by side, so the fully qualified type
         * is what tells them apart.
         */
        private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList> loadFullPromoCategoryListProvider2;

        private Provider<LoadShortPromoCategoryList> loadShortPromoCategoryListProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList> loadShortPromoCategoryListProvider2;

        private Provider<LoadGeoPromoPoints> loadGeoPromoPointsProvider;

        private Provider<LoadGeoPromoObjects> loadGeoPromoObjectsProvider;

        private Provider<GeoIconsMap> provideGeoIconsMapProvider;

        private Provider<LoadNearestPromoObjects> loadNearestPromoObjectsProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadNearestPromoObjects> loadNearestPromoObjectsProvider2;

        private Provider<LoadPromoItemIcons> loadPromoItemIconsProvider;

        private Provider<JoinPromotion> joinPromotionProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints.LoadPromoPoints> loadPromoPointsProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.MarkAsRead> markAsReadProvider;

        private Provider<SearchPromoObjects> searchPromoObjectsProvider;

        private Provider<LoadPromoObjectGroupList> loadPromoObjectGroupListProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectGroupList> loadPromoObjectGroupListProvider2;

        private Provider<LoadPromoObjectList> loadPromoObjectListProvider;

        private Provider<LoadAllPromoObjectsGroupData> loadAllPromoObjectsGroupDataProvider;

        private Provider<PromoObjectListUseCase> promoObjectListUseCaseProvider;

        private Provider<LoadPromoObjectsGroupData> loadPromoObjectsGroupDataProvider;

        private Provider<PromoObjectsMapUseCase> promoObjectsMapUseCaseProvider;

        private Provider<PromoObjectDetailUseCase> promoObjectDetailUseCaseProvider;

        private Provider<PromoObjectSearchViewModelFactory> promoObjectSearchViewModelFactoryProvider;

        private Provider<ActivatePromoCollectionObjectsUseCase> activatePromoCollectionObjectsUseCaseProvider;

        private Provider<LoadPromoObjectCollectionList> loadPromoObjectCollectionListProvider;

        private Provider<GetOnlineStoreLink> getOnlineStoreLinkProvider;

        private Provider<LoadPromoObjects> loadPromoObjectsProvider;

        /**
         * Exposes the same origin value as the startOrigin field, for bindings that want a
         * Provider instead of the value.
         */
        private Provider<PromoObjectsStartOrigin> startOriginProvider;

        /**
         * The field is set before initialize runs, so nothing initialize builds can see a null
         * startOrigin through this instance.
         */
        private Discounts2020ComponentImpl(PromoObjectsStartOrigin startOriginParam) {
            this.startOrigin = startOriginParam;
            initialize(startOriginParam);
        }

        /**
         * Not cached: each call wraps a fresh get() from loadPromoObjectListProvider, so it shares
         * state with other callers only if that provider is scoped.
         */
        private LoadMainFragmentData loadMainFragmentData() {
            return new LoadMainFragmentData(loadPromoObjectListProvider.get());
        }

        private DiscountsMainFragmentViewModelFactory discountsMainFragmentViewModelFactory() {
            // Error messages come from the root-level provider, so every discounts screen formats
            // errors the same way.
            return new DiscountsMainFragmentViewModelFactory(loadMainFragmentData(), buildErrorMessageProvider.get());
        }

        private PromoObjectsGroupViewModelFactory promoObjectsGroupViewModelFactory() {
            // The app properties are qualified with DaggerAppComponent.this to make plain they
            // come from the root component and not from this class.
            return new PromoObjectsGroupViewModelFactory(loadPromoObjectsGroupDataProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
        }

        private PromoObjectListViewModelFactory promoObjectListViewModelFactory() {
            // The list factory takes the activation use case as well, so items can be activated
            // from the list; appDataPrefsProvider is this component's own provider, not the
            // root's.
            return new PromoObjectListViewModelFactory(promoObjectListUseCaseProvider.get(), activatePromoCollectionObjectsUseCaseProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), appDataPrefsProvider.get());
        }

        private PromoObjectsMapViewModelFactory promoObjectsMapViewModelFactory() {
            // The context is fetched through the static factory each time, not kept in a field, so
            // the factory always sees whatever appModule returns now.
            return new PromoObjectsMapViewModelFactory(AppModule_ProvideContextFactory.provideContext(appModule), promoObjectsMapUseCaseProvider.get());
        }

        private PromoObjectDetailViewModelFactory promoObjectDetailViewModelFactory() {
            // The only factory here that takes startOrigin, so the detail screen can act on where
            // it was opened from.
            return new PromoObjectDetailViewModelFactory(AppModule_ProvideContextFactory.provideContext(appModule), promoObjectDetailUseCaseProvider.get(), buildErrorMessageProvider.get(), startOrigin);
        }

        private PromoCategoryLoadPresenter promoCategoryLoadPresenter() {
            // Takes the same three kinds of inputs as the list factory except the activation use
            // case, so category loading never activates promotions.
            return new PromoCategoryLoadPresenter(promoObjectListUseCaseProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), appDataPrefsProvider.get());
        }

        private DiscountsMainPresenterV3 discountsMainPresenterV3() {
            // The discounts3 main screen relies on group data, collections and item icons
            // together; each comes from its own provider, so scoping is decided for each one
            // separately.
            return new DiscountsMainPresenterV3(loadAllPromoObjectsGroupDataProvider.get(), loadPromoObjectCollectionListProvider.get(), loadPromoItemIconsProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
        }

        private PromoCollectionPresenter promoCollectionPresenter() {
            // Shares activatePromoCollectionObjectsUseCaseProvider with the list factory; whether
            // both get the same instance depends on how that provider was scoped in initialize.
            return new PromoCollectionPresenter(activatePromoCollectionObjectsUseCaseProvider.get());
        }

    // Builds the provider graph used by the discount screens.
    private void initialize(final PromoObjectsStartOrigin startOriginParam) {
      // Assignments must stay in dependency order. Each factory captures the provider references
      // it is given when it is created, so a provider used before its own line would be passed in
      // as null.
      this.provideApiProvider = SingleCheck.provider(Discounts2020Module_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // InstanceFactory rejects a null value, so the start origin passed in must not be null or
      // the graph cannot be built.
      this.startOriginProvider = InstanceFactory.create(startOriginParam);
      // This factory is not scoped: each get() builds a new repository bound to the same API and
      // start origin.
      this.discounts2020RepositoryImplProvider = Discounts2020RepositoryImpl_Factory.create(provideApiProvider, startOriginProvider);
      // Wrapping the raw factory in SingleCheck makes every interactor below share one repository
      // per subcomponent. Anything that needs the shared instance must depend on
      // provideRepositoryProvider, not on discounts2020RepositoryImplProvider.
      this.provideRepositoryProvider = SingleCheck.provider((Provider) discounts2020RepositoryImplProvider);
      this.loadPromoObjectListProvider = SingleCheck.provider(LoadPromoObjectList_Factory.create(provideRepositoryProvider));
      this.loadShortPromoCategoryListProvider = SingleCheck.provider(LoadShortPromoCategoryList_Factory.create(provideRepositoryProvider));
      this.loadFullPromoCategoryListProvider = SingleCheck.provider(LoadFullPromoCategoryList_Factory.create(provideRepositoryProvider));
      this.loadPromoObjectGroupListProvider = SingleCheck.provider(LoadPromoObjectGroupList_Factory.create(provideRepositoryProvider));
      this.loadNearestPromoObjectsProvider = SingleCheck.provider(LoadNearestPromoObjects_Factory.create(provideRepositoryProvider));
      // The discounts2020 aggregate gets the same cached loaders that
      // promoObjectListUseCaseProvider also uses, so both work with one instance of each loader.
      this.loadPromoObjectsGroupDataProvider = SingleCheck.provider(LoadPromoObjectsGroupData_Factory.create(loadShortPromoCategoryListProvider, loadFullPromoCategoryListProvider, loadPromoObjectGroupListProvider, loadNearestPromoObjectsProvider));
      // These are the discounts3 classes with the same simple names. They are separate providers
      // but use the same cached repository as the discounts2020 loaders.
      this.loadShortPromoCategoryListProvider2 = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList_Factory.create(provideRepositoryProvider));
      this.loadFullPromoCategoryListProvider2 = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList_Factory.create(provideRepositoryProvider));
      this.loadPromoObjectsProvider = SingleCheck.provider(LoadPromoObjects_Factory.create(provideRepositoryProvider));
      // Mixes loaders from both packages. Its argument order must match the PromoObjectListUseCase
      // constructor: three discounts2020 providers, then three discounts3 providers.
      this.promoObjectListUseCaseProvider = SingleCheck.provider(PromoObjectListUseCase_Factory.create(loadShortPromoCategoryListProvider, loadFullPromoCategoryListProvider, loadPromoObjectListProvider, loadShortPromoCategoryListProvider2, loadFullPromoCategoryListProvider2, loadPromoObjectsProvider));
      this.activatePromoCollectionObjectsUseCaseProvider = SingleCheck.provider(ActivatePromoCollectionObjectsUseCase_Factory.create(provideRepositoryProvider));
      // Built from the outer component's Context and Gson, so it does not depend on the repository
      // or the start origin.
      this.appDataPrefsProvider = SingleCheck.provider(Discounts2020Module_Companion_AppDataPrefsFactory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideGsonProvider));
      this.provideGeoIconsMapProvider = SingleCheck.provider(Discounts2020Module_Companion_ProvideGeoIconsMapFactory.create());
      // The icon loader uses the outer component's image URL builder and HTTP client together with
      // the icon map cached here. Both map loaders below get this same cached instance.
      this.loadPromoItemIconsProvider = SingleCheck.provider(LoadPromoItemIcons_Factory.create(DaggerAppComponent.this.imageUrlBuilderProvider, provideGeoIconsMapProvider, DaggerAppComponent.this.provideVerySimpleHttpClientProvider));
      this.loadGeoPromoObjectsProvider = SingleCheck.provider(LoadGeoPromoObjects_Factory.create(provideRepositoryProvider, loadPromoItemIconsProvider));
      this.loadGeoPromoPointsProvider = SingleCheck.provider(LoadGeoPromoPoints_Factory.create(provideRepositoryProvider, loadPromoItemIconsProvider));
      this.promoObjectsMapUseCaseProvider = SingleCheck.provider(PromoObjectsMapUseCase_Factory.create(loadGeoPromoObjectsProvider, loadGeoPromoPointsProvider));
      this.loadPromoPointsProvider = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints.LoadPromoPoints_Factory.create(provideRepositoryProvider));
      this.getOnlineStoreLinkProvider = SingleCheck.provider(GetOnlineStoreLink_Factory.create(provideRepositoryProvider));
      this.markAsReadProvider = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.MarkAsRead_Factory.create(provideRepositoryProvider));
      this.joinPromotionProvider = SingleCheck.provider(JoinPromotion_Factory.create(provideRepositoryProvider));
      // Takes the outer Context and image URL builder directly, along with four cached
      // interactors. Its argument order must match the use case constructor.
      this.promoObjectDetailUseCaseProvider = SingleCheck.provider(PromoObjectDetailUseCase_Factory.create(DaggerAppComponent.this.provideContextProvider, loadPromoPointsProvider, getOnlineStoreLinkProvider, markAsReadProvider, joinPromotionProvider, DaggerAppComponent.this.imageUrlBuilderProvider));
      // Not scoped, so each get() creates a new search interactor. It is read only by the cached
      // view-model factory below, so in practice it is built once per subcomponent.
      this.searchPromoObjectsProvider = SearchPromoObjects_Factory.create(loadPromoObjectListProvider);
      this.promoObjectSearchViewModelFactoryProvider = SingleCheck.provider(PromoObjectSearchViewModelFactory_Factory.create(searchPromoObjectsProvider, DaggerAppComponent.this.buildErrorMessageProvider));
      this.loadPromoObjectGroupListProvider2 = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectGroupList_Factory.create(provideRepositoryProvider));
      this.loadNearestPromoObjectsProvider2 = SingleCheck.provider(ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadNearestPromoObjects_Factory.create(provideRepositoryProvider));
      // The discounts3 aggregate, which uses only discounts3 loaders. It does not share loaders
      // with loadPromoObjectsGroupDataProvider, apart from the common repository.
      this.loadAllPromoObjectsGroupDataProvider = SingleCheck.provider(LoadAllPromoObjectsGroupData_Factory.create(loadShortPromoCategoryListProvider2, loadFullPromoCategoryListProvider2, loadPromoObjectGroupListProvider2, loadNearestPromoObjectsProvider2));
      this.loadPromoObjectCollectionListProvider = SingleCheck.provider(LoadPromoObjectCollectionList_Factory.create(provideRepositoryProvider));
    }

    /**
     * Each inject overload only hands off to a private helper. Which view-model factory a screen
     * gets is decided in the helper, not here.
     */
    @Override
    public void inject(DiscountsMainFragment target) {
      injectDiscountsMainFragment(target);
    }

    @Override
    public void inject(PromoObjectsGroupViewActivity target) {
      injectPromoObjectsGroupViewActivity(target);
    }

    @Override
    public void inject(PromoObjectListActivity target) {
      injectPromoObjectListActivity(target);
    }

    @Override
    public void inject(PromoObjectsMapActivity target) {
      injectPromoObjectsMapActivity(target);
    }

    @Override
    public void inject(ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity target) {
      injectPromoObjectDetailActivity(target);
    }

    @Override
    public void inject(PromoObjectSearchActivity target) {
      injectPromoObjectSearchActivity(target);
    }

    @Override
    public void inject(PromoCategoryLoadActivity target) {
      injectPromoCategoryLoadActivity(target);
    }

    @Override
    public void inject(DiscountsMainFragmentV3 target) {
      injectDiscountsMainFragmentV3(target);
    }

    @Override
    public void inject(PromoCollectionActivity target) {
      injectPromoCollectionActivity(target);
    }

    @Override
    public void inject(PromoObjectListActivityV3 target) {
      injectPromoObjectListActivityV3(target);
    }

    /**
     * Returns the final field. It is a separate value from startOriginParam in initialize, and
     * nothing shown here checks that the two are the same object.
     */
    @Override
    public PromoObjectsStartOrigin getStartOrigin() {
      return startOrigin;
    }

    /**
     * The injectors set one view-model factory field and return the same instance. A new factory
     * object is requested on every call, but the use cases it wraps come from the cached providers
     * above.
     */
    private PromoObjectsGroupViewActivity injectPromoObjectsGroupViewActivity(
        PromoObjectsGroupViewActivity instance) {
      PromoObjectsGroupViewActivity_MembersInjector.injectFactory(instance, promoObjectsGroupViewModelFactory());
      return instance;
    }

    private PromoObjectsMapActivity injectPromoObjectsMapActivity(
        PromoObjectsMapActivity instance) {
      PromoObjectsMapActivity_MembersInjector.injectFactory(instance, promoObjectsMapViewModelFactory());
      return instance;
    }

    private ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity injectPromoObjectDetailActivity(
        ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity instance) {
      ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity_MembersInjector.injectFactory(instance, promoObjectDetailViewModelFactory());
      return instance;
    }

    private PromoObjectListActivity injectPromoObjectListActivity(PromoObjectListActivity instance) {
      PromoObjectListActivity_MembersInjector.injectFactory(instance, promoObjectListViewModelFactory());
      return instance;
    }

    /**
     * The older main fragment gets its factory here. The V3 fragment and collection screens go
     * through their own helpers.
     */
    private DiscountsMainFragment injectDiscountsMainFragment(DiscountsMainFragment instance) {
      DiscountsMainFragment_MembersInjector.injectFactory(instance, discountsMainFragmentViewModelFactory());
      return instance;
    }

    /**
     * Each inject helper returns the same instance it was given, after its single member has been
     * set.
     */
    private PromoObjectSearchActivity injectPromoObjectSearchActivity(PromoObjectSearchActivity instance) {
      PromoObjectSearchActivity_MembersInjector.injectFactory(instance, promoObjectSearchViewModelFactoryProvider.get());
      return instance;
    }

    private PromoCategoryLoadActivity injectPromoCategoryLoadActivity(
        PromoCategoryLoadActivity instance) {
      // promoCategoryLoadPresenter() is called on every injection, so the activity receives
      // whatever that method returns at this point.
      PromoCategoryLoadActivity_MembersInjector.injectPresenter(instance, promoCategoryLoadPresenter());
      return instance;
    }

    private DiscountsMainFragmentV3 injectDiscountsMainFragmentV3(DiscountsMainFragmentV3 instance) {
      DiscountsMainFragmentV3_MembersInjector.injectPresenter(instance, discountsMainPresenterV3());
      return instance;
    }

    private PromoCollectionActivity injectPromoCollectionActivity(PromoCollectionActivity instance) {
      PromoCollectionActivity_MembersInjector.injectPresenter(instance, promoCollectionPresenter());
      return instance;
    }

    private PromoObjectListActivityV3 injectPromoObjectListActivityV3(
        PromoObjectListActivityV3 instance) {
      // Unlike the search screen, this factory comes from a method of this component rather than
      // a provider field.
      PromoObjectListActivityV3_MembersInjector.injectFactory(instance, promoObjectListViewModelFactory());
      return instance;
    }

    }

  /**
   * Each create() call yields a new subcomponent instance; nothing is cached between calls.
   */
  private final class Discounts2020ComponentFactory implements Discounts2020Component.Factory {
    @Override
    public Discounts2020Component create(PromoObjectsStartOrigin startOrigin) {
      // A null start origin is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(startOrigin);
      return new Discounts2020ComponentImpl(startOrigin);
    }
  }

  /**
   * Obtained only through the private constructor, so instances come from inside
   * DaggerAppComponent.
   */
  public static final class Builder {
    private AppModule appModule;

    private RealmModule realmModule;

    private NotificationsModule notificationsModule;

    private RegionsModule regionsModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here; this is the only setter on the builder.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // appModule has no default, so build() fails if it was never set; the other three modules
      // are created here with no-argument constructors when absent.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (regionsModule == null) {
        this.regionsModule = new RegionsModule();
      }
      // Argument order must match the component constructor: app, realm, notifications, regions.
      return new DaggerAppComponent(appModule, realmModule, notificationsModule, regionsModule);
    }
  }
}
