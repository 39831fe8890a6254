/*
 * Declares the Retrofit calls of the discounts and gifts module, all aimed at the same index.php
 * script. Each call picks its server handler through a defaulted query parameter, either "r" with
 * a route or "action" with a name, so callers normally pass only the data fields. Every call
 * returns an RxJava Single that emits one parsed response or an error.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.api

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoCategoryDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoObjectDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoPointDto

import rx.Single

interface DiscountsAndGiftsApi {

    /**
     * Uses the action query parameter rather than r, as getOnlineStore does.
     */
    @GET("index.php")
    fun getPromoSweetcardLink(
        @Query("action") action: String = "PromoSweetcardLink"
    ): Single<SingleValue>

    @GET("index.php")
    fun loadCategoryList(
        @Query("r") route: String = "promo/promoObjects/categoryList"
    ): Single<ItemList<PromoCategoryDto>>

    /**
     * Retrofit leaves out form fields whose value is null, so a null isPopular or isNew removes
     * that field from the body rather than sending false. startIndex and count are non-null and
     * always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPromoObjectList(
        @Field("categories") categories: String?,
        @Field("regions") regions: String?,
        @Field("programs") programs: String?,
        @Field("isPopular") isPopular: Boolean?,
        @Field("preset") preset: String?,
        @Field("startIndex") startIndex: Int,
        @Field("count") count: Int,
        @Field("isNew") isNew: Boolean?,
        @Query("r") route: String = "promo/promoObjects/list"
    ): Single<ItemList<PromoObjectDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun getOnlineStore(
        @Field("id") id: String,
        @Query("action") action: String = "PromoObjectGetOnlineStore"
    ): Single<SingleValue>

    /**
     * Uses the same route as loadPromoObjectByCode, and the two differ in the form fields sent: id
     * here, program and code there.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPromoObjectById(
        @Field("id") id: String,
        @Query("r") route: String = "promo/promoObjects/get"
    ): Single<PromoObjectDto>

    @FormUrlEncoded
    @POST("index.php")
    fun loadPromoObjectByCode(
        @Field("program") program: String,
        @Field("code") code: String,
        @Query("r") route: String = "promo/promoObjects/get"
    ): Single<PromoObjectDto>

    @FormUrlEncoded
    @POST("index.php")
    fun loadPointList(
        @Field("objectId") id: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("maxDistance") maxDistance: Long,
        @Query("r") route: String = "promo/promoObjects/pointList"
    ): Single<ItemList<PromoPointDto>>

    /**
     * Returns the raw ResponseBody instead of a parsed model, so the caller must read and close
     * the body itself.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadGeoPromoObjectList(
        @Field("categories") categories: String,
        @Field("programs") programs: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("maxDistance") maxDistance: Long,
        @Query("r") route: String = "promo/promoObjects/clusterPointList"
    ): Single<ResponseBody>

    /**
     * Returns a list of plain strings rather than full objects, and null categories or regions are
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadNewPromoObjectIdList(
        @Field("categories") categories: String?,
        @Field("regions") regions: String?,
        @Query("r") route: String = "promo/promoObjects/noveltyList"
    ): Single<ItemList<String>>

}
