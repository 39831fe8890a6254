/*
 * Builds OperationHistoryDao objects behind Dagger's Factory interface from three providers. The
 * stored-data info DAO and the session manager are resolved on each get() call. The Realm provider
 * itself is handed to the DAO without being called, so this factory never obtains a Realm.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class OperationHistoryDao_Factory implements Factory<OperationHistoryDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public OperationHistoryDao_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OperationHistoryDao get() {
    // realmProvider is passed on without get(), which leaves it to the DAO to decide when and how
    // often to ask for a Realm. The other two dependencies are resolved once here and fixed for
    // the new DAO.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get(), sessionManagerProvider.get());
  }

  public static OperationHistoryDao_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OperationHistoryDao_Factory(realmProvider, storedDataInfoDaoProvider, sessionManagerProvider);
  }

  /**
   * Unlike the other two parameters, the first one is a Provider<Realm> rather than a Realm, which
   * matches what the DAO constructor takes.
   */
  public static OperationHistoryDao newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao, SessionManager sessionManager) {
    return new OperationHistoryDao(realmProvider, storedDataInfoDao, sessionManager);
  }
}
