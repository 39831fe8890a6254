/*
 * Bundles the shared promo filter with two coordinates and a radius in meters for map-based promo
 * loading.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params

import com.google.android.gms.maps.model.LatLng

data class MapViewPromoObjectsLoadParams(
    val promoObjectsLoadParams: PromoObjectsLoadParams,
    val deviceLocation: LatLng,
    val location: LatLng,
    val rangeMeters: Long,
)
