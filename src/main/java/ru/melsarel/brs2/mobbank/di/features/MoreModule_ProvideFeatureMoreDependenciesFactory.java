/*
 * Builds FeatureMoreDependencies for the Dagger graph from a NewsApi, an ExchangeRatesApi, a
 * SessionApi and MoreNavigationDependencies via MoreModule.provideFeatureMoreDependencies. All
 * four providers are resolved eagerly inside get, so each of those objects must be obtainable at
 * the moment FeatureMoreDependencies is requested. The module's result is null-checked and not
 * cached.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.feature_more.di.FeatureMoreDependencies;
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreModule_ProvideFeatureMoreDependenciesFactory implements Factory<FeatureMoreDependencies> {
  private final MoreModule module;

  private final Provider<NewsApi> newsApiProvider;

  private final Provider<ExchangeRatesApi> exchangeRatesApiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<MoreNavigationDependencies> navigationDependenciesProvider;

  /**
   * Stores the four providers without calling them.
   */
  public MoreModule_ProvideFeatureMoreDependenciesFactory(MoreModule module,
      Provider<NewsApi> newsApiProvider, Provider<ExchangeRatesApi> exchangeRatesApiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<MoreNavigationDependencies> navigationDependenciesProvider) {
    this.module = module;
    this.newsApiProvider = newsApiProvider;
    this.exchangeRatesApiProvider = exchangeRatesApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
  }

  @Override
  public FeatureMoreDependencies get() {
    // Arguments resolve left to right: news, exchange rates, session, then navigation. If any
    // provider throws, the later ones are not asked and the module method is not called.
    return provideFeatureMoreDependencies(module, newsApiProvider.get(), exchangeRatesApiProvider.get(), sessionApiProvider.get(), navigationDependenciesProvider.get());
  }

  public static MoreModule_ProvideFeatureMoreDependenciesFactory create(MoreModule module,
      javax.inject.Provider<NewsApi> newsApiProvider,
      javax.inject.Provider<ExchangeRatesApi> exchangeRatesApiProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<MoreNavigationDependencies> navigationDependenciesProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, in the constructor's
    // parameter order.
    return new MoreModule_ProvideFeatureMoreDependenciesFactory(module, Providers.asDaggerProvider(newsApiProvider), Providers.asDaggerProvider(exchangeRatesApiProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(navigationDependenciesProvider));
  }

  /**
   * Static form of the module call, usable with already resolved values; get delegates here after
   * resolving its providers.
   */
  public static FeatureMoreDependencies provideFeatureMoreDependencies(MoreModule instance,
      NewsApi newsApi, ExchangeRatesApi exchangeRatesApi, SessionApi sessionApi,
      MoreNavigationDependencies navigationDependencies) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // rather than letting null reach consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureMoreDependencies(newsApi, exchangeRatesApi, sessionApi, navigationDependencies));
  }

  public static MoreModule_ProvideFeatureMoreDependenciesFactory create(MoreModule module,
      Provider<NewsApi> newsApiProvider, Provider<ExchangeRatesApi> exchangeRatesApiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<MoreNavigationDependencies> navigationDependenciesProvider) {
    // Overload for callers already holding Dagger providers; they are stored without wrapping.
    return new MoreModule_ProvideFeatureMoreDependenciesFactory(module, newsApiProvider, exchangeRatesApiProvider, sessionApiProvider, navigationDependenciesProvider);
  }
}
