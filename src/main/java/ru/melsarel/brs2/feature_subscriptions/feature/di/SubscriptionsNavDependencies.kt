/*
 * Navigation hooks that the host app supplies to the feature.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface SubscriptionsNavDependencies {
    fun MainScreen(): Screen
    /**
     * Builds a product picker sheet; selectedSource defaults to null, and resultListener is called
     * with two strings.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen
    val globalRouter: Router

}
