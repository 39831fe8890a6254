/*
 * Supplies ExchangeRatesViewModel.Factory objects to Dagger. Unlike the view model factory, it
 * hands the use case provider itself to the Factory's constructor instead of a resolved use case,
 * so LoadExchangeRatesUseCase is obtained only when the Factory asks its provider for one.
 */
package ru.melsarel.brs2.feature_exchange_rates.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_exchange_rates.domain.LoadExchangeRatesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExchangeRatesViewModel_Factory_Factory implements Factory<ExchangeRatesViewModel.Factory> {
  private final Provider<LoadExchangeRatesUseCase> loadExchangeProvider;

  public ExchangeRatesViewModel_Factory_Factory(
      Provider<LoadExchangeRatesUseCase> loadExchangeProvider) {
    this.loadExchangeProvider = loadExchangeProvider;
  }

  @Override
  public ExchangeRatesViewModel.Factory get() {
    // Passes the provider unresolved; this compiles because a dagger.internal.Provider is accepted
    // where newInstance expects a javax.inject.Provider.
    return newInstance(loadExchangeProvider);
  }

  public static ExchangeRatesViewModel_Factory_Factory create(
      Provider<LoadExchangeRatesUseCase> loadExchangeProvider) {
    return new ExchangeRatesViewModel_Factory_Factory(loadExchangeProvider);
  }

  public static ExchangeRatesViewModel_Factory_Factory create(
      javax.inject.Provider<LoadExchangeRatesUseCase> loadExchangeProvider) {
    return new ExchangeRatesViewModel_Factory_Factory(Providers.asDaggerProvider(loadExchangeProvider));
  }

  // Each call builds a new Factory wrapping whatever provider it is given.
  public static ExchangeRatesViewModel.Factory newInstance(
      javax.inject.Provider<LoadExchangeRatesUseCase> loadExchange) {
    return new ExchangeRatesViewModel.Factory(loadExchange);
  }
}
