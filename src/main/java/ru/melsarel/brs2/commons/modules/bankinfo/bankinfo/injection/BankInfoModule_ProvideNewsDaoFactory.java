/*
 * Builds the NewsDao through BankInfoModule from a Realm provider and a StoredDataInfoDao. Only
 * the StoredDataInfoDao is resolved in get(). The Realm provider is forwarded as is, so the module
 * controls when a Realm is requested and how many times.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsDao;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class BankInfoModule_ProvideNewsDaoFactory implements Factory<NewsDao> {
  private final BankInfoModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public BankInfoModule_ProvideNewsDaoFactory(BankInfoModule module, Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public NewsDao get() {
    // The Realm provider is passed unresolved, matching the module method's signature, while
    // storedDataInfoDaoProvider is unwrapped to an instance.
    return provideNewsDao(module, realmProvider, storedDataInfoDaoProvider.get());
  }

  public static BankInfoModule_ProvideNewsDaoFactory create(BankInfoModule module,
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new BankInfoModule_ProvideNewsDaoFactory(module, realmProvider, storedDataInfoDaoProvider);
  }

  public static NewsDao provideNewsDao(BankInfoModule module, Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null NewsDao.
    return Preconditions.checkNotNullFromProvides(module.provideNewsDao(realmProvider, storedDataInfoDao));
  }
}
