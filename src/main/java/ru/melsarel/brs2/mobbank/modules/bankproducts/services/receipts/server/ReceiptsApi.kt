/*
 * Retrofit interface for a two-step, form-encoded POST to index.php, where the "action" query
 * parameter selects the server step. prepare sends a flag; execute sends apin, otp and
 * transactionId. Each returns a BankOperation.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.Single

interface ReceiptsApi {
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
        @Field("flag") flag: Boolean,
        @Query("action") action: String = "AgreementNspkPrepare",
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("apin") apin: String,
        @Field("otp") otp: String,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "AgreementNspkExecute",
    ): Single<BankOperation>
}
