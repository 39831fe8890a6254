/*
 * Declares the investment endpoints as Retrofit calls that all go to index.php and differ only by
 * the action query parameter, which each method fills in with a default value. The agreement and
 * broker transfer calls come in prepare/execute pairs. Each execute call sends a transactionId
 * together with apin or otp. Both of those are nullable, because a confirmation may carry only one
 * of them.
 */
package ru.melsarel.brs2.mobbank.modules.investment.injection

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferBankOperationDTO
import ru.melsarel.brs2.mobbank.modules.investment.model.InvestAgreementDocument
import ru.melsarel.brs2.mobbank.modules.investment.model.InvestLinkResult

import rx.Single

interface InvestmentApi {
    /**
     * A plain GET that sends only the action query and has no body.
     */
    @GET("index.php")
    fun getFrameData(@Query("action") action: String = "GetFrameData"): Single<InvestLinkResult>

    /**
     * The flag is sent as a form field; InvestmentUseCase always passes true here.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareAgreementInvest(
        @Field("flag") flag: Boolean,
        @Query("action") action: String = "AgreementInvestPrepare"
    ): Single<InvestAgreementDocument>

    /**
     * Retrofit leaves a null field out of the form body, so only the confirmation value that is
     * present gets sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeAgreementInvest(
        @Field("transactionId") transactionId: String,
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Query("action") action: String = "AgreementInvestExecute"
    ): Single<InvestAgreementDocument>

    /**
     * Amounts are Long values; minAmount and maxAmount default to null and are then left out of
     * the request.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareBrokerTransfer(
        @Field("idBlank") idBlank: String,
        @Field("agreementNumber") agreementNumber: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("minAmount") minAmount: Long? = null,
        @Field("maxAmount") maxAmount: Long? = null,
        @Query("action") action: String = "BrokerTransferPrepare"
    ): Single<BrokerTransferBankOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun executeBrokerTransfer(
        @Field("transactionId") transactionId: String,
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Query("action") action: String = "BrokerTransferExecute"
    ): Single<BrokerTransferBankOperationDTO>

    /**
     * Takes exactly the same fields as prepareBrokerTransfer but returns a FeeDTO instead of an
     * operation.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getBrokerTransferFee(
        @Field("idBlank") idBlank: String,
        @Field("agreementNumber") agreementNumber: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("minAmount") minAmount: Long? = null,
        @Field("maxAmount") maxAmount: Long? = null,
        @Query("action") action: String = "BrokerTransferFee"
    ): Single<FeeDTO>
}
