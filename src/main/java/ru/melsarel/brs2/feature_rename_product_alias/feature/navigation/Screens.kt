/*
 * Builds the Cicerone fragment screen for the rename form and passes the product id, its name and
 * the return-to-main flag on to the fragment's factory method.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_rename_product_alias.feature.ui.RenameProductAliasFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

object Screens {
    fun RenameProductAliasScreen(productId: ProductId, productName:  TextData, toMainScreen:  Boolean) = FragmentScreen(
        key = "RenameProductAliasScreen"
    ){ RenameProductAliasFragment.newInstance(productId, productName, toMainScreen) }
}
