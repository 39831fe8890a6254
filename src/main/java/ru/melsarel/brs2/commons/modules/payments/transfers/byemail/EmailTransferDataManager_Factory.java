/*
 * Produces EmailTransferDataManager objects for Dagger from four providers: the email transfer
 * API, bank products data, operation history data and user parameter storage. create stores the
 * providers. get resolves each one and hands the results to newInstance, which calls the
 * constructor directly. Unlike the account-to-account factory, the user storage comes last in
 * every argument list.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;

public final class EmailTransferDataManager_Factory implements Factory<EmailTransferDataManager> {
  private final Provider<EmailTransferApi> transferApiProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  /**
   * Only stores references; the providers are not asked for values here, so building the factory
   * creates none of the dependencies.
   */
  public EmailTransferDataManager_Factory(
      Provider<EmailTransferApi> transferApiProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.transferApiProvider = transferApiProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.operationHistoryDataManagerProvider = operationHistoryDataManagerProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public EmailTransferDataManager get() {
    // Every call resolves all four providers in constructor order and returns a new manager.
    return newInstance(transferApiProvider.get(), bankProductsDataManagerProvider.get(), operationHistoryDataManagerProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static EmailTransferDataManager_Factory create(
      Provider<EmailTransferApi> transferApiProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new EmailTransferDataManager_Factory(transferApiProvider, bankProductsDataManagerProvider, operationHistoryDataManagerProvider, currentUserParamsStorageProvider);
  }

  /**
   * Callers that bypass the providers use this directly. The order API, bank products, operation
   * history, user storage must match the constructor.
   */
  public static EmailTransferDataManager newInstance(EmailTransferApi transferApi,
      BankProductsDataManager bankProductsDataManager,
      OperationHistoryDataManager operationHistoryDataManager,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new EmailTransferDataManager(transferApi, bankProductsDataManager, operationHistoryDataManager, currentUserParamsStorage);
  }
}
