/*
 * Models one promo location on the map by adapting its PromoObject to the BaseGeoPromoItem
 * contract. Icons, title, subtitle and registration status are delegated to promoObject, while the
 * address and distance come from this object's own fields. The distance starts as the constructor
 * value and is overwritten by each calculateDistance call, so distance() reflects the last device
 * location passed in.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToLong

class GeoPromoObject(
    id: String,
    lat: Double,
    lng: Double,
    private val country: String,
    private val region: String,
    private val city: String,
    private val street: String,
    private val house: String,
    private val structure: String,
    private var distance: Long,
    val promoObject: PromoObject
) : BaseGeoPromoItem(id, lat, lng) {

    override fun toString(): String {
        return "GeoPromoObject [id: $id, lat: $latitude, lng: $longitude, objectId: ${promoObject.id} name: ${promoObject.name}]"
    }

    override fun promoObjectIcon(): String {
        return promoObject.getListIcon()
    }

    override fun geoIcon(): String {
        return promoObject.getMapMarkerIcon()
    }

    override fun getShortAddress(): String {
        return buildAddress(false)
    }

    fun getFullAddress(): String {
        return buildAddress(true)
    }

    /**
     * Joins the non-blank parts with ", " in a fixed order, and region is added only for the full
     * form. Example: region blank, city "A", street "B", house blank and structure "C" give "A, B,
     * C"; if every part is blank the result is an empty string.
     */
    private fun buildAddress(isFullAddress: Boolean): String {
        val stringBuilder = arrayListOf<String>()
        if (isFullAddress) region.takeIf { it.isNotBlank() }?.let { stringBuilder.add(it) }
        city.takeIf { it.isNotBlank() }?.let { stringBuilder.add(it) }
        street.takeIf { it.isNotBlank() }?.let { stringBuilder.add(it) }
        house.takeIf { it.isNotBlank() }?.let { stringBuilder.add(it) }
        structure.takeIf { it.isNotBlank() }?.let { stringBuilder.add(it) }
        return stringBuilder.joinToString(separator = ", ")
    }

    override fun distance(): Long {
        return distance
    }

    override fun title(): String {
        // Falls back to the object name only when partner is empty, so a partner made only of
        // spaces is still returned.
        return promoObject.partner.takeIf { it.isNotEmpty() } ?: promoObject.name
    }

    override fun subTitle(): String {
        return promoObject.discounts2020SubTitle
    }

    override fun registrationStatus(): RegistrationStatus {
        return promoObject.registrationStatus
    }

    override fun promoObject(): PromoObject {
        return promoObject
    }

    override fun calculateDistance(deviceLocation: LatLng) {
        val array = FloatArray(1)
        Location.distanceBetween(
            this.latitude,
            this.longitude,
            deviceLocation.latitude,
            deviceLocation.longitude,
            array
        )
        // distanceBetween writes the distance in metres into array[0], which is rounded to the
        // nearest whole metre, so 12.5 becomes 13.
        this.distance = array[0].roundToLong()
    }
}
