/*
 * Process-wide singleton that hands out the exchange-rates component: dependencies are stored on
 * the delegate, and the delegate's lambda builds the component from them when initAndGetComponent
 * is called.
 */
package ru.melsarel.brs2.feature_exchange_rates.di

import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object ExchangeRatesComponentHolder :
    ComponentHolder<ExchangeRatesApi, ExchangeRatesDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<ExchangeRatesApi, ExchangeRatesDependencies, ExchangeRatesComponent> {
            ExchangeRatesComponent.initAndGet(it)
        }

    /**
     * Reads and writes go straight to the delegate's property, so the holder keeps no copy of its
     * own.
     */
    override var dependencies: ExchangeRatesDependencies? by componentHolderDelegate::dependencies

    internal fun getComponent(): ExchangeRatesComponent = componentHolderDelegate.initAndGetComponent()

    override fun get(): ExchangeRatesApi = getComponent()
}
