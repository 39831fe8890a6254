/*
 * Contract for loading exchange rates, returned wrapped in a RequestResult.
 */
package ru.melsarel.brs2.exchange_rates_api

import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.RequestResult

interface ExchangeRatesInteractor {
    suspend fun getExchangeRates(): RequestResult<ExchangeRates>
}
