/*
 * Supplies LoadRecurringOperations by resolving an IBRecurringOperationsRepository on each get()
 * call and passing it to newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;

public final class LoadRecurringOperations_Factory
    implements Factory<LoadRecurringOperations> {
  private final Provider<IBRecurringOperationsRepository> repositoryProvider;

  public LoadRecurringOperations_Factory(
      Provider<IBRecurringOperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadRecurringOperations get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor: it only stores the provider, so no repository is
   * resolved until get() is invoked. Each later get() yields a distinct use case.
   */
  public static LoadRecurringOperations_Factory create(
      Provider<IBRecurringOperationsRepository> repositoryProvider) {
    return new LoadRecurringOperations_Factory(repositoryProvider);
  }

  public static LoadRecurringOperations newInstance(IBRecurringOperationsRepository repository) {
    return new LoadRecurringOperations(repository);
  }
}
