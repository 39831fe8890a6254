/*
 * Dagger component for the exchange-rates feature: it is built from ExchangeRatesDependencies,
 * takes its bindings from ExchangeRatesModule under ExchangeRatesScope, exposes ExchangeRatesApi
 * and injects ExchangeRatesFragment.
 */
package ru.melsarel.brs2.feature_exchange_rates.di

import dagger.Component
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_exchange_rates.presentation.ExchangeRatesFragment

@[ExchangeRatesScope Component(dependencies = [ExchangeRatesDependencies::class], modules = [ExchangeRatesModule::class])]
interface ExchangeRatesComponent : ExchangeRatesApi {

    fun inject(fragment: ExchangeRatesFragment)

    companion object {
        fun initAndGet(
            dependencies: ExchangeRatesDependencies
        ): ExchangeRatesComponent {
            // Each call builds a fresh component, so scoped instances are shared only within the
            // instance returned here.
            return DaggerExchangeRatesComponent.builder()
                .exchangeRatesDependencies(dependencies)
                .build()
        }
    }
}
