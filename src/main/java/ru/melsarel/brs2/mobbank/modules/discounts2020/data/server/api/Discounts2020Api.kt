/*
 * Declares the Retrofit endpoints for promo objects, categories, map points and joining
 * promotions, each returning an RxJava Single. Every call POSTs to index.php and picks the server
 * operation through a defaulted query parameter: "action" everywhere except loadPointList, which
 * uses "r". Form-encoded methods send their arguments as body fields, and Retrofit leaves out any
 * field whose value is null, so a null filter removes that field from the request.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoCategoryDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoPointDto
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.model.PromoObjectGroupDto
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.model.PromoObjectListResultDto
import ru.melsarel.brs2.mobbank.modules.discounts3.server.PromoObjectCollectionDto

interface Discounts2020Api {

    @POST("index.php")
    fun loadPromoCollection(
        @Query("action") action: String = "PromoObjectCollectionList"
    ): Single<ItemList<PromoObjectCollectionDto>>

    //// Promo Objects

    @FormUrlEncoded
    @POST("index.php")
    fun loadPromoObjectList(
        @Field("programs") promoObjectKind: String?,
        @Field("categories") categoryId: String?,
        @Field("startIndex") startIndex: Int?,
        @Field("count") count: Int?,
        @Field("onlyTargeted") isTargetedOnly: Boolean?,
        @Field("query") query: String?,
        @Query("action") action: String = "PromoObjectList"
    ): Single<PromoObjectListResultDto>

    /**
     * itemsInGroupCount is a non-null Int, so it is always sent, unlike the nullable program and
     * category filters.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPromoObjectGroupList(
        @Field("programs") promoObjectKind: String?,
        @Field("categories") categoryId: String?,
        @Field("itemsInGroupCount") objectInGroupsCount: Int,
        @Field("onlyTargeted") isTargetedOnly: Boolean?,
        @Query("action") action: String = "PromoObjectGroupList"
    ): Single<ItemList<PromoObjectGroupDto>>

    /**
     * searchableOnly and includingChildCategories default to null and are omitted unless given.
     * forHorizontalScroll defaults to false here, the reverse of loadShortCategoryList, which uses
     * the same action.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadFullCategoryList(
        @Field("programs") promoObjectKind: String?,
        @Field("onlyTargeted") isTargetedOnly: Boolean?,
        @Field("searchableOnly") searchableOnly: Boolean? = null,
        @Field("includingChildCategories") includingChildCategories: Boolean? = null,
        @Field("enableVirtual") enableVirtual: Boolean? = true,
        @Field("forHorizontalScroll") forHorizontalScroll: Boolean? = false,
        @Query("action") action: String = "PromoObjectCategoryList"
    ): Single<ItemList<PromoCategoryDto>>

    /**
     * Its flags are non-null, so enableVirtual and forHorizontalScroll are always sent, and both
     * default to true.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadShortCategoryList(
        @Field("programs") programs: String?,
        @Field("onlyTargeted") isTargetedOnly: Boolean?,
        @Field("enableVirtual") enableVirtual: Boolean = true,
        @Field("forHorizontalScroll") forHorizontalScroll: Boolean = true,
        @Query("action") action: String = "PromoObjectCategoryList"
    ): Single<ItemList<PromoCategoryDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun getOnlineStoreLink(
        @Field("id") id: String,
        @Query("action") action: String = "PromoObjectGetOnlineStore"
    ): Single<SingleValue>

    //// Join Program

    @FormUrlEncoded
    @POST("index.php")
    fun joinPromotion(
        @Field("id") id: String,
        @Query("action") action: String = "PromoJoin"
    ): Single<ServerResult>

    //// End Join Program

    @FormUrlEncoded
    @POST("index.php")
    fun confirmRead(
        @Field("id") id: String,
        @Query("action") action: String = "PromoConfirmRead"
    ): Single<ServerResult>

    /**
     * Returns the raw ResponseBody with no converter applied, so the caller must parse the reply.
     * The count field is omitted while maxCount stays null.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadGeoPromoObjectList(
        @Field("programs") promoObjectKind: String?,
        @Field("categories") category: String?,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("maxDistance") maxDistance: Long,
        @Field("onlyTargeted") isTargetedOnly: Boolean?,
        @Field("count") maxCount: Int? = null,
        @Query("action") action: String = "PromoObjectClusterPointList"
    ): Single<ResponseBody>

    /**
     * Routed by the "r" query instead of "action", and every field is non-null, so all of them are
     * always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPointList(
        @Field("objectId") slaveId: String,
        @Field("onlyTargeted") isTargetedOnly: Boolean,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("maxDistance") maxDistance: Long,
        @Query("r") r: String = "promo/promoObjects/pointList"
    ): Single<ItemList<PromoPointDto>>

    /**
     * Joins by a code field rather than a promotion id, under its own action.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun joinPromotions(
        @Field("code") code: String,
        @Query("action") action: String = "PromoJoinByCode"
    ): Single<ServerResult>
}
