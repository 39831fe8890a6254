/*
 * One-off screen events: nothing to do, a phone number to dial, or a dialog with a flag for going
 * back after cancel.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model.state

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class InsuranceEvents {
    object Empty: InsuranceEvents()
    data class Dial(val phone: String): InsuranceEvents()
    data class Dialog(val dialogData: DialogData, val backAfterCancel: Boolean = false): InsuranceEvents()
}
