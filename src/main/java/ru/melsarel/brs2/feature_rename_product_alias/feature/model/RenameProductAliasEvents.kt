/*
 * UI events for the rename screen: either none or a dialog that carries DialogData.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.model

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class RenameProductAliasEvents {

    object None : RenameProductAliasEvents()

    data class Dialog(val dialog: DialogData) : RenameProductAliasEvents()
}
