/*
 * Declares the Retrofit GET calls for the geo screens: ATM and office lists near a point or a
 * subway station, discounts, settlements, subway stations and one office's workload. The list
 * calls wrap their items in ItemList, while the workload call returns a Workload itself; callers
 * leave action at its default.
 */
package ru.melsarel.brs2.commons.modules.geo.server

import retrofit2.http.GET
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.geo.domain.Atm
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.modules.geo.domain.Settlement
import ru.melsarel.brs2.commons.modules.geo.domain.Subway
import ru.melsarel.brs2.commons.modules.geo.domain.Workload

import rx.Single

/**
 * Every call goes to index.php; the "action" query value, given as a default argument, picks the
 * server endpoint. Null parameters are left out of the request.
 */
interface GeoApi {

    /**
     * Paging comes from offset and limit, and the optional filters are sent as strings. Latitude,
     * longitude and subwayId have no default, so each call names them even when it passes null.
     */
    @GET("index.php")
    fun getAtmList(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int,
        @Query("ownerKind") ownerKind: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("subwayId") subwayId: String?,
        @Query("query") query: String? = null,
        @Query("nowOpen") nowOpen: String? = null,
        @Query("workingSelected") workingSelected: String? = null,
        @Query("is24h") is24h: String? = null,
        @Query("inCurrency") inCurrency: String? = null,
        @Query("outCurrency") outCurrency: String? = null,
        @Query("action") action: String = "GetAtmList"
    ): Single<ItemList<Atm>>

    /**
     * Unlike in the ATM call, query and categoryId have no default and must be given, possibly as
     * null.
     */
    @GET("index.php")
    fun getGetBankOfficeList(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("subwayId") subwayId: String?,
        @Query("query") query: String?,
        @Query("categoryId") categoryId: Int?,
        @Query("is24h") is24h: String? = null,
        @Query("service") service: String? = null,
        @Query("nowOpen") nowOpen: String? = null,
        @Query("workingSelected") workingSelected: String? = null,
        @Query("action") action: String = "GetBankOfficeList"
    ): Single<ItemList<Office>>

    /**
     * Discounts take non-null coordinates, so this request always carries a point, and it has no
     * filter parameters.
     */
    @GET("index.php")
    fun getDiscountList(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("action") action: String = "GetDiscountList"
    ): Single<ItemList<Discount>>

    @GET("index.php")
    fun getSettlementList(
        @Query("action") action: String = "GetSettlementList"
    ): Single<ItemList<Settlement>>

    /**
     * owner may be null and is then dropped, while settlementId and kind are always sent.
     */
    @GET("index.php")
    fun getSubwayStations(
        @Query("settlementId") settlementId: String,
        @Query("kind") kind: String,
        @Query("owner") owner: String?,
        @Query("action") action: String = "GetSubwayStationList"
    ): Single<ItemList<Subway>>

    /**
     * The office is named by officeId alone; no coordinates or paging are sent.
     */
    @GET("index.php")
    fun getWorkload(
        @Query("officeId") officeId: String,
        @Query("action") action: String = "GetBankOfficeWorkload"
    ): Single<Workload>
}
