/*
 * Closed set of UI actions for disabling auto-pay: no action, a message dialog, or an OTP dialog
 * carrying its data. Because the class is sealed, a `when` over it can be exhaustive.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class DisableAutoPayUiAction {
    object None : DisableAutoPayUiAction()

    /**
     * The title defaults to null, so only the message has to be given.
     */
    data class Dialog(
        val title: TextData? = null,
        val message: TextData
    ) : DisableAutoPayUiAction()

    data class OtpDialog(
        val otpData: OtpDialogData
    ) : DisableAutoPayUiAction()
}
