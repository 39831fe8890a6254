package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.ClearAccrualsCounter;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.ClearAccrualsCounter_Factory;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.LoadAccrualsCounter_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDaoImpl;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDaoImpl;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.ClearAccruals;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.ClearAccruals_Factory;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.ClearSubscriptions;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.ClearSubscriptions_Factory;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.data.repository.GisZkhPayRepositoryImpl;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.data.repository.GisZkhPayRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.data.GisZkhAccrualsSearchRepositoryImpl;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.data.GisZkhAccrualsSearchRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry_Factory;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersApi;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.ProductPermissionsRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.di.ProductPermissionsModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadPermissionsList_Factory;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadStoredPermissionsList_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsOrderDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsOrderDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.CustomCurrencyNamesDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManagerImpl;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManagerImpl_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideAnotherBankCardApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideBankProductsApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideConversionFusionApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideDepositBindApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideLoyaltyProgramsApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideOperationLimitsApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsApiModule_ProvideReceiptsApiFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsDaoModule_ProvideBankProductsDaoFactory;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsOrderDao;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsOrderDao_Factory;
import ru.melsarel.brs2.commons.modules.clientinfo.data.ClientInfoRepositoryImpl;
import ru.melsarel.brs2.commons.modules.clientinfo.data.ClientInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ClientInfoModule_ProvideClientInfoApiFactory;
import ru.melsarel.brs2.commons.modules.core.injection.modules.ClientInfoModule_ProvideClientInfoRepositoryFactory;
import ru.melsarel.brs2.commons.modules.lastlogininfo.dao.LastLoginInfoDao_Factory;
import ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger.LastLoginInfoDataManager_Factory;
import ru.melsarel.brs2.commons.modules.lastlogininfo.server.LastLoginInfoApi;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsApi;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.contractors.FrequentContractorInfoDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.FrequentContractorInfoDao_Factory;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesApi;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDao_Factory;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.OperationLimitsRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.interactors.LoadOperationLimits_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.IBRecurringOperationsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.IBRecurringOperationsRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDaoImpl;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.TemplatesRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDaoImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service.TemplatesServiceImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesOrder_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferDataManager_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferDataManager_Factory;
import ru.melsarel.brs2.commons.modules.prefs.injection.BankUserInfoModule_ProvideApiFactory;
import ru.melsarel.brs2.commons.modules.prefs.injection.BankUserInfoModule_ProvideCurrentUserParamsStorageFactory;
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackApi;
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager_Factory;
import ru.melsarel.brs2.commons.modules.user.UserDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.clientinfo.data.ClientMetaDao;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.clientinfo.server.ClientMetaApi;
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmationDataHelper;
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmationDataHelper_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorageImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.GetTargetedOffersUseCase;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.GetTargetedOffersUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.operationhistory.dao.OperationHistoryDao_Factory;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi;
import ru.melsarel.brs2.mobbank.modules.operationpdf.data.OperationDetailRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.operationpdf.di.OperationDetailPdfModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsApiModule_ProvideAccrualsApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsApiModule_ProvideGisZkhSearchApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.MenuItemInfoDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataFromDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataFromDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataToDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataToDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.ItemDataFromDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.ItemDataToDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoFromDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoToDbConverter_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.repository.MenuItemDataRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.CheckMenuDataVersion;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.CheckMenuDataVersion_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidateAllMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.IBRecurringOperationsModule_Companion_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesApiModule_ProvideTemplatesApiFactory;
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences_Factory;
import ru.melsarel.brs2.mobbank.modules.virtualcard.datamanager.VirtualCardDataManager_Factory;
import ru.melsarel.brs2.mobbank.modules.virtualcard.server.VirtualCardsApi;

