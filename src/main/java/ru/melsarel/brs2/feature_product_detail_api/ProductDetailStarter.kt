/*
 * Builds navigation destinations for the product detail feature: a Cicerone Screen for a list of
 * conditions, and a bottom sheet screen for one arrest info model.
 */
package ru.melsarel.brs2.feature_product_detail_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface ProductDetailStarter {
    fun Condotions(conditions: List<Condition>): Screen
    fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen
}
