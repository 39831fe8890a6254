/*
 * Exposes the exchange rates screen through the ExchangeRatesStarter interface, so callers can
 * navigate without referencing the fragment.
 */
package ru.melsarel.brs2.feature_exchange_rates.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesStarter
import ru.melsarel.brs2.feature_exchange_rates.presentation.navigation.Screen

class ExchangeRatesStarterImpl @Inject constructor() : ExchangeRatesStarter {
    /**
     * Each call returns a new FragmentScreen, but the key is always the same string.
     */
    override fun ExchangeScreen(): FragmentScreen = Screen.ExchangeRatesScreen()
}
