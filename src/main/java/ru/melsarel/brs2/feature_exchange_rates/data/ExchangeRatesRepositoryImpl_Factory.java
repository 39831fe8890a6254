/*
 * Builds ExchangeRatesRepositoryImpl from a BankNetwork and an ExchangeRatesMapper. Each is taken
 * from its own provider on every get() call and handed to newInstance in that order. The
 * javax.inject create overload wraps both providers with Providers.asDaggerProvider before calling
 * the constructor, so both overloads yield the same kind of factory. Any caching comes from
 * whatever wraps this factory, not from the factory itself.
 */
package ru.melsarel.brs2.feature_exchange_rates.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeRatesRepositoryImpl_Factory implements Factory<ExchangeRatesRepositoryImpl> {
  /**
   * In DaggerExchangeRatesComponent this is a BankNetworkProvider that reads the network from
   * ExchangeRatesDependencies.
   */
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<ExchangeRatesMapper> mapperProvider;

  public ExchangeRatesRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<ExchangeRatesMapper> mapperProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExchangeRatesRepositoryImpl get() {
    // Both providers are called on each get(), so every call makes a new repository unless the
    // caller caches the result.
    return newInstance(bankNetworkProvider.get(), mapperProvider.get());
  }

  public static ExchangeRatesRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<ExchangeRatesMapper> mapperProvider) {
    return new ExchangeRatesRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static ExchangeRatesRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider, Provider<ExchangeRatesMapper> mapperProvider) {
    return new ExchangeRatesRepositoryImpl_Factory(bankNetworkProvider, mapperProvider);
  }

  public static ExchangeRatesRepositoryImpl newInstance(BankNetwork bankNetwork,
      ExchangeRatesMapper mapper) {
    return new ExchangeRatesRepositoryImpl(bankNetwork, mapper);
  }
}
