/*
 * Pairs a map location with the promo points found for it.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model

import com.google.android.gms.maps.model.LatLng

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint

data class PromoPointsResult(
    val location: LatLng,
    val items: List<PromoPoint>,
) {
    companion object {
        /**
         * Shared empty result: coordinates 0.0, 0.0 and no points.
         */
        val NULL = PromoPointsResult(
            location = LatLng(0.0, 0.0),
            items = emptyList()
        )
    }
}
