/*
 * Builds LoanRepaymentExecuteUseCase for Dagger from four providers: the loan repayment
 * repository, bank products data, operation history data and user parameter storage. create stores
 * them once. get resolves every provider and passes the values to newInstance, which calls the
 * constructor. Compared with LoanRepaymentPrepareUseCase_Factory, this use case gets three more
 * dependencies beyond the repository.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;

public final class LoanRepaymentExecuteUseCase_Factory implements Factory<LoanRepaymentExecuteUseCase> {
  private final Provider<LoanRepaymentRepository> repositoryProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  /**
   * Only keeps the provider references. None is resolved until get runs, so constructing the
   * factory does not create any dependency.
   */
  public LoanRepaymentExecuteUseCase_Factory(Provider<LoanRepaymentRepository> repositoryProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.operationHistoryDataManagerProvider = operationHistoryDataManagerProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public LoanRepaymentExecuteUseCase get() {
    // All four providers are queried on each call in constructor order, yielding a new use case
    // every time.
    return newInstance(repositoryProvider.get(), bankProductsDataManagerProvider.get(), operationHistoryDataManagerProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static LoanRepaymentExecuteUseCase_Factory create(
      Provider<LoanRepaymentRepository> repositoryProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new LoanRepaymentExecuteUseCase_Factory(repositoryProvider, bankProductsDataManagerProvider, operationHistoryDataManagerProvider, currentUserParamsStorageProvider);
  }

  /**
   * Order is repository, bank products, operation history, user storage, and it must match the
   * constructor. Swapping two of these would fail to compile, since each has a distinct type.
   */
  public static LoanRepaymentExecuteUseCase newInstance(LoanRepaymentRepository repository,
      BankProductsDataManager bankProductsDataManager,
      OperationHistoryDataManager operationHistoryDataManager,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new LoanRepaymentExecuteUseCase(repository, bankProductsDataManager, operationHistoryDataManager, currentUserParamsStorage);
  }
}
