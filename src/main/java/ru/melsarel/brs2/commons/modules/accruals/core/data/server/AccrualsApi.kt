/*
 * Declares the Retrofit calls for accruals, accrual providers, subscriptions and state-service
 * payments. Every call goes to the same "index.php" path, and a default query value picks the
 * server operation: "r" names a route for listing and subscriptions, and "action" names a payment
 * step. Each call returns an RxJava Single that emits one decoded response or an error. Payment
 * calls come in three forms: prepare variants and executeAccrualPayment all decode to
 * StateServicePayOperation, and getFee asks for a commission quote.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.AccrualItemDto
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.AccrualProviderDto
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.AccrualsCounterDto
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.ContractorSubscriptionDto
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.model.StateServicePayOperation
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

interface AccrualsApi {

    /**
     * The route travels as a query parameter even on GET. Callers normally leave it at its
     * default, and passing another value sends the request to a different server operation.
     */
    @GET("index.php")
    fun getAppCounters(
        @Query("r") route: String = "processing/appCounters/list",
    ): Single<AccrualsCounterDto>

    @GET("index.php")
    fun getAccrualProviders(
        @Query("r") route: String = "processing/stateServices/getAccrualProviders",
    ): Single<ItemList<AccrualProviderDto>>

    @GET("index.php")
    fun getSubscriptions(
        @Query("r") route: String = "ipayment/subscription/list",
    ): Single<ItemList<ContractorSubscriptionDto>>

    /**
     * contractorId is always posted. Each entry of the fields map is added as an extra form field
     * next to it.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun addSubscription(
        @Field("contractorId") contractorId: String,
        @FieldMap fields: Map<String, String>,
        @Query("r") route: String = "ipayment/subscription/add",
    ): Single<ServerResult>

    @FormUrlEncoded
    @POST("index.php")
    fun deleteSubscription(
        @Field("subscriptionId") subscriptionId: String,
        @Query("r") route: String = "ipayment/subscription/delete",
    ): Single<ServerResult>

    /**
     * All three accrual-listing calls share this route. This one sends a bare GET, and the POST
     * variants narrow the result by the form fields they send.
     */
    @GET("index.php")
    fun getAccruals(
        @Query("r") route: String = "ipayment/contractorPay/accruals",
    ): Single<ItemList<AccrualItemDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun getAccrualsByAccrualProvider(
        @Field("accrualProviderId") accrualProviderId: String,
        @FieldMap fields: Map<String, String>,
        @Query("r") route: String = "ipayment/contractorPay/accruals",
    ): Single<ItemList<AccrualItemDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun getContractorAccruals(
        @Field("contractorId") contractorId: String? = null,
        @FieldMap fields: Map<String, String>,
        @Query("r") route: String = "ipayment/contractorPay/accruals",
    ): Single<ItemList<AccrualItemDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareAccrualPayment(
        @Field("idBlank") idBlank: String,
        @Field("accrualId") accrualId: String,
        @Field("contractorId") contractorId: String,
        @Query("action") action: String = "StateServicesPrepare",
    ): Single<StateServicePayOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareAccrualProviderPayment(
        @Field("idBlank") idBlank: String,
        @Field("accrualId") accrualId: String,
        @Field("accrualProviderId") accrualProviderId: String,
        @FieldMap fields: Map<String, String>,
        @Query("action") action: String = "StateServicesPrepare",
    ): Single<StateServicePayOperation>

    /**
     * This variant identifies the accrual only by its uin. It sends no contractor or provider id.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareAccrualUinPayment(
        @Field("idBlank") idBlank: String,
        @Field("uin") uin: String,
        @Query("action") action: String = "StateServicesPrepare",
    ): Single<StateServicePayOperation>

    /**
     * A null apin or otp is left out of the form, so a caller can send either one alone.
     * transactionId is always required.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeAccrualPayment(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "StateServicesExecute",
    ): Single<StateServicePayOperation>

    /**
     * amount is posted as the decimal text of the Long. The other values are sent unchanged as
     * form fields.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getFee(
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("idBlank") idBlank: String,
        @Field("dstAccount") dstAccount: String,
        @Field("inn") inn: String,
        @Field("bik") bik: String,
        @Field("payerStatus") payerStatus: String,
        @Query("action") action: String = "StateServicesComission",
    ): Single<FeeDTO>

    /**
     * This empty companion gives a receiver for extension functions declared on
     * AccrualsApi.Companion.
     */
    companion object
}
