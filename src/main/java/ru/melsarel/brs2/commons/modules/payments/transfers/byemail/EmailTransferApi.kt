/*
 * Retrofit interface with three form-encoded POSTs to the same index.php endpoint, told apart only
 * by the default "action" query value. Callers prepare a transfer to an email address, run it with
 * a PIN hash or one-time code and a transaction id, or ask for its fee. Each call returns an
 * RxJava 1 Single.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byemail

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain.EmailTransferOperation

import rx.Single

interface EmailTransferApi {

    @POST("index.php")
    @FormUrlEncoded
    fun prepareTransfer(@Field("amount") amount: Long,
                        @Field("currency") currency: String,
                        @Field("srcAccount") srcAccountNumber: String,
                        @Field("destination") email: String,
                        @Query("action") action: String = "EmailTransferPrepare"): Single<EmailTransferOperation>

    /**
     * Both credentials are nullable; Retrofit leaves a null form field out of the body, so either
     * the PIN hash or the OTP can be sent alone.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun executeTransfer(@Field("apin") aPinHash: String?,
                        @Field("otp") otpCode: String?,
                        @Field("transactionId") transactionId: String,
                        @Query("action") action: String = "EmailTransfer"): Single<EmailTransferOperation>

    /**
     * Sends the same fields as prepareTransfer, but the action value makes the server return a
     * fee.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun getFee(@Field("amount") amount: Long,
               @Field("currency") currency: String,
               @Field("srcAccount") srcAccountNumber: String,
               @Field("destination") destination: String,
               @Query("action") action: String = "EmailTransferComission"): Single<FeeDTO>

}
