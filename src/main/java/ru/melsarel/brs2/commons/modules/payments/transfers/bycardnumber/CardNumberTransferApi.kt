/*
 * Declares the Retrofit calls for transfers to a card given by its number, and for moving money
 * from another bank's card to the user's own card. Every call is a form-encoded POST to the same
 * "index.php". The server operation is picked only by a query parameter whose default value names
 * it: "action" for the card-number calls, "r" for the externalCardToSelf routes. Each flow has a
 * prepare call and an execute call that takes a transactionId. Results come back as RxJava 1
 * Single, except getFee, which returns an Observable.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation3DSecure
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO

import rx.Observable
import rx.Single

interface CardNumberTransferApi {

    /**
     * Prepares a transfer to a card given by its number.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareTransfer(
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("srcAccount") srcAccount: String,
            @Field("card") card: String?,
            @Field("expires") expires: String? = null,
            @Field("documentId") documentId: String? = null,
            @Field("templateId") templateId: String? = null,
            @Field("itemplateId") itemplateId: String? = null,
            @Field("destinationHolderName") dstHolderName: String? = null,
            @Query("action") action: String = "CardTransferPrepare"): Single<BankOperation>

    /**
     * Executes a prepared card transfer, confirmed by APIN and SMS one-time password.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeTransfer(
            @Field("apin") apin: String?,
            @Field("otp") smsOtp: String?,
            @Field("transactionId") transactionId: String,
            @Query("action") action: String = "CardTransfer"): Single<BankOperation>

    /**
     * Calculates the fee of a card transfer.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getFee(
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("srcAccount") srcAccount: String,
            @Field("card") card: String?,
            @Field("documentId") documentId: String? = null,
            @Field("templateId") templateId: String? = null,
            @Field("itemplateId") itemplateId: String? = null,
            @Field("destinationHolderName") dstHolderName: String? = null,
            @Query("action") action: String = "CardTransferComission"): Observable<FeeDTO>

    /**
     * Gets information about the target card.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getTargetCardInfo(
            @Field("card") cardNumberOnly: String,
            @Field("srcAccount") accountId: String,
            @Query("action") action: String = "TargetCardInfo"): Single<TargetCardInfo>

    /**
     * Get fee for transferring from other bank's card to self card
     * @param srcIdBlank source card's id_blank
     * @param dstIdBlank target card's id_blank
     * @param amount transfer's amount
     * @param currency transfer's currency
     * @param code source card's code
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAnotherBankToSelfFee(
            @Field("srcIdBlank") scrIdBlankId: String,
            @Field("dstIdBlank") dstIdBlankId: String,
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("code") code: String,
            @Query("r") action: String = "processing/externalCardToSelf/feeGet"): Single<FeeDTO>

    /**
     * Prepare 3DSecure data for transferring from other bank's card to self card
     * with specified parameters
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareAnotherBankToSelfTransfer(
            @Field("srcIdBlank") scrIdBlankId: String,
            @Field("dstIdBlank") dstIdBlankId: String,
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("code") code: String,
            @Query("r") action: String = "processing/externalCardToSelf/prepare"): Single<BankOperation3DSecure>

    /**
     * This is the execute call of the externalCardToSelf route group. It sends only transactionId,
     * and unlike executeTransfer it carries no apin or otp field. The transactionId has to come
     * from an earlier prepare, since this call gives the server nothing else to identify the
     * operation.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeAnotherBankToSelfTransfer(
            @Field("transactionId") transactionId: String,
            @Query("r") action: String = "processing/externalCardToSelf/execute"): Single<BankOperation>

    /**
     * The parameters and field names match prepareTransfer exactly. The only difference is the
     * action value, so both calls post the same form body to different server operations. Fields
     * added to one of the two likely need adding to the other.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareExtTransfer(
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("srcAccount") srcAccount: String,
            @Field("card") card: String?,
            @Field("expires") expires: String? = null,
            @Field("documentId") documentId: String? = null,
            @Field("templateId") templateId: String? = null,
            @Field("itemplateId") itemplateId: String? = null,
            @Field("destinationHolderName") dstHolderName: String? = null,
            @Query("action") action: String = "CardExtTransferPrepare"): Single<BankOperation>

    /**
     * This is the execute counterpart of prepareExtTransfer, and it mirrors executeTransfer apart
     * from the action value. apin and otp are nullable, and when null Retrofit omits them from the
     * body. transactionId is always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeExtTransfer(
            @Field("apin") apin: String?,
            @Field("otp") smsOtp: String?,
            @Field("transactionId") transactionId: String,
            @Query("action") action: String = "CardExtTransfer"): Single<BankOperation>


}
