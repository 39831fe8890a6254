/*
 * Declares the Retrofit endpoint that posts a form-encoded blank id to index.php and returns the
 * raw response that carries the agreement PDF.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.data.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface LoadCardAgreementApi {

    /**
     * The defaults put isBinaryResponse=true and action=GetContract in the query string, so
     * callers pass only the id field.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun loadAgreementPDF(
            @Field("idBlank") id: String,
            @Query("isBinaryResponse") isBinaryResponse: Boolean = true,
            @Query("action") action: String = "GetContract"
    ): Single<Response<ResponseBody>>
}
