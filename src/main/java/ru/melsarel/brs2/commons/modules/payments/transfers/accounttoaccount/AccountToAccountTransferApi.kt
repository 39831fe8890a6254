/*
 * Declares the Retrofit calls for moving money between two products: a same-currency transfer, a
 * currency exchange and a wallet recharge. Each call is a form-encoded POST to index.php, and the
 * default action query parameter picks the server operation. The transfer flow and the exchange
 * flow each have a fee call, a prepare call and an execute call. The wallet recharge has only
 * prepare and execute, and it names products by idBlank instead of by account number. Every
 * execute call sends a transactionId with the nullable apin and otp fields, which Retrofit omits
 * when they are null.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.AccountToAccountTransferFeeDTO
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.SelfTransferOperationDTO

import rx.Single

interface AccountToAccountTransferApi {

    /**
     * Returns the same-currency fee, using the same result type as getCurrencyConvertFee.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAccountToAccountFee(
        @Field("srcAccount") srcAccount: String,
        @Field("dstAccount") dstAccount: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Query("action") action: String = "AccountSelfTransferComission"
    ): Single<AccountToAccountTransferFeeDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareTransfer(
        @Field("srcAccount") srcAccount: String,
        @Field("dstAccount") dstAccount: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Query("action") action: String = "AccountSelfTransferPrepare"
    ): Single<SelfTransferOperationDTO>

    /**
     * Unlike prepareTransfer, this call sends the currency of each side instead of a single
     * currency field.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareCurrencyConvert(
        @Field("srcAccount") srcAccount: String,
        @Field("srcCurrency") srcCurrency: String,
        @Field("dstAccount") dstAccount: String,
        @Field("dstCurrency") dstCurrency: String,
        @Field("amount") amount: Long,
        @Query("action") action: String = "CurrencyExchangePrepare"
    ): Single<SelfTransferOperationDTO>

    /**
     * Takes the transactionId of a prepared operation, and apin or otp may be null.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeTransfer(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "AccountSelfTransfer"
    ): Single<SelfTransferOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun executeCurrencyConvert(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "CurrencyExchange"
    ): Single<SelfTransferOperationDTO>

    /**
     * Takes the same fields as prepareCurrencyConvert but returns a fee instead of an operation.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getCurrencyConvertFee(
        @Field("srcAccount") srcAccount: String,
        @Field("srcCurrency") srcCurrency: String,
        @Field("dstAccount") dstAccount: String,
        @Field("dstCurrency") dstCurrency: String,
        @Field("amount") amount: Long,
        @Query("action") action: String = "CurrencyExchangeComission"
    ): Single<AccountToAccountTransferFeeDTO>

    /**
     * The idBlank values match what AccountToAccountPaymentData stores in targetId when its target
     * is set.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareWildberries(
        @Field("srcIdBlank") srcIdBlank: String,
        @Field("dstIdBlank") dstIdBlank: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Query("action") action: String = "WildberriesRechargePrepare"
    ): Single<SelfTransferOperationDTO>

    /**
     * Has the same request shape as executeTransfer and executeCurrencyConvert; only the action
     * differs.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeWildberries(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "WildberriesRecharge"
    ): Single<SelfTransferOperationDTO>

}
