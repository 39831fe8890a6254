/*
 * Closed set of create-auto-pay actions: nothing, a general dialog, or an OTP dialog, each
 * carrying its own data.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class CreateAutoPayUiAction {
    object None : CreateAutoPayUiAction()
    data class Dialog(val dialog: DialogData) : CreateAutoPayUiAction()
    data class OtpDialog(val otpData: OtpDialogData) : CreateAutoPayUiAction()
}
