/*
 * Declares what the me2me feature needs from the host app for navigation: a global router and
 * factories for the main screen, the transfers screen and a product-picker bottom sheet.
 */
package ru.melsarel.brs2.feature_me2me.navigation

import com.github.terrakok.cicerone.Router

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface Me2meNavDependencies {
    val globalRouter: Router

    fun MainScreen(): com.github.terrakok.cicerone.Screen

    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestKey: String, resultKey: String) -> Unit
    ): BottomSheetScreen

    fun TransfersScreen(): com.github.terrakok.cicerone.Screen
}
