/*
 * Builds Cicerone fragment screens for the feature's own destinations. Each screen has a fixed key
 * and creates its fragment in a lambda, so the fragment only exists once the router runs that
 * lambda.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.presentation.ProductShowcaseFragment
import ru.melsarel.brs2.feature_product_showcase.presentation.RejectionFragment
import ru.melsarel.brs2.feature_product_showcase.presentation.SavingsShowcaseFragment
import ru.melsarel.brs2.utils.help_data.TextData

object Screen {
    fun ProductShowcaseScreen() = FragmentScreen("ProductShowcaseScreen") { ProductShowcaseFragment() }

    fun RejectionScreen(suggestionId: Int) =
        FragmentScreen("RejectionScreen") { RejectionFragment.newInstance(suggestionId) }

    /**
     * Both arguments default to null and go unchanged to newInstance, so a call without arguments
     * hands it two nulls.
     */
    fun SavingsShowcaseScreen(products: List<Product>? = null, title: TextData? = null) =
        FragmentScreen("SavingsShowcaseScreen") { SavingsShowcaseFragment.newInstance(products, title) }

}
