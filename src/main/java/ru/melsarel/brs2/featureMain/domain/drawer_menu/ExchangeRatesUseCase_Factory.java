/*
 * Supplies ExchangeRatesUseCase objects for injection. get pulls an ExchangeRatesApi from the
 * stored provider and hands it to newInstance, which calls the constructor. No instance is cached,
 * so each get call builds a new use case.
 */
package ru.melsarel.brs2.featureMain.domain.drawer_menu;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExchangeRatesUseCase_Factory implements Factory<ExchangeRatesUseCase> {
  // Held for the factory's whole life and queried on every get call, not once at construction.
  private final Provider<ExchangeRatesApi> exchangeRatesApiProvider;

  public ExchangeRatesUseCase_Factory(Provider<ExchangeRatesApi> exchangeRatesApiProvider) {
    this.exchangeRatesApiProvider = exchangeRatesApiProvider;
  }

  @Override
  public ExchangeRatesUseCase get() {
    return newInstance(exchangeRatesApiProvider.get());
  }

  public static ExchangeRatesUseCase_Factory create(
      javax.inject.Provider<ExchangeRatesApi> exchangeRatesApiProvider) {
    // Adapts a javax.inject provider to the Dagger Provider type that the constructor takes.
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
