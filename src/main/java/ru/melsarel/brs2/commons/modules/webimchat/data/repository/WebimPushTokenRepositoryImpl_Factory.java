/*
 * Creates a WebimPushTokenRepositoryImpl over a WebimDaoNew. get() takes the DAO from the stored
 * provider each time and passes it to newInstance, so every call returns a separate repository.
 */
package ru.melsarel.brs2.commons.modules.webimchat.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoNew;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimPushTokenRepositoryImpl
 */
public final class WebimPushTokenRepositoryImpl_Factory implements Factory<WebimPushTokenRepositoryImpl> {
  private final Provider<WebimDaoNew> daoProvider;

  /**
   * Only stores the provider. Nothing is resolved until get(), so the DAO does not need to exist
   * when the factory is built.
   */
  public WebimPushTokenRepositoryImpl_Factory(Provider<WebimDaoNew> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WebimPushTokenRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static WebimPushTokenRepositoryImpl_Factory create(Provider<WebimDaoNew> daoProvider) {
    return new WebimPushTokenRepositoryImpl_Factory(daoProvider);
  }

  public static WebimPushTokenRepositoryImpl newInstance(WebimDaoNew dao) {
    return new WebimPushTokenRepositoryImpl(dao);
  }
}
