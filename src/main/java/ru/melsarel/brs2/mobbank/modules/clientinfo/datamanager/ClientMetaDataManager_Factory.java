/*
 * Supplies ClientMetaDataManager instances by resolving a ClientMetaApi and a ClientMetaDao from
 * stored providers. create only wraps the providers, while get resolves both and hands them to
 * newInstance, which calls the manager's constructor.
 */
package ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.clientinfo.data.ClientMetaDao;
import ru.melsarel.brs2.mobbank.modules.clientinfo.server.ClientMetaApi;

public final class ClientMetaDataManager_Factory implements Factory<ClientMetaDataManager> {
  private final Provider<ClientMetaApi> clientMetaApiProvider;

  private final Provider<ClientMetaDao> clientMetaDaoProvider;

  public ClientMetaDataManager_Factory(Provider<ClientMetaApi> clientMetaApiProvider,
      Provider<ClientMetaDao> clientMetaDaoProvider) {
    this.clientMetaApiProvider = clientMetaApiProvider;
    this.clientMetaDaoProvider = clientMetaDaoProvider;
  }

  @Override
  public ClientMetaDataManager get() {
    // Each call resolves both providers again and returns a new manager, asking for the API before
    // the DAO. Reuse of the API or DAO depends on those providers alone.
    return newInstance(clientMetaApiProvider.get(), clientMetaDaoProvider.get());
  }

  public static ClientMetaDataManager_Factory create(
      Provider<ClientMetaApi> clientMetaApiProvider,
      Provider<ClientMetaDao> clientMetaDaoProvider) {
    return new ClientMetaDataManager_Factory(clientMetaApiProvider, clientMetaDaoProvider);
  }

  public static ClientMetaDataManager newInstance(ClientMetaApi clientMetaApi,
      ClientMetaDao clientMetaDao) {
    return new ClientMetaDataManager(clientMetaApi, clientMetaDao);
  }
}
