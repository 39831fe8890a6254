/*
 * Reads the client's fast payment service state and changes it in two steps, prepare then execute,
 * both for updating the settings and for disabling the service. Each execute call confirms the
 * prepared operation by its transactionId, with an APIN hash and an OTP code that may each be
 * null.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model.QPSStateDto
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.FastPaymentAgreementResult
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentServiceDocument

import rx.Single

/**
 * Fast payment service state calls; like the other APIs, every call goes to "index.php" and the
 * operation is picked by the "action" query parameter.
 */
interface QPSApi {

    @GET("index.php")
    fun loadQPSState(
        @Query("action") action: String = "FastPaymentServiceState"
    ): Single<QPSStateDto>

    @FormUrlEncoded
    @POST("index.php")
    fun setServiceStatePrepare(
        @Field("homeBankIsFavorite") homeBankIsFavorite: Boolean?,
        @Field("cardIdBlank") cardIdBlank: String?,
        @Query("action") action: String = "FastPaymentServiceSetStatePrepare"
    ): Single<FastPaymentServiceDocument>

    @FormUrlEncoded
    @POST("index.php")
    fun setServiceStateExecute(
        @Field("transactionId") transactionId: String,
        @Field("apin") aPinHash: String?,
        @Field("otp") otpCode: String?,
        @Query("action") action: String = "FastPaymentServiceSetState"
    ): Single<FastPaymentServiceDocument>

    /**
     * Unlike the settings change, the disable prepare is a GET with no parameters besides action.
     */
    @GET("index.php")
    fun prepareDisableQPS(
        @Query("action") action: String = "FastPaymentServiceDisablePrepare"
    ): Single<FastPaymentAgreementResult>

    @FormUrlEncoded
    @POST("index.php")
    fun executeDisableQPS(
        @Field("transactionId") transactionId: String,
        @Field("apin") aPinHash: String?,
        @Field("otp") otpCode: String?,
        @Query("action") action: String = "FastPaymentServiceDisable"
    ): Single<FastPaymentAgreementResult>
}
