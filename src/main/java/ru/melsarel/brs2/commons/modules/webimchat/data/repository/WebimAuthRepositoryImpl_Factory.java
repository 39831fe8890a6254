/*
 * Supplies WebimAuthRepositoryImpl instances, each built from a WebimDaoNew and a WebimAuthApi.
 * The two providers are stored once and read on every get(), so each call yields a new repository.
 * newInstance is the one construction path, used both by get() and by callers that already hold
 * the dependencies.
 */
package ru.melsarel.brs2.commons.modules.webimchat.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoNew;
import ru.melsarel.brs2.commons.modules.webimchat.data.server.api.WebimAuthApi;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimAuthRepositoryImpl
 */
public final class WebimAuthRepositoryImpl_Factory implements Factory<WebimAuthRepositoryImpl> {
  private final Provider<WebimDaoNew> daoProvider;

  private final Provider<WebimAuthApi> apiProvider;

  public WebimAuthRepositoryImpl_Factory(Provider<WebimDaoNew> daoProvider,
      Provider<WebimAuthApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WebimAuthRepositoryImpl get() {
    // The DAO provider is asked before the API provider, which follows the argument order.
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static WebimAuthRepositoryImpl_Factory create(Provider<WebimDaoNew> daoProvider,
      Provider<WebimAuthApi> apiProvider) {
    return new WebimAuthRepositoryImpl_Factory(daoProvider, apiProvider);
  }

  public static WebimAuthRepositoryImpl newInstance(WebimDaoNew dao, WebimAuthApi api) {
    return new WebimAuthRepositoryImpl(dao, api);
  }
}
