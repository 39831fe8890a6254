/*
 * Builds InstallmentCountDataManagerImpl from the bank-products data-change informer, the products
 * API and DAO, and the session manager. The providers are stored at construction. get() resolves
 * all four and passes them, in the same order, to newInstance, which calls the implementation's
 * constructor. BankProductsDataManager_Factory requests the same informer, API, DAO and session
 * manager types.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDao;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer;
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi;

public final class InstallmentCountDataManagerImpl_Factory implements Factory<InstallmentCountDataManagerImpl> {
  /**
   * Field order follows the constructor's parameter order, with the informer first and the API
   * second.
   */
  private final Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider;

  private final Provider<BankProductsApi> bankProductsApiProvider;

  private final Provider<BankProductsDao> bankProductsDaoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public InstallmentCountDataManagerImpl_Factory(
      Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider,
      Provider<BankProductsApi> bankProductsApiProvider,
      Provider<BankProductsDao> bankProductsDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.bankProductsDataChangeInformerProvider = bankProductsDataChangeInformerProvider;
    this.bankProductsApiProvider = bankProductsApiProvider;
    this.bankProductsDaoProvider = bankProductsDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public InstallmentCountDataManagerImpl get() {
    // Providers are queried left to right, informer first and session manager last. A throw from
    // any of them stops construction before the manager exists. Each successful call yields a new
    // instance.
    return newInstance(bankProductsDataChangeInformerProvider.get(), bankProductsApiProvider.get(), bankProductsDaoProvider.get(), sessionManagerProvider.get());
  }

  public static InstallmentCountDataManagerImpl_Factory create(
      Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider,
      Provider<BankProductsApi> bankProductsApiProvider,
      Provider<BankProductsDao> bankProductsDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InstallmentCountDataManagerImpl_Factory(bankProductsDataChangeInformerProvider, bankProductsApiProvider, bankProductsDaoProvider, sessionManagerProvider);
  }

  /**
   * Parameters are positional and must stay in the implementation constructor's order.
   */
  public static InstallmentCountDataManagerImpl newInstance(
      BankProductsDataChangeInformer bankProductsDataChangeInformer,
      BankProductsApi bankProductsApi, BankProductsDao bankProductsDao,
      SessionManager sessionManager) {
    return new InstallmentCountDataManagerImpl(bankProductsDataChangeInformer, bankProductsApi, bankProductsDao, sessionManager);
  }
}
