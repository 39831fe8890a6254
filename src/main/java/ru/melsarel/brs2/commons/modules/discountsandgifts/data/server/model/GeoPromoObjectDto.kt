/*
 * Converts server geo-promo DTOs into domain items. A point becomes a GeoPromoObject and a cluster
 * becomes a PromoCluster. A mixed list is dispatched on each element's runtime type. Where the
 * server sent nothing, ids get a random UUID, text gets an empty string and numbers get zero.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

import java.util.UUID

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.GeoPromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCluster

import timber.log.Timber

/**
 * Гео-точка промо-объекта из ответа сервера
 * */
class GeoPromoObjectDto : BaseGeoPromoObjectDto() {
    var country: String? = null
    var region: String? = null
    var city: String? = null
    var street: String? = null
    var house: String? = null
    var structure: String? = null
    var distance: Long? = null
    var promoObject: PromoObjectDto? = null

    /**
     * A point is mapped with promoObject!!, so a point without a valid promo object is invalid.
     */
    override fun isValid(): Boolean = super.isValid() && promoObject?.isValid == true
}

/**
 * Преобразование Dto объекта в доменный [GeoPromoObject]
 * */
fun GeoPromoObjectDto.toDomain(): GeoPromoObject {
    // A DTO without an id gets a new random UUID on every call, so mapping it twice gives two
    // different ids. Country, region, city and street are trimmed, but house and structure are
    // not: street " A " becomes "A", while house " 5 " stays as is. A null latitude becomes 0.0.
    // promoObject must be set before this call.
    return GeoPromoObject(
        id = id ?: UUID.randomUUID().toString(),
        lat = latitude ?: 0.0,
        lng = longitude ?: 0.0,
        country = country?.trim() ?: "",
        region = region?.trim() ?: "",
        city = city?.trim() ?: "",
        street = street?.trim() ?: "",
        house = house ?: "",
        structure = structure ?: "",
        distance = distance ?: 0,
        promoObject = promoObject!!.toDomain(0)
    )
}

/**
 * Преобразование Dto кластера в доменный [PromoCluster]
 * */
fun PromoClusterDto.toDomain(): PromoCluster {
    // Only points that pass isValid are mapped, so each mapped point has its promo object. A
    // cluster with no valid points is still built here, with an empty poiList.
    return PromoCluster(
        id = id ?: UUID.randomUUID().toString(),
        lat = latitude ?: 0.0,
        lng = longitude ?: 0.0,
        geoIcon = geoIcon ?: "",
        poiList = getValidPoiList().map { it.toDomain() }
    )
}

/**
 * Преобразование списка Dto объектов в список доменных [BaseGeoPromoItem]
 * */
fun List<BaseGeoPromoObjectDto>.toDomain(): List<BaseGeoPromoItem> {
    // Keeps input order. An element of any other subtype is logged and turned into the
    // BaseGeoPromoItem.NULL sentinel, which the final filter removes, so the result can be shorter
    // than the input.
    return this.map {
        when (it) {
            is GeoPromoObjectDto -> it.toDomain()
            is PromoClusterDto -> it.toDomain()
            else -> {
                Timber.i("Неизвестный тип гео-промообъекта: ${it::class.java.name}")
                BaseGeoPromoItem.NULL
            }
        }
    }.filter { it != BaseGeoPromoItem.NULL }
}
