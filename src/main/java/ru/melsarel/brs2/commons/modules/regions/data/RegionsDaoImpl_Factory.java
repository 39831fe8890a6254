/*
 * Builds RegionsDaoImpl objects for Dagger from a Realm provider and a StoredDataInfoDao provider.
 * Only the StoredDataInfoDao provider is resolved in get. The DAO constructor receives the Realm
 * provider object itself.
 */
package ru.melsarel.brs2.commons.modules.regions.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionsDaoImpl_Factory implements Factory<RegionsDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public RegionsDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public RegionsDaoImpl get() {
    // realmProvider is handed over without calling get, so no Realm is obtained while the DAO is
    // being constructed. The DAO receives a source it can query for a Realm.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static RegionsDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new RegionsDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static RegionsDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new RegionsDaoImpl(realmProvider, storedDataInfoDao);
  }
}
