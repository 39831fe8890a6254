/*
 * Supplies ApiInteractor instances. On each get(), it takes a NewsApi and an ExchangeRatesApi from
 * the two wrapped providers and passes them to the ApiInteractor constructor through newInstance.
 * No result is cached, so every call yields a new interactor. The javax.inject overload of create
 * only adapts its arguments.
 */
package ru.melsarel.brs2.feature_more.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ApiInteractor_Factory implements Factory<ApiInteractor> {
  // Source of the first constructor argument; it is read on every get().
  private final Provider<NewsApi> newsApiProvider;

  private final Provider<ExchangeRatesApi> exchangeRatesApiProvider;

  public ApiInteractor_Factory(Provider<NewsApi> newsApiProvider,
      Provider<ExchangeRatesApi> exchangeRatesApiProvider) {
    this.newsApiProvider = newsApiProvider;
    this.exchangeRatesApiProvider = exchangeRatesApiProvider;
  }

  @Override
  public ApiInteractor get() {
    // Fetches the news API before the exchange-rates API, then constructs. A failure in either
    // provider propagates and no interactor is built.
    return newInstance(newsApiProvider.get(), exchangeRatesApiProvider.get());
  }

  public static ApiInteractor_Factory create(Provider<NewsApi> newsApiProvider,
      Provider<ExchangeRatesApi> exchangeRatesApiProvider) {
    return new ApiInteractor_Factory(newsApiProvider, exchangeRatesApiProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so both create overloads
  // produce an equivalent factory.
  public static ApiInteractor_Factory create(javax.inject.Provider<NewsApi> newsApiProvider,
      javax.inject.Provider<ExchangeRatesApi> exchangeRatesApiProvider) {
    return new ApiInteractor_Factory(Providers.asDaggerProvider(newsApiProvider), Providers.asDaggerProvider(exchangeRatesApiProvider));
  }

  // Direct construction path that skips the providers, for callers that already hold both APIs.
  public static ApiInteractor newInstance(NewsApi newsApi, ExchangeRatesApi exchangeRatesApi) {
    return new ApiInteractor(newsApi, exchangeRatesApi);
  }
}
