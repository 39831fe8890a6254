/*
 * Declares the data operations of the discounts-and-gifts domain as RxJava 1 Single and
 * Completable sources. The operations cover single and paged promo object loads, new-object ids
 * and counter exclusion, a record of shown ids, geo items, points, categories, the stored filter,
 * an online store lookup and a link. The counter use cases pair loadNewPromoObjectIds with
 * excludeFromCounter, and loadPromoObjectsFilter supplies the filter they need.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository

import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.CategoryListSortBy
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.DiscountsAndGiftsFilter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.ListViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.MapViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints.LoadPromoPoints
import rx.Completable
import rx.Single

interface DiscountsAndGiftsRepository {

    fun loadPromoObjectById(id: String): Single<PromoObject>

    /**
     * The lookup needs a session id as well as the code.
     */
    fun loadPromoObjectByCode(code: String, sessionId: String): Single<PromoObject>

    fun loadPromoObjectList(params: ListViewPromoObjectsLoadParams): Single<List<PromoObject>>

    /**
     * Takes the same list parameters as loadPromoObjectList but returns only new objects.
     */
    fun loadNewPromoObjectList(params: ListViewPromoObjectsLoadParams): Single<List<PromoObject>>

    /**
     * Called by LoadNewPromoObjectsIdList with the filter returned by loadPromoObjectsFilter.
     */
    fun loadNewPromoObjectIds(filter: DiscountsAndGiftsFilter): Single<List<String>>

    /**
     * MarkAllNoveltiesAsShownInCounter passes the ids from loadNewPromoObjectIds here before the
     * app refreshes its count.
     */
    fun excludeFromCounter(ids: List<String>): Completable

    fun loadShownPromoObjectIdList(): Single<List<String>>

    /**
     * Adds one id to the list that loadShownPromoObjectIdList returns.
     */
    fun addShownPromoObjectId(promoObjectId: String): Completable

    fun loadGeoPromoObjectList(params: MapViewPromoObjectsLoadParams): Single<List<BaseGeoPromoItem>>

    fun loadPointList(params: LoadPromoPoints.Params, lastUpdate: Long): Single<List<PromoPoint>>

    fun loadCategoryList(sortBy: CategoryListSortBy): Single<List<PromoCategory>>

    fun loadPromoObjectsFilter(): Single<DiscountsAndGiftsFilter>

    /**
     * Stores a filter that loadPromoObjectsFilter can later read back.
     */
    fun savePromoObjectsFilter(filter: DiscountsAndGiftsFilter): Completable

    /**
     * The nullable element type lets the Single emit null, so callers must handle a missing value.
     */
    fun getOnlineStore(id: String): Single<SingleValue?>

    fun getPromoSweetcardLink(): Single<String>
}
