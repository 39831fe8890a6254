/*
 * Declares the server calls of the discounts-and-gifts module, each returning an RxJava Single
 * that emits one result or an error. Callers get online-store data, a link, map items, promo
 * object lists, categories, points and the IDs of new promo objects. The interface itself sets no
 * order between the calls.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service

import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.ListViewPromoObjectsServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.LoadNewPromoObjectsServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.PointListRequestServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.MapViewPromoObjectsLoadParams

import rx.Single

interface DiscountsAndGiftsService {

    fun getOnlineStore(login: String): Single<SingleValue>

    fun getPromoSweetcardLink(): Single<String>

    fun loadGeoPromoObjects(params: MapViewPromoObjectsLoadParams): Single<List<BaseGeoPromoItem>>

    fun loadPromoObjectList(params: ListViewPromoObjectsServerParams): Single<List<PromoObject>>

    fun loadCategoryList(): Single<List<PromoCategory>>

    fun loadPromoObjectById(id: String): Single<PromoObject>
    /**
     * Unlike lookup by id, lookup by code also takes the user's login.
     */
    fun loadPromoObjectByCode(login: String, code: String): Single<PromoObject>

    /**
     * Returns IDs only; NewPromoObjectsIdsStorage keeps such lists per login under the same params
     * type.
     */
    fun loadNewPromoObjectIds(serverParams: LoadNewPromoObjectsServerParams): Single<List<String>>

    fun loadPointList(params: PointListRequestServerParams): Single<List<PromoPoint>>
}
