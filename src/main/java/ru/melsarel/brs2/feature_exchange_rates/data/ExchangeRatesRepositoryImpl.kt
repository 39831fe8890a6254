package ru.melsarel.brs2.feature_exchange_rates.data

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_exchange_rates.domain.ExchangeRatesRepository
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map

class ExchangeRatesRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val mapper: ExchangeRatesMapper
) : ExchangeRatesRepository {

    /**
     * A successful response can still carry null when the mapper rejects the data.
     */
    override suspend fun getExchangeRates(): RequestResult<ExchangeRates?> {
        val response = bankNetwork.getExchangeRates()
        return response.map { mapper.mapDtoToExchangeRate(it) }
    }
}
