/*
 * Builds RequestOtpCodeUseCase objects: create wraps an ActivateTokenRepository provider, get
 * draws one repository from it, and newInstance passes that to the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository;

public final class RequestOtpCodeUseCase_Factory implements Factory<RequestOtpCodeUseCase> {
  private final Provider<ActivateTokenRepository> repositoryProvider;

  public RequestOtpCodeUseCase_Factory(Provider<ActivateTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestOtpCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestOtpCodeUseCase_Factory create(
      Provider<ActivateTokenRepository> repositoryProvider) {
    return new RequestOtpCodeUseCase_Factory(repositoryProvider);
  }

  public static RequestOtpCodeUseCase newInstance(ActivateTokenRepository repository) {
    // newInstance takes a repository directly and needs no provider, so a caller that already
    // holds a repository can build the use case without this factory.
    return new RequestOtpCodeUseCase(repository);
  }
}
