/*
 * Use case that loads exchange rates by passing straight through to the injected repository; it
 * takes Unit as its parameter, and the base class decides how run is invoked.
 */
package ru.melsarel.brs2.feature_exchange_rates.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class LoadExchangeRatesUseCase @Inject constructor(
    private val exchangeRatesRepository: ExchangeRatesRepository
) : UseCaseRequestResult<ExchangeRates, Unit>() {

    override suspend fun run(params: Unit): RequestResult<ExchangeRates> {
        return exchangeRatesRepository.getExchangeRates()
    }
}
