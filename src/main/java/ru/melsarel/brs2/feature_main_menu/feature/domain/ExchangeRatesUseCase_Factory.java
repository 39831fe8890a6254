/*
 * Creates ExchangeRatesUseCase objects from a provider of ExchangeRatesApi, building a new use
 * case on every get. One create overload takes a javax.inject provider and adapts it to Dagger's
 * Provider; the other stores a Dagger provider as is. newInstance is the plain constructor call
 * that get relies on.
 */
package ru.melsarel.brs2.feature_main_menu.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeRatesUseCase_Factory implements Factory<ExchangeRatesUseCase> {
  private final Provider<ExchangeRatesApi> exchangeRatesApiProvider;

  public ExchangeRatesUseCase_Factory(Provider<ExchangeRatesApi> exchangeRatesApiProvider) {
    this.exchangeRatesApiProvider = exchangeRatesApiProvider;
  }

  @Override
  public ExchangeRatesUseCase get() {
    // The API is read from the provider at the moment of each call, not once when the factory is
    // built.
    return newInstance(exchangeRatesApiProvider.get());
  }

  public static ExchangeRatesUseCase_Factory create(
      javax.inject.Provider<ExchangeRatesApi> exchangeRatesApiProvider) {
    return new ExchangeRatesUseCase_Factory(Providers.asDaggerProvider(exchangeRatesApiProvider));
  }

  public static ExchangeRatesUseCase_Factory create(
      Provider<ExchangeRatesApi> exchangeRatesApiProvider) {
    return new ExchangeRatesUseCase_Factory(exchangeRatesApiProvider);
  }

  public static ExchangeRatesUseCase newInstance(ExchangeRatesApi exchangeRatesApi) {
    return new ExchangeRatesUseCase(exchangeRatesApi);
  }
}
