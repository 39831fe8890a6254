/*
 * Builds ActivateTokenUseCase objects from a provider of ActivateTokenRepository, which is the
 * domain-side interface rather than its implementation. get routes the fetched repository through
 * newInstance.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository;

public final class ActivateTokenUseCase_Factory implements Factory<ActivateTokenUseCase> {
  private final Provider<ActivateTokenRepository> repositoryProvider;

  public ActivateTokenUseCase_Factory(Provider<ActivateTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateTokenUseCase get() {
    // Each call creates a new use case, and whether the repository is shared depends on the
    // provider given to create.
    return newInstance(repositoryProvider.get());
  }

  public static ActivateTokenUseCase_Factory create(
      Provider<ActivateTokenRepository> repositoryProvider) {
    return new ActivateTokenUseCase_Factory(repositoryProvider);
  }

  public static ActivateTokenUseCase newInstance(ActivateTokenRepository repository) {
    return new ActivateTokenUseCase(repository);
  }
}
