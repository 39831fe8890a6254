/*
 * Toggle-change action that ignores which button changed and its new state. It always opens the
 * fragment's SMS service dialog with the info's phone number, empty when null, and false as the
 * flag.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import android.widget.CompoundButton

import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo

internal class SmsServiceToggleAction(
    private val service: SMSService,
    private val fragment: CardServicesFragment,
    private val info: SMSServiceInfo
) : (CompoundButton, Boolean) -> Unit {
    override fun invoke(p1: CompoundButton, p2: Boolean) {
        fragment.showSmsServiceDialog(service, info.telnumber ?: "", false)
    }
}
