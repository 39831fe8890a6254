/*
 * Handles the receipts switch. Switching it on goes straight to the fragment's showNspkAgreement;
 * switching it off opens a yes/no dialog whose callbacks are separate classes holding this
 * listener. The listener keeps the agreement URL and the earlier flag so those callbacks can read
 * them later.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import android.widget.CompoundButton
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel

internal class ReceiptsToggleListener(
    val fragment: CardInfoFragment,
    val nspkAgreementUrl: String?,
    val nspkAgreementFlag: Boolean?
) : CompoundButton.OnCheckedChangeListener {

    // Turning receipts on shows the agreement right away; turning them off asks for confirmation first.
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            fragment.showNspkAgreement(isChecked, nspkAgreementUrl)
            return
        }
        val dialog = MaterialDialog(fragment.context())
        dialog.message(text = "Вы хотите отключить возможность просматривать список покупок по вашим чекам в электронном виде в выписке?")
        // "No" cancels the dialog, so it also fires the onCancel callback set below.
        dialog.negativeButton(text = "Нет", click = CloseDialogAction(dialog))
        dialog.positiveButton(text = "Да", click = ConfirmNspkDisableAction(this))
        // Runs on any cancel, whether from "No" or from dismissing the dialog, and puts the switch
        // back from the stored flag.
        dialog.onCancel(RestoreReceiptsToggleAction(this))
        dialog.show()
    }
}
