/*
 * Groups several GeoPromoObject entries under one map marker that has its own coordinates and
 * icon. Address, distance, title, subtitle and registration status are taken from the first
 * element of poiList, with an empty string, zero or NOT_SUPPORTED used when the list is empty.
 * calculateDistance updates every member, so the first member's distance stays current for
 * distance().
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import com.google.android.gms.maps.model.LatLng

class PromoCluster(
    id: String,
    lat: Double,
    lng: Double,
    var geoIcon: String,
    var poiList: List<GeoPromoObject>
) : BaseGeoPromoItem(id, lat, lng) {

    override fun toString(): String {
        return "PromoCluster [id: $id, lat: $latitude, lng: $longitude, size: ${poiList.size}"
    }

    override fun promoObjectIcon(): String {
        return geoIcon
    }

    override fun geoIcon(): String {
        return geoIcon
    }

    override fun getShortAddress(): String {
        return poiList.takeIf { it.isNotEmpty() }?.get(0)?.getShortAddress() ?: ""
    }

    override fun distance(): Long {
        return poiList.takeIf { it.isNotEmpty() }?.get(0)?.distance() ?: 0
    }

    override fun calculateDistance(deviceLocation: LatLng) {
        poiList.forEach {
            it.calculateDistance(deviceLocation)
        }
    }

    override fun title(): String {
        return poiList.firstOrNull()?.title() ?: ""
    }

    override fun subTitle(): String {
        return poiList.firstOrNull()?.subTitle() ?: ""
    }

    override fun registrationStatus(): RegistrationStatus {
        return poiList.firstOrNull()?.registrationStatus() ?: RegistrationStatus.NOT_SUPPORTED
    }

    override fun promoObject(): PromoObject {
        // Unlike the other accessors, this one has no default: first() throws
        // NoSuchElementException when poiList is empty.
        return poiList.first().promoObject
    }
}
