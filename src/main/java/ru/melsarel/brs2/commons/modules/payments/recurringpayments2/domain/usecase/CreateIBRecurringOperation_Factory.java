/*
 * Creates CreateIBRecurringOperation use cases from the same three dependencies the cancel use
 * case takes: a recurring-operations repository, a ClearRecurringOperations use case and an
 * InvalidatePaymentsMenuData interactor. The providers are kept as fields and read only inside
 * get(), which forwards the resolved values to newInstance and so to the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class CreateIBRecurringOperation_Factory
    implements Factory<CreateIBRecurringOperation> {
  private final Provider<IBRecurringOperationsRepository> repositoryProvider;

  private final Provider<ClearRecurringOperations> clearRecurringOperationsProvider;

  /**
   * The interactor type lives in a mobbank payments-home package, so at compile time this factory
   * links the commons recurring-payments code to that module.
   */
  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

  public CreateIBRecurringOperation_Factory(
      Provider<IBRecurringOperationsRepository> repositoryProvider,
      Provider<ClearRecurringOperations> clearRecurringOperationsProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clearRecurringOperationsProvider = clearRecurringOperationsProvider;
    this.invalidatePaymentsMenuDataProvider = invalidatePaymentsMenuDataProvider;
  }

  @Override
  public CreateIBRecurringOperation get() {
    // Each call makes one lookup per provider, in argument order, and builds a new use case. Any
    // sharing of instances comes only from how the providers are bound.
    return newInstance(repositoryProvider.get(), clearRecurringOperationsProvider.get(),
        invalidatePaymentsMenuDataProvider.get());
  }

  public static CreateIBRecurringOperation_Factory create(
      Provider<IBRecurringOperationsRepository> repositoryProvider,
      Provider<ClearRecurringOperations> clearRecurringOperationsProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    return new CreateIBRecurringOperation_Factory(repositoryProvider,
        clearRecurringOperationsProvider, invalidatePaymentsMenuDataProvider);
  }

  public static CreateIBRecurringOperation newInstance(IBRecurringOperationsRepository repository,
      ClearRecurringOperations clearRecurringOperations,
      InvalidatePaymentsMenuData invalidatePaymentsMenuData) {
    return new CreateIBRecurringOperation(repository, clearRecurringOperations, invalidatePaymentsMenuData);
  }
}
