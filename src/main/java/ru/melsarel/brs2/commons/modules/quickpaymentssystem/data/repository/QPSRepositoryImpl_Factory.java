/*
 * Builds QPSRepositoryImpl objects for Dagger from a QPSService and a QPSDao, each taken from its
 * own provider. create only stores the providers. Every get call resolves both of them and
 * constructs a new repository through newInstance, so two get calls yield two separate repository
 * objects.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDao;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QPSRepositoryImpl_Factory implements Factory<QPSRepositoryImpl> {
  private final Provider<QPSService> qpsServiceProvider;

  private final Provider<QPSDao> qpsDaoProvider;

  public QPSRepositoryImpl_Factory(Provider<QPSService> qpsServiceProvider,
      Provider<QPSDao> qpsDaoProvider) {
    this.qpsServiceProvider = qpsServiceProvider;
    this.qpsDaoProvider = qpsDaoProvider;
  }

  @Override
  public QPSRepositoryImpl get() {
    return newInstance(qpsServiceProvider.get(), qpsDaoProvider.get());
  }

  public static QPSRepositoryImpl_Factory create(Provider<QPSService> qpsServiceProvider,
      Provider<QPSDao> qpsDaoProvider) {
    return new QPSRepositoryImpl_Factory(qpsServiceProvider, qpsDaoProvider);
  }

  // newInstance skips the providers entirely and can be called directly with objects that are
  // already built.
  public static QPSRepositoryImpl newInstance(QPSService qpsService, QPSDao qpsDao) {
    return new QPSRepositoryImpl(qpsService, qpsDao);
  }
}
