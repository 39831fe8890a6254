/*
 * Provides LoadIBRecurringOperationDetail objects: get() resolves an
 * IBRecurringOperationsRepository from the stored provider and passes it through newInstance to
 * the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;

public final class LoadIBRecurringOperationDetail_Factory
    implements Factory<LoadIBRecurringOperationDetail> {
  /**
   * The provider is read on each get() call rather than at construction, so the factory can be
   * created before the repository binding is asked for a value.
   */
  private final Provider<IBRecurringOperationsRepository> repositoryProvider;

  public LoadIBRecurringOperationDetail_Factory(
      Provider<IBRecurringOperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadIBRecurringOperationDetail get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadIBRecurringOperationDetail_Factory create(
      Provider<IBRecurringOperationsRepository> repositoryProvider) {
    return new LoadIBRecurringOperationDetail_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static LoadIBRecurringOperationDetail newInstance(
      IBRecurringOperationsRepository repository) {
    return new LoadIBRecurringOperationDetail(repository);
  }
}
