/*
 * Supplies LoadExchangeRatesUseCase objects to Dagger. get pulls an ExchangeRatesRepository from
 * the stored provider and hands it to newInstance, which calls the constructor. The two create
 * overloads differ only in taking a Dagger or a javax.inject provider, and the javax.inject one is
 * adapted with Providers.asDaggerProvider before it is stored.
 */
package ru.melsarel.brs2.feature_exchange_rates.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadExchangeRatesUseCase_Factory implements Factory<LoadExchangeRatesUseCase> {
  // Resolved on every get call, so how long a repository lives is decided by this provider rather
  // than here.
  private final Provider<ExchangeRatesRepository> exchangeRatesRepositoryProvider;

  public LoadExchangeRatesUseCase_Factory(
      Provider<ExchangeRatesRepository> exchangeRatesRepositoryProvider) {
    this.exchangeRatesRepositoryProvider = exchangeRatesRepositoryProvider;
  }

  @Override
  public LoadExchangeRatesUseCase get() {
    return newInstance(exchangeRatesRepositoryProvider.get());
  }

  public static LoadExchangeRatesUseCase_Factory create(
      Provider<ExchangeRatesRepository> exchangeRatesRepositoryProvider) {
    return new LoadExchangeRatesUseCase_Factory(exchangeRatesRepositoryProvider);
  }

  public static LoadExchangeRatesUseCase_Factory create(
      javax.inject.Provider<ExchangeRatesRepository> exchangeRatesRepositoryProvider) {
    return new LoadExchangeRatesUseCase_Factory(Providers.asDaggerProvider(exchangeRatesRepositoryProvider));
  }

  // Plain constructor call with no provider lookup, usable when a repository is already at hand.
  public static LoadExchangeRatesUseCase newInstance(
      ExchangeRatesRepository exchangeRatesRepository) {
    return new LoadExchangeRatesUseCase(exchangeRatesRepository);
  }
}
