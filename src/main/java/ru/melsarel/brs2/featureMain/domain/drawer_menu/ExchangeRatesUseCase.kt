/*
 * Fetches exchange rates by delegating straight to the exchange rates API interactor; it takes no
 * input (Unit) and returns that RequestResult unchanged.
 */
package ru.melsarel.brs2.featureMain.domain.drawer_menu

import javax.inject.Inject
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ExchangeRatesUseCase @Inject constructor(
    private val exchangeRatesApi: ExchangeRatesApi
) : UseCaseRequestResult<ExchangeRates, Unit>() {
    override suspend fun run(params: Unit): RequestResult<ExchangeRates> {
        return exchangeRatesApi.interactor.getExchangeRates()
    }
}
