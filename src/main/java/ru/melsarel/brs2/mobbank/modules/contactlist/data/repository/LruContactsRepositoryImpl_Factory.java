/*
 * Supplies LruContactsRepositoryImpl instances from an LruContactsDao provider. Each get call
 * resolves the DAO and constructs a new repository through newInstance, while create only stores
 * the provider.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;

public final class LruContactsRepositoryImpl_Factory implements Factory<LruContactsRepositoryImpl> {
  private final Provider<LruContactsDao> daoProvider;

  public LruContactsRepositoryImpl_Factory(Provider<LruContactsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LruContactsRepositoryImpl get() {
    // A new repository is returned on every call. Whether repositories share a DAO depends only on
    // the provider passed to the constructor.
    return newInstance(daoProvider.get());
  }

  public static LruContactsRepositoryImpl_Factory create(Provider<LruContactsDao> daoProvider) {
    return new LruContactsRepositoryImpl_Factory(daoProvider);
  }

  public static LruContactsRepositoryImpl newInstance(LruContactsDao dao) {
    return new LruContactsRepositoryImpl(dao);
  }
}
