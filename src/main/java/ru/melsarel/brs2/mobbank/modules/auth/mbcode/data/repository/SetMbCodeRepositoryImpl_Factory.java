/*
 * Builds SetMbCodeRepositoryImpl objects from a supplier of SetMbCodeService: get pulls a service
 * from the provider and hands it to newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service.SetMbCodeService;

public final class SetMbCodeRepositoryImpl_Factory implements Factory<SetMbCodeRepositoryImpl> {
  private final Provider<SetMbCodeService> serviceProvider;

  public SetMbCodeRepositoryImpl_Factory(Provider<SetMbCodeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SetMbCodeRepositoryImpl get() {
    // Every call looks up the service again and builds a fresh repository, and no instance is
    // cached here.
    return newInstance(serviceProvider.get());
  }

  public static SetMbCodeRepositoryImpl_Factory create(
      Provider<SetMbCodeService> serviceProvider) {
    return new SetMbCodeRepositoryImpl_Factory(serviceProvider);
  }

  public static SetMbCodeRepositoryImpl newInstance(SetMbCodeService service) {
    return new SetMbCodeRepositoryImpl(service);
  }
}
