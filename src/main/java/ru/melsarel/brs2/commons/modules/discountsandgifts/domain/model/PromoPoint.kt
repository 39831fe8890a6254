/*
 * Holds one promo point location with its address parts and an optional stored distance, writing
 * itself into an Android Parcel and reading back through CREATOR. The field order in writeToParcel
 * must match the argument order in Creator.createFromParcel, so any new field needs the same
 * position in both. The distance method measures afresh from a given position and leaves the
 * stored distance field unchanged.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToLong

data class PromoPoint(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    private val country: String,
    private val region: String,
    private val city: String,
    private val street: String,
    private val house: String,
    private val structure: String,
    /** Адрес полностью. */
    val address: String,
    val distance: Double?,
    val extraData: String,
    private val isValid: Boolean,
) : Parcelable {

    fun latLng(): LatLng = LatLng(latitude, longitude)
    /**
     * Returns the straight-line distance in meters from this point to currentLocation, rounded to
     * the nearest whole meter, e.g. 152.6 becomes 153.
     */
    fun distance(currentLocation: LatLng): Long {
        val results = FloatArray(1)
        Location.distanceBetween(
            latitude,
            longitude,
            currentLocation.latitude,
            currentLocation.longitude,
            results
        )
        return results[0].roundToLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(country)
        parcel.writeString(region)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(house)
        parcel.writeString(structure)
        parcel.writeString(address)
        // The nullable distance is written as a presence flag, either 1 followed by the value or 0
        // alone, which createFromParcel checks before reading a double.
        distance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
            Unit
        }
        parcel.writeString(extraData)
        parcel.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PromoPoint> {
        /**
         * Each string is read with !!, so a null string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PromoPoint {
            return PromoPoint(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PromoPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private val NULL_LIST = mutableListOf<PromoPoint>()

        @JvmField
        val CREATOR: Parcelable.Creator<PromoPoint> = Creator()
    }
}
