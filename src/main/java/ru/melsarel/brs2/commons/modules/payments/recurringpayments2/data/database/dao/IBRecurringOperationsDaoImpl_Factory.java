/*
 * Builds IBRecurringOperationsDaoImpl for Dagger from a Realm provider and a StoredDataInfoDao.
 * The Realm provider itself is handed to the DAO, unlike the other dependency, so the DAO can
 * obtain a Realm whenever it needs one instead of receiving a single Realm at construction.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class IBRecurringOperationsDaoImpl_Factory
    implements Factory<IBRecurringOperationsDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public IBRecurringOperationsDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public IBRecurringOperationsDaoImpl get() {
    // Only storedDataInfoDaoProvider is resolved here; realmProvider is passed through unresolved,
    // which is why newInstance takes a Provider<Realm>.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static IBRecurringOperationsDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new IBRecurringOperationsDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static IBRecurringOperationsDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new IBRecurringOperationsDaoImpl(realmProvider, storedDataInfoDao);
  }
}
