package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;

/**
 * Supplies CheckIsExpired instances built on the recurring operations repository interface.
 */
public final class CheckIsExpired_Factory implements Factory<CheckIsExpired> {
  private final Provider<IBRecurringOperationsRepository> repositoryProvider;

  public CheckIsExpired_Factory(Provider<IBRecurringOperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIsExpired get() {
    // The repository is resolved on each get(); sharing across use cases depends only on the
    // binding scope.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIsExpired_Factory create(
      Provider<IBRecurringOperationsRepository> repositoryProvider) {
    return new CheckIsExpired_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository.
   */
  public static CheckIsExpired newInstance(IBRecurringOperationsRepository repository) {
    return new CheckIsExpired(repository);
  }
}
