/*
 * Supplies NewsDbImpl objects: get() fetches a NewsDao from the stored provider and passes it to
 * newInstance, which calls the constructor. Each call builds a new NewsDbImpl.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.NewsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDbImpl_Factory implements Factory<NewsDbImpl> {
  private final Provider<NewsDao> newsDaoProvider;

  public NewsDbImpl_Factory(Provider<NewsDao> newsDaoProvider) {
    this.newsDaoProvider = newsDaoProvider;
  }

  @Override
  public NewsDbImpl get() {
    return newInstance(newsDaoProvider.get());
  }

  public static NewsDbImpl_Factory create(javax.inject.Provider<NewsDao> newsDaoProvider) {
    return new NewsDbImpl_Factory(Providers.asDaggerProvider(newsDaoProvider));
  }

  /**
   * Builds one NewsDbImpl from a DAO the caller already holds, with no provider involved. get()
   * also ends up here.
   */
  public static NewsDbImpl newInstance(NewsDao newsDao) {
    return new NewsDbImpl(newsDao);
  }

  public static NewsDbImpl_Factory create(Provider<NewsDao> newsDaoProvider) {
    return new NewsDbImpl_Factory(newsDaoProvider);
  }
}
