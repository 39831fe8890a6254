/*
 * Builds SetMbCodeServiceImpl objects from a supplier of SetMbCodeApi: create wraps a provider,
 * and get routes through newInstance to the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.api.SetMbCodeApi;

public final class SetMbCodeServiceImpl_Factory implements Factory<SetMbCodeServiceImpl> {
  private final Provider<SetMbCodeApi> apiProvider;

  public SetMbCodeServiceImpl_Factory(Provider<SetMbCodeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SetMbCodeServiceImpl get() {
    // Each call asks the provider for an api and returns a new service, and nothing is kept
    // between calls.
    return newInstance(apiProvider.get());
  }

  public static SetMbCodeServiceImpl_Factory create(Provider<SetMbCodeApi> apiProvider) {
    return new SetMbCodeServiceImpl_Factory(apiProvider);
  }

  public static SetMbCodeServiceImpl newInstance(SetMbCodeApi api) {
    return new SetMbCodeServiceImpl(api);
  }
}
