/*
 * When the SMS service dialog closes, resets the fragment's SMS toggle to the stored idStatus,
 * unchecked when that is null. It then rebinds the toggle so that the next flip reopens the dialog
 * with the same phone number and false as the flag.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import android.content.DialogInterface

import org.jetbrains.anko.onCheckedChange

import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService

internal class SmsServiceDismissListener(
    private val fragment: CardServicesFragment,
    private val smsService: SMSService,
    private val phoneNumber: String
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        fragment.smsServiceView.toggle?.apply {
            setOnCheckedChangeListener(null)
            isChecked = smsService.idStatus ?: false
            onCheckedChange { _, _ ->
                fragment.showSmsServiceDialog(smsService, phoneNumber, false)
            }
        }
    }
}
