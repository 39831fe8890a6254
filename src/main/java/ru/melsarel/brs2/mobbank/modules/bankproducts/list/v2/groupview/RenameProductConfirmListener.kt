/*
 * Acts as the rename dialog's confirm callback by delegating the function type to a lambda. It
 * reads the typed name from the dialog captured at construction, not from the lambda argument, and
 * reports a cleaned name to the group view's listener.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

internal class RenameProductConfirmListener(
    private val showDialog: MaterialDialog,
    private val groupView: BankProductsGroupViewV2,
    private val bankProductInfo: BankProductInfo,
    private val currentName: String
) : ((MaterialDialog) -> Unit) by({ it: MaterialDialog ->
    val newName = showDialog.getInputField().text.toString()
    val trimmedName = newName.trim()
    /**
     * For example, "   " trims to empty and " Savings " with currentName "Savings" trims to an
     * equal name; neither produces a rename callback.
     */
    if (trimmedName.isNotEmpty() && trimmedName != currentName) {
        groupView.listener.onRenameProduct(bankProductInfo, trimmedName)
    }
})
