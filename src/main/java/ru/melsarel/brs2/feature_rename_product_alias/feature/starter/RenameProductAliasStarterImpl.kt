/*
 * Builds the Cicerone Screen for renaming a product alias, so callers holding only the public
 * starter interface can open it.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasStarter
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

class RenameProductAliasStarterImpl @Inject constructor() : RenameProductAliasStarter {
    /**
     * Passes all three arguments straight to Screens; whatever toMainScreen changes is decided
     * there, not here.
     */
    override fun RenameProductAliasScreen(
        productId: ProductId,
        productName: TextData,
        toMainScreen: Boolean
    ): Screen = Screens.RenameProductAliasScreen(productId, productName, toMainScreen)
}
