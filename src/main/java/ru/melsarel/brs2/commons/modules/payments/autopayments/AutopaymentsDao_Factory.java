/*
 * Creates AutopaymentsDao objects for Dagger from three providers: Realm, StoredDataInfoDao and
 * ContractorsDao. On get(), the latter two are resolved into instances, while the Realm provider
 * itself is passed to the DAO, leaving Realm lookups to the DAO's own code.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao;

public final class AutopaymentsDao_Factory implements Factory<AutopaymentsDao> {
  /**
   * Kept as a Provider and never called in this factory; the DAO receives it directly.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private final Provider<ContractorsDao> contractorsDaoProvider;

  public AutopaymentsDao_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<ContractorsDao> contractorsDaoProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
    this.contractorsDaoProvider = contractorsDaoProvider;
  }

  @Override
  public AutopaymentsDao get() {
    // Each call builds a new AutopaymentsDao, whose StoredDataInfoDao and ContractorsDao are
    // whatever their providers return at that moment.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get(), contractorsDaoProvider.get());
  }

  public static AutopaymentsDao_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<ContractorsDao> contractorsDaoProvider) {
    return new AutopaymentsDao_Factory(realmProvider, storedDataInfoDaoProvider, contractorsDaoProvider);
  }

  public static AutopaymentsDao newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao, ContractorsDao contractorsDao) {
    return new AutopaymentsDao(realmProvider, storedDataInfoDao, contractorsDao);
  }
}
