/*
 * Produces LoadNewsList objects for Dagger from providers of a NewsListOrigin, the BaseApplication
 * and a NewsListRepository. The factory holds only the providers. get resolves all three and
 * delegates to newInstance, which callers that already hold the concrete values can use directly.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository;

public final class LoadNewsList_Factory implements Factory<LoadNewsList> {
  private final Provider<NewsListOrigin> originProvider;

  private final Provider<BaseApplication> appProvider;

  private final Provider<NewsListRepository> repositoryProvider;

  public LoadNewsList_Factory(Provider<NewsListOrigin> originProvider,
      Provider<BaseApplication> appProvider, Provider<NewsListRepository> repositoryProvider) {
    this.originProvider = originProvider;
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadNewsList get() {
    // A fresh LoadNewsList is built on every call. The providers are queried in the order origin,
    // application, repository, which matches the constructor's parameters.
    return newInstance(originProvider.get(), appProvider.get(), repositoryProvider.get());
  }

  public static LoadNewsList_Factory create(Provider<NewsListOrigin> originProvider,
      Provider<BaseApplication> appProvider, Provider<NewsListRepository> repositoryProvider) {
    return new LoadNewsList_Factory(originProvider, appProvider, repositoryProvider);
  }

  /**
   * No null checks happen here, so whatever the caller passes reaches the constructor unchanged.
   */
  public static LoadNewsList newInstance(NewsListOrigin origin, BaseApplication app,
      NewsListRepository repository) {
    return new LoadNewsList(origin, app, repository);
  }
}
