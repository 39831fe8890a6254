/*
 * Builds BankProductOffersInfoDataManager objects for Dagger from the offers API, the offers DAO
 * and the session manager. Each get() call resolves all three providers and creates a new data
 * manager through newInstance. The create method wraps providers without resolving them.
 */
package ru.melsarel.brs2.mobbank.modules.offers.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao;
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi;

public final class BankProductOffersInfoDataManager_Factory implements Factory<BankProductOffersInfoDataManager> {
  private final Provider<BankProductOffersApi> bankOffersApiProvider;
  private final Provider<BankProductsOffersDao> bankProductsOffersDaoProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public BankProductOffersInfoDataManager_Factory(Provider<BankProductOffersApi> bankOffersApiProvider,
                                       Provider<BankProductsOffersDao> bankProductsOffersDaoProvider,
                                       Provider<SessionManager> sessionManagerProvider) {
    this.bankOffersApiProvider = bankOffersApiProvider;
    this.bankProductsOffersDaoProvider = bankProductsOffersDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Calls each provider once per invocation, so a provider that returns new objects gives each
   * data manager its own copies.
   */
  @Override
  public BankProductOffersInfoDataManager get() {
    return newInstance(
        bankOffersApiProvider.get(), bankProductsOffersDaoProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only stores the three providers; nothing is resolved here.
   */
  public static BankProductOffersInfoDataManager_Factory create(
      Provider<BankProductOffersApi> bankOffersApiProvider,
      Provider<BankProductsOffersDao> bankProductsOffersDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BankProductOffersInfoDataManager_Factory(
        bankOffersApiProvider, bankProductsOffersDaoProvider, sessionManagerProvider);
  }

  /**
   * Builds the data manager from ready objects in the constructor's parameter order, with no
   * provider involved.
   */
  public static BankProductOffersInfoDataManager newInstance(
      BankProductOffersApi bankOffersApi,
      BankProductsOffersDao bankProductsOffersDao,
      SessionManager sessionManager) {
    return new BankProductOffersInfoDataManager(bankOffersApi, bankProductsOffersDao, sessionManager);
  }
}
