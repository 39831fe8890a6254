/*
 * Builds QPSServiceImpl objects for Dagger around a QPSApi obtained from a provider.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.api.QPSApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QPSServiceImpl_Factory implements Factory<QPSServiceImpl> {
  private final Provider<QPSApi> qpsApiProvider;

  public QPSServiceImpl_Factory(Provider<QPSApi> qpsApiProvider) {
    this.qpsApiProvider = qpsApiProvider;
  }

  @Override
  public QPSServiceImpl get() {
    // The QPSApi provider is queried on every call, and a new QPSServiceImpl wraps whatever it
    // returns. newInstance can be used directly when a QPSApi is already at hand.
    return newInstance(qpsApiProvider.get());
  }

  public static QPSServiceImpl_Factory create(Provider<QPSApi> qpsApiProvider) {
    return new QPSServiceImpl_Factory(qpsApiProvider);
  }

  public static QPSServiceImpl newInstance(QPSApi qpsApi) {
    return new QPSServiceImpl(qpsApi);
  }
}
