/*
 * Creates the GetWebimAuth use case around a WebimAuthRepository. get() takes the repository from
 * the stored provider and hands it to newInstance, returning a new use case each time.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimAuthRepository;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth.GetWebimAuth
 */
public final class GetWebimAuth_Factory implements Factory<GetWebimAuth> {
  private final Provider<WebimAuthRepository> repositoryProvider;

  public GetWebimAuth_Factory(Provider<WebimAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWebimAuth get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same single provider argument and does not
   * check it for null.
   */
  public static GetWebimAuth_Factory create(Provider<WebimAuthRepository> repositoryProvider) {
    return new GetWebimAuth_Factory(repositoryProvider);
  }

  public static GetWebimAuth newInstance(WebimAuthRepository repository) {
    return new GetWebimAuth(repository);
  }
}
