/*
 * Supplies NewsDetailFragmentViewModel.Factory objects, which build detail view models. Unlike the
 * plain view model factory, get() does not resolve its two providers. It passes the provider
 * objects themselves to the Factory constructor. When and how often GetNewsUseCase and
 * MarkNewsAsReadUseCase are fetched is therefore left to that Factory. The create overloads and
 * newInstance follow the same provider-type rules as the other factories here.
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
public final class NewsDetailFragmentViewModel_Factory_Factory implements Factory<NewsDetailFragmentViewModel.Factory> {
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private final Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider;

  public NewsDetailFragmentViewModel_Factory_Factory(
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.markNewsAsReadUseCaseProvider = markNewsAsReadUseCaseProvider;
  }

  @Override
  public NewsDetailFragmentViewModel.Factory get() {
    // The providers are handed over unresolved. This defers creating the use cases and lets the
    // returned Factory request them as many times as it needs.
    return newInstance(getNewsUseCaseProvider, markNewsAsReadUseCaseProvider);
  }

  public static NewsDetailFragmentViewModel_Factory_Factory create(
      javax.inject.Provider<GetNewsUseCase> getNewsUseCaseProvider,
      javax.inject.Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider) {
    return new NewsDetailFragmentViewModel_Factory_Factory(Providers.asDaggerProvider(getNewsUseCaseProvider), Providers.asDaggerProvider(markNewsAsReadUseCaseProvider));
  }

  public static NewsDetailFragmentViewModel_Factory_Factory create(
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider) {
    return new NewsDetailFragmentViewModel_Factory_Factory(getNewsUseCaseProvider, markNewsAsReadUseCaseProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider. The dagger providers stored in the fields
   * are accepted here because that type extends the javax interface.
   */
  public static NewsDetailFragmentViewModel.Factory newInstance(
      javax.inject.Provider<GetNewsUseCase> getNewsUseCaseProvider,
      javax.inject.Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider) {
    return new NewsDetailFragmentViewModel.Factory(getNewsUseCaseProvider, markNewsAsReadUseCaseProvider);
  }
}
