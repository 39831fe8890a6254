/*
 * Connects the exchange rates feature to the Dagger graph. provideExchangeRatesDependencies
 * exposes the bank REST network, and provideExchangeRatesApi passes those dependencies to
 * ExchangeRatesComponentHolder and returns the API from get().
 */
package ru.melsarel.brs2.mobbank.di.features

import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_exchange_rates.di.ExchangeRatesComponentHolder
import ru.melsarel.brs2.feature_exchange_rates.di.ExchangeRatesDependencies
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class ExchangeRatesModule {

    @Provides
    fun provideExchangeRatesApi(
        dependencies: ExchangeRatesDependencies
    ): ExchangeRatesApi =
        ExchangeRatesComponentHolder.run {
            // With the holder as receiver, setDependenciesIsNull runs before get(), whose value is
            // returned.
            setDependenciesIsNull(dependencies)
            get()
        }

    @Provides
    fun provideExchangeRatesDependencies(
        networkApi: NetworkApi
    ): ExchangeRatesDependencies = object : ExchangeRatesDependencies {
        override fun bankNetwork(): BankNetwork = networkApi.bankRestApi()
    }

}
