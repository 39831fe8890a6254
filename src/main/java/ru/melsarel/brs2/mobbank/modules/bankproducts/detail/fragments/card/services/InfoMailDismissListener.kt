/*
 * When the info mail dialog closes, restores the fragment's toggle from the stored status and
 * rebinds it so that the next flip reopens the dialog.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import android.content.DialogInterface

import org.jetbrains.anko.onCheckedChange

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo

internal class InfoMailDismissListener(
    private val fragment: CardServicesFragment,
    private val mailInfo: MailInfo
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.infoMailView.toggle?.apply {
            // The old listener is detached first so that the reset below does not fire it.
            setOnCheckedChangeListener(null)
            isChecked = mailInfo.enabledStatus ?: false
            onCheckedChange { _, _ ->
                fragment.showInfoMailDialog(mailInfo)
            }
        }
    }
}
