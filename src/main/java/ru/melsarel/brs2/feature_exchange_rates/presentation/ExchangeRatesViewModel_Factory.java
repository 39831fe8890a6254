/*
 * Supplies ExchangeRatesViewModel objects. get resolves a LoadExchangeRatesUseCase from the stored
 * provider and passes it to newInstance, which calls the view model's constructor. The
 * javax.inject create overload adapts its argument with Providers.asDaggerProvider before storing
 * it.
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
public final class ExchangeRatesViewModel_Factory implements Factory<ExchangeRatesViewModel> {
  private final Provider<LoadExchangeRatesUseCase> exchangeRatesUseCaseProvider;

  public ExchangeRatesViewModel_Factory(
      Provider<LoadExchangeRatesUseCase> exchangeRatesUseCaseProvider) {
    this.exchangeRatesUseCaseProvider = exchangeRatesUseCaseProvider;
  }

  @Override
  public ExchangeRatesViewModel get() {
    // A new view model is built on every call; whether the use case inside is shared depends on
    // the provider, since this class keeps no instance.
    return newInstance(exchangeRatesUseCaseProvider.get());
  }

  public static ExchangeRatesViewModel_Factory create(
      Provider<LoadExchangeRatesUseCase> exchangeRatesUseCaseProvider) {
    return new ExchangeRatesViewModel_Factory(exchangeRatesUseCaseProvider);
  }

  public static ExchangeRatesViewModel_Factory create(
      javax.inject.Provider<LoadExchangeRatesUseCase> exchangeRatesUseCaseProvider) {
    return new ExchangeRatesViewModel_Factory(Providers.asDaggerProvider(exchangeRatesUseCaseProvider));
  }

  // Direct constructor path for callers that already hold a use case.
  public static ExchangeRatesViewModel newInstance(
      LoadExchangeRatesUseCase exchangeRatesUseCase) {
    return new ExchangeRatesViewModel(exchangeRatesUseCase);
  }
}
