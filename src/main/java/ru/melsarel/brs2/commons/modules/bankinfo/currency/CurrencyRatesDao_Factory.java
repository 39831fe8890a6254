/*
 * Supplies CurrencyRatesDao objects to Dagger by combining a Realm provider with a
 * StoredDataInfoDao. get resolves only the StoredDataInfoDao and passes the Realm provider itself
 * through newInstance to the DAO's constructor.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.currency;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class CurrencyRatesDao_Factory implements Factory<CurrencyRatesDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public CurrencyRatesDao_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public CurrencyRatesDao get() {
    // realmProvider is handed over without calling get, so the DAO, not this factory, decides when
    // a Realm is obtained.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static CurrencyRatesDao_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new CurrencyRatesDao_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static CurrencyRatesDao newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new CurrencyRatesDao(realmProvider, storedDataInfoDao);
  }
}
