/*
 * Builds InvoicesDao objects from three providers for Realm, StoredDataInfoDao and SessionManager.
 * On each get() the stored-data DAO and then the session manager are resolved, while the Realm
 * provider is handed over as is so the invoices DAO fetches Realm instances on its own schedule.
 * create mirrors the constructor, and newInstance performs the direct construction.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class InvoicesDao_Factory implements Factory<InvoicesDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public InvoicesDao_Factory(
      Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public InvoicesDao get() {
    return newInstance(realmProvider, storedDataInfoDaoProvider.get(), sessionManagerProvider.get());
  }

  public static InvoicesDao_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InvoicesDao_Factory(realmProvider, storedDataInfoDaoProvider, sessionManagerProvider);
  }

  /**
   * Takes the Realm as a provider but the other two dependencies as resolved objects, matching the
   * InvoicesDao constructor.
   */
  public static InvoicesDao newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao, SessionManager sessionManager) {
    return new InvoicesDao(realmProvider, storedDataInfoDao, sessionManager);
  }
}
