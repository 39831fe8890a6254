/*
 * Gives other features exchange rates by passing the call straight to the repository, with no
 * caching, mapping or error handling of its own, so any failure arrives as the repository's
 * RequestResult.
 */
package ru.melsarel.brs2.feature_exchange_rates.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesInteractor
import ru.melsarel.brs2.feature_exchange_rates.domain.ExchangeRatesRepository
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.RequestResult

class ExchangeRatesInteractorImpl @Inject constructor(
    private val exchangeRatesRepository: ExchangeRatesRepository,
) : ExchangeRatesInteractor {

    override suspend fun getExchangeRates(): RequestResult<ExchangeRates> {
        return exchangeRatesRepository.getExchangeRates()
    }

}
