/*
 * Supplies NewsDataManager objects to Dagger from a NewsApi provider and a NewsDao provider. Both
 * are resolved on every get call and passed in that order to the manager's constructor through
 * newInstance.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDataManager_Factory implements Factory<NewsDataManager> {
  private final Provider<NewsApi> newsApiProvider;

  private final Provider<NewsDao> newsDaoProvider;

  public NewsDataManager_Factory(Provider<NewsApi> newsApiProvider,
      Provider<NewsDao> newsDaoProvider) {
    this.newsApiProvider = newsApiProvider;
    this.newsDaoProvider = newsDaoProvider;
  }

  @Override
  public NewsDataManager get() {
    // Nothing is cached here, so two calls give two managers unless the providers themselves
    // return shared objects.
    return newInstance(newsApiProvider.get(), newsDaoProvider.get());
  }

  public static NewsDataManager_Factory create(Provider<NewsApi> newsApiProvider,
      Provider<NewsDao> newsDaoProvider) {
    return new NewsDataManager_Factory(newsApiProvider, newsDaoProvider);
  }

  public static NewsDataManager newInstance(NewsApi newsApi, NewsDao newsDao) {
    return new NewsDataManager(newsApi, newsDao);
  }
}
