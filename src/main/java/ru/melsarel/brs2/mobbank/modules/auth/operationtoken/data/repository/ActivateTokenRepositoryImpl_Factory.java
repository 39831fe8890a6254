/*
 * Builds ActivateTokenRepositoryImpl objects from a provider of ActivateTokenService. get fetches
 * a service and passes it through newInstance to the constructor, and create only wraps the
 * provider.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenService;

public final class ActivateTokenRepositoryImpl_Factory implements Factory<ActivateTokenRepositoryImpl> {
  private final Provider<ActivateTokenService> serviceProvider;

  public ActivateTokenRepositoryImpl_Factory(Provider<ActivateTokenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ActivateTokenRepositoryImpl get() {
    // Nothing is cached here: every call asks the provider again and builds a separate repository,
    // so any sharing depends on the provider passed in.
    return newInstance(serviceProvider.get());
  }

  public static ActivateTokenRepositoryImpl_Factory create(
      Provider<ActivateTokenService> serviceProvider) {
    return new ActivateTokenRepositoryImpl_Factory(serviceProvider);
  }

  public static ActivateTokenRepositoryImpl newInstance(ActivateTokenService service) {
    return new ActivateTokenRepositoryImpl(service);
  }
}
