/*
 * Builds Cicerone FragmentScreen factories for the feature's two fragments; each screen has a
 * fixed string key, and its fragment is created only when the router runs the lambda.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.ui.OfficesAndATMsFragment
import ru.melsarel.brs2.feature_offices_and_ATMs.ui.PromotionsMapFragment

internal object Screen {

    /**
     * This key pair is what OfficesAndATMsStarterImpl hands to a caller's result listener.
     */
    const val OFFICES_AND_ATMS_REQUEST_KEY = "officesAndATMsRequest"
    const val OFFICES_AND_ATMS_RESULT_KEY = "officesAndATMsResult"

    fun OfficesAndATMsScreen(
        withoutResult: Boolean = false,
    ) = FragmentScreen("OfficesAndATMsScreen") {
        OfficesAndATMsFragment.newInstance(withoutResult = withoutResult)
    }

    fun PromotionsScreen(promotionsShops: List<PromotionAddressComposite>) =
        FragmentScreen("PromotionsScreen") {
            PromotionsMapFragment.newInstance(promotionsShops)
        }
}
