/*
 * Click callback that cancels the dialog it was built with and ignores the dialog passed in when
 * it is invoked.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import com.afollestad.materialdialogs.MaterialDialog

internal class CloseDialogAction(
    val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        dialog.cancel()
    }
}
