/*
 * Produces promotion map screenshots by handing requests to one PromotionMapOperatorImpl in
 * screenshot mode. The operator is created on the first request and reused for every later one.
 */
package map

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.PromotionMapOperator
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.PromotionMapScreenshotInteractor
import ru.melsarel.brs2.utils.maps.LocationBRS

class PromotionMapScreenshotInteractorImpl @Inject constructor() :
    PromotionMapScreenshotInteractor {
    private var mapOperator: PromotionMapOperator? = null

    /**
     * The first call builds and stores the operator, and later calls return the stored one. The
     * fragment and onMapClick of the first call therefore stay in effect.
     */
    private fun initMapOperator(
        fragment: Fragment,
        mapView: ViewGroup,
        onMapClick: () -> Unit
    ) = mapOperator ?: PromotionMapOperatorImpl(
        fragment,
        mapView,
        object : PromotionMapOperator.Listener {
            override fun onMapClick() {
                onMapClick.invoke()
            }
        }
    ).also {
        mapOperator = it
    }

    /**
     * Each call re-attaches the map to mapView and replaces the shown promotions.
     */
    override fun promotionsMapScreenshot(
        fragment: Fragment,
        promotions: List<PromotionAddressComposite>,
        mapView: ViewGroup,
        userLocation: LocationBRS,
        onMapClick: () -> Unit
    ) = initMapOperator(
        fragment,
        mapView,
        onMapClick
    ).promotionsScreenshot(
        promotions,
        mapView,
        userLocation
    )
}
