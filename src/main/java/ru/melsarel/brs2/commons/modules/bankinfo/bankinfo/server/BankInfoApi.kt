/*
 * Retrofit endpoint that fetches BankInfo as an rx Single by a GET to index.php, with the action
 * sent as a query parameter.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.server

import retrofit2.http.GET
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo

import rx.Single

interface BankInfoApi {

    @GET("index.php")
    fun loadBankInfo(@Query("action") action: String = "BankInfo"): Single<BankInfo>
}
