/*
 * Declares the Retrofit endpoints for a Me2Me transfer. Every call is a form-encoded POST to
 * index.php, and the operation is picked by the action query parameter, whose default names it.
 * The form, fee and prepare calls all take the same idBlank, bankMemberId and amount fields, while
 * execute takes only a transactionId plus an optional apin or otp.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me.injection

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentMe2MeDocument

import rx.Observable
import rx.Single

interface Me2MePaymentApi {
    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("transactionId") transactionId: String,
        @Field("apin") apin:String?,
        @Field("otp") otp:String?,
        @Query("action") action: String = "Me2MeTransfer"
    ): Single<BankOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
        @Field("idBlank") idBlank: String,
        @Field("bankMemberId") bankMemberId: String,
        @Field("amount") amount: Long,
        @Query("action") action: String = "Me2MeTransferPrepare"
    ): Single<BankOperationDTO>

    /**
     * Unlike the other three calls, this one returns an Observable rather than a Single.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getFee(
        @Field("idBlank") idBlank: String,
        @Field("bankMemberId") bankMemberId: String,
        @Field("amount") amount: Long,
        @Query("action") action: String = "Me2MeTransferFee"
    ): Observable<FeeDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun getMe2MeTransferForm(
        @Field("idBlank") idBlank: String,
        @Field("bankMemberId") bankMemberId: String,
        @Field("amount") amount: Long,
        @Query("action") action: String = "Me2MeTransferForm"
    ): Single<FastPaymentMe2MeDocument>

}
