/*
 * Builds WebimUnreadMessagesRepositoryImpl objects from a WebimDaoNew. The provider passed to the
 * constructor or create is read only when get() runs. newInstance does the actual construction, so
 * the repository can also be made directly from a DAO.
 */
package ru.melsarel.brs2.commons.modules.webimchat.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoNew;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.data.repository.WebimUnreadMessagesRepositoryImpl
 */
public final class WebimUnreadMessagesRepositoryImpl_Factory implements Factory<WebimUnreadMessagesRepositoryImpl> {
  private final Provider<WebimDaoNew> daoProvider;

  public WebimUnreadMessagesRepositoryImpl_Factory(Provider<WebimDaoNew> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WebimUnreadMessagesRepositoryImpl get() {
    // Returns a new repository on each call. Whether repositories share one DAO depends on the
    // provider.
    return newInstance(daoProvider.get());
  }

  public static WebimUnreadMessagesRepositoryImpl_Factory create(Provider<WebimDaoNew> daoProvider) {
    return new WebimUnreadMessagesRepositoryImpl_Factory(daoProvider);
  }

  public static WebimUnreadMessagesRepositoryImpl newInstance(WebimDaoNew dao) {
    return new WebimUnreadMessagesRepositoryImpl(dao);
  }
}
