/*
 * Builds a NewsInteractorImpl for Dagger by taking a NewsRepository from the held provider on each
 * get call, so each call makes a new interactor. Any caching comes from whatever wraps this
 * factory.
 */
package ru.melsarel.brs2.feature_news.feature_news.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_news.feature_news.domain.NewsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsInteractorImpl_Factory implements Factory<NewsInteractorImpl> {
  private final Provider<NewsRepository> repositoryProvider;

  public NewsInteractorImpl_Factory(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider as Dagger's own Provider type, so callers holding either kind
   * can use create.
   */
  public static NewsInteractorImpl_Factory create(
      javax.inject.Provider<NewsRepository> repositoryProvider) {
    return new NewsInteractorImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NewsInteractorImpl_Factory create(Provider<NewsRepository> repositoryProvider) {
    return new NewsInteractorImpl_Factory(repositoryProvider);
  }

  public static NewsInteractorImpl newInstance(NewsRepository repository) {
    return new NewsInteractorImpl(repository);
  }
}
