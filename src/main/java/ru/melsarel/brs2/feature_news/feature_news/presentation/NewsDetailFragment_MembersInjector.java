/*
 * Injects a NewsDetailFragment by assigning its newsDetailViewModelFactory field. The value is a
 * lazy handle over the stored provider of NewsDetailFragmentViewModel.Factory. injectMembers wraps
 * the provider in DoubleCheck.lazy, so the factory is obtained only when the fragment first calls
 * get() on the handle. Later calls on that same handle return the cached instance. The static
 * inject method assigns the field directly, so that field must be visible from this package.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsDetailFragmentViewModel;

@QualifierMetadata
@DaggerGenerated
public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<NewsDetailFragmentViewModel.Factory> newsDetailViewModelFactoryProvider;

  public NewsDetailFragment_MembersInjector(
      Provider<NewsDetailFragmentViewModel.Factory> newsDetailViewModelFactoryProvider) {
    this.newsDetailViewModelFactoryProvider = newsDetailViewModelFactoryProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<NewsDetailFragmentViewModel.Factory> newsDetailViewModelFactoryProvider) {
    return new NewsDetailFragment_MembersInjector(newsDetailViewModelFactoryProvider);
  }

  public static MembersInjector<NewsDetailFragment> create(
      javax.inject.Provider<NewsDetailFragmentViewModel.Factory> newsDetailViewModelFactoryProvider) {
    return new NewsDetailFragment_MembersInjector(Providers.asDaggerProvider(newsDetailViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // A new Lazy is built per injectMembers call, so each fragment, or each re-injection, caches
    // its own value. Whether those values are the same object depends on the provider.
    injectNewsDetailViewModelFactory(instance, DoubleCheck.lazy(newsDetailViewModelFactoryProvider));
  }

  /**
   * The annotation names the fragment field that the method below assigns.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_news.feature_news.presentation.NewsDetailFragment.newsDetailViewModelFactory")
  public static void injectNewsDetailViewModelFactory(NewsDetailFragment instance,
      Lazy<NewsDetailFragmentViewModel.Factory> newsDetailViewModelFactory) {
    // Plain field assignment: any earlier handle on the instance is replaced.
    instance.newsDetailViewModelFactory = newsDetailViewModelFactory;
  }
}
