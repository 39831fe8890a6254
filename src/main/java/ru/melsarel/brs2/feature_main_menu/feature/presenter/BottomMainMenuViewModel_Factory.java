/*
 * Builds BottomMainMenuViewModel instances from three providers: the exchange-rates use case, the
 * news interactor and the navigation dependencies. The component passes its providers through
 * create. Each get then pulls one value from every provider and hands them to newInstance, so no
 * view model is reused between calls. The javax.inject overload of create first wraps each
 * provider with Providers.asDaggerProvider; the Dagger overload stores them directly.
 */
package ru.melsarel.brs2.feature_main_menu.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_main_menu.feature.domain.ExchangeRatesUseCase;
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomMainMenuViewModel_Factory implements Factory<BottomMainMenuViewModel> {
  private final Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider;

  private final Provider<NewsInteractor> newsInteractorProvider;

  private final Provider<MainMenuNavDependencies> navigationProvider;

  public BottomMainMenuViewModel_Factory(Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider,
      Provider<NewsInteractor> newsInteractorProvider,
      Provider<MainMenuNavDependencies> navigationProvider) {
    this.exchangeRatesUseCaseProvider = exchangeRatesUseCaseProvider;
    this.newsInteractorProvider = newsInteractorProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public BottomMainMenuViewModel get() {
    // Argument order must match newInstance and the view model constructor: use case, news,
    // navigation. With the component's providers, a null news or navigation value throws inside
    // get before the constructor runs.
    return newInstance(exchangeRatesUseCaseProvider.get(), newsInteractorProvider.get(), navigationProvider.get());
  }

  public static BottomMainMenuViewModel_Factory create(
      javax.inject.Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider,
      javax.inject.Provider<NewsInteractor> newsInteractorProvider,
      javax.inject.Provider<MainMenuNavDependencies> navigationProvider) {
    return new BottomMainMenuViewModel_Factory(Providers.asDaggerProvider(exchangeRatesUseCaseProvider), Providers.asDaggerProvider(newsInteractorProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static BottomMainMenuViewModel_Factory create(
      Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider,
      Provider<NewsInteractor> newsInteractorProvider,
      Provider<MainMenuNavDependencies> navigationProvider) {
    return new BottomMainMenuViewModel_Factory(exchangeRatesUseCaseProvider, newsInteractorProvider, navigationProvider);
  }

  public static BottomMainMenuViewModel newInstance(ExchangeRatesUseCase exchangeRatesUseCase,
      NewsInteractor newsInteractor, MainMenuNavDependencies navigation) {
    return new BottomMainMenuViewModel(exchangeRatesUseCase, newsInteractor, navigation);
  }
}
