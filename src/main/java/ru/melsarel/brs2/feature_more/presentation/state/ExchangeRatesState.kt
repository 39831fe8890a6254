/*
 * Models the exchange-rates UI as one of four states: loading, empty, loaded rates, or an error
 * message with no data.
 */
package ru.melsarel.brs2.feature_more.presentation.state

import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates

sealed class ExchangeRatesState{
    object Loading : ExchangeRatesState()
    object Empty: ExchangeRatesState()
    data class Success(val exchangeRates: ExchangeRates) : ExchangeRatesState()
    data class Error(val message: String) : ExchangeRatesState()
}
