/*
 * Public entry of the exchange-rates feature: screen starter and rate interactor.
 */
package ru.melsarel.brs2.exchange_rates_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface ExchangeRatesApi : BaseAPI {

    fun starter(): ExchangeRatesStarter

    val interactor: ExchangeRatesInteractor
}
