/*
 * Builds CashCreditDataManager objects from two providers, one for the cash-credit request API and
 * one for the current user's stored parameters. Each get call pulls values from both providers, in
 * that order, and hands them to newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.CashCreditRequestApi;

public final class CashCreditDataManager_Factory implements Factory<CashCreditDataManager> {
  private final Provider<CashCreditRequestApi> cashCreditRequestApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public CashCreditDataManager_Factory(
      Provider<CashCreditRequestApi> cashCreditRequestApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.cashCreditRequestApiProvider = cashCreditRequestApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public CashCreditDataManager get() {
    // This class keeps no instance, so every call returns a new CashCreditDataManager.
    return newInstance(cashCreditRequestApiProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static CashCreditDataManager_Factory create(
      Provider<CashCreditRequestApi> cashCreditRequestApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new CashCreditDataManager_Factory(cashCreditRequestApiProvider, currentUserParamsStorageProvider);
  }

  /**
   * Builds the manager from values the caller already holds, without providers. The argument order
   * must match the constructor's.
   */
  public static CashCreditDataManager newInstance(CashCreditRequestApi cashCreditRequestApi,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new CashCreditDataManager(cashCreditRequestApi, currentUserParamsStorage);
  }
}
