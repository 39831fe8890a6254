/*
 * Builds the Cicerone screen for renaming a product's alias from its id and displayed name;
 * toMainScreen defaults to false.
 */
package ru.melsarel.brs2.feature_rename_product_alias.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

interface RenameProductAliasStarter {

    fun RenameProductAliasScreen(productId: ProductId, productName: TextData, toMainScreen: Boolean = false): Screen
}
