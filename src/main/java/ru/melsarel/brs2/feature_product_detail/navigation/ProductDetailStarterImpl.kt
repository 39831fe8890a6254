/*
 * Implements the feature's public ProductDetailStarter by passing each call to the matching
 * factory in Screen. Outside modules get ready screens and never reference this feature's
 * fragments directly.
 */
package ru.melsarel.brs2.feature_product_detail.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailStarter
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

class ProductDetailStarterImpl @Inject constructor() : ProductDetailStarter {
    override fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen =
        Screen.ArrestListBottomSheetScreen(arrestInfoModel)

    /**
     * Overrides the interface member exactly as it is named, Condotions, and returns the
     * conditions screen built from the same list.
     */
    override fun Condotions(conditions: List<Condition>): FragmentScreen =
        Screen.ConditionsScreen(conditions)
}
