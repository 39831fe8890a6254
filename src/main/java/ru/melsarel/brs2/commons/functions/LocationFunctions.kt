/*
 * Helpers that convert and measure coordinates with android.location.Location.
 */
package ru.melsarel.brs2.commons.functions

import android.location.Location

import com.google.android.gms.maps.model.LatLng

inline fun Location.latLng(): LatLng = LatLng(this.latitude, this.longitude)

fun distanceBetween(startLatitude: Double,
                    startLongitude: Double,
                    endLatitude: Double,
                    endLongitude: Double): Float {
    // Location.distanceBetween writes the distance in meters to results[0] and fills bearing slots
    // only if the array is longer, so one element is enough.
    val results = FloatArray(1)
    Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results)
    return results[0]
}
