/*
 * Declares the Retrofit endpoints for paying a GIS ZhKH accrual. Every call is a form-encoded POST
 * to index.php, and the server operation is chosen by the action query parameter, which each
 * method fills with its own default. The fee and prepare calls take the accrual id and idBlank,
 * while execute sends only the PIN hash, the OTP and a transaction id.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.AccrualItemDto
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Observable
import rx.Single

interface GisZkhAccrualsApi {

    @POST("index.php")
    @FormUrlEncoded
    fun executePayment(
        @Field("apin") aPinHash: String?,
        @Field("otp") otpCode: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") path: String = "AccrualPayGisZkhPay"
    ): Single<BankOperationDTO>

    @POST("index.php")
    @FormUrlEncoded
    fun findAccruals(
        @Field("id") id: String,
        @Query("action") path: String = "AccrualPayGisZkhGet"
    ): Single<ItemList<AccrualItemDto>>

    @POST("index.php")
    @FormUrlEncoded
    fun preparePayment(
        @Field("accrualId") accrualId: String,
        @Field("idBlank") idBlank: String,
        @Query("action") path: String = "AccrualPayGisZkhPayPrepare"
    ): Single<BankOperationDTO>

    /**
     * Unlike the other calls, getFee returns an Observable rather than a Single.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun getFee(
        @Field("accrualId") accrualId: String,
        @Field("idBlank") idBlank: String,
        @Query("action") path: String = "AccrualPayGisZkhFee"
    ): Observable<FeeDTO>

}
