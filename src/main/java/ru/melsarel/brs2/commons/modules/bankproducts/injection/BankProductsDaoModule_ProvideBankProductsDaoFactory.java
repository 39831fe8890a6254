/*
 * Supplies BankProductsDao to Dagger by calling provideBankProductsDao on a BankProductsDaoModule
 * instance held by the factory. get() resolves the StoredDataInfoDao at once but passes the Realm
 * provider on unresolved, so this factory never obtains a Realm itself. The module's result is
 * checked for null before it is returned.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDao;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class BankProductsDaoModule_ProvideBankProductsDaoFactory implements Factory<BankProductsDao> {
  /**
   * The module is an object passed in by the caller rather than a shared INSTANCE, and each get()
   * calls the provide method on this same object.
   */
  private final BankProductsDaoModule module;

  /**
   * Kept as a provider and never resolved in this class.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public BankProductsDaoModule_ProvideBankProductsDaoFactory(BankProductsDaoModule module,
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public BankProductsDao get() {
    // Only storedDataInfoDaoProvider is resolved here; realmProvider is forwarded as it is, so the
    // module decides when to fetch a Realm.
    return provideBankProductsDao(module, realmProvider, storedDataInfoDaoProvider.get());
  }

  public static BankProductsDaoModule_ProvideBankProductsDaoFactory create(
      BankProductsDaoModule module, Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new BankProductsDaoModule_ProvideBankProductsDaoFactory(module, realmProvider, storedDataInfoDaoProvider);
  }

  public static BankProductsDao provideBankProductsDao(BankProductsDaoModule instance,
      Provider<Realm> realmProvider, StoredDataInfoDao storedDataInfoDao) {
    // Throws if the module returns null instead of a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBankProductsDao(realmProvider, storedDataInfoDao));
  }
}
