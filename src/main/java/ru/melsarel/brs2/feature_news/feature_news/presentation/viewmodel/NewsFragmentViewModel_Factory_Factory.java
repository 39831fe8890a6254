/*
 * Supplies NewsFragmentViewModel.Factory objects. It holds a GetNewsUseCase provider and a Router
 * provider; the Router provider is stored as navigationProvider. get() passes both providers
 * unresolved to the Factory constructor, so the use case and router are fetched only when that
 * Factory asks for them. The create overloads wrap javax providers, while newInstance accepts them
 * as they are.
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
public final class NewsFragmentViewModel_Factory_Factory implements Factory<NewsFragmentViewModel.Factory> {
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  /**
   * Holds the Router provider under the name navigationProvider; it maps to the Factory's second
   * constructor argument.
   */
  private final Provider<Router> navigationProvider;

  public NewsFragmentViewModel_Factory_Factory(Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<Router> navigationProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public NewsFragmentViewModel.Factory get() {
    // No get() is called on either provider here; resolution is deferred to the returned Factory,
    // which may call them once or many times.
    return newInstance(getNewsUseCaseProvider, navigationProvider);
  }

  public static NewsFragmentViewModel_Factory_Factory create(
      javax.inject.Provider<GetNewsUseCase> getNewsUseCaseProvider,
      javax.inject.Provider<Router> navigationProvider) {
    return new NewsFragmentViewModel_Factory_Factory(Providers.asDaggerProvider(getNewsUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static NewsFragmentViewModel_Factory_Factory create(
      Provider<GetNewsUseCase> getNewsUseCaseProvider, Provider<Router> navigationProvider) {
    return new NewsFragmentViewModel_Factory_Factory(getNewsUseCaseProvider, navigationProvider);
  }

  /**
   * The dagger providers stored in the fields satisfy these javax.inject.Provider parameters
   * because that type extends the javax interface.
   */
  public static NewsFragmentViewModel.Factory newInstance(
      javax.inject.Provider<GetNewsUseCase> getNewsUseCaseProvider,
      javax.inject.Provider<Router> navigationProvider) {
    return new NewsFragmentViewModel.Factory(getNewsUseCaseProvider, navigationProvider);
  }
}
