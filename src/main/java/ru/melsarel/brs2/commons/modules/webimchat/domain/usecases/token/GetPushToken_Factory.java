package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimPushTokenRepository;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.GetPushToken
 */
public final class GetPushToken_Factory implements Factory<GetPushToken> {
  private final Provider<WebimPushTokenRepository> repositoryProvider;

  public GetPushToken_Factory(Provider<WebimPushTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPushToken get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPushToken_Factory create(Provider<WebimPushTokenRepository> repositoryProvider) {
    return new GetPushToken_Factory(repositoryProvider);
  }

  public static GetPushToken newInstance(WebimPushTokenRepository repository) {
    return new GetPushToken(repository);
  }
}
