/*
 * Retrofit endpoints for templates. Every call goes to index.php, and the action query parameter,
 * fixed by a default argument, picks the server operation. Creating, updating and paying are each
 * split into a prepare call and an execute call. The execute calls take a transactionId plus
 * optional apin and otp values. Each method returns a Single, so no request is sent until it is
 * subscribed.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.server.api

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.model.TemplateThroughDto
import rx.Single

interface TemplatesApi {

    @GET("index.php")
    fun loadTemplates(@Query("action") action: String = "IBTemplatesThrough"): Single<ItemList<TemplateThroughDto>>

    /**
     * The id travels as a form field, while action stays in the query string, as in every POST
     * here.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun deleteTemplate(
        @Field("id") id: String,
        @Query("action") action: String = "IBTemplatesThroughDelete"
    ): Single<ServerResult>

    /**
     * Prepares a payment from a stored template; the Long amount is written into the form as plain
     * decimal text.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareTemplate(
        @Field("template") templateId: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "IBTemplatesThroughPayPrepare"
    ): Single<BankOperationDTO>

    /**
     * Retrofit leaves null apin or otp values out of the form body, so a caller can send only one
     * of the two.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeTemplate(
        @Field("apin") aPin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "IBTemplatesThroughPayExecute"
    ): Single<BankOperationDTO>

    /**
     * Returns the raw ResponseBody with no converter applied; the subscriber must read or close it
     * to free the connection.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadOperationDocumentByTemplateId(
        @Field("id") templateId: String,
        @Query("action") action: String = "IBTemplatesThroughDocument"
    ): Single<ResponseBody>

    @FormUrlEncoded
    @POST("index.php")
    fun updateIbTemplatePrepare(
        @Field("id") templateId: String,
        @Field("title") title: String,
        @Field("document") document: String,
        @Query("action") action: String = "IBTemplatesThroughPrepareUpdate"
    ): Single<BankOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun updateIbTemplateExecute(
        @Field("transactionId") transactionId: String,
        @Field("apin") aPin: String?,
        @Field("otp") otp: String?,
        @Query("action") action: String = "IBTemplatesThroughUpdate"
    ): Single<BankOperationDTO>

    /**
     * documentId and templateId are nullable; when null, Retrofit omits them from the form body.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun createIbTemplatePrepare(
        @Field("title") title: String,
        @Field("document") document: String,
        @Field("documentId") documentId: String?,
        @Field("templateId") templateId: String?,
        @Query("action") action: String = "IBTemplatesThroughPrepareCreate"
    ): Single<BankOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun createIbTemplateExecute(
        @Field("transactionId") transactionId: String,
        @Field("apin") aPin: String?,
        @Field("otp") otp: String?,
        @Query("action") action: String = "IBTemplatesThroughCreate"
    ): Single<BankOperationDTO>
}
