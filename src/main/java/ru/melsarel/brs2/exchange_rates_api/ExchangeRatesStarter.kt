/*
 * Supplies the Cicerone navigation Screen for the exchange-rates feature.
 */
package ru.melsarel.brs2.exchange_rates_api

import com.github.terrakok.cicerone.Screen

interface ExchangeRatesStarter {
    fun ExchangeScreen(): Screen
}
