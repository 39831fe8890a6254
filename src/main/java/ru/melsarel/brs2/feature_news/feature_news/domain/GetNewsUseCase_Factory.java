/*
 * Builds GetNewsUseCase instances for dependency injection. The factory keeps a provider of
 * NewsRepository. Each get() call takes a repository from that provider and passes it to the use
 * case constructor. The create overloads accept either provider type; the javax one is wrapped
 * first. newInstance builds directly from a repository the caller already holds.
 */
package ru.melsarel.brs2.feature_news.feature_news.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNewsUseCase_Factory implements Factory<GetNewsUseCase> {
  private final Provider<NewsRepository> repositoryProvider;

  public GetNewsUseCase_Factory(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewsUseCase get() {
    // A new use case is built on every call; whether successive ones share a repository depends
    // only on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetNewsUseCase_Factory create(
      javax.inject.Provider<NewsRepository> repositoryProvider) {
    return new GetNewsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetNewsUseCase_Factory create(Provider<NewsRepository> repositoryProvider) {
    return new GetNewsUseCase_Factory(repositoryProvider);
  }

  public static GetNewsUseCase newInstance(NewsRepository repository) {
    return new GetNewsUseCase(repository);
  }
}
