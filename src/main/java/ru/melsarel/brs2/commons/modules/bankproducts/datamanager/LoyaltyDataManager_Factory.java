/*
 * Builds a LoyaltyDataManager from the loyalty-program API and the current user's parameter
 * storage. get() resolves both providers, and newInstance passes them to the constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.server.LoyaltyProgramApi;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class LoyaltyDataManager_Factory implements Factory<LoyaltyDataManager> {
  private final Provider<LoyaltyProgramApi> loyaltyProgramApiProvider;

  /**
   * BankProductsDataManager_Factory also requests CurrentUserParamsStorage. Whether both managers
   * receive the same object depends on how the provider is scoped.
   */
  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public LoyaltyDataManager_Factory(Provider<LoyaltyProgramApi> loyaltyProgramApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.loyaltyProgramApiProvider = loyaltyProgramApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public LoyaltyDataManager get() {
    // The API is fetched first, then the storage. Each call constructs a fresh LoyaltyDataManager.
    return newInstance(loyaltyProgramApiProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static LoyaltyDataManager_Factory create(
      Provider<LoyaltyProgramApi> loyaltyProgramApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new LoyaltyDataManager_Factory(loyaltyProgramApiProvider, currentUserParamsStorageProvider);
  }

  /**
   * Allows direct construction when both dependencies are already in hand.
   */
  public static LoyaltyDataManager newInstance(LoyaltyProgramApi loyaltyProgramApi,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new LoyaltyDataManager(loyaltyProgramApi, currentUserParamsStorage);
  }
}
