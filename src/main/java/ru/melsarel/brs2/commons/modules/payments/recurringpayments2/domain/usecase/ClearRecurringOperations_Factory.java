/*
 * Builds ClearRecurringOperations from an IBRecurringOperationsRepository and an
 * OperationHistoryDataManager, both held as providers and resolved only in get(). The create and
 * cancel use case factories take a Provider<ClearRecurringOperations>, so this factory can stand
 * behind those lookups.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;

public final class ClearRecurringOperations_Factory
    implements Factory<ClearRecurringOperations> {
  private final Provider<IBRecurringOperationsRepository> repositoryProvider;

  private final Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

  public ClearRecurringOperations_Factory(
      Provider<IBRecurringOperationsRepository> repositoryProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.operationHistoryDataManagerProvider = operationHistoryDataManagerProvider;
  }

  @Override
  public ClearRecurringOperations get() {
    // The repository is resolved first, then the history data manager, following Java's
    // left-to-right argument evaluation. Each call returns a new use case.
    return newInstance(repositoryProvider.get(), operationHistoryDataManagerProvider.get());
  }

  public static ClearRecurringOperations_Factory create(
      Provider<IBRecurringOperationsRepository> repositoryProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider) {
    return new ClearRecurringOperations_Factory(repositoryProvider,
        operationHistoryDataManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers.
   */
  public static ClearRecurringOperations newInstance(IBRecurringOperationsRepository repository,
      OperationHistoryDataManager operationHistoryDataManager) {
    return new ClearRecurringOperations(repository, operationHistoryDataManager);
  }
}
