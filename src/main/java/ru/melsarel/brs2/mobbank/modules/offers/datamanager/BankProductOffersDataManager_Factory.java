/*
 * Builds BankProductOffersDataManager objects for Dagger from five dependencies: the offers API,
 * the offers DAO, the bank products data manager, current user parameter storage and Gson. The
 * factory keeps only providers, and each get() call resolves all five of them and passes them to
 * the constructor through newInstance, so every call yields a new data manager. The static create
 * method builds the factory itself, while newInstance lets callers build a data manager from
 * already resolved objects without going through providers.
 */
package ru.melsarel.brs2.mobbank.modules.offers.datamanager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao;
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi;

public final class BankProductOffersDataManager_Factory implements Factory<BankProductOffersDataManager> {
  /**
   * Providers are held as final fields and are only called inside get(), so building the factory
   * does not create any dependency.
   */
  private final Provider<BankProductOffersApi> bankOffersApiProvider;
  private final Provider<BankProductsOffersDao> bankProductsOffersDaoProvider;
  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;
  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;
  private final Provider<Gson> gsonProvider;

  public BankProductOffersDataManager_Factory(Provider<BankProductOffersApi> bankOffersApiProvider,
                                       Provider<BankProductsOffersDao> bankProductsOffersDaoProvider,
                                       Provider<BankProductsDataManager> bankProductsDataManagerProvider,
                                       Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
                                       Provider<Gson> gsonProvider) {
        this.bankOffersApiProvider = bankOffersApiProvider;
        this.bankProductsOffersDaoProvider = bankProductsOffersDaoProvider;
        this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
        this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
        this.gsonProvider = gsonProvider;
    }


    @Override
  public BankProductOffersDataManager get() {
    // The arguments are resolved left to right in the constructor's parameter order; a provider
    // that throws stops construction before the data manager exists.
    return newInstance(
            bankOffersApiProvider.get(),
            bankProductsOffersDaoProvider.get(),
            bankProductsDataManagerProvider.get(),
            currentUserParamsStorageProvider.get(),
            gsonProvider.get());
  }

  /**
   * Only wraps the five providers in a new factory without calling any of them.
   */
  public static BankProductOffersDataManager_Factory create(
      Provider<BankProductOffersApi> bankOffersApiProvider,
      Provider<BankProductsOffersDao> bankProductsOffersDaoProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<Gson> gsonProvider) {
    return new BankProductOffersDataManager_Factory(
        bankOffersApiProvider,
        bankProductsOffersDaoProvider,
        bankProductsDataManagerProvider,
        currentUserParamsStorageProvider,
        gsonProvider);
  }

  /**
   * Direct construction with already resolved objects, used by get() and usable without providers;
   * the arguments must stay in this order to match the data manager's constructor.
   */
  public static BankProductOffersDataManager newInstance(
      BankProductOffersApi bankOffersApi,
      BankProductsOffersDao bankProductsOffersDao,
      BankProductsDataManager bankProductsDataManager,
      CurrentUserParamsStorage currentUserParamsStorage,
      Gson gson) {
    return new BankProductOffersDataManager(
        bankOffersApi,
        bankProductsOffersDao,
        bankProductsDataManager,
        currentUserParamsStorage,
        gson);
  }
}
