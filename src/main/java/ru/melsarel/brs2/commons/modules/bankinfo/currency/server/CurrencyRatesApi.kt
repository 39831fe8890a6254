/*
 * Declares a Retrofit GET on index.php that fetches currency rates as a single RxJava result; by
 * default it asks for precision 2, no cross rates and the CurrencyRates action.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.currency.server

import retrofit2.http.GET
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyRate
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single

interface CurrencyRatesApi {
    @GET("index.php")
    fun loadCurrencyRate(
            @Query("precision") precision: Int = 2,
            @Query("enableCrossRates") enableCrossRates: Boolean = false,
            @Query("action") action: String = "CurrencyRates"
    ): Single<ItemList<CurrencyRate>>
}
