/*
 * Produces LastLoginInfoDao objects for Dagger from a Realm provider and a StoredDataInfoDao
 * provider; get() resolves only the StoredDataInfoDao and passes the Realm provider through
 * unresolved.
 */
package ru.melsarel.brs2.commons.modules.lastlogininfo.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class LastLoginInfoDao_Factory implements Factory<LastLoginInfoDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> dataInfoDaoProvider;

  public LastLoginInfoDao_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> dataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.dataInfoDaoProvider = dataInfoDaoProvider;
  }

  @Override
  public LastLoginInfoDao get() {
    // realmProvider is handed over as-is, with no get() call, so the DAO decides when to obtain a
    // Realm; a fresh DAO is built on every call.
    return newInstance(realmProvider, dataInfoDaoProvider.get());
  }

  public static LastLoginInfoDao_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> dataInfoDaoProvider) {
    return new LastLoginInfoDao_Factory(realmProvider, dataInfoDaoProvider);
  }

  public static LastLoginInfoDao newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao dataInfoDao) {
    return new LastLoginInfoDao(realmProvider, dataInfoDao);
  }
}
