/*
 * Creates DiscountsAndGiftsDaoImpl instances for Dagger from a Realm provider and a
 * StoredDataInfoDao provider, either through get() or through the static newInstance when the
 * StoredDataInfoDao is already resolved.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class DiscountsAndGiftsDaoImpl_Factory implements Factory<DiscountsAndGiftsDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public DiscountsAndGiftsDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public DiscountsAndGiftsDaoImpl get() {
    // The Realm provider is passed on unresolved, so the DAO itself decides when to obtain a
    // Realm, while the StoredDataInfoDao is fetched from its provider once per get() call.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static DiscountsAndGiftsDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new DiscountsAndGiftsDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static DiscountsAndGiftsDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    // Each call builds a new DAO, and the Realm provider it receives is the same object held by
    // this factory.
    return new DiscountsAndGiftsDaoImpl(realmProvider, storedDataInfoDao);
  }
}
