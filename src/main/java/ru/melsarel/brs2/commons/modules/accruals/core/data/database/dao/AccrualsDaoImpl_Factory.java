/*
 * Creates AccrualsDaoImpl objects on demand. Each get() resolves a StoredDataInfoDao but gives the
 * DAO the Realm provider itself, so Realm lookup waits until the DAO asks for it.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class AccrualsDaoImpl_Factory implements Factory<AccrualsDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public AccrualsDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public AccrualsDaoImpl get() {
    // The Realm provider goes in as is, and the DAO can call it on whatever thread runs its
    // queries. A thread-confined Realm fetched here would limit the DAO to this thread.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static AccrualsDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new AccrualsDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static AccrualsDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new AccrualsDaoImpl(realmProvider, storedDataInfoDao);
  }
}
