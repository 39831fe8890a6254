/*
 * Closed set of states for creating a withdrawal, so a `when` over them can cover every case
 * without an else branch.
 */
package ru.melsarel.brs2.feature_deposit_info.model.state

import ru.melsarel.brs2.feature_deposit_info.model.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CreateWithdrawalState {
    object Loading : CreateWithdrawalState()
    object Empty : CreateWithdrawalState()
    data class OtpVerification(val otp: EventData<OtpData>) : CreateWithdrawalState()
    data class Toast(val toast: EventData<TextData>) : CreateWithdrawalState()
    /**
     * Unlike OtpVerification and Toast, holds its payload directly rather than wrapped in
     * EventData.
     */
    data class Dialog(val data: DialogData): CreateWithdrawalState()
}
