/*
 * Builds a NewsRepositoryImpl from three providers: the network API, the news database and the
 * mapper. It asks each provider for a value on every get call, so each call constructs a fresh
 * repository from whatever those providers return at that moment. The two create overloads differ
 * only in whether the providers must first be adapted from javax.inject.
 */
package ru.melsarel.brs2.feature_news.feature_news.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NewsDb;
import ru.melsarel.brs2.api.NewsNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<NewsNetwork> restApiProvider;

  private final Provider<NewsDb> newsDbProvider;

  private final Provider<NewsMapper> mapperProvider;

  public NewsRepositoryImpl_Factory(Provider<NewsNetwork> restApiProvider,
      Provider<NewsDb> newsDbProvider, Provider<NewsMapper> mapperProvider) {
    this.restApiProvider = restApiProvider;
    this.newsDbProvider = newsDbProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    // The argument order must match the NewsRepositoryImpl constructor: network, then database,
    // then mapper.
    return newInstance(restApiProvider.get(), newsDbProvider.get(), mapperProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(
      javax.inject.Provider<NewsNetwork> restApiProvider,
      javax.inject.Provider<NewsDb> newsDbProvider,
      javax.inject.Provider<NewsMapper> mapperProvider) {
    // Each javax.inject provider is wrapped separately, and the order of the three arguments is
    // kept.
    return new NewsRepositoryImpl_Factory(Providers.asDaggerProvider(restApiProvider), Providers.asDaggerProvider(newsDbProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static NewsRepositoryImpl_Factory create(Provider<NewsNetwork> restApiProvider,
      Provider<NewsDb> newsDbProvider, Provider<NewsMapper> mapperProvider) {
    return new NewsRepositoryImpl_Factory(restApiProvider, newsDbProvider, mapperProvider);
  }

  /**
   * Static helper that get uses; it can also be called directly when all three dependencies are
   * already at hand.
   */
  public static NewsRepositoryImpl newInstance(NewsNetwork restApi, NewsDb newsDb,
      NewsMapper mapper) {
    return new NewsRepositoryImpl(restApi, newsDb, mapper);
  }
}
