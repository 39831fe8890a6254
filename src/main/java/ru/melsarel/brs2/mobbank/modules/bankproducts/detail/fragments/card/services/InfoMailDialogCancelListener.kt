/*
 * Stateless singleton click handler that only cancels whichever dialog it is attached to.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import android.content.DialogInterface

internal object InfoMailDialogCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
