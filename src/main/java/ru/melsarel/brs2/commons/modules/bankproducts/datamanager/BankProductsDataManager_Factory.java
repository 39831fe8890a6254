/*
 * Dagger factory for BankProductsDataManager, which takes seventeen dependencies: the Android
 * Context and application, the products API and DAO, session and user-parameter storage, app
 * properties, stored-data info, data managers for ordering, currency names and installment counts,
 * the info-messages manager, a data-change informer, analytics, and three permission interactors.
 * The constructor, or the static create, stores one Provider per dependency. get() asks each
 * provider for a value and passes all of them to newInstance, which calls the manager's
 * constructor. The same seventeen-item order is kept in the constructor, create, get and
 * newInstance.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadPermissionsList;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadStoredPermissionsList;
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDao;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer;
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class BankProductsDataManager_Factory implements Factory<BankProductsDataManager> {
  /**
   * Every provider field is final and assigned only in the constructor. There is one field per
   * constructor argument of the manager, declared in the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseApplication> appProvider;

  private final Provider<BankProductsApi> bankProductsApiProvider;

  private final Provider<BankProductsDao> bankProductsDaoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  /**
   * BankProductsOrderDataManager and CustomCurrencyNamesDataManager also have factories in this
   * package. If these providers are backed by those factories, getting this manager constructs
   * them as well.
   */
  private final Provider<BankProductsOrderDataManager> bankProductsOrderDataManagerProvider;

  private final Provider<CustomCurrencyNamesDataManager> customCurrencyNamesDataManagerProvider;

  private final Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider;

  private final Provider<InstallmentCountDataManager> installmentCountDataManagerProvider;

  private final Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * These three permission interactors are passed through unchanged as the last three arguments of
   * the manager's constructor.
   */
  private final Provider<LoadPermissionsList> loadPermissionsListProvider;

  private final Provider<CheckHasLoadedPermissions> checkHasLoadedPermissionsProvider;

  private final Provider<LoadStoredPermissionsList> loadStoredPermissionsListProvider;

  /**
   * Only stores the providers and queries none of them, so nothing is built until get() runs. No
   * argument is null-checked, so a null provider surfaces as a NullPointerException only when
   * get() first calls it.
   */
  public BankProductsDataManager_Factory(Provider<Context> contextProvider,
      Provider<BaseApplication> appProvider, Provider<BankProductsApi> bankProductsApiProvider,
      Provider<BankProductsDao> bankProductsDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<BankProductsOrderDataManager> bankProductsOrderDataManagerProvider,
      Provider<CustomCurrencyNamesDataManager> customCurrencyNamesDataManagerProvider,
      Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider,
      Provider<InstallmentCountDataManager> installmentCountDataManagerProvider,
      Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LoadPermissionsList> loadPermissionsListProvider,
      Provider<CheckHasLoadedPermissions> checkHasLoadedPermissionsProvider,
      Provider<LoadStoredPermissionsList> loadStoredPermissionsListProvider) {
    // The assignments mirror the parameter list one to one, and each field keeps its provider for
    // the factory's lifetime.
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
    this.bankProductsApiProvider = bankProductsApiProvider;
    this.bankProductsDaoProvider = bankProductsDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
    this.bankProductsOrderDataManagerProvider = bankProductsOrderDataManagerProvider;
    this.customCurrencyNamesDataManagerProvider = customCurrencyNamesDataManagerProvider;
    this.infoMessagesDataManagerProvider = infoMessagesDataManagerProvider;
    this.installmentCountDataManagerProvider = installmentCountDataManagerProvider;
    this.bankProductsDataChangeInformerProvider = bankProductsDataChangeInformerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.loadPermissionsListProvider = loadPermissionsListProvider;
    this.checkHasLoadedPermissionsProvider = checkHasLoadedPermissionsProvider;
    this.loadStoredPermissionsListProvider = loadStoredPermissionsListProvider;
  }

  @Override
  public BankProductsDataManager get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from contextProvider to loadStoredPermissionsListProvider. If one throws, the later ones are
    // not called and no manager is built. Each call makes seventeen provider calls and creates a
    // new manager. Two get() calls therefore give two distinct managers and thirty-four provider
    // calls, unless an outer scope caches the result.
    return newInstance(contextProvider.get(), appProvider.get(), bankProductsApiProvider.get(), bankProductsDaoProvider.get(), sessionManagerProvider.get(), appPropertiesProvider.get(), currentUserParamsStorageProvider.get(), storedDataInfoDaoProvider.get(), bankProductsOrderDataManagerProvider.get(), customCurrencyNamesDataManagerProvider.get(), infoMessagesDataManagerProvider.get(), installmentCountDataManagerProvider.get(), bankProductsDataChangeInformerProvider.get(), analyticsHelperProvider.get(), loadPermissionsListProvider.get(), checkHasLoadedPermissionsProvider.get(), loadStoredPermissionsListProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same seventeen providers in the
   * same order and adds nothing.
   */
  public static BankProductsDataManager_Factory create(Provider<Context> contextProvider,
      Provider<BaseApplication> appProvider, Provider<BankProductsApi> bankProductsApiProvider,
      Provider<BankProductsDao> bankProductsDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<BankProductsOrderDataManager> bankProductsOrderDataManagerProvider,
      Provider<CustomCurrencyNamesDataManager> customCurrencyNamesDataManagerProvider,
      Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider,
      Provider<InstallmentCountDataManager> installmentCountDataManagerProvider,
      Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LoadPermissionsList> loadPermissionsListProvider,
      Provider<CheckHasLoadedPermissions> checkHasLoadedPermissionsProvider,
      Provider<LoadStoredPermissionsList> loadStoredPermissionsListProvider) {
    return new BankProductsDataManager_Factory(contextProvider, appProvider, bankProductsApiProvider, bankProductsDaoProvider, sessionManagerProvider, appPropertiesProvider, currentUserParamsStorageProvider, storedDataInfoDaoProvider, bankProductsOrderDataManagerProvider, customCurrencyNamesDataManagerProvider, infoMessagesDataManagerProvider, installmentCountDataManagerProvider, bankProductsDataChangeInformerProvider, analyticsHelperProvider, loadPermissionsListProvider, checkHasLoadedPermissionsProvider, loadStoredPermissionsListProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the manager directly, without providers.
   * Arguments are forwarded by position to the BankProductsDataManager constructor. Any reordering
   * of its parameters must be mirrored here, in create, in the constructor and in get().
   */
  public static BankProductsDataManager newInstance(Context context, BaseApplication app,
      BankProductsApi bankProductsApi, BankProductsDao bankProductsDao,
      SessionManager sessionManager, AppProperties appProperties,
      CurrentUserParamsStorage currentUserParamsStorage,
      StoredDataInfoDao storedDataInfoDaoParameter,
      BankProductsOrderDataManager bankProductsOrderDataManager,
      CustomCurrencyNamesDataManager customCurrencyNamesDataManager,
      InfoMessagesDataManager infoMessagesDataManager,
      InstallmentCountDataManager installmentCountDataManager,
      BankProductsDataChangeInformer bankProductsDataChangeInformer,
      AnalyticsHelper analyticsHelper, LoadPermissionsList loadPermissionsList,
      CheckHasLoadedPermissions checkHasLoadedPermissions,
      LoadStoredPermissionsList loadStoredPermissionsList) {
    // storedDataInfoDaoParameter is the eighth argument, matching the position of
    // storedDataInfoDaoProvider in get().
    return new BankProductsDataManager(context, app, bankProductsApi, bankProductsDao, sessionManager, appProperties, currentUserParamsStorage, storedDataInfoDaoParameter, bankProductsOrderDataManager, customCurrencyNamesDataManager, infoMessagesDataManager, installmentCountDataManager, bankProductsDataChangeInformer, analyticsHelper, loadPermissionsList, checkHasLoadedPermissions, loadStoredPermissionsList);
  }
}
