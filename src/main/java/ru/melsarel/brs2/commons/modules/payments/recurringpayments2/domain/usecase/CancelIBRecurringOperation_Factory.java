/*
 * Creates CancelIBRecurringOperation use cases by resolving a recurring-operations repository, a
 * ClearRecurringOperations use case and an InvalidatePaymentsMenuData interactor. It then passes
 * them to the constructor through newInstance. The three providers are stored at construction and
 * read only inside get(), so nothing is resolved until a use case is requested.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class CancelIBRecurringOperation_Factory
    implements Factory<CancelIBRecurringOperation> {
  private final Provider<IBRecurringOperationsRepository> repositoryProvider;

  /**
   * When this provider is a ClearRecurringOperations_Factory, each lookup builds a fresh
   * ClearRecurringOperations. That use case makes its own repository and
   * OperationHistoryDataManager lookups, apart from the repositoryProvider.get() call below.
   */
  private final Provider<ClearRecurringOperations> clearRecurringOperationsProvider;

  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

  public CancelIBRecurringOperation_Factory(
      Provider<IBRecurringOperationsRepository> repositoryProvider,
      Provider<ClearRecurringOperations> clearRecurringOperationsProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clearRecurringOperationsProvider = clearRecurringOperationsProvider;
    this.invalidatePaymentsMenuDataProvider = invalidatePaymentsMenuDataProvider;
  }

  @Override
  public CancelIBRecurringOperation get() {
    // Arguments are resolved left to right: the repository, then the clear use case, then the menu
    // invalidation interactor. A new use case is built on every call.
    return newInstance(repositoryProvider.get(), clearRecurringOperationsProvider.get(),
        invalidatePaymentsMenuDataProvider.get());
  }

  public static CancelIBRecurringOperation_Factory create(
      Provider<IBRecurringOperationsRepository> repositoryProvider,
      Provider<ClearRecurringOperations> clearRecurringOperationsProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    return new CancelIBRecurringOperation_Factory(repositoryProvider,
        clearRecurringOperationsProvider, invalidatePaymentsMenuDataProvider);
  }

  public static CancelIBRecurringOperation newInstance(IBRecurringOperationsRepository repository,
      ClearRecurringOperations clearRecurringOperations,
      InvalidatePaymentsMenuData invalidatePaymentsMenuData) {
    return new CancelIBRecurringOperation(repository, clearRecurringOperations, invalidatePaymentsMenuData);
  }
}
