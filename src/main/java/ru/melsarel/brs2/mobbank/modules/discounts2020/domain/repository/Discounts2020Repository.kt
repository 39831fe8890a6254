/*
 * Declares the asynchronous data operations for the discounts module, each returning an RxJava
 * Single that emits one result or an error. Reads come in two parallel families: one is filtered
 * by PromoObjectsViewMode or the view-mode parameter classes, and the other, with names ending in
 * 3, is filtered by lists of PromoObjectKind. Map-based loaders take MapItemsRequestParams next to
 * the filter. Writes such as confirming or joining take PromoObject values and report a
 * ServerResult. The interface itself fixes no shared state and no order of calls.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectGroup
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoPointsResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectGroupListRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsFilteredRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoPointsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts3.server.PromoObjectCollection

interface Discounts2020Repository {

    fun loadPromoCollection(): Single<List<PromoObjectCollection>>

    /**
     * The short and full category lists are separate calls for the same view mode; both emit
     * PromoCategory lists.
     */
    fun loadShortCategoryList(viewMode: PromoObjectsViewMode): Single<List<PromoCategory>>
    fun loadFullCategoryList(viewMode: PromoObjectsViewMode): Single<List<PromoCategory>>

    fun loadPromoObjectGroups(
        params: PromoObjectGroupListRequestParams
    ): Single<List<PromoObjectGroup>>

    /**
     * paginationParams is nullable, so callers may request without paging.
     */
    fun loadPromoObjects(
        params: PromoObjectsRequestParams,
        paginationParams: PaginationParams?
    ): Single<PromoObjectListResult>

    fun loadGeoPromoObjects(
        params: PromoObjectsFilteredRequestParams,
        mapParams: MapItemsRequestParams
    ): Single<List<BaseGeoPromoItem>>

    /**
     * itemsInGroupCount is passed separately here, while loadPromoObjectGroups reads it from its
     * params object.
     */
    fun loadNearestPromoObjects(
        params: PromoObjectsRequestParams,
        mapParams: MapItemsRequestParams,
        itemsInGroupCount: Int
    ): Single<List<BaseGeoPromoItem>>

    /**
     * Takes the kinds and a limit directly instead of a params object.
     */
    fun loadPromoObjectGroups3(
        promoObjectKinds: List<PromoObjectKind>,
        limit: Int
    ): Single<List<PromoObjectGroup>>

    fun loadPromoObjects3(
        params: PromoObjectsFilteredRequestParams,
        paginationParams: PaginationParams?
    ): Single<PromoObjectListResult>

    fun loadShortCategoryList3(
        promoObjectKinds: List<PromoObjectKind>
    ): Single<List<PromoCategory>>

    fun loadFullCategoryList3(
        promoObjectKinds: List<PromoObjectKind>
    ): Single<List<PromoCategory>>

    fun loadNearestPromoObjects3(
        promoObjectKinds: List<PromoObjectKind>,
        mapParams: MapItemsRequestParams,
        itemsInGroupCount: Int
    ): Single<List<BaseGeoPromoItem>>

    fun loadPromoPoints(
        params: PromoPointsRequestParams,
        mapParams: MapItemsRequestParams
    ): Single<PromoPointsResult>

    fun confirmRead(promoObject: PromoObject): Single<ServerResult>
    fun joinPromotion(promoObject: PromoObject): Single<ServerResult>
    /**
     * Batch form of joinPromotion that reports one ServerResult for the whole list.
     */
    fun joinPromotions(promoObjects: List<PromoObject>): Single<ServerResult>

    /**
     * Emits the link as a plain String.
     */
    fun getOnlineStoreLink(promoObject: PromoObject): Single<String>
}
