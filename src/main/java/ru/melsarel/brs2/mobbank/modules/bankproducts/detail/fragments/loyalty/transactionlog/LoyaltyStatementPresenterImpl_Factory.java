/*
 * Builds LoyaltyStatementPresenterImpl objects for Dagger from two providers: one for the bank
 * products data manager and one for session data. get asks both providers for a value and passes
 * the results to newInstance, which calls the constructor. create is a static shortcut for the
 * factory's own constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;

public final class LoyaltyStatementPresenterImpl_Factory implements Factory<LoyaltyStatementPresenterImpl> {
  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<AppSessionData> appSessionDataProvider;

  public LoyaltyStatementPresenterImpl_Factory(
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<AppSessionData> appSessionDataProvider) {
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.appSessionDataProvider = appSessionDataProvider;
  }

  @Override
  public LoyaltyStatementPresenterImpl get() {
    // Both providers are asked again on each call. Whether separate presenters share a data
    // manager or session object therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(bankProductsDataManagerProvider.get(), appSessionDataProvider.get());
  }

  public static LoyaltyStatementPresenterImpl_Factory create(
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<AppSessionData> appSessionDataProvider) {
    return new LoyaltyStatementPresenterImpl_Factory(bankProductsDataManagerProvider, appSessionDataProvider);
  }

  public static LoyaltyStatementPresenterImpl newInstance(
      BankProductsDataManager bankProductsDataManager, AppSessionData appSessionData) {
    return new LoyaltyStatementPresenterImpl(bankProductsDataManager, appSessionData);
  }
}
