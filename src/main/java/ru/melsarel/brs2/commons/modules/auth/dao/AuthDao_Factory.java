/*
 * Builds AuthDao from a Realm provider, the SessionManager and the stored-data-info DAO. Unlike
 * the other two dependencies, the Realm provider is not resolved: get() passes the Provider object
 * itself, so AuthDao decides when to obtain a Realm and can obtain more than one over its life.
 */
package ru.melsarel.brs2.commons.modules.auth.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class AuthDao_Factory implements Factory<AuthDao> {
  private final Provider<Realm> dbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  public AuthDao_Factory(Provider<Realm> dbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    this.dbProvider = dbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
  }

  @Override
  public AuthDao get() {
    return newInstance(dbProvider, sessionManagerProvider.get(), storedDataInfoDaoProvider.get());
  }

  public static AuthDao_Factory create(Provider<Realm> dbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
    return new AuthDao_Factory(dbProvider, sessionManagerProvider, storedDataInfoDaoProvider);
  }

  /**
   * The first parameter is a Provider, not a Realm, so callers of newInstance() must supply a
   * provider; nothing in this factory calls dbProvider.get().
   */
  public static AuthDao newInstance(Provider<Realm> dbProvider, SessionManager sessionManager,
      StoredDataInfoDao storedDataInfoDao) {
    return new AuthDao(dbProvider, sessionManager, storedDataInfoDao);
  }
}
