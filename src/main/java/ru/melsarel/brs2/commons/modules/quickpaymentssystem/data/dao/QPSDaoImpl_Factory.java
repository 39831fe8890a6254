/*
 * Builds QPSDaoImpl objects for Dagger from a Realm provider and a StoredDataInfoDao. Each get
 * call resolves only the StoredDataInfoDao provider and passes it, along with the Realm provider
 * object itself, to newInstance.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QPSDaoImpl_Factory implements Factory<QPSDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public QPSDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public QPSDaoImpl get() {
    // realmProvider is passed through unresolved, because the factory never calls get on it.
    // Building the DAO therefore obtains no Realm, and only the StoredDataInfoDao is resolved
    // here.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static QPSDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new QPSDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static QPSDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new QPSDaoImpl(realmProvider, storedDataInfoDao);
  }
}
