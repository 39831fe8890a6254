/*
 * Creates ClientTotalBalanceDbImpl objects for Dagger from a ClientTotalBalanceDao that the held
 * provider returns at get() time. Both create() overloads end in the same constructor, and
 * newInstance() skips providers for callers holding a DAO.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.ClientTotalBalanceDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientTotalBalanceDbImpl_Factory implements Factory<ClientTotalBalanceDbImpl> {
  /**
   * Not resolved in the constructor, so building this factory creates no DAO.
   */
  private final Provider<ClientTotalBalanceDao> daoProvider;

  public ClientTotalBalanceDbImpl_Factory(Provider<ClientTotalBalanceDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ClientTotalBalanceDbImpl get() {
    // Makes a new ClientTotalBalanceDbImpl per call; if the DAO provider throws, the exception
    // propagates and nothing is built.
    return newInstance(daoProvider.get());
  }

  public static ClientTotalBalanceDbImpl_Factory create(
      javax.inject.Provider<ClientTotalBalanceDao> daoProvider) {
    return new ClientTotalBalanceDbImpl_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static ClientTotalBalanceDbImpl_Factory create(
      Provider<ClientTotalBalanceDao> daoProvider) {
    return new ClientTotalBalanceDbImpl_Factory(daoProvider);
  }

  public static ClientTotalBalanceDbImpl newInstance(ClientTotalBalanceDao dao) {
    return new ClientTotalBalanceDbImpl(dao);
  }
}
