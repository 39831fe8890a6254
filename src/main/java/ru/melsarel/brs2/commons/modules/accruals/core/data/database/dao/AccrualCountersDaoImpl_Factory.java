/*
 * Builds AccrualCountersDaoImpl objects from a Realm provider and a StoredDataInfoDao. get()
 * resolves only the StoredDataInfoDao and hands over the Realm provider unresolved, so the DAO
 * itself decides when to obtain a Realm.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class AccrualCountersDaoImpl_Factory implements Factory<AccrualCountersDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public AccrualCountersDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public AccrualCountersDaoImpl get() {
    // Passing realmProvider rather than realmProvider.get() opens no Realm here. Realm instances
    // are confined to the thread that opened them, so one fetched here would be tied to this
    // thread.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static AccrualCountersDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new AccrualCountersDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static AccrualCountersDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new AccrualCountersDaoImpl(realmProvider, storedDataInfoDao);
  }
}
