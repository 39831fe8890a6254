/*
 * Base for promo items placed on a map: it holds an id and coordinates, while subclasses supply
 * text, icons, distance and registration status. Identity rests on id alone. equals and hashCode
 * both use it, so two items with the same id match whatever their coordinates or subclass.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import com.google.android.gms.maps.model.LatLng
import ru.melsarel.brs2.commons.functions.doNothing

abstract class BaseGeoPromoItem(
    val id: String,
    val latitude: Double,
    val longitude: Double
) {

    companion object {

        /**
         * Placeholder item with an empty id and zero coordinates. Every method returns an empty or
         * zero value, except promoObject, which throws. By the equals rule, any item whose id is
         * "" equals it.
         */
        val NULL = object : BaseGeoPromoItem("", 0.0, 0.0) {

            override fun distance(): Long {
                return 0L
            }

            override fun registrationStatus(): RegistrationStatus {
                return RegistrationStatus.NOT_REGISTERED
            }

            override fun geoIcon(): String {
                return ""
            }

            override fun getShortAddress(): String {
                return ""
            }

            override fun title(): String {
                return ""
            }

            override fun subTitle(): String {
                return ""
            }

            override fun calculateDistance(currentLocation: LatLng) {
                doNothing()
            }

            override fun promoObjectIcon(): String {
                return ""
            }

            override fun promoObject(): PromoObject {
                throw IllegalStateException("It is NULL")
            }
        }
    }

    abstract fun getShortAddress(): String
    abstract fun distance(): Long
    abstract fun calculateDistance(currentLocation: LatLng)
    abstract fun title(): String
    abstract fun subTitle(): String
    abstract fun geoIcon(): String
    abstract fun registrationStatus(): RegistrationStatus
    abstract fun promoObject(): PromoObject
    abstract fun promoObjectIcon(): String

    override fun toString(): String {
        return "BaseGeoPromoObject [id: $id]"
    }

    /**
     * Builds a new LatLng on each call from the stored coordinates.
     */
    fun latLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is BaseGeoPromoItem) return false
        return other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
