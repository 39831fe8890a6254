/*
 * Bundles the device position, the map center and a distance limit that are passed with map-based
 * queries.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params

import com.google.android.gms.maps.model.LatLng

data class MapItemsRequestParams(
    val deviceLocation: LatLng,
    val mapCenterLocation: LatLng,
    val maxDistance: Long
)
