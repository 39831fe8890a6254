/*
 * Builds GetOperationTokenUseCase objects from the same ActivateTokenRepository type that the
 * other two token use case factories take. It fetches one repository on each get and constructs
 * through newInstance.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository;

public final class GetOperationTokenUseCase_Factory implements Factory<GetOperationTokenUseCase> {
  private final Provider<ActivateTokenRepository> repositoryProvider;

  public GetOperationTokenUseCase_Factory(Provider<ActivateTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOperationTokenUseCase get() {
    // Nothing is cached, so each call yields a fresh use case bound to whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetOperationTokenUseCase_Factory create(
      Provider<ActivateTokenRepository> repositoryProvider) {
    return new GetOperationTokenUseCase_Factory(repositoryProvider);
  }

  public static GetOperationTokenUseCase newInstance(ActivateTokenRepository repository) {
    return new GetOperationTokenUseCase(repository);
  }
}
