/*
 * Builds NewsDetailFragmentViewModel instances from two dependencies, GetNewsUseCase and
 * MarkNewsAsReadUseCase, each held as a provider. On get(), both providers are resolved
 * immediately. The results go to the view model constructor in that fixed order. The create
 * overloads accept dagger or javax providers and wrap the latter. newInstance builds the view
 * model from use cases the caller already has.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_news.feature_news.domain.GetNewsUseCase;
import ru.melsarel.brs2.feature_news.feature_news.domain.MarkNewsAsReadUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailFragmentViewModel_Factory implements Factory<NewsDetailFragmentViewModel> {
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private final Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider;

  public NewsDetailFragmentViewModel_Factory(Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.markNewsAsReadUseCaseProvider = markNewsAsReadUseCaseProvider;
  }

  @Override
  public NewsDetailFragmentViewModel get() {
    // getNews is resolved before markNewsAsRead; a fresh view model results from each call, and
    // both providers are read again every time.
    return newInstance(getNewsUseCaseProvider.get(), markNewsAsReadUseCaseProvider.get());
  }

  public static NewsDetailFragmentViewModel_Factory create(
      javax.inject.Provider<GetNewsUseCase> getNewsUseCaseProvider,
      javax.inject.Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider) {
    // Each javax provider is wrapped separately, so the two arguments may come from different
    // sources.
    return new NewsDetailFragmentViewModel_Factory(Providers.asDaggerProvider(getNewsUseCaseProvider), Providers.asDaggerProvider(markNewsAsReadUseCaseProvider));
  }

  public static NewsDetailFragmentViewModel_Factory create(
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider) {
    return new NewsDetailFragmentViewModel_Factory(getNewsUseCaseProvider, markNewsAsReadUseCaseProvider);
  }

  public static NewsDetailFragmentViewModel newInstance(GetNewsUseCase getNews,
      MarkNewsAsReadUseCase markNewsAsRead) {
    // Argument order must match the constructor: get-news first, mark-as-read second.
    return new NewsDetailFragmentViewModel(getNews, markNewsAsRead);
  }
}
