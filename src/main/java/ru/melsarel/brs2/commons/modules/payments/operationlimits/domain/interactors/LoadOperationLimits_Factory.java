/*
 * Produces LoadOperationLimits instances: get() resolves an OperationLimitsRepository and forwards
 * it to newInstance, which wraps the constructor. The factory sees only the repository interface,
 * so the interactor receives whatever implementation the provider yields.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;

public final class LoadOperationLimits_Factory implements Factory<LoadOperationLimits> {
  private final Provider<OperationLimitsRepository> repositoryProvider;

  public LoadOperationLimits_Factory(Provider<OperationLimitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadOperationLimits get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadOperationLimits_Factory create(
      Provider<OperationLimitsRepository> repositoryProvider) {
    return new LoadOperationLimits_Factory(repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository and need no provider lookup.
   */
  public static LoadOperationLimits newInstance(OperationLimitsRepository repository) {
    return new LoadOperationLimits(repository);
  }
}
