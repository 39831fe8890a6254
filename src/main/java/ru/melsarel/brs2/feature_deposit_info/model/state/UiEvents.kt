/*
 * Closed set of UI events; None carries nothing, and each other case carries the data for its
 * action.
 */
package ru.melsarel.brs2.feature_deposit_info.model.state

import ru.melsarel.brs2.feature_deposit_info.model.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    object None : UiEvents()
    data class Toast(val msg: TextData) : UiEvents()
    data class ShowBottomSheet(val screen: BottomSheetScreen) : UiEvents()
    /**
     * Two independent flags, so partial and early withdrawal can each be offered or withheld on
     * their own.
     */
    data class Dialog(val canPartialWithdrawal: Boolean, val canEarlyWithdrawal: Boolean) :
        UiEvents()

    data class DepositInfoAutoRenewalResult(val isEnable: Boolean) : UiEvents()
    data class ShowOtp(val otpData: OtpData) : UiEvents()
}
