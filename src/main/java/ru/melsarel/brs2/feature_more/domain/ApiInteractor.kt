/*
 * Gives the More feature one class through which it fetches exchange rates and news, each by
 * forwarding to the interactor of the matching external API.
 */
package ru.melsarel.brs2.feature_more.domain

import javax.inject.Inject
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult
import ru.melsarel.brs2.feature_news.news_api.NewsApi
import ru.melsarel.brs2.rest_api.RequestResult

class ApiInteractor @Inject constructor(
    private val newsApi: NewsApi,
    private val exchangeRatesApi: ExchangeRatesApi
) {

    suspend fun getExchangeRates(): RequestResult<ExchangeRates> {
        // Suspends until the exchange-rates interactor returns; the RequestResult is passed on
        // unchanged.
        return exchangeRatesApi.interactor.getExchangeRates()
    }

    suspend fun getNews(): NewsResult {
        // News comes back as its own NewsResult type, not RequestResult, so callers handle the two
        // results differently.
        return newsApi.interactor.getNews()
    }
}
