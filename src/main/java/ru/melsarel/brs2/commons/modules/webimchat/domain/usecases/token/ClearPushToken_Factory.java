package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimPushTokenRepository;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.ClearPushToken
 */
public final class ClearPushToken_Factory implements Factory<ClearPushToken> {
  private final Provider<WebimPushTokenRepository> repositoryProvider;

  public ClearPushToken_Factory(Provider<WebimPushTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearPushToken get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearPushToken_Factory create(Provider<WebimPushTokenRepository> repositoryProvider) {
    return new ClearPushToken_Factory(repositoryProvider);
  }

  public static ClearPushToken newInstance(WebimPushTokenRepository repository) {
    return new ClearPushToken(repository);
  }
}
