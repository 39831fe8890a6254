/*
 * Creates QPSPayRepositoryImpl objects for Dagger by resolving a QPSPayApi on each get() call and
 * passing it to the constructor through newInstance.
 */
package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.server.api.QPSPayApi;

public final class QPSPayRepositoryImpl_Factory implements Factory<QPSPayRepositoryImpl> {
  private final Provider<QPSPayApi> apiProvider;

  public QPSPayRepositoryImpl_Factory(Provider<QPSPayApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QPSPayRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly; the provider is stored, not
   * resolved, until get() runs.
   */
  public static QPSPayRepositoryImpl_Factory create(Provider<QPSPayApi> apiProvider) {
    return new QPSPayRepositoryImpl_Factory(apiProvider);
  }

  public static QPSPayRepositoryImpl newInstance(QPSPayApi api) {
    return new QPSPayRepositoryImpl(api);
  }
}
