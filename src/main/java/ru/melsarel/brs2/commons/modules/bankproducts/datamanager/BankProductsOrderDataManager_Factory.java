/*
 * Dagger factory that builds a BankProductsOrderDataManager around a BankProductsOrderDao. get()
 * resolves the DAO provider and passes the result through newInstance to the constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsOrderDao;

public final class BankProductsOrderDataManager_Factory implements Factory<BankProductsOrderDataManager> {
  private final Provider<BankProductsOrderDao> bankProductsOrderDaoProvider;

  public BankProductsOrderDataManager_Factory(
      Provider<BankProductsOrderDao> bankProductsOrderDaoProvider) {
    this.bankProductsOrderDaoProvider = bankProductsOrderDaoProvider;
  }

  @Override
  public BankProductsOrderDataManager get() {
    // A new manager is built on every call, with one query of the DAO provider per call.
    return newInstance(bankProductsOrderDaoProvider.get());
  }

  public static BankProductsOrderDataManager_Factory create(
      Provider<BankProductsOrderDao> bankProductsOrderDaoProvider) {
    return new BankProductsOrderDataManager_Factory(bankProductsOrderDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold a DAO. No provider is involved.
   */
  public static BankProductsOrderDataManager newInstance(
      BankProductsOrderDao bankProductsOrderDao) {
    return new BankProductsOrderDataManager(bankProductsOrderDao);
  }
}
