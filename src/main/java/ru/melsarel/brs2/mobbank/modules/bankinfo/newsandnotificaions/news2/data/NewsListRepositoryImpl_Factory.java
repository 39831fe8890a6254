/*
 * Builds a NewsListRepositoryImpl from four collaborators: a NewsListOrigin, the NewsListApi, a
 * NewsListDao and NewsListPrefs. The graph registers it via create() with one provider per
 * collaborator, and each get() resolves all four and calls the constructor through newInstance. No
 * instance is kept, so every get() yields a new repository.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDao;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs.NewsListPrefs;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api.NewsListApi;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin;

public final class NewsListRepositoryImpl_Factory implements Factory<NewsListRepositoryImpl> {
  private final Provider<NewsListOrigin> originProvider;

  private final Provider<NewsListApi> apiProvider;

  private final Provider<NewsListDao> daoProvider;

  private final Provider<NewsListPrefs> prefsProvider;

  public NewsListRepositoryImpl_Factory(Provider<NewsListOrigin> originProvider,
      Provider<NewsListApi> apiProvider, Provider<NewsListDao> daoProvider,
      Provider<NewsListPrefs> prefsProvider) {
    this.originProvider = originProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NewsListRepositoryImpl get() {
    // Providers are resolved in argument order, origin first and prefs last. A provider that
    // throws leaves the repository unbuilt and skips the providers after it.
    return newInstance(originProvider.get(), apiProvider.get(), daoProvider.get(), prefsProvider.get());
  }

  public static NewsListRepositoryImpl_Factory create(Provider<NewsListOrigin> originProvider,
      Provider<NewsListApi> apiProvider, Provider<NewsListDao> daoProvider,
      Provider<NewsListPrefs> prefsProvider) {
    return new NewsListRepositoryImpl_Factory(originProvider, apiProvider, daoProvider, prefsProvider);
  }

  public static NewsListRepositoryImpl newInstance(NewsListOrigin origin, NewsListApi api,
      NewsListDao dao, NewsListPrefs prefs) {
    // Unlike the provideApi methods in the module factories, newInstance does no null check, so a
    // null collaborator reaches the constructor unchanged.
    return new NewsListRepositoryImpl(origin, api, dao, prefs);
  }
}
