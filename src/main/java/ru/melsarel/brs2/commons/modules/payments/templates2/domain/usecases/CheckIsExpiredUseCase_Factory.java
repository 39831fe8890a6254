/*
 * Builds CheckIsExpiredUseCase objects from a TemplatesRepository provider: create wraps the
 * provider, get resolves it and newInstance calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;

public final class CheckIsExpiredUseCase_Factory implements Factory<CheckIsExpiredUseCase> {
  private final Provider<TemplatesRepository> repositoryProvider;

  public CheckIsExpiredUseCase_Factory(Provider<TemplatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIsExpiredUseCase get() {
    // Every call gives a new use case; only the repository's sharing is decided by the provider
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIsExpiredUseCase_Factory create(
      Provider<TemplatesRepository> repositoryProvider) {
    return new CheckIsExpiredUseCase_Factory(repositoryProvider);
  }

  public static CheckIsExpiredUseCase newInstance(TemplatesRepository repository) {
    return new CheckIsExpiredUseCase(repository);
  }
}
