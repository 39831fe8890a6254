/*
 * Builds MarkNewsAsReadUseCase instances for dependency injection. It works the same way as the
 * GetNewsUseCase factory: a stored NewsRepository provider is read on each get(), and the result
 * goes to the use case constructor. The create overloads accept either provider type and wrap the
 * javax one. newInstance skips the provider when a repository is already at hand.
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
public final class MarkNewsAsReadUseCase_Factory implements Factory<MarkNewsAsReadUseCase> {
  private final Provider<NewsRepository> repositoryProvider;

  public MarkNewsAsReadUseCase_Factory(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkNewsAsReadUseCase get() {
    // The provider is read again for every use case, so no repository is cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static MarkNewsAsReadUseCase_Factory create(
      javax.inject.Provider<NewsRepository> repositoryProvider) {
    return new MarkNewsAsReadUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MarkNewsAsReadUseCase_Factory create(Provider<NewsRepository> repositoryProvider) {
    return new MarkNewsAsReadUseCase_Factory(repositoryProvider);
  }

  public static MarkNewsAsReadUseCase newInstance(NewsRepository repository) {
    return new MarkNewsAsReadUseCase(repository);
  }
}
