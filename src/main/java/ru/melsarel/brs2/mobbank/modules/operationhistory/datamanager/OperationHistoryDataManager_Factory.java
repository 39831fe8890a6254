/*
 * Builds OperationHistoryDataManager objects behind Dagger's Factory interface. It uses providers
 * for the application, the operation history API, the operation history DAO, the app session data
 * and Gson. Each get() call resolves all five providers and passes the values to newInstance,
 * which calls the data manager constructor. No built manager is kept here, so two get() calls
 * yield two separate managers.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.mobbank.modules.operationhistory.dao.OperationHistoryDao;
import ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi;

public final class OperationHistoryDataManager_Factory implements Factory<OperationHistoryDataManager> {
  private final Provider<BaseApplication> appProvider;

  private final Provider<OperationHistoryApi> operationHistoryApiProvider;

  private final Provider<OperationHistoryDao> operationHistoryDaoProvider;

  private final Provider<AppSessionData> appSessionDataProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the five providers without calling them, so none of the dependencies is created while
   * the factory is being set up.
   */
  public OperationHistoryDataManager_Factory(Provider<BaseApplication> appProvider,
      Provider<OperationHistoryApi> operationHistoryApiProvider,
      Provider<OperationHistoryDao> operationHistoryDaoProvider,
      Provider<AppSessionData> appSessionDataProvider, Provider<Gson> gsonProvider) {
    this.appProvider = appProvider;
    this.operationHistoryApiProvider = operationHistoryApiProvider;
    this.operationHistoryDaoProvider = operationHistoryDaoProvider;
    this.appSessionDataProvider = appSessionDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OperationHistoryDataManager get() {
    // The arguments are evaluated left to right, so the application is resolved first and Gson
    // last. A provider that throws stops the call before any manager exists, and its exception
    // reaches the caller.
    return newInstance(appProvider.get(), operationHistoryApiProvider.get(), operationHistoryDaoProvider.get(), appSessionDataProvider.get(), gsonProvider.get());
  }

  public static OperationHistoryDataManager_Factory create(Provider<BaseApplication> appProvider,
      Provider<OperationHistoryApi> operationHistoryApiProvider,
      Provider<OperationHistoryDao> operationHistoryDaoProvider,
      Provider<AppSessionData> appSessionDataProvider, Provider<Gson> gsonProvider) {
    return new OperationHistoryDataManager_Factory(appProvider, operationHistoryApiProvider, operationHistoryDaoProvider, appSessionDataProvider, gsonProvider);
  }

  /**
   * Builds the data manager directly from resolved values; get() goes through here as well, so
   * this is the one place that follows the manager's constructor signature.
   */
  public static OperationHistoryDataManager newInstance(BaseApplication app,
      OperationHistoryApi operationHistoryApi, OperationHistoryDao operationHistoryDao,
      AppSessionData appSessionData, Gson gson) {
    return new OperationHistoryDataManager(app, operationHistoryApi, operationHistoryDao, appSessionData, gson);
  }
}
