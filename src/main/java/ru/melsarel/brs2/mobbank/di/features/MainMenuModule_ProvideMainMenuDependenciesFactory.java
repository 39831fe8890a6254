/*
 * Builds MainMenuDependencies for the main menu feature from its navigation dependencies, the
 * exchange rates API and a provider of the news API, by delegating to MainMenuModule. Its output
 * is the input consumed by the main menu API factory. get() resolves the navigation dependencies
 * and exchange rates API on each call and leaves the news API as a provider. The result is
 * null-checked before return.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.feature_main_menu.feature.di.MainMenuDependencies;
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMenuModule_ProvideMainMenuDependenciesFactory implements Factory<MainMenuDependencies> {
  private final MainMenuModule module;

  private final Provider<MainMenuNavDependencies> navigationDependenciesProvider;

  private final Provider<ExchangeRatesApi> exchangeRatesApiProvider;

  private final Provider<NewsApi> newsApiProvider;

  // Stores the module and the three providers without validation.
  public MainMenuModule_ProvideMainMenuDependenciesFactory(MainMenuModule module,
      Provider<MainMenuNavDependencies> navigationDependenciesProvider,
      Provider<ExchangeRatesApi> exchangeRatesApiProvider, Provider<NewsApi> newsApiProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.exchangeRatesApiProvider = exchangeRatesApiProvider;
    this.newsApiProvider = newsApiProvider;
  }

  public static MainMenuModule_ProvideMainMenuDependenciesFactory create(MainMenuModule module,
      javax.inject.Provider<MainMenuNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<ExchangeRatesApi> exchangeRatesApiProvider,
      javax.inject.Provider<NewsApi> newsApiProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider; the other create overload
    // skips this step for providers that are already Dagger's own type.
    return new MainMenuModule_ProvideMainMenuDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(exchangeRatesApiProvider), Providers.asDaggerProvider(newsApiProvider));
  }

  // Takes the news API as a provider while the other two inputs are resolved values, matching the
  // module method's signature.
  public static MainMenuDependencies provideMainMenuDependencies(MainMenuModule instance,
      MainMenuNavDependencies navigationDependencies, ExchangeRatesApi exchangeRatesApi,
      javax.inject.Provider<NewsApi> newsApiProvider) {
    // A null return from the module's provideMainMenuDependencies becomes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainMenuDependencies(navigationDependencies, exchangeRatesApi, newsApiProvider));
  }

  public static MainMenuModule_ProvideMainMenuDependenciesFactory create(MainMenuModule module,
      Provider<MainMenuNavDependencies> navigationDependenciesProvider,
      Provider<ExchangeRatesApi> exchangeRatesApiProvider, Provider<NewsApi> newsApiProvider) {
    return new MainMenuModule_ProvideMainMenuDependenciesFactory(module, navigationDependenciesProvider, exchangeRatesApiProvider, newsApiProvider);
  }

  @Override
  public MainMenuDependencies get() {
    // Resolves navigation dependencies, then exchange rates, on each call. newsApiProvider is
    // passed as is, so any news API lookup happens inside the module method.
    return provideMainMenuDependencies(module, navigationDependenciesProvider.get(), exchangeRatesApiProvider.get(), newsApiProvider);
  }
}
