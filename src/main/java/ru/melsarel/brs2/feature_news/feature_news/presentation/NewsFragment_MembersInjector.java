/*
 * Injects a NewsFragment by setting its newsViewModelFactory field to a lazy handle over the
 * stored provider of NewsFragmentViewModel.Factory. The DoubleCheck.lazy wrapper defers the first
 * provider call until the fragment asks for the factory. After that it keeps returning the same
 * object for that handle. The static inject method writes the field directly and can be called
 * without an injector instance.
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

import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsFragmentViewModel;

@QualifierMetadata
@DaggerGenerated
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsFragmentViewModel.Factory> newsViewModelFactoryProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsFragmentViewModel.Factory> newsViewModelFactoryProvider) {
    this.newsViewModelFactoryProvider = newsViewModelFactoryProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsFragmentViewModel.Factory> newsViewModelFactoryProvider) {
    return new NewsFragment_MembersInjector(newsViewModelFactoryProvider);
  }

  public static MembersInjector<NewsFragment> create(
      javax.inject.Provider<NewsFragmentViewModel.Factory> newsViewModelFactoryProvider) {
    return new NewsFragment_MembersInjector(Providers.asDaggerProvider(newsViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A separate Lazy is made on every injection, so its cache belongs to that one fragment
    // instance.
    injectNewsViewModelFactory(instance, DoubleCheck.lazy(newsViewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_news.feature_news.presentation.NewsFragment.newsViewModelFactory")
  public static void injectNewsViewModelFactory(NewsFragment instance,
      Lazy<NewsFragmentViewModel.Factory> newsViewModelFactory) {
    // The field is overwritten unconditionally, so injecting twice drops the first handle.
    instance.newsViewModelFactory = newsViewModelFactory;
  }
}
