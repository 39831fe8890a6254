/*
 * Produces BankInfoDataManager objects that combine a BankInfoApi with two data-access objects,
 * BankInfoDao and StoredDataInfoDao. get() resolves the three providers and calls newInstance,
 * which invokes the constructor. create() is the static entry point that wraps the providers in a
 * factory.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.server.BankInfoApi;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class BankInfoDataManager_Factory implements Factory<BankInfoDataManager> {
  private final Provider<BankInfoApi> apiProvider;

  private final Provider<BankInfoDao> daoProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public BankInfoDataManager_Factory(Provider<BankInfoApi> apiProvider,
      Provider<BankInfoDao> daoProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public BankInfoDataManager get() {
    // Both DAO providers are unwrapped here, so the manager receives instances. The module DAO
    // factories differ: they pass the Realm provider itself.
    return newInstance(apiProvider.get(), daoProvider.get(), storedDataInfoDaoProvider.get());
  }

  public static BankInfoDataManager_Factory create(Provider<BankInfoApi> apiProvider,
      Provider<BankInfoDao> daoProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new BankInfoDataManager_Factory(apiProvider, daoProvider, storedDataInfoDaoProvider);
  }

  /**
   * Parameters follow the BankInfoDataManager constructor order: api, dao, then storedDataInfoDao.
   */
  public static BankInfoDataManager newInstance(BankInfoApi api, BankInfoDao dao,
      StoredDataInfoDao storedDataInfoDao) {
    return new BankInfoDataManager(api, dao, storedDataInfoDao);
  }
}
