/*
 * Declares what the dynamic subscription feature needs from its host to navigate: a shared
 * Cicerone router, plus factories for an accruals screen and a product-choosing bottom sheet
 * defined outside the feature.
 */
package ru.elletix.feature_dynamic_subscription.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface DynamicSubscriptionNavDependencies {
    val globalRouter: Router

    fun AccrualsListScreen(): Screen

    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (request: String, bundle: String) -> Unit
    ): BottomSheetScreen

}
