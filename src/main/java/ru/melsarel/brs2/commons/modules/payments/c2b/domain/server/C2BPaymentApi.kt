/*
 * Retrofit form posts to index.php for the two C2B steps, told apart by the default action query:
 * prepare sends the blank, raw payload, amount and currency, and execute confirms by transaction
 * id.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import rx.Single

interface C2BPaymentApi {
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
        @Field("idBlank") idBlank: String,
        @Field("raw") raw: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Query("action") action: String = "QrPaymentPrepare",
    ): Single<BankOperationDTO>


    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("transactionId") transactionId: String,
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Query("action") action: String = "QrPaymentExecute",
    ): Single<BankOperationDTO>
}
