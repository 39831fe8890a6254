/*
 * Maps each starter method to the matching screen object from the feature's navigation package, so
 * other modules open these screens only through the API interface.
 */
package ru.melsarel.brs2.feature_product_showcase.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.Screen
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseStarter

class ProductShowcaseStarterImpl @Inject constructor() : ProductShowcaseStarter {
    override fun SavingsShowcaseScreen(): FragmentScreen = Screen.SavingsShowcaseScreen()

    override fun ProductShowcaseScreen(): FragmentScreen = Screen.ProductShowcaseScreen()

    /**
     * suggestionId passes through unchanged to the screen.
     */
    override fun RejectionScreen(suggestionId: Int): FragmentScreen =
        Screen.RejectionScreen(suggestionId)
}
