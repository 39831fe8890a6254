/*
 * Supplies AccountToAccountTransferDataManager instances to Dagger from four providers: the
 * transfer API, user parameter storage, bank products data and operation history data. create
 * wraps the providers once. get then resolves all four in a fixed order and passes them to
 * newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;

public final class AccountToAccountTransferDataManager_Factory implements Factory<AccountToAccountTransferDataManager> {
  private final Provider<AccountToAccountTransferApi> transferApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public AccountToAccountTransferDataManager_Factory(
      Provider<AccountToAccountTransferApi> transferApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider) {
    this.transferApiProvider = transferApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.operationHistoryDataManagerProvider = operationHistoryDataManagerProvider;
  }

  @Override
  public AccountToAccountTransferDataManager get() {
    // The providers are read left to right on every call, so each call yields a fresh manager
    // built from whatever the providers return at that moment.
    return newInstance(transferApiProvider.get(), currentUserParamsStorageProvider.get(), bankProductsDataManagerProvider.get(), operationHistoryDataManagerProvider.get());
  }

  public static AccountToAccountTransferDataManager_Factory create(
      Provider<AccountToAccountTransferApi> transferApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider) {
    return new AccountToAccountTransferDataManager_Factory(transferApiProvider, currentUserParamsStorageProvider, bankProductsDataManagerProvider, operationHistoryDataManagerProvider);
  }

  /**
   * Parameter order here is transfer API, user storage, bank products, operation history. It
   * differs from EmailTransferDataManager_Factory, so reorder arguments carefully when the
   * constructor changes.
   */
  public static AccountToAccountTransferDataManager newInstance(AccountToAccountTransferApi transferApi,
      CurrentUserParamsStorage currentUserParamsStorage, BankProductsDataManager bankProductsDataManager,
      OperationHistoryDataManager operationHistoryDataManager) {
    return new AccountToAccountTransferDataManager(transferApi, currentUserParamsStorage, bankProductsDataManager, operationHistoryDataManager);
  }
}
