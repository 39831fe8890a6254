package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import rx.Single

/**
 * Payment by a QPS QR code: prepare sends the source account, the receiver read from the code and
 * the amount; execute confirms the prepared transaction with the apin and otp values.
 */
interface QPSPayApi {
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
        @Field("idBlank") sourceAccount: String,
        @Field("receiver") receiver: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Query("action") action: String = "QpsQrPaymentPrepare",
    ): Single<BankOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("transactionId") transactionId: String,
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Query("action") action: String = "QpsQrPaymentExecute",
    ): Single<BankOperationDTO>
}
