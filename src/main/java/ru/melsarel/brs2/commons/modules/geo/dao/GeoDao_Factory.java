/*
 * Supplies GeoDao to Dagger from a Realm provider and a StoredDataInfoDao provider. Unlike the
 * other dependency, the Realm provider is passed to GeoDao as it is and never resolved here, so
 * obtaining a Realm is left to GeoDao itself.
 */
package ru.melsarel.brs2.commons.modules.geo.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class GeoDao_Factory implements Factory<GeoDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public GeoDao_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  /**
   * Only storedDataInfoDaoProvider is called on each get. realmProvider reaches the new GeoDao
   * untouched.
   */
  @Override
  public GeoDao get() {
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static GeoDao_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new GeoDao_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static GeoDao newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new GeoDao(realmProvider, storedDataInfoDao);
  }
}
