/*
 * Builds Cicerone screens for the product-detail fragments. Each factory stores a lambda, so a
 * fragment is created through its newInstance with the given model only when the navigator runs
 * the screen.
 */
package ru.melsarel.brs2.feature_product_detail.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestInfoFragment
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestListBottomSheetFragment
import ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions.ConditionsFragment
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

object Screen {

    fun ArrestInfoScreen(arrestInfoModel: ArrestInfoModel): FragmentScreen {
        // The fragment is created when the navigator calls this lambda, not when the screen object
        // is built.
        return FragmentScreen("ArrestListBottomSheetScreen") {
            ArrestInfoFragment.newInstance(arrestInfoModel)
        }
    }

    /**
     * Returns the project's BottomSheetScreen type instead of FragmentScreen.
     * ProductDetailStarterImpl exposes exactly this type for the arrest list.
     */
    fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen =
        BottomSheetScreen("ArrestListBottomSheetScreen") {
            ArrestListBottomSheetFragment.newInstance(arrestInfoModel)
        }

    /**
     * The whole condition list is handed to ConditionsFragment.newInstance.
     */
    fun ConditionsScreen(conditions: List<Condition>): FragmentScreen =
        FragmentScreen("ConditionsScreen") {
            ConditionsFragment.newInstance(conditions)
        }
}
