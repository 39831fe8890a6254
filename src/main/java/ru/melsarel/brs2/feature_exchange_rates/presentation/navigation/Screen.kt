/*
 * Builds the Cicerone screen for exchange rates under a fixed key, creating a new fragment through
 * the lambda.
 */
package ru.melsarel.brs2.feature_exchange_rates.presentation.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_exchange_rates.presentation.ExchangeRatesFragment

object Screen {
    fun ExchangeRatesScreen() = FragmentScreen(key = "ExchangeRatesScreen", fragmentCreator = { ExchangeRatesFragment() })
}
