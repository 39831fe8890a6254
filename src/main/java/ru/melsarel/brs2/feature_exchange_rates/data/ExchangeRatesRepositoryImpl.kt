/*
 * Fetches raw rates from the network and turns them into the domain ExchangeRates through
 * ExchangeRatesMapper, reporting the outcome as a RequestResult.
 */
package ru.melsarel.brs2.feature_exchange_rates.data

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_exchange_rates.domain.ExchangeRatesRepository
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap

class ExchangeRatesRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val mapper: ExchangeRatesMapper
) : ExchangeRatesRepository {

    /**
     * A successful response the mapper rejects (a card missing) comes back as a Failure.
     */
    override suspend fun getExchangeRates(): RequestResult<ExchangeRates> {
        val response = bankNetwork.getExchangeRates()
        // A null from the mapper means at least one of euro, dollar or yuan was incomplete, and
        // the Failure built here does not say which one.
        return response.flatMap { list ->
            mapper.mapDtoToExchangeRate(list)?.let { RequestResult.Success(it) } ?: RequestResult.Failure()
        }
    }
}
