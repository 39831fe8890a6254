/*
 * Builds the BannersDao through BankInfoModule from a Realm provider and a StoredDataInfoDao.
 * get() resolves only the StoredDataInfoDao and hands the Realm provider itself to the module.
 * Getting a Realm is therefore left to the module and the DAO it returns.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersDao;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class BankInfoModule_ProvideBannersDaoFactory implements Factory<BannersDao> {
  private final BankInfoModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public BankInfoModule_ProvideBannersDaoFactory(BankInfoModule module,
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public BannersDao get() {
    // The Realm provider goes through unresolved, unlike storedDataInfoDaoProvider. Changing this
    // to pass an instance would alter the type the module method accepts.
    return provideBannersDao(module, realmProvider, storedDataInfoDaoProvider.get());
  }

  public static BankInfoModule_ProvideBannersDaoFactory create(BankInfoModule module,
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new BankInfoModule_ProvideBannersDaoFactory(module, realmProvider, storedDataInfoDaoProvider);
  }

  public static BannersDao provideBannersDao(BankInfoModule module, Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBannersDao(realmProvider, storedDataInfoDao));
  }
}
