/*
 * Declares the Retrofit calls for sending money to a phone number, each returning an RxJava Single
 * that emits one parsed reply. Every call targets index.php, and a query parameter with a default
 * value picks the server operation: r for the destination lookup, action for all others. The
 * lookup and the bank list come first, then parallel Mb, QPS and Visa groups of fee, prepare and
 * execute calls. Form-encoded calls send their arguments in the body as text, so amount travels as
 * a decimal number.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.model.FastPaymentServiceTransferCheckDto
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.model.PhoneNumberTransferDestinationInfoDTO
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.QPSTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.VisaTransferOperationResult
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model.QPSBankInfoDto

import rx.Single

interface PhoneNumberTransferApi {

    /**
     * Each check flag defaults to null, and a null form field is left out of the body, so only the
     * flags the caller sets are sent, as true or false text; phone is always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPhoneNumberV2Info(
        @Field("phone") phone: String,
        @Field("checkInt") iCheckMbClient: Boolean? = null,
        @Field("checkVA") iCheckVisaClient: Boolean? = null,
        @Field("checkFPS") iCheckFPSClient: Boolean? = null,
        @Query("r") query: String = "processing/phoneTransfer/getDestinationInfo"
    ): Single<PhoneNumberTransferDestinationInfoDTO>

    /**
     * The only GET call: it sends no body, only the action query, and the reply is parsed as a
     * list of bank entries.
     */
    @GET("index.php")
    fun loadQPSBankMemberList(
        @Query("action") action: String = "FastPaymentServiceBankList"
    ): Single<ItemList<QPSBankInfoDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun checkQPSBank(
        @Field("phone") phone: String,
        @Field("bankMemberId") bankMemberId: String,
        @Query("action") action: String = "FastPaymentServiceTransferCheck"
    ): Single<FastPaymentServiceTransferCheckDto>

    /**
     * Fee calls name source and target differently: the Mb one sends the phone as destination, the
     * QPS one sends idBlank instead of srcAccount, and the Visa one sends aliasType and alias in
     * place of a phone.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getMbClientTransferFee(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("srcAccount") accountGuid: String,
        @Field("destination") phone: String,
        @Query("action") action: String = "PhoneTransferComission"
    ): Single<FeeDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun getQPSClientTransferFee(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("idBlank") idBlank: String,
        @Field("phone") phone: String,
        @Field("bankMemberId") bankMemberId: String,
        @Query("action") action: String = "FastPaymentTransferComission",
    ): Single<FeeDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun getVisaClientTransferFee(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("srcAccount") accountGuid: String,
        @Field("aliasType") aliasType: String,
        @Field("alias") alias: String,
        @Query("action") action: String = "GetTransferVisaFee"
    ): Single<FeeDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareMbClientTransfer(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("srcAccount") accountGuid: String,
        @Field("destination") phone: String,
        @Query("action") action: String = "PhoneTransferPrepare",
    ): Single<PhoneTransferOperationResult>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareQPSClientTransfer(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("idBlank") idBlank: String,
        @Field("phone") phone: String,
        @Field("bankMemberId") bankMemberId: String,
        @Query("action") action: String = "FastPaymentServiceTransferPrepare",
    ): Single<QPSTransferOperationResult>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareVisaClientTransfer(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("srcAccount") accountGuid: String,
        @Field("phone") phone: String,
        @Query("action") action: String = "PhoneTransferVisaPrepare",
    ): Single<VisaTransferOperationResult>

    /**
     * Execute calls carry no amount, account or phone, only a transactionId plus apin and otp,
     * either of which may be null and is then left out of the body.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeMbClientTransfer(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "PhoneTransfer",
    ): Single<PhoneTransferOperationResult>

    @FormUrlEncoded
    @POST("index.php")
    fun executeQPSClientTransfer(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "FastPaymentServiceTransferExecute"
    ): Single<QPSTransferOperationResult>

    @FormUrlEncoded
    @POST("index.php")
    fun executeVisaClientTransfer(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "PhoneTransferVisa",
    ): Single<VisaTransferOperationResult>

}
