package ru.melsarel.brs2.mobbank.modules.operationpdf.data.server.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/** Интерфейс API для загрузки PDF документов операций. */
interface OperationDetailApi {
    
    /** Загружает PDF документ истории операции. */
    @FormUrlEncoded
    @POST("index.php")
    fun loadOperationItemPdf(
        @Field("id") id: String,
        @Query("action") action: String = "RequestOperationRefer",
        @Query("isBinaryResponse") isBinaryResponse: Boolean = true
    ): Single<ResponseBody>

    /** Загружает PDF документ транзакции. */
    @FormUrlEncoded
    @POST("index.php")
    fun loadTransactionItemPdf(
        @Field("idBlank") idBlank: String,
        @Field("id") operationId: String,
        @Field("date") date: String,
        @Query("isBinaryResponse") isBinaryResponse: Boolean = true,
        @Query("action") action: String = "RequestPfmOperationRefer"
    ): Single<ResponseBody>
}
