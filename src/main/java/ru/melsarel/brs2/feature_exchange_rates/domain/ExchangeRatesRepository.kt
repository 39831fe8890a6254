/*
 * Domain contract for fetching exchange rates as a suspend call wrapped in RequestResult.
 */
package ru.melsarel.brs2.feature_exchange_rates.domain

import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.RequestResult

interface ExchangeRatesRepository {
    suspend fun getExchangeRates(): RequestResult<ExchangeRates>
}
