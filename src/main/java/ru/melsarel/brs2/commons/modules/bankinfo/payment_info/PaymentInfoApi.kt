/*
 * Retrofit query for minimum payment info, sending the parameter type, its value and a last name.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.payment_info

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Single

interface PaymentInfoApi {
    /**
     * The action parameter defaults to MinPaymentInfo, so callers pass only the three lookup
     * values.
     */
    @GET("index.php")
    fun loadInfo(
            @Query("parType") type: Int,
            @Query("parValue") value: String,
            @Query("lastName") lastName: String,
            @Query("action") action: String = "MinPaymentInfo"): Single<MinPaymentInfo>
}
