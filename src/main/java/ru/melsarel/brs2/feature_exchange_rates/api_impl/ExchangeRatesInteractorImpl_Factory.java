/*
 * Builds ExchangeRatesInteractorImpl objects for the dependency graph. Each get() pulls an
 * ExchangeRatesRepository from the held provider and passes it to newInstance, which calls the
 * constructor. The two create overloads differ only in the provider type they accept: a
 * javax.inject provider is first wrapped with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_exchange_rates.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_exchange_rates.domain.ExchangeRatesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeRatesInteractorImpl_Factory implements Factory<ExchangeRatesInteractorImpl> {
  /**
   * Queried on every get(), so whether the interactor shares a repository depends on this
   * provider, not on the factory.
   */
  private final Provider<ExchangeRatesRepository> exchangeRatesRepositoryProvider;

  public ExchangeRatesInteractorImpl_Factory(
      Provider<ExchangeRatesRepository> exchangeRatesRepositoryProvider) {
    this.exchangeRatesRepositoryProvider = exchangeRatesRepositoryProvider;
  }

  @Override
  public ExchangeRatesInteractorImpl get() {
    return newInstance(exchangeRatesRepositoryProvider.get());
  }

  public static ExchangeRatesInteractorImpl_Factory create(
      javax.inject.Provider<ExchangeRatesRepository> exchangeRatesRepositoryProvider) {
    return new ExchangeRatesInteractorImpl_Factory(Providers.asDaggerProvider(exchangeRatesRepositoryProvider));
  }

  public static ExchangeRatesInteractorImpl_Factory create(
      Provider<ExchangeRatesRepository> exchangeRatesRepositoryProvider) {
    return new ExchangeRatesInteractorImpl_Factory(exchangeRatesRepositoryProvider);
  }

  public static ExchangeRatesInteractorImpl newInstance(
      ExchangeRatesRepository exchangeRatesRepository) {
    return new ExchangeRatesInteractorImpl(exchangeRatesRepository);
  }
}
