/*
 * Screen states the view model emits: Loading at start, Success with rates, Empty for a null
 * result, and Error with a message.
 */
package ru.melsarel.brs2.feature_exchange_rates.presentation.model

import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates

sealed class ExchangeRatesState {

    object Loading: ExchangeRatesState()

    data class Success(val exchangeRates: ExchangeRates): ExchangeRatesState()

    object Empty: ExchangeRatesState()

    data class Error(val message: String): ExchangeRatesState()

}
