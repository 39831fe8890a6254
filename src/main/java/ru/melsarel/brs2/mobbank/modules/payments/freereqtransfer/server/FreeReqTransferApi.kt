/*
 * Describes the server calls for this payment through Retrofit; every call goes to index.php, and
 * the action query parameter picks the server operation, with a default value on each method. Each
 * returns an rx Single, so it emits one parsed result or an error. The fee and prepare calls send
 * the same form fields, execute sends a transactionId, findBank sends a search query, and
 * loadUserInfo sends nothing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.BankDto

import rx.Single

/**
 * Запросы к серверу в связи с данной функцией
 */
interface FreeReqTransferApi {
    /**
     * Sends the full payment details as form fields; kpp is nullable, and Retrofit leaves a null
     * field out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("purpose") purpose: String,
        @Field("idBlank") idBlank: String,
        @Field("dstAccount") dstAccount: String,
        @Field("recipient") recipient: String,
        @Field("bik") bik: String,
        @Field("inn") inn: String,
        @Field("kpp") kpp: String?,
        @Field("recipientType") recipientType: Int,
        @Query("action") action: String = "ExternalPaymentPrepare"
    ): Single<BankOperation>

    /**
     * Sends the transactionId with apin and otp, which are both nullable, so either one can be
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "ExternalPaymentExecute"
    ): Single<BankOperation>

    /**
     * Takes the same fields as prepare and differs only in its default action; the answer is read
     * as FeeDTO.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getFee(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("purpose") purpose: String,
        @Field("idBlank") idBlank: String,
        @Field("dstAccount") dstAccount: String,
        @Field("recipient") recipient: String,
        @Field("bik") bik: String,
        @Field("inn") inn: String,
        @Field("kpp") kpp: String?,
        @Field("recipientType") recipientType: Int,
        @Query("action") action: String = "ExternalPaymentComission"
    ): Single<FeeDTO>

    /**
     * Posts a free-text query and reads the answer as an ItemList of BankDto.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun findBank(
        @Field("query") query: String,
        @Query("action") action: String = "GetBankInfo"
    ): Single<ItemList<BankDto>>

    /**
     * Unlike the other calls this is a GET, so its action goes in the query string and no form
     * body is sent.
     */
    @GET("index.php")
    fun loadUserInfo(
        @Query("action") action: String = "GetFullName"
    ): Single<SingleValue>
}
