/*
 * Fetches discounts, cashback, installment offers, promo points and promo collections from
 * Discounts2020Api and turns the responses into domain objects wrapped in RxJava Singles. List and
 * action calls run the response through checkForServerResultError before any mapping, so a
 * server-side error ends the chain before conversion. Geo calls instead turn the raw body into a
 * string, parse it with GeoPromoObjectsResponseParser and drop invalid items. Category lists and
 * the promo collection are kept in instance fields, so repeated calls can return without a
 * request. The listing and map requests send the targeted-only flag taken from origin.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.data

import io.reactivex.Single
import java.util.EnumMap
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.GeoPromoObjectsResponseParser
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoCategoryDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoPointDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.toServerParam
import ru.melsarel.brs2.commons.utils.asString
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.api.Discounts2020Api
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.model.PromoObjectGroupDto
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectGroup
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoPointsResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectGroupListRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsFilteredRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoPointsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3
import ru.melsarel.brs2.mobbank.modules.discounts3.server.PromoObjectCollection
import ru.melsarel.brs2.mobbank.modules.discounts3.server.toDomain
import timber.log.Timber

/**
 * Репозиторий скидок и акций
 */
class Discounts2020RepositoryImpl(
    private val api: Discounts2020Api,
    private val origin: PromoObjectsStartOrigin
) : Discounts2020Repository {

    /**
     * Read from origin once, when the object is built, and reused by every request that takes the
     * flag except loadPromoPoints, which asks origin again on each call.
     */
    private val isTargetedOnly = origin.isTargetedOnly()

    /**
     * Short category lists stored per view mode. An entry is written only after a successful load,
     * and after that, calls for the same mode return it without a request.
     */
    private var shortCategoryMap = EnumMap<PromoObjectsViewMode, List<PromoCategory>>(PromoObjectsViewMode::class.java)
    private var fullCategoryMap = EnumMap<PromoObjectsViewMode, List<PromoCategory>>(PromoObjectsViewMode::class.java)

    override fun loadPromoObjects(
        params: PromoObjectsRequestParams,
        paginationParams: PaginationParams?
    ): Single<PromoObjectListResult> =
        api.loadPromoObjectList(
            promoObjectKind = params.viewMode.promoObjectKindList.toServerParam(),
            categoryId = params.categoryServerParamsString(),
            startIndex = paginationParams?.startIndex,
            count = paginationParams?.count,
            isTargetedOnly = isTargetedOnly,
            query = params.query
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain(requestParams = params, params = paginationParams) }

    /**
     * Sends the same request as loadPromoObjects, but takes the object kinds straight from the
     * filtered params instead of from a view mode.
     */
    override fun loadPromoObjects3(
        params: PromoObjectsFilteredRequestParams,
        paginationParams: PaginationParams?
    ): Single<PromoObjectListResult> =
        api.loadPromoObjectList(
            promoObjectKind = params.promoObjectKinds.toServerParam(),
            categoryId = params.categoryServerParamsString(),
            startIndex = paginationParams?.startIndex,
            count = paginationParams?.count,
            isTargetedOnly = isTargetedOnly,
            query = params.query
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain(requestParams = params, params = paginationParams) }

    /**
     * A response without an items field gives an empty list instead of an error. Each group DTO is
     * then converted one by one.
     */
    override fun loadPromoObjectGroups(params: PromoObjectGroupListRequestParams): Single<List<PromoObjectGroup>> =
        api.loadPromoObjectGroupList(
            promoObjectKind = params.viewMode.promoObjectKindList.toServerParam(),
            categoryId = params.categoryId,
            objectInGroupsCount = params.itemsInGroupCount,
            isTargetedOnly = isTargetedOnly
        )
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map { it.map(PromoObjectGroupDto::toDomain) }

    /**
     * Asks for groups across all categories by passing a null categoryId, for exactly the kinds
     * the caller gives.
     */
    override fun loadPromoObjectGroups3(
        objectKinds: List<PromoObjectKind>,
        itemsInGroupCount: Int
    ): Single<List<PromoObjectGroup>> {
        Timber.d("loadPromoObjectGroups3, criteria: ${objectKinds.joinToString(", ")}")
        return api.loadPromoObjectGroupList(
            promoObjectKind = objectKinds.toServerParam(),
            categoryId = null,
            objectInGroupsCount = itemsInGroupCount,
            isTargetedOnly = isTargetedOnly
        )
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map { it.map(PromoObjectGroupDto::toDomain) }
    }

    /**
     * Searches around the device location, not the map center, with a fixed maxDistance of 200000
     * and at most count results. Items that fail isValid are removed after parsing, so the list
     * can come back shorter than count.
     */
    override fun loadNearestPromoObjects(
        objectParams: PromoObjectsRequestParams,
        geoParams: MapItemsRequestParams,
        count: Int
    ): Single<List<BaseGeoPromoItem>> =
        api.loadGeoPromoObjectList(
            promoObjectKind = objectParams.viewMode.promoObjectKindList.toServerParam(),
            category = null,
            latitude = geoParams.deviceLocation.latitude,
            longitude = geoParams.deviceLocation.longitude,
            maxDistance = 200000L,
            isTargetedOnly = isTargetedOnly,
            maxCount = count
        )
            .map { it.asString() }
            .map { GeoPromoObjectsResponseParser().parseResponse(it) }
            .map { it.filter { item -> item.isValid() } }
            .map { it.toDomain() }

    /**
     * Same request and parsing as loadNearestPromoObjects, with the object kinds given directly
     * instead of taken from a view mode.
     */
    override fun loadNearestPromoObjects3(
        objectKinds: List<PromoObjectKind>,
        geoParams: MapItemsRequestParams,
        count: Int
    ): Single<List<BaseGeoPromoItem>> {
        Timber.d("loadNearestPromoObjects3, criteria: ${objectKinds.joinToString(", ")}")
        return api.loadGeoPromoObjectList(
            promoObjectKind = objectKinds.toServerParam(),
            category = null,
            latitude = geoParams.deviceLocation.latitude,
            longitude = geoParams.deviceLocation.longitude,
            maxDistance = 200000L,
            isTargetedOnly = isTargetedOnly,
            maxCount = count
        )
            .map { it.asString() }
            .map { GeoPromoObjectsResponseParser().parseResponse(it) }
            .map { it.filter { item -> item.isValid() } }
            .map { it.toDomain() }
    }

    /**
     * Searches around the map center within the caller's maxDistance, and passes no maxCount.
     */
    override fun loadGeoPromoObjects(
        objectParams: PromoObjectsFilteredRequestParams,
        geoParams: MapItemsRequestParams
    ): Single<List<BaseGeoPromoItem>> =
        api.loadGeoPromoObjectList(
            promoObjectKind = objectParams.promoObjectKinds.toServerParam(),
            category = null,
            latitude = geoParams.mapCenterLocation.latitude,
            longitude = geoParams.mapCenterLocation.longitude,
            maxDistance = geoParams.maxDistance,
            isTargetedOnly = isTargetedOnly
        )
            .map { it.asString() }
            .map { GeoPromoObjectsResponseParser().parseResponse(it) }
            .map { it.filter { item -> item.isValid() } }
            .map { it.toDomain() }

    override fun loadShortCategoryList(viewMode: PromoObjectsViewMode): Single<List<PromoCategory>> {
        val savedList = shortCategoryMap[viewMode]
        // A stored list is wrapped in Single.just, so no network call is made for a view mode that
        // has already loaded.
        if (savedList != null) return Single.just(savedList)
        // The list is stored in doOnSuccess, so a failed request stores nothing and the next call
        // tries again.
        return api.loadShortCategoryList(viewMode.promoObjectKindList.toServerParam(), isTargetedOnly)
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map { it.mapPromoObjectsCategoryDtoList() }
            .doOnSuccess { shortCategoryMap[viewMode] = it }
    }

    /**
     * One cache entry keyed by ObjectKindCriteria. The key depends only on whether DISCOUNT,
     * CASHBACK and INSTALLMENT are present. List order, repeats and any other kinds do not change
     * it, so [CASHBACK, DISCOUNT] and [DISCOUNT, CASHBACK] build the same criteria.
     */
    private var shortLoadedFor: ObjectKindCriteria? = null
    private var shortLoadResult: List<PromoCategory>? = null
    override fun loadShortCategoryList3(objectKinds: List<PromoObjectKind>): Single<List<PromoCategory>> {
        Timber.d("loadShortCategoryList3, criteria: ${objectKinds.joinToString(", ")}")
        val criteria = ObjectKindCriteria(
            discounts = objectKinds.contains(PromoObjectKind.DISCOUNT),
            cashback = objectKinds.contains(PromoObjectKind.CASHBACK),
            installment = objectKinds.contains(PromoObjectKind.INSTALLMENT)
        )
        // A cache hit needs both a stored result and stored criteria equal to the new ones. If the
        // kind set is different, a fresh request replaces the single entry.
        shortLoadResult?.let {
            if (shortLoadedFor == criteria) {
                Timber.d("returning short cached data for $shortLoadResult")
                return Single.just(it)
            }
        }
        return api.loadShortCategoryList(objectKinds.toServerParam(), isTargetedOnly)
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map {
                // The criteria are recorded inside map, which runs only after the error check has
                // passed, and right before the result is stored. A failed request therefore leaves
                // the previous pair in place.
                shortLoadedFor = criteria
                it.mapPromoObjectsCategoryDtoList()
                    .also { result -> shortLoadResult = result }
            }
    }

    /**
     * Asks only for searchable categories without child categories, and caches the result per view
     * mode in the same way as the short list.
     */
    override fun loadFullCategoryList(viewMode: PromoObjectsViewMode): Single<List<PromoCategory>> {
        val savedList = fullCategoryMap[viewMode]
        if (savedList != null) return Single.just(savedList)
        return api.loadFullCategoryList(
            promoObjectKind = viewMode.promoObjectKindList.toServerParam(),
            isTargetedOnly = isTargetedOnly,
            searchableOnly = true,
            includingChildCategories = false
        )
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map { it.mapPromoObjectsCategoryDtoList() }
            .doOnSuccess { fullCategoryMap[viewMode] = it }
    }

    /**
     * Single-entry cache for full category lists, keyed by kind criteria as for the short list,
     * and kept apart from it.
     */
    private var fullLoadedFor: ObjectKindCriteria? = null
    private var fullLoadResult: List<PromoCategory>? = null
    override fun loadFullCategoryList3(objectKinds: List<PromoObjectKind>): Single<List<PromoCategory>> {
        Timber.d("loadFullCategoryList3, criteria: ${objectKinds.joinToString(", ")}")
        val criteria = ObjectKindCriteria(
            discounts = objectKinds.contains(PromoObjectKind.DISCOUNT),
            cashback = objectKinds.contains(PromoObjectKind.CASHBACK),
            installment = objectKinds.contains(PromoObjectKind.INSTALLMENT)
        )
        fullLoadResult?.let {
            if (fullLoadedFor == criteria) {
                Timber.d("returning full cached data for $fullLoadedFor")
                return Single.just(it)
            }
        }
        return api.loadFullCategoryList(
            promoObjectKind = objectKinds.toServerParam(),
            isTargetedOnly = isTargetedOnly,
            searchableOnly = true,
            includingChildCategories = false
        )
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map {
                fullLoadedFor = criteria
                it.mapPromoObjectsCategoryDtoList().also { result -> fullLoadResult = result }
            }
    }

    private fun List<PromoCategoryDto>.mapPromoObjectsCategoryDtoList(): List<PromoCategory> =
        filter { it.isValid() }
            .mapIndexed { index, dto -> dto.toDomain(index) }

    /**
     * Loads the points of one promo object, whose id is sent as slaveId, around the map center.
     * The result pairs the points with the map center that was used for the request.
     */
    override fun loadPromoPoints(
        objectParams: PromoPointsRequestParams,
        geoParams: MapItemsRequestParams
    ): Single<PromoPointsResult> {
        return api.loadPointList(
            slaveId = objectParams.promoObject.id,
            isTargetedOnly = origin.isTargetedOnly(),
            latitude = geoParams.mapCenterLocation.latitude,
            longitude = geoParams.mapCenterLocation.longitude,
            maxDistance = geoParams.maxDistance
        )
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
            .map { it.map(PromoPointDto::toDomain) }
            .map { PromoPointsResult(geoParams.mapCenterLocation, it) }
    }

    /**
     * Returns the value field of the checked response.
     */
    override fun getOnlineStoreLink(promoObject: PromoObject): Single<String> =
        api.getOnlineStoreLink(promoObject.id)
            .map { it.checkForServerResultError() }
            .map { it.value }

    /**
     * Passes through the checked server result and changes no local state. joinPromotion below
     * works the same way.
     */
    override fun confirmRead(promoObject: PromoObject): Single<ServerResult> =
        api.confirmRead(promoObject.id)
            .map { it.checkForServerResultError() }

    override fun joinPromotion(promoObject: PromoObject): Single<ServerResult> =
        api.joinPromotion(promoObject.id)
            .map { it.checkForServerResultError() }

    /**
     * The collection is reused only while the static
     * DiscountsMainFragmentV3.isPromoCollectionValid flag is true. When the flag is false, let
     * yields null and the elvis operator starts a new request.
     */
    private var storedCollectionList: List<PromoObjectCollection>? = null
    override fun loadPromoCollection(): Single<List<PromoObjectCollection>> =
        storedCollectionList?.let {
            if (DiscountsMainFragmentV3.isPromoCollectionValid)
                Single.just(it)
            else null
        }
            ?: api.loadPromoCollection()
                .map { it.checkForServerResultError() }
                .map { it.items ?: emptyList() }
                .map { dtoList -> dtoList.map { it.toDomain() } }
                .doOnSuccess {
                    // A successful load sets the flag and stores the list together. Setting the
                    // flag to false from anywhere therefore forces the next call to reload.
                    DiscountsMainFragmentV3.isPromoCollectionValid = true
                    storedCollectionList = it
                }

    /**
     * Sends the codes of all given objects as one comma-separated string. For example, codes A and
     * B become "A,B".
     */
    override fun joinPromotions(list: List<PromoObject>): Single<ServerResult> =
        api.joinPromotions(list.joinToString(",") { it.code })
            .map { it.checkForServerResultError() }
}
