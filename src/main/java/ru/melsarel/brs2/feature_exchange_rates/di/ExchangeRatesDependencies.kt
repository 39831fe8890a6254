/*
 * Dependencies the exchange-rates component takes from outside the feature: a BankNetwork.
 */
package ru.melsarel.brs2.feature_exchange_rates.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.module_injector.BaseDependencies

interface ExchangeRatesDependencies : BaseDependencies {
    fun bankNetwork(): BankNetwork
}
