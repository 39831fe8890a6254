/*
 * Declares the Retrofit endpoints for offer blanks, each posting or getting "index.php" with the
 * operation chosen by a default "action" query value. Blank list and single-blank responses come
 * back as raw bodies for separate parsing; marking a blank as read decodes into ServerResult.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

interface OfferBlanksApi {
    @GET("index.php")
    fun getBlanks(@Query("action") action: String = "OfferBlankList"): Single<ResponseBody>

    /**
     * The blank id and type travel in the form body while action stays in the URL query.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun getOfferBlank(
            @Field("idBlank") idBlank: String,
            @Field("type") type: String,
            @Query("action") action: String = "OfferBlankGet"
    ): Single<ResponseBody>

    @POST("index.php")
    @FormUrlEncoded
    fun markBlankAsRead(
            @Field("id") id: String,
            @Query("action") action: String = "ViewCounterCashCreditOnline"
    ): Single<ServerResult>
}
