/*
 * Use case that fetches current exchange rates for the main menu by delegating to the
 * exchange-rates feature's interactor, taking no parameters.
 */
package ru.melsarel.brs2.feature_main_menu.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ExchangeRatesUseCase @Inject constructor(private val exchangeRatesApi: ExchangeRatesApi) :
    UseCaseRequestResult<ExchangeRates, Unit>() {
    /**
     * Returns the interactor's RequestResult unchanged, so failures reach the caller as is.
     */
    override suspend fun run(params: Unit): RequestResult<ExchangeRates> {
        return exchangeRatesApi.interactor.getExchangeRates()
    }
}
