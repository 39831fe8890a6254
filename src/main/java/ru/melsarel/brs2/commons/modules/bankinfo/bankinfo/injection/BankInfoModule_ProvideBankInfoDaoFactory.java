/*
 * Builds the BankInfoDao through BankInfoModule from a Realm provider and a StoredDataInfoDao.
 * Only the StoredDataInfoDao is resolved in get(). The Realm provider is forwarded unresolved, so
 * the module's code decides when, and how often, a Realm is obtained.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDao;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class BankInfoModule_ProvideBankInfoDaoFactory implements Factory<BankInfoDao> {
  private final BankInfoModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public BankInfoModule_ProvideBankInfoDaoFactory(BankInfoModule module,
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public BankInfoDao get() {
    // The call passes realmProvider rather than realmProvider.get(), so this factory itself never
    // requests a Realm.
    return provideBankInfoDao(module, realmProvider, storedDataInfoDaoProvider.get());
  }

  public static BankInfoModule_ProvideBankInfoDaoFactory create(BankInfoModule module,
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new BankInfoModule_ProvideBankInfoDaoFactory(module, realmProvider, storedDataInfoDaoProvider);
  }

  public static BankInfoDao provideBankInfoDao(BankInfoModule module, Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    // The module's result is null-checked, and a null DAO raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBankInfoDao(realmProvider, storedDataInfoDao));
  }
}
