/*
 * Supplies LruContactsDaoImpl instances built from a Realm provider and a SessionManager provider.
 * get resolves the session manager but passes the Realm provider through as is.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;

public final class LruContactsDaoImpl_Factory implements Factory<LruContactsDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LruContactsDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.realmProvider = realmProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LruContactsDaoImpl get() {
    // Only the SessionManager is resolved at this point. The Realm provider goes to the DAO
    // unresolved, so Realm access happens later, inside LruContactsDaoImpl.
    return newInstance(realmProvider, sessionManagerProvider.get());
  }

  public static LruContactsDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LruContactsDaoImpl_Factory(realmProvider, sessionManagerProvider);
  }

  public static LruContactsDaoImpl newInstance(Provider<Realm> realmProvider,
      SessionManager sessionManager) {
    return new LruContactsDaoImpl(realmProvider, sessionManager);
  }
}
