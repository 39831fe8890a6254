/*
 * Implements the discounts repository by passing most calls straight to the server service and
 * keeping client-side data in three storages and the category DAO. Two reads are cached. New promo
 * object ids go through NewPromoObjectsIdsStorage, keyed by the region and category strings. The
 * category list goes through the DAO with the server as fallback, and what is fetched is saved. In
 * both cases a sentinel NULL_LIST instance means there is no usable cache.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository

import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDao
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.ListViewPromoObjectsServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.LoadNewPromoObjectsServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.PointListRequestServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsService
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorage
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorage
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.ShownPromoObjectIdStorage
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.CategoryListSortBy
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.DiscountsAndGiftsFilter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.ListViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.MapViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints.LoadPromoPoints
import rx.Completable
import rx.Single

/**
 * The discounts component lives at app level (prelogin and private screens share it) and has no
 * session, so the client-side storages are keyed by the empty login, which they keep in their
 * own files.
 */
internal class DiscountsAndGiftsRepositoryImpl(
    private val service: DiscountsAndGiftsService,
    private val dao: DiscountsAndGiftsDao,
    private val filterStorage: FilterStorage,
    private val newPromoObjectsIdsStorage: NewPromoObjectsIdsStorage,
    private val shownPromoObjectIdStorage: ShownPromoObjectIdStorage
) : DiscountsAndGiftsRepository {

    /**
     * The one key passed to every storage call in this class, so all entries it writes share it.
     */
    private val login = ""

    override fun loadPromoObjectById(id: String): Single<PromoObject> =
        service.loadPromoObjectById(id)

    override fun loadPromoObjectByCode(code: String, sessionId: String): Single<PromoObject> =
        service.loadPromoObjectByCode(code, sessionId)

    /**
     * Same service call as loadNewPromoObjectList below; only the server params factory differs.
     */
    override fun loadPromoObjectList(params: ListViewPromoObjectsLoadParams): Single<List<PromoObject>> =
        service.loadPromoObjectList(ListViewPromoObjectsServerParams.createFrom(params))

    override fun loadNewPromoObjectList(params: ListViewPromoObjectsLoadParams): Single<List<PromoObject>> =
        service.loadPromoObjectList(ListViewPromoObjectsServerParams.createLoadNewPromoObjectListParams(params))

    /**
     * The stored ids are used while they are fresh and saved for the same regions and categories;
     * otherwise they are loaded from the server and stored.
     */
    override fun loadNewPromoObjectIds(filter: DiscountsAndGiftsFilter): Single<List<String>> {
        // The same params object serves as the storage key and as the server request, so a stored
        // list only matches the regions and categories it was fetched for.
        val params = LoadNewPromoObjectsServerParams(filter.getRegionsAsString(), filter.getCategoriesAsString())
        // The storage is read at subscription, not when this method is called.
        return Single.fromCallable { newPromoObjectsIdsStorage.load(login, params) }
            .flatMap { stored ->
                if (stored !== NewPromoObjectsIdsStorage.NULL_LIST) {
                    // The check is by identity, so any list other than the NULL_LIST instance, an
                    // empty one included, is returned without a server call.
                    Single.just(stored)
                } else {
                    // The ids are stored only on success; a server error reaches the caller and
                    // leaves the storage as it was.
                    service.loadNewPromoObjectIds(params)
                        .doOnSuccess { newPromoObjectsIdsStorage.save(login, params, it) }
                }
            }
    }

    override fun excludeFromCounter(ids: List<String>): Completable =
        shownPromoObjectIdStorage.excludeFromNoveltyCounter(login, ids)

    override fun loadShownPromoObjectIdList(): Single<List<String>> =
        shownPromoObjectIdStorage.loadShownPromoObjectIdList(login)

    override fun addShownPromoObjectId(promoObjectId: String): Completable =
        shownPromoObjectIdStorage.addShownPromoObjectId(login, promoObjectId)

    override fun loadGeoPromoObjectList(params: MapViewPromoObjectsLoadParams): Single<List<BaseGeoPromoItem>> =
        service.loadGeoPromoObjects(params)

    /**
     * lastUpdate is passed to the server unchanged, next to the object id and coordinates.
     */
    override fun loadPointList(params: LoadPromoPoints.Params, lastUpdate: Long): Single<List<PromoPoint>> =
        service.loadPointList(PointListRequestServerParams(params.objectId, params.latitude, params.longitude, lastUpdate))

    /**
     * Cache first, then network; an expired cache (NULL_LIST) falls through to the server, whose
     * list is stored before it is sorted.
     */
    override fun loadCategoryList(sortBy: CategoryListSortBy): Single<List<PromoCategory>> {
        // concat subscribes to the server Single only after the DAO Single completes, and first
        // unsubscribes at the first list that is not NULL_LIST, so a fresh cache never triggers a
        // request. If the server list is the NULL_LIST instance as well, first finds no match and
        // the Single fails with NoSuchElementException.
        return Single.concat(dao.loadCategoryList(), service.loadCategoryList().flatMap { dao.saveCategoryList(it) })
            .first { it !== PromoCategory.NULL_LIST }
            .toSingle()
            .map { list ->
                when (sortBy) {
                    // sortedBy is stable and compares names with String.compareTo, which is
                    // case-sensitive: "b", "A" sorts to "A", "b".
                    CategoryListSortBy.NAME -> list.sortedBy { it.name }
                    // Equal serverOrder values keep the order the list came in, whether from the
                    // cache or the server.
                    CategoryListSortBy.SERVER_ORDER -> list.sortedBy { it.serverOrder }
                }
            }
    }

    /**
     * The filter is read lazily on subscription; savePromoObjectsFilter writes it under the same
     * key.
     */
    override fun loadPromoObjectsFilter(): Single<DiscountsAndGiftsFilter> =
        Single.fromCallable { filterStorage.loadFilter(login) }

    override fun savePromoObjectsFilter(filter: DiscountsAndGiftsFilter): Completable =
        Completable.fromAction { filterStorage.saveFilter(login, filter) }

    /**
     * The map only widens the type to nullable SingleValue; values pass through unchanged.
     */
    override fun getOnlineStore(id: String): Single<SingleValue?> =
        service.getOnlineStore(id).map<SingleValue?> { it }

    override fun getPromoSweetcardLink(): Single<String> =
        service.getPromoSweetcardLink()
}
