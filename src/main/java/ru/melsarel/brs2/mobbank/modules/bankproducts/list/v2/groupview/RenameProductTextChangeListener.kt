/*
 * Runs on each edit of the rename dialog's input and rewrites the field whenever the typed text
 * breaks the alias rules. Output is left-trimmed, stripped of forbidden symbols and capped in
 * length.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

internal class RenameProductTextChangeListener(
    private val showDialog: MaterialDialog,
    private val groupView: BankProductsGroupViewV2,
    private val bankProductInfo: BankProductInfo,
    private val currentName: String
) : ((MaterialDialog, CharSequence) -> Unit) by({ dialog: MaterialDialog, textCs: CharSequence ->
    val text = textCs.trimStart()
    /**
     * Every match of the group view's forbidden-symbols pattern is removed, then at most 60
     * characters are kept.
     */
    val validText = groupView.aliasForbiddenSymbols.replace(text, "").take(60)
    /**
     * Compares with the raw textCs, so leading spaces alone force a rewrite: "  ab" (4) becomes
     * "ab" (2). If setText re-fires this listener, the cleaned text passes unchanged and the loop
     * ends.
     */
    if (validText.length != textCs.length) {
        val inputField = showDialog.getInputField()
        inputField.setText(validText)
        // Places the cursor after the last kept character so typing continues at the end.
        inputField.setSelection(validText.length)
    }
})