/**
 * Root holder of app-wide providers. BankUserComponentImpl reads these through
 * DaggerAppComponent.this, so every user-scoped object built there shares the same
 * application-level instances rather than making its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a Provider, not an instance. Nothing is built until get() is first called, so
   * the fields can be wired in any order as long as each is assigned before it is handed to
   * another factory.
   */
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<BankProductsOffersDao> bankProductsOffersDaoProvider;

  private Provider<ClientMetaDao> clientMetaDaoProvider;

  private Provider<CustomCurrencyNamesDataManager> customCurrencyNamesDataManagerProvider;

  private Provider<AccountToAccountTransferApi> provideAccountToAccountApiProvider;

  private Provider<BaseApplication> provideAppProvider;

  private Provider<BankProductOffersApi> provideBankOffersApiProvider;

  private Provider<BannersApi> provideBannersApiProvider;

  private Provider<CardNumberTransferApi> provideCardNumberTransferApiProvider;

  private Provider<ClientMetaApi> provideClientMetaApiProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ContractorsApi> provideContractorsApiProvider;

  /**
   * The numeric suffixes (provideDaoProvider, provideDaoProvider2 and so on) only tell apart
   * bindings whose method names collide. Match them by declared type, never by name, when
   * rewiring.
   */
  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<AddressBookContactInfoDao> provideDaoProvider2;

  private Provider<EmailTransferApi> provideEmailTransferApiProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<InvoicesApi> provideInvoicesApiProvider;

  private Provider<LastLoginInfoApi> provideLastLoginInfoProvider;

  /**
   * This is a different Realm binding from provideRealmProvider. Daos wired to it read and write
   * that Realm only, so moving a dao between the two changes which stored data it sees.
   */
  private Provider<Realm> provideMigratedRealmProvider;

  private Provider<OperationHistoryApi> provideOperationHistoryApiProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RsCashbackApi> provideRsCashbackApiProvider;

  private Provider<VirtualCardsApi> provideVirtualCardApiProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  /**
   * Holds the providers that belong to one bank user. Memoized providers here keep their instance
   * for the life of this object. A new BankUserComponentImpl therefore starts with fresh data
   * managers while still sharing the outer singletons.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<AccountToAccountTransferDataManager> accountToAccountTransferDataManagerProvider;

    private Provider<AccrualCountersDaoImpl> accrualCountersDaoImplProvider;

    private Provider<AccrualsDaoImpl> accrualsDaoImplProvider;

    private Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider;

    private Provider<BankProductOffersDataManager> bankProductOffersDataManagerProvider;

    private Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<BankProductsOrderDao> bankProductsOrderDaoProvider;

    private Provider<BankProductsOrderDataManager> bankProductsOrderDataManagerProvider;

    private Provider<CardNumberTransferDataManager> cardNumberTransferDataManagerProvider;

    private Provider<CheckHasLoadedPermissions> checkHasLoadedPermissionsProvider;

    private Provider<CheckMenuDataVersion> checkMenuDataVersionProvider;

    private Provider<ClearAccrualsCounter> clearAccrualsCounterProvider;

    private Provider<ClearAccruals> clearAccrualsProvider;

    private Provider<ClearSubscriptions> clearSubscriptionsProvider;

    private Provider<ClientInfoRepositoryImpl> clientInfoRepositoryImplProvider;

    private Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

    private Provider<ConfirmationDataHelper> confirmationDataHelperProvider;

    private Provider<ContractorsDao> contractorsDaoProvider;

    private Provider<ContractorsDataManager> contractorsDataManagerProvider;

    private Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

    private Provider<EmailTransferDataManager> emailTransferDataManagerProvider;

    private Provider<FrequentContractorInfoDao> frequentContractorInfoDaoProvider;

    private Provider<GetTargetedOffersUseCase> getTargetedOffersUseCaseProvider;

    private Provider<GisZkhAccrualsSearchRepositoryImpl> gisZkhAccrualsSearchRepositoryImplProvider;

    private Provider<GisZkhPayRepositoryImpl> gisZkhPayRepositoryImplProvider;

    private Provider<IBRecurringOperationsDaoImpl> iBRecurringOperationsDaoImplProvider;

    private Provider<IBRecurringOperationsRepositoryImpl> iBRecurringOperationsRepositoryImplProvider;

    private Provider<IconDataFromDbConverter> iconDataFromDbConverterProvider;

    private Provider<IconDataToDbConverter> iconDataToDbConverterProvider;

    private Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider;

    private Provider<InstallmentCountDataManagerImpl> installmentCountDataManagerImplProvider;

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
      provideInstallmentCountDataManagerProvider = DoubleCheck.provider(installmentCountDataManagerImplProvider = InstallmentCountDataManagerImpl_Factory.create(bankProductsDataChangeInformerProvider = DoubleCheck.provider(BankProductsDataChangeInformer_Factory.create()),
          provideBankProductsApiProvider, provideBankProductsDaoProvider,
          DaggerAppComponent.this.sessionManagerProvider));
      provideApiProvider = DoubleCheck.provider(ProductPermissionsModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The local raw Provider is the same memoized object stored in provideDaoProvider. It is
      // reused as the repository's dao so that both refer to one dao instance.
      Provider productPermissionsDao = provideDaoProvider = DoubleCheck.provider(productPermissionsDaoImplProvider = ProductPermissionsDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider));
      // LoadPermissionsList is not wrapped in DoubleCheck or SingleCheck, so every get() builds a
      // new use case. The repository behind it is memoized, so all those use cases share one
      // repository.
      loadPermissionsListProvider = LoadPermissionsList_Factory.create(provideRepositoryProvider = DoubleCheck.provider(productPermissionsRepositoryImplProvider = ProductPermissionsRepositoryImpl_Factory.create(provideApiProvider,
          productPermissionsDao)));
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
      Provider accrualCountersDao = provideAppCountersDaoProvider = DoubleCheck.provider(accrualCountersDaoImplProvider = AccrualCountersDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider));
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
      Provider invalidateAllMenuData = invalidateAllMenuDataProvider = SingleCheck.provider(InvalidateAllMenuData_Factory.create(invalidatePaymentsMenuDataProvider = SingleCheck.provider(InvalidatePaymentsMenuData_Factory.create(provideMenuItemDataRepositoryProvider = DoubleCheck.provider(menuItemDataRepositoryImplProvider = MenuItemDataRepositoryImpl_Factory.create(provideMenuItemInfoDaoProvider = DoubleCheck.provider(menuItemInfoDaoImplProvider = MenuItemInfoDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          menuItemInfoFromDbConverterProvider, menuItemInfoToDbConverterProvider))))))));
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
      provideTemplatesServiceProvider = DoubleCheck.provider(templatesServiceImplProvider = TemplatesServiceImpl_Factory.create(provideTemplatesApiProvider = DoubleCheck.provider(TemplatesApiModule_ProvideTemplatesApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider)),
          provideCurrentUserParamsStorageProvider));
      Provider templatesDao = provideTemplatesDaoProvider = DoubleCheck.provider(templatesDaoImplProvider = TemplatesDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider));
      // The templates order use case is a SingleCheck provider, so under first-use contention the
      // repository may see a different order instance than other users of that provider.
      provideTemplatesRepositoryProvider = DoubleCheck.provider(templatesRepositoryImplProvider = TemplatesRepositoryImpl_Factory.create(loadTemplatesOrderProvider,
          provideTemplatesServiceProvider, templatesDao, DaggerAppComponent.this.provideGsonProvider));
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
      provideOperationLimitsRepositoryProvider = DoubleCheck.provider(operationLimitsRepositoryImplProvider = OperationLimitsRepositoryImpl_Factory.create(provideOperationLimitsApiProvider = DoubleCheck.provider(BankProductsApiModule_ProvideOperationLimitsApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider))));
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
      provideAccrualsDaoProvider = DoubleCheck.provider(accrualsDaoImplProvider = AccrualsDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider));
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
      provideContractorSubscriptionsDaoProvider = DoubleCheck.provider(subscriptionsDaoImplProvider = SubscriptionsDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider));
      // The GIS search API is stored in provideGisZkhSearchApiProvider because the pay repository
      // below reuses it. Search and pay therefore hold one API object.
      provideGisZkhAccrualsSearchRepositoryProvider = DoubleCheck.provider(gisZkhAccrualsSearchRepositoryImplProvider = GisZkhAccrualsSearchRepositoryImpl_Factory.create(provideGisZkhSearchApiProvider = DoubleCheck.provider(AccrualsApiModule_ProvideGisZkhSearchApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider)),
          contractorsDataManagerProvider));
      // ClearSubscriptions relies on the memoized subscriptions dao wired above, so it clears the
      // same dao other code reads.
      clearSubscriptionsProvider = SingleCheck.provider(ClearSubscriptions_Factory.create(provideContractorSubscriptionsDaoProvider));
      providePayRepositoryProvider = DoubleCheck.provider(gisZkhPayRepositoryImplProvider = GisZkhPayRepositoryImpl_Factory.create(provideGisZkhSearchApiProvider));
      clearAccrualsCounterProvider = SingleCheck.provider(ClearAccrualsCounter_Factory.create(provideAppCountersDaoProvider));
      // ClearAccruals needs provideAccrualsDaoProvider, which is assigned earlier in this method.
      // Moving this line above that assignment would capture null.
      clearAccrualsProvider = SingleCheck.provider(ClearAccruals_Factory.create(provideAccrualsDaoProvider));
      provideApiProvider4 = DoubleCheck.provider(IBRecurringOperationsModule_Companion_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The local alias is the same memoized dao stored in provideDaoProvider2, reused for the
      // recurring operations repository.
      Provider ibRecurringOperationsDao = provideDaoProvider2 = DoubleCheck.provider(iBRecurringOperationsDaoImplProvider = IBRecurringOperationsDaoImpl_Factory.create(DaggerAppComponent.this.provideRealmProvider,
          DaggerAppComponent.this.storedDataInfoDaoProvider));
      provideRepositoryProvider2 = DoubleCheck.provider(iBRecurringOperationsRepositoryImplProvider = IBRecurringOperationsRepositoryImpl_Factory.create(provideApiProvider4,
          ibRecurringOperationsDao, DaggerAppComponent.this.provideGsonProvider));
      confirmationDataHelperProvider = DoubleCheck.provider(ConfirmationDataHelper_Factory.create(DaggerAppComponent.this.provideContextProvider));
      // The novelty storage shares the single prefs registry with the stories, templates order and
      // menu version providers.
      provideNoveltyStorageProvider = DoubleCheck.provider(noveltyCounterStorageImplProvider = NoveltyCounterStorageImpl_Factory.create(currentUserPrefsRegistryProvider));
    }
  }
}
