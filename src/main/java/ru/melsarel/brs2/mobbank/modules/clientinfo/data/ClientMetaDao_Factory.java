/*
 * Supplies ClientMetaDao instances from a stored Realm provider and a StoredDataInfoDao provider.
 * get resolves only the second and passes the first through unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.clientinfo.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class ClientMetaDao_Factory implements Factory<ClientMetaDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public ClientMetaDao_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public ClientMetaDao get() {
    // Only the StoredDataInfoDao is resolved here. The Realm provider itself is handed to the DAO,
    // so ClientMetaDao, not this factory, decides when and how often a Realm is obtained.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static ClientMetaDao_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new ClientMetaDao_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static ClientMetaDao newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new ClientMetaDao(realmProvider, storedDataInfoDao);
  }
}
