/*
 * Declares the Retrofit calls for repaying a loan: a fee quote, a prepare call that starts a 3-D
 * Secure operation, and an execute call that completes it. All three POST form-encoded fields to
 * the same index.php. The server action is chosen only by the r query parameter, and each method
 * supplies its own default for it. Execute identifies the operation by transactionId alone.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation3DSecureDTO
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO

import rx.Single

interface LoanRepaymentApi {

    @FormUrlEncoded
    @POST("index.php")
    fun getAnotherBankPaymentFee(@Field("srcIdBlank") sourceIdBlank: String,
                                 @Field("dstIdBlank") targetIdBlank: String,
                                 @Field("amount") amount: Long,
                                 @Field("currency") currency: String,
                                 @Query("r") route: String = "processing/creditRepayment/feeGet"): Single<FeeDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun prepare3dSecure(@Field("srcIdBlank") sourceIdBlank: String,
                        @Field("dstIdBlank") targetIdBlank: String,
                        @Field("amount") amount: Long,
                        @Field("currency") currency: String,
                        @Field("code") cvv2: String?,
                        @Query("r") route: String = "processing/creditRepayment/prepare"): Single<BankOperation3DSecureDTO>

    /**
     * The amount and products sent at prepare are not repeated here; the transactionId alone links
     * this call to that operation.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun execute3dSecure(@Field("transactionId") transactionId: String,
                        @Query("r") route: String = "processing/creditRepayment/execute"): Single<BankOperationDTO>
}
