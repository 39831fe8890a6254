/*
 * Supplies AddressBookContactInfoDaoImpl instances from a Realm provider and a StoredDataInfoDao
 * provider. get resolves only the StoredDataInfoDao and passes the Realm provider itself into the
 * DAO's constructor.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class AddressBookContactInfoDaoImpl_Factory implements Factory<AddressBookContactInfoDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public AddressBookContactInfoDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public AddressBookContactInfoDaoImpl get() {
    // The Realm provider is not called here. The DAO receives it unresolved and obtains Realm
    // instances itself, so this line opens no Realm.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static AddressBookContactInfoDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new AddressBookContactInfoDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static AddressBookContactInfoDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new AddressBookContactInfoDaoImpl(realmProvider, storedDataInfoDao);
  }
}
