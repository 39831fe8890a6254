/*
 * Builds TemplatesDaoImpl objects from a Realm provider and a StoredDataInfoDao provider,
 * following the usual path of create storing the providers, get resolving them and newInstance
 * calling the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class TemplatesDaoImpl_Factory implements Factory<TemplatesDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public TemplatesDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public TemplatesDaoImpl get() {
    // Only the StoredDataInfoDao is resolved here; the Realm provider itself is passed on, so no
    // Realm is obtained while the DAO is built and the DAO decides when to ask for one.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static TemplatesDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new TemplatesDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  /**
   * Takes a Provider<Realm> rather than a Realm, so callers building the DAO by hand must also
   * supply a provider.
   */
  public static TemplatesDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new TemplatesDaoImpl(realmProvider, storedDataInfoDao);
  }
}
