/*
 * Builds NewsFragmentViewModel instances from a GetNewsUseCase and a cicerone Router, each
 * obtained through a stored provider. get() resolves both providers at once and passes the use
 * case and the router to the constructor in that order. The create overloads accept either
 * provider type, wrapping javax ones. newInstance builds directly from resolved objects.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_news.feature_news.domain.GetNewsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsFragmentViewModel_Factory implements Factory<NewsFragmentViewModel> {
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private final Provider<Router> routerProvider;

  public NewsFragmentViewModel_Factory(Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<Router> routerProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NewsFragmentViewModel get() {
    // Both providers are read on every call, so each view model gets whatever use case and router
    // the providers return at that moment.
    return newInstance(getNewsUseCaseProvider.get(), routerProvider.get());
  }

  public static NewsFragmentViewModel_Factory create(
      javax.inject.Provider<GetNewsUseCase> getNewsUseCaseProvider,
      javax.inject.Provider<Router> routerProvider) {
    return new NewsFragmentViewModel_Factory(Providers.asDaggerProvider(getNewsUseCaseProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static NewsFragmentViewModel_Factory create(
      Provider<GetNewsUseCase> getNewsUseCaseProvider, Provider<Router> routerProvider) {
    return new NewsFragmentViewModel_Factory(getNewsUseCaseProvider, routerProvider);
  }

  public static NewsFragmentViewModel newInstance(GetNewsUseCase getNews, Router router) {
    // Use case first, router second, matching the constructor.
    return new NewsFragmentViewModel(getNews, router);
  }
}
