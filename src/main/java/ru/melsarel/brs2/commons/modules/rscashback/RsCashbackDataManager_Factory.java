/*
 * Builds an RsCashbackDataManager for Dagger from three providers: the cashback API, the bank
 * products data manager and the current user's stored parameters. The constructor or create only
 * stores the providers in final fields. Each get() call takes one value from every provider and
 * hands all three to newInstance, which calls the manager's constructor.
 */
package ru.melsarel.brs2.commons.modules.rscashback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

/**
 * @see RsCashbackDataManager
 */
public final class RsCashbackDataManager_Factory implements Factory<RsCashbackDataManager> {
  /**
   * Asked first on each get(), because Java evaluates the arguments to newInstance from left to
   * right. The other two providers follow in declared order.
   */
  private final Provider<RsCashbackApi> rsCashbackApiProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public RsCashbackDataManager_Factory(Provider<RsCashbackApi> rsCashbackApiProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.rsCashbackApiProvider = rsCashbackApiProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public RsCashbackDataManager get() {
    // Returns a fresh manager on every call because newInstance always uses new. Whether managers
    // share their dependencies depends only on what the three providers return.
    return newInstance(rsCashbackApiProvider.get(), bankProductsDataManagerProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static RsCashbackDataManager_Factory create(
      Provider<RsCashbackApi> rsCashbackApiProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new RsCashbackDataManager_Factory(rsCashbackApiProvider, bankProductsDataManagerProvider, currentUserParamsStorageProvider);
  }

  public static RsCashbackDataManager newInstance(RsCashbackApi rsCashbackApi,
      BankProductsDataManager bankProductsDataManager,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new RsCashbackDataManager(rsCashbackApi, bankProductsDataManager, currentUserParamsStorage);
  }
}
