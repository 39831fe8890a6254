/*
 * Dagger factory for NewsNetworkImpl, whose only dependency is the NewsRestApi; get() resolves
 * that provider at call time and passes it to newInstance, so every call yields a separate
 * NewsNetworkImpl.
 */
package ru.melsarel.brs2.rest_api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsNetworkImpl_Factory implements Factory<NewsNetworkImpl> {
  private final Provider<NewsRestApi> newsRestApiProvider;

  public NewsNetworkImpl_Factory(Provider<NewsRestApi> newsRestApiProvider) {
    this.newsRestApiProvider = newsRestApiProvider;
  }

  @Override
  public NewsNetworkImpl get() {
    return newInstance(newsRestApiProvider.get());
  }

  public static NewsNetworkImpl_Factory create(javax.inject.Provider<NewsRestApi> newsRestApiProvider) {
    return new NewsNetworkImpl_Factory(Providers.asDaggerProvider(newsRestApiProvider));
  }

  public static NewsNetworkImpl_Factory create(Provider<NewsRestApi> newsRestApiProvider) {
    return new NewsNetworkImpl_Factory(newsRestApiProvider);
  }

  /**
   * Static entry point that builds the object directly, without any provider, for callers that
   * already hold a NewsRestApi.
   */
  public static NewsNetworkImpl newInstance(NewsRestApi newsRestApi) {
    return new NewsNetworkImpl(newsRestApi);
  }
}
