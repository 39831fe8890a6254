package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.ListViewPromoObjectsServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.LoadNewPromoObjectsServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.PointListRequestServerParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.api.DiscountsAndGiftsApi
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.BaseGeoPromoObjectDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.GeoPromoObjectsResponseParser
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoCategoryDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoPointDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.MapViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.utils.asString

import rx.Single

class DiscountsAndGiftsServiceImpl(
        private val discountsAndGiftsApi: DiscountsAndGiftsApi
) : DiscountsAndGiftsService {

    /**
     * Filtering runs before mapIndexed, so indices count only valid categories: if the items hold
     * three categories and the second is invalid, the other two get indices 0 and 1.
     */
    override fun loadCategoryList(): Single<List<PromoCategory>> = discountsAndGiftsApi
            .loadCategoryList()
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .map { list -> list.filter(PromoCategoryDto::isValid) }
            .map { list -> list.mapIndexed { index, data -> data.toDomain(index) } }

    override fun loadPromoObjectList(params: ListViewPromoObjectsServerParams): Single<List<PromoObject>> {
        // Empty filter strings become null, so the API gets null instead of an empty value for
        // categories, regions and object kinds.
        val categories = params.categoriesStr.takeIf(String::isNotEmpty)
        val regions = params.regionsStr.takeIf(String::isNotEmpty)
        val objectKinds = params.objectKinds.takeIf(String::isNotEmpty)
        val preset: String? = params.preset
        // Items are not filtered by isValid here. Indices are shifted by startIndex so later pages
        // continue the numbering: with startIndex 20, the first returned item gets index 20.
        return discountsAndGiftsApi
                .loadPromoObjectList(
                        categories,
                        regions,
                        objectKinds,
                        params.isPopular,
                        preset,
                        params.startIndex,
                        params.count,
                        params.newOnly
                )
                .doOnSuccess { checkForServerResultError(it) }
                .map { it.items ?: listOf() }
                .map { list -> list.mapIndexed { index, data -> data.toDomain(index + params.startIndex) } }
    }

    /**
     * A single object is not filtered out: an invalid one fails the Single with an AppException,
     * and a valid one is mapped with index 0.
     */
    override fun loadPromoObjectByCode(program: String, code: String): Single<PromoObject> = discountsAndGiftsApi
            .loadPromoObjectByCode(program, code)
            .doOnSuccess { checkForServerResultError(it) }
            .map {
                if (it.isValid) {
                    it.toDomain(0)
                } else {
                    throw AppException("Ошибка сервера (невалидные данные объекта)")
                }
            }

    /**
     * Same validity rule and index 0 as the lookup by code, but the object is found by id.
     */
    override fun loadPromoObjectById(promoObjectId: String): Single<PromoObject> = discountsAndGiftsApi
            .loadPromoObjectById(promoObjectId)
            .doOnSuccess { checkForServerResultError(it) }
            .map {
                if (it.isValid) {
                    it.toDomain(0)
                } else {
                    throw AppException("Ошибка сервера (невалидные данные объекта)")
                }
            }

    /**
     * The response is turned into a string and parsed by a new GeoPromoObjectsResponseParser, and
     * invalid entries are removed before mapping. Object kinds are sent as their names joined by
     * commas, so an empty kind list sends an empty string rather than null.
     */
    override fun loadGeoPromoObjects(params: MapViewPromoObjectsLoadParams): Single<List<BaseGeoPromoItem>> = discountsAndGiftsApi
            .loadGeoPromoObjectList(
                    params.promoObjectsLoadParams.categories,
                    params.promoObjectsLoadParams.objectKindList.joinToString(separator = ",") { it.name },
                    params.location.latitude,
                    params.location.longitude,
                    params.rangeMeters
            )
            .map { GeoPromoObjectsResponseParser().parseResponse(it.asString()).filter(BaseGeoPromoObjectDto::isValid) }
            .map { it.toDomain() }

    override fun loadPointList(params: PointListRequestServerParams): Single<List<PromoPoint>> = discountsAndGiftsApi
            .loadPointList(params.objectId, params.latitude, params.longitude, params.maxDistance)
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .map { list -> list.filter(PromoPointDto::isValid) }
            .map { list -> list.map { it.toDomain() } }

    /**
     * Empty filters become null as in the list load, and a missing items list yields an empty id
     * list.
     */
    override fun loadNewPromoObjectIds(params: LoadNewPromoObjectsServerParams): Single<List<String>> = discountsAndGiftsApi
            .loadNewPromoObjectIdList(
                    params.categoriesStr.takeIf(String::isNotEmpty),
                    params.regionsStr.takeIf(String::isNotEmpty)
            )
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.items ?: emptyList() }

    /**
     * Whatever checkForServerResultError returns becomes the emitted SingleValue, which is why the
     * check sits in map rather than doOnSuccess.
     */
    override fun getOnlineStore(objectId: String): Single<SingleValue> = discountsAndGiftsApi
            .getOnlineStore(objectId)
            .map { checkForServerResultError(it) }

    /**
     * A missing link value is emitted as an empty string instead of null.
     */
    override fun getPromoSweetcardLink(): Single<String> = discountsAndGiftsApi
            .getPromoSweetcardLink()
            .map { checkForServerResultError(it) }
            .map { it.value ?: "" }
}
