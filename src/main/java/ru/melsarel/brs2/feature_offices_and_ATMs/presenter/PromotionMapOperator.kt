/*
 * Contract for a map of promotion shops: shops are added around a user location, optionally in
 * screenshot mode, and Listener reports map and marker taps, both defaulting to no-ops.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter

import android.view.ViewGroup
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.utils.maps.LocationBRS

interface PromotionMapOperator {
    interface Listener {
        fun onMapClick() {}
        fun onMarkerLick(promotion: PromotionAddressComposite) {}
    }
    fun addPromotions(
        promotionsShops: List<PromotionAddressComposite>,
        userLocation: LocationBRS,
        isScreenshot: Boolean = false
    )
    fun promotionsScreenshot(
        promotionsShops: List<PromotionAddressComposite>,
        mapContainer: ViewGroup,
        userLocation: LocationBRS
    )
}
