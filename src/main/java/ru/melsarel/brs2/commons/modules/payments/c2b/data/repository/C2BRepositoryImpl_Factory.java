/*
 * Provides C2BRepositoryImpl instances for Dagger: it stores a C2BPaymentApi provider, and each
 * get() resolves one API and wraps it in a new repository through newInstance.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.c2b.domain.server.C2BPaymentApi;

public final class C2BRepositoryImpl_Factory implements Factory<C2BRepositoryImpl> {
  private final Provider<C2BPaymentApi> apiProvider;

  public C2BRepositoryImpl_Factory(Provider<C2BPaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public C2BRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Same result as the public constructor, offered as a static creator alongside newInstance.
   */
  public static C2BRepositoryImpl_Factory create(Provider<C2BPaymentApi> apiProvider) {
    return new C2BRepositoryImpl_Factory(apiProvider);
  }

  public static C2BRepositoryImpl newInstance(C2BPaymentApi api) {
    return new C2BRepositoryImpl(api);
  }
}
