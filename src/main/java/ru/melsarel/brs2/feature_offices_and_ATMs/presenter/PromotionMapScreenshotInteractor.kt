/*
 * Declares capture of a promotions map inside a fragment from a promotion list, a host view group
 * and the user location; onMapClick defaults to a no-op.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.utils.maps.LocationBRS

interface PromotionMapScreenshotInteractor {
    fun promotionsMapScreenshot(
        fragment: Fragment,
        promotions: List<PromotionAddressComposite>,
        mapView: ViewGroup,
        userLocation: LocationBRS,
        onMapClick: () -> Unit = {}
    )
}
