/*
 * Produces ExchangeRatesApi for a Dagger graph by resolving ExchangeRatesDependencies on each
 * get() and passing it to ExchangeRatesModule.provideExchangeRatesApi. Its input is the type that
 * ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory produces, so the dependencies are
 * built before the API. Nothing is cached, and a null from the module is rejected.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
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
public final class ExchangeRatesModule_ProvideExchangeRatesApiFactory implements Factory<ExchangeRatesApi> {
  private final ExchangeRatesModule module;

  private final Provider<ExchangeRatesDependencies> dependenciesProvider;

  public ExchangeRatesModule_ProvideExchangeRatesApiFactory(ExchangeRatesModule module,
      Provider<ExchangeRatesDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ExchangeRatesApi get() {
    // The dependencies provider is queried on every call, so each new API receives whatever that
    // provider returns at that moment.
    return provideExchangeRatesApi(module, dependenciesProvider.get());
  }

  public static ExchangeRatesModule_ProvideExchangeRatesApiFactory create(
      ExchangeRatesModule module,
      javax.inject.Provider<ExchangeRatesDependencies> dependenciesProvider) {
    // Wraps the javax.inject.Provider so the field can hold a dagger.internal.Provider; the
    // overload below accepts one directly.
    return new ExchangeRatesModule_ProvideExchangeRatesApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ExchangeRatesApi provideExchangeRatesApi(ExchangeRatesModule instance,
      ExchangeRatesDependencies dependencies) {
    // Being static, this lets a caller invoke the module without building a factory while still
    // getting the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeRatesApi(dependencies));
  }

  public static ExchangeRatesModule_ProvideExchangeRatesApiFactory create(
      ExchangeRatesModule module, Provider<ExchangeRatesDependencies> dependenciesProvider) {
    return new ExchangeRatesModule_ProvideExchangeRatesApiFactory(module, dependenciesProvider);
  }
}
