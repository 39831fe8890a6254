/*
 * Builds ActivateTokenServiceImpl objects around an ActivateTokenApi: create stores the provider,
 * get reads one api from it, and newInstance calls the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.api.ActivateTokenApi;

public final class ActivateTokenServiceImpl_Factory implements Factory<ActivateTokenServiceImpl> {
  private final Provider<ActivateTokenApi> activateTokenApiProvider;

  public ActivateTokenServiceImpl_Factory(
      Provider<ActivateTokenApi> activateTokenApiProvider) {
    this.activateTokenApiProvider = activateTokenApiProvider;
  }

  @Override
  public ActivateTokenServiceImpl get() {
    // The api is read from the provider on each call and a new service wraps it, so two calls give
    // two service objects.
    return newInstance(activateTokenApiProvider.get());
  }

  public static ActivateTokenServiceImpl_Factory create(
      Provider<ActivateTokenApi> activateTokenApiProvider) {
    return new ActivateTokenServiceImpl_Factory(activateTokenApiProvider);
  }

  public static ActivateTokenServiceImpl newInstance(ActivateTokenApi activateTokenApi) {
    return new ActivateTokenServiceImpl(activateTokenApi);
  }
}
