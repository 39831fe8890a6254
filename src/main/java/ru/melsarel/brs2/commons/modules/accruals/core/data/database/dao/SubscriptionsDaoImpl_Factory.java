/*
 * Produces SubscriptionsDaoImpl objects with the same wiring as the other DAO factories: the
 * StoredDataInfoDao is resolved on each get(), and the Realm provider is passed through untouched
 * so that the DAO obtains Realm instances itself.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class SubscriptionsDaoImpl_Factory implements Factory<SubscriptionsDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public SubscriptionsDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public SubscriptionsDaoImpl get() {
    // Resolving the Realm provider here would bind the DAO to the thread-confined Realm of the
    // calling thread. Passing the provider avoids that, and every call builds a separate DAO.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static SubscriptionsDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new SubscriptionsDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static SubscriptionsDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new SubscriptionsDaoImpl(realmProvider, storedDataInfoDao);
  }
}
