/*
 * Holds a fallback map location as a fixed latitude and longitude.
 */
package ru.melsarel.brs2.commons

import com.google.android.gms.maps.model.LatLng

object AppConstants {
    val DEFAULT_LOCATION = LatLng(55.75222, 37.61556)
}
