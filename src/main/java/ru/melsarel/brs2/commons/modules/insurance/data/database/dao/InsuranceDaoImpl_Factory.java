/*
 * Builds InsuranceDaoImpl objects for Dagger from two providers. The Realm provider is passed
 * through unresolved, while the StoredDataInfoDao provider is resolved once per get call.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class InsuranceDaoImpl_Factory implements Factory<InsuranceDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public InsuranceDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public InsuranceDaoImpl get() {
    // Only the StoredDataInfoDao provider is called here. The Realm provider goes in as is, so no
    // Realm is obtained while the DAO is being built.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static InsuranceDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new InsuranceDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static InsuranceDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new InsuranceDaoImpl(realmProvider, storedDataInfoDao);
  }
}
