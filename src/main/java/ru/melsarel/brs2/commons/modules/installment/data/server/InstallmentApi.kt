/*
 * Declares the Retrofit endpoints for installments, all sent to index.php and told apart by an
 * action or r query parameter that has a default value. Most are form-encoded POSTs keyed by
 * idBlank, and each returns an RxJava Single, so nothing is sent until it is subscribed. Adding
 * and cancelling each take two calls: a prepare step that returns a BankOperation, then an execute
 * step that carries apin, otp and transactionId.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.installment.data.server.model.InstallmentDto
import ru.melsarel.brs2.commons.modules.installment.data.server.model.InstallmentPartnerAddressListDto
import ru.melsarel.brs2.commons.modules.installment.data.server.model.InstallmentPartnerGroupDto
import ru.melsarel.brs2.commons.modules.installment.data.server.model.InstallmentPaymentScheduleItemDto
import ru.melsarel.brs2.commons.modules.installment.data.server.model.InstallmentTransactionGroupDto
import ru.melsarel.brs2.commons.modules.installment.data.server.model.InstallmentTransactionProductDto

import rx.Single

interface InstallmentApi {

    @FormUrlEncoded
    @POST("index.php")
    fun loadInstallmentList(@Field("idBlank") idBlank: String? = null,
                            @Query("action") action: String = "InstallmentList"
    ): Single<ItemList<InstallmentDto>>

    /**
     * Fetches one installment by idBlank and idTransaction, answered with the same InstallmentDto
     * type the list items use.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadInstallmentDetail(@Field("idBlank") idBlank: String,
                              @Field("idTransaction") idTransaction: String,
                              @Query("r") route: String = "processing/installment/get"
    ): Single<InstallmentDto>

    /**
     * This is the only GET here and the only call without idBlank; the action travels in the query
     * string.
     */
    @GET("index.php")
    fun loadInstallmentTransactionProductList(@Query("action") action: String = "InstallmentTransactionProductList"): Single<ItemList<InstallmentTransactionProductDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadInstallmentPartnerGroupList(@Field("idBlank") idBlank: String,
                                  @Query("r") route: String = "processing/installment/partnerList"
                                 ): Single<ItemList<InstallmentPartnerGroupDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadInstallmentTransactionGroups(@Field("idBlank") idBlank: String,
                                  @Query("r") route: String = "processing/installment/TransactionStatList"
                                 ): Single<ItemList<InstallmentTransactionGroupDto>>

    /**
     * Posts to the create route but answers with an InstallmentDto, not a BankOperation like the
     * prepare and execute calls.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun previewInstallment(@Field("idBlank") idBlank: String,
                           @Field("idTransaction") idTransaction: String,
                           @Query("r") route: String = "processing/installment/create"
    ): Single<InstallmentDto>

    /**
     * Sends period and term as form fields alongside the ids; this prepare step is selected by
     * action, while cancel prepare uses r.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun addInstallmentPrepare(@Field("idBlank") idBlank: String,
                              @Field("idTransaction") idTransaction: String,
                              @Field("period") period: Int,
                              @Field("term") term: Int,
                              @Query("action") action: String = "InstallmentAddPrepare"): Single<BankOperation>

    /**
     * apin and otp are nullable, and Retrofit omits a null field, so the request may carry either,
     * both or neither.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun addInstallmentExecute(@Field("apin") apin: String?,
                              @Field("otp") otp: String?,
                              @Field("transactionId") transactionId: String,
                              @Query("r") route: String = "processing/installment/addInstallmentExecute"): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun cancelInstallmentPrepare(@Field("idBlank") idBlank: String,
                              @Field("idTransaction") idTransaction: String,
                              @Query("r") route: String = "processing/installment/cancelInstallmentPrepare"): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun cancelInstallmentExecute(@Field("apin") apin: String?,
                              @Field("otp") otp: String?,
                              @Field("transactionId") transactionId: String,
                              @Query("r") route: String = "processing/installment/cancelInstallmentExecute"): Single<BankOperation>

    /**
     * Returns the schedule as an ItemList for the same idBlank and idTransaction pair that detail
     * and cancel use.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPaymentSchedule(@Field("idBlank") idBlank: String,
                              @Field("idTransaction") idTransaction: String,
                              @Query("r") route: String = "processing/installment/paymentList"): Single<ItemList<InstallmentPaymentScheduleItemDto>>

    /**
     * Latitude and longitude go out as the Double's string form, and maxDistance as an Int; the
     * result is a single address list DTO, not an ItemList.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadInstallmentPartnerAddressList(@Field("idBlank") idBlank: String,
                                          @Field("partnerId") partnerId: String,
                                          @Field("latitude") latitude: Double,
                                          @Field("longitude") longitude: Double,
                                          @Field("maxDistance") maxDistance: Int,

                                          @Query("r") route: String = "processing/installment/partnerLocateAddress"
    ): Single<InstallmentPartnerAddressListDto>

}
