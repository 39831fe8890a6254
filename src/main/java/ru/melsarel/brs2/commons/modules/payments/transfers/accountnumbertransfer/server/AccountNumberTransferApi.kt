/*
 * Declares Retrofit calls for a transfer to an account number. Each call is sent as a form-encoded
 * POST to index.php, and the server operation is chosen by the action query parameter, whose
 * default each method fills in. getFee and prepare send the same amount, currency, bik and account
 * fields. execute sends a transactionId with the nullable apin and otp fields, and Retrofit leaves
 * out any form field whose value is null.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO

import rx.Single

interface AccountNumberTransferApi {

    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "AccountNumberTransfer"
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun getFee(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("bik") bik: String,
        @Field("srcAccount") srcAccount: String,
        @Field("dstAccount") dstAccount: String,
        @Query("action") action: String = "AccountNumberTransferComission"
    ): Single<FeeDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("bik") bik: String,
        @Field("srcAccount") srcAccount: String,
        @Field("dstAccount") dstAccount: String,
        @Query("action") action: String = "AccountNumberTransferPrepare"
    ): Single<BankOperation>

}
