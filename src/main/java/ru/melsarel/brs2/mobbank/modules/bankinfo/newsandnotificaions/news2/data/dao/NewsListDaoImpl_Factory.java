/*
 * Builds NewsListDaoImpl instances for Dagger's Factory interface from four providers: a Realm
 * provider, a StoredDataInfoDao, a NewsListOrigin and a SessionManager. create only wraps the
 * providers without calling them. get resolves three of them on each call and hands the Realm
 * provider through unresolved. newInstance takes values that are already resolved and calls the
 * constructor directly.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin;

public final class NewsListDaoImpl_Factory implements Factory<NewsListDaoImpl> {
  private final Provider<Realm> realmProvider;

  private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private final Provider<NewsListOrigin> originProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NewsListDaoImpl_Factory(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<NewsListOrigin> originProvider, Provider<SessionManager> sessionManagerProvider) {
    this.realmProvider = realmProvider;
    this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
    this.originProvider = originProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NewsListDaoImpl get() {
    // The Realm provider is passed as is rather than as its get() result, so the DAO decides when
    // and how often a Realm is obtained. The other three providers are called once per get().
    // Whether repeated calls return the same object depends on how each provider is bound.
    return newInstance(realmProvider, storedDataInfoDaoProvider.get(), originProvider.get(), sessionManagerProvider.get());
  }

  public static NewsListDaoImpl_Factory create(Provider<Realm> realmProvider,
      Provider<StoredDataInfoDao> storedDataInfoDaoProvider,
      Provider<NewsListOrigin> originProvider, Provider<SessionManager> sessionManagerProvider) {
    return new NewsListDaoImpl_Factory(realmProvider, storedDataInfoDaoProvider, originProvider, sessionManagerProvider);
  }

  public static NewsListDaoImpl newInstance(Provider<Realm> realmProvider,
      StoredDataInfoDao storedDataInfoDao, NewsListOrigin origin, SessionManager sessionManager) {
    return new NewsListDaoImpl(realmProvider, storedDataInfoDao, origin, sessionManager);
  }
}
