/*
 * Builds ContractorsDao objects from two providers. Each get() call resolves StoredDataInfoDao
 * right away but hands the Realm provider through unresolved, so the DAO decides for itself when
 * to obtain a Realm. create is the static form of the constructor, and newInstance builds a DAO
 * directly.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class ContractorsDao_Factory implements Factory<ContractorsDao> {
  /**
   * Kept as a provider and never called here, so no Realm is requested when the factory is built
   * or when get() runs.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public ContractorsDao_Factory(
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public ContractorsDao get() {
    return newInstance(realmProvider, storedDataInfoDaoProvider.get());
  }

  public static ContractorsDao_Factory create(
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new ContractorsDao_Factory(realmProvider, storedDataInfoDaoProvider);
  }

  public static ContractorsDao newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    return new ContractorsDao(realmProvider, storedDataInfoDao);
  }
}
