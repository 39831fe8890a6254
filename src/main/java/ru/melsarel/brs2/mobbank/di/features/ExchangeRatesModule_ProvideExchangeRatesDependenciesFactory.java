/*
 * Produces ExchangeRatesDependencies by resolving NetworkApi and passing it to
 * ExchangeRatesModule.provideExchangeRatesDependencies. The result is the input type consumed by
 * ExchangeRatesModule_ProvideExchangeRatesApiFactory. Every get() asks the module again, and a
 * null return becomes a NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_exchange_rates.di.ExchangeRatesDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory implements Factory<ExchangeRatesDependencies> {
  private final ExchangeRatesModule module;

  // Resolved eagerly on each get(); the module receives a NetworkApi instance, not a provider.
  private final Provider<NetworkApi> networkApiProvider;

  public ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory(ExchangeRatesModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public ExchangeRatesDependencies get() {
    return provideExchangeRatesDependencies(module, networkApiProvider.get());
  }

  public static ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory create(
      ExchangeRatesModule module, javax.inject.Provider<NetworkApi> networkApiProvider) {
    // The javax.inject overload adapts its argument with Providers.asDaggerProvider; callers
    // already holding a dagger.internal.Provider resolve to the more specific overload at the end.
    return new ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider));
  }

  public static ExchangeRatesDependencies provideExchangeRatesDependencies(
      ExchangeRatesModule instance, NetworkApi networkApi) {
    // Any exception thrown by the module propagates unchanged; the check converts only a null
    // result.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeRatesDependencies(networkApi));
  }

  public static ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory create(
      ExchangeRatesModule module, Provider<NetworkApi> networkApiProvider) {
    return new ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory(module, networkApiProvider);
  }
}
