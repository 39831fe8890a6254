/*
 * Assembles LastLoginInfoDataManager instances for Dagger by pairing a LastLoginInfoApi with a
 * LastLoginInfoDao. Both are held as providers, resolved together each time get() runs, and then
 * passed to newInstance, which calls the manager's constructor.
 */
package ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.lastlogininfo.dao.LastLoginInfoDao;
import ru.melsarel.brs2.commons.modules.lastlogininfo.server.LastLoginInfoApi;

public final class LastLoginInfoDataManager_Factory implements Factory<LastLoginInfoDataManager> {
  private final Provider<LastLoginInfoApi> lastLoginInfoApiProvider;

  private final Provider<LastLoginInfoDao> lastLoginInfoDaoProvider;

  public LastLoginInfoDataManager_Factory(Provider<LastLoginInfoApi> lastLoginInfoApiProvider,
      Provider<LastLoginInfoDao> lastLoginInfoDaoProvider) {
    this.lastLoginInfoApiProvider = lastLoginInfoApiProvider;
    this.lastLoginInfoDaoProvider = lastLoginInfoDaoProvider;
  }

  @Override
  public LastLoginInfoDataManager get() {
    // The API provider is called before the DAO provider, following newInstance's parameter order,
    // so any work those providers do runs in that order; each call yields a new manager.
    return newInstance(lastLoginInfoApiProvider.get(), lastLoginInfoDaoProvider.get());
  }

  public static LastLoginInfoDataManager_Factory create(
      Provider<LastLoginInfoApi> lastLoginInfoApiProvider,
      Provider<LastLoginInfoDao> lastLoginInfoDaoProvider) {
    return new LastLoginInfoDataManager_Factory(lastLoginInfoApiProvider, lastLoginInfoDaoProvider);
  }

  public static LastLoginInfoDataManager newInstance(LastLoginInfoApi lastLoginInfoApi,
      LastLoginInfoDao lastLoginInfoDao) {
    return new LastLoginInfoDataManager(lastLoginInfoApi, lastLoginInfoDao);
  }
}
