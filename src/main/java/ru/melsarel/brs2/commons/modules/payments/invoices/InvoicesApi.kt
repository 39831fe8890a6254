/*
 * Retrofit endpoints for server-side invoice operations. Every call is a form-encoded POST to
 * index.php. The action query parameter picks the operation and has a default per method, so
 * callers normally omit it. getFee, prepare and cancel identify the invoice by invoiceId and
 * merchantId. prepare and getFee also send idBlank. execute instead takes a transactionId with
 * apin and otp, either of which may be null. Each call returns an rx Single: prepare a
 * BankOperation, execute an InvoicePaymentResult, cancel a ServerResult.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import rx.Single

/**
 * loadInvoices filters by state and pages with start and count, 0 and 50 by default. It returns an
 * ItemList of Invoice, with search optional.
 */
interface InvoicesApi {
    /**
     * Регистрация платежа
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(@Field("invoiceId") invoiceId: String,
                @Field("merchantId") merchantId: String,
                @Field("idBlank") idBlank: String,
                @Query("action") action: String = "InvoicePayPrepare"): Single<BankOperation>
    /**
     * Оплата счета
     */
    @FormUrlEncoded
    @POST("index.php")
    fun execute(@Field("apin") apin: String?,
                @Field("otp") otp: String?,
                @Field("transactionId") transactionId: String,
                @Query("action") action: String = "InvoicePayExecute"): Single<InvoicePaymentResult>
    /**
     * Получение величины комиссии платежа
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getFee(@Field("invoiceId") invoiceId: String,
               @Field("merchantId") merchantId: String,
               @Field("idBlank") idBlank: String,
               @Query("action") action: String = "InvoicePayComission"): Single<FeeDTO>
    /**
     * Отмена счета
     */
    @FormUrlEncoded
    @POST("index.php")
    fun cancel(@Field("invoiceId") invoiceId: String,
               @Field("merchantId") merchantId: String,
               @Query("action") action: String = "InvoicePayCancel"): Single<ServerResult>

    /**
     * Запросить список счетов (статус может быть NEW,PROCESSED,CANCELLED,TIMEDOUT)
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadInvoices(
            @Field("state") state: String,
            @Field("start") start: Int = 0,
            @Field("count") count: Int = 50,
            @Field("search") search: String? = null,
            @Query("action") action: String = "GetInvoiceList")
    : Single<ItemList<Invoice>>
}
