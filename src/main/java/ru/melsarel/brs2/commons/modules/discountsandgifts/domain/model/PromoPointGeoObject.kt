/*
 * Adapts a promo point and its promo object to the BaseGeoPromoItem interface, taking id and
 * coordinates from the point and icons, titles and status from the object. The distance starts at
 * the constructor value and is replaced only by calculateDistance.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToLong

class PromoPointGeoObject(
    private val promoPoint: PromoPoint,
    private val promoObject: PromoObject,
    private var distance: Long,
) : BaseGeoPromoItem(promoPoint.id, promoPoint.latitude, promoPoint.longitude) {
    override fun promoObjectIcon(): String = promoObject.getListIcon()

    override fun geoIcon(): String = promoObject.getMapMarkerIcon()

    override fun getShortAddress(): String = promoPoint.address

    override fun distance(): Long = distance

    /**
     * Uses the partner name unless it is empty, e.g. partner "" falls back to name.
     */
    override fun title(): String = promoObject.partner.takeIf { it.isNotEmpty() } ?: promoObject.name

    override fun subTitle(): String = promoObject.discounts2020SubTitle

    override fun registrationStatus(): RegistrationStatus = promoObject.registrationStatus

    override fun promoObject(): PromoObject = promoObject

    override fun calculateDistance(deviceLocation: LatLng) {
        val results = FloatArray(1)
        Location.distanceBetween(
            latitude,
            longitude,
            deviceLocation.latitude,
            deviceLocation.longitude,
            results
        )
        distance = results[0].roundToLong()
    }
}
