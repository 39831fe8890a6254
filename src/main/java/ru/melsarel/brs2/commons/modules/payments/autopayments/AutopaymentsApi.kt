/*
 * Retrofit interface for the autopayment (auto contractor pay) endpoints. Every call targets
 * index.php, and the action query parameter, which has a default value per method, selects the
 * server operation. Adding and deleting each use two calls: a prepare call that sends the details,
 * then an execute call that sends apin, otp and a transactionId. Both return a BankOperation.
 * Listing and history return ItemList wrappers.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single

interface AutopaymentsApi {
    @GET("index.php")
    fun loadAutopaymentsList(
            @Query("action") action: String = "IAutoContractorPay"
    ): Single<ItemList<AutoContractorPay>>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareAddAutopayment(
            @Field("contractorId") contractor_id: String,
            @Field("idBlank") blankId: String,
            @Field("name") paymentName: String,
            @Field("amount") paymentAmount: Long,
            @Field("thresholdAmount") paymentLimit: Long,
            @Field("currency") paymentCurrency: String,
            @FieldMap parameters: Map<String, String>,
            @Query("action") action: String = "IAutoContractorPayPrepareToAdd"
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun executeAddAutopayment(
            @Field("apin") apin: String?,
            @Field("otp") smsCode: String?,
            @Field("transactionId") transactionId: String,
            @Query("action") action: String = "IAutoContractorPayExecuteToAdd"
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareDeleteAutopayment(
            @Field("id") paymentId: String,
            @Query("action") action: String = "IAutoContractorPayPrepareToDelete"
    ): Single<BankOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun executeDeleteAutopayment(
            @Field("apin") apin: String?,
            @Field("otp") smsCode: String?,
            @Field("transactionId") transactionId: String,
            @Query("action") action: String = "IAutoContractorPayExecuteToDelete"
    ): Single<BankOperation>

    /**
     * History is requested by POST with the autopayment id in the form body, unlike the list,
     * which is a GET.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadAutopaymentsHistory(
            @Field("id") id: String,
            @Query("action") action: String = "IAutoContractorPayHistory"
    ): Single<ItemList<AutoContractorPayTransaction>>

}
