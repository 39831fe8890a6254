/*
 * Builds OfferBlanksDaoImpl objects from a Realm provider and a StoredDataInfoDao. create stores
 * both providers in a new factory. get resolves the StoredDataInfoDao provider at once but passes
 * the Realm provider through unchanged. Both values then go to newInstance, which calls the DAO
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class OfferBlanksDaoImpl_Factory implements Factory<OfferBlanksDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public OfferBlanksDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public OfferBlanksDaoImpl get() {
    // The Realm provider itself goes to the DAO, so no Realm instance is obtained here; the DAO
    // decides when to ask the provider for one.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static OfferBlanksDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new OfferBlanksDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static OfferBlanksDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new OfferBlanksDaoImpl(realmProvider, storedDataInfoDao);
  }
}
