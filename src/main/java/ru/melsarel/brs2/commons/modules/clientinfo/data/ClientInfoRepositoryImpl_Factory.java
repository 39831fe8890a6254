/*
 * Builds ClientInfoRepositoryImpl objects for Dagger by taking a ClientInfoApi from the stored
 * provider and handing it to the constructor. The static create method wraps a provider into the
 * factory, and newInstance skips the provider when an API instance is already at hand.
 */
package ru.melsarel.brs2.commons.modules.clientinfo.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.clientinfo.data.server.api.ClientInfoApi;

public final class ClientInfoRepositoryImpl_Factory implements Factory<ClientInfoRepositoryImpl> {
  private final Provider<ClientInfoApi> apiProvider;

  public ClientInfoRepositoryImpl_Factory(Provider<ClientInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ClientInfoRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ClientInfoRepositoryImpl_Factory create(Provider<ClientInfoApi> apiProvider) {
    return new ClientInfoRepositoryImpl_Factory(apiProvider);
  }

  public static ClientInfoRepositoryImpl newInstance(ClientInfoApi api) {
    return new ClientInfoRepositoryImpl(api);
  }
}
