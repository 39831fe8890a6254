/*
 * Events the feature emits to the UI: nothing, an OTP prompt with its data, or a toast message.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.model

import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    object None : UiEvents()
    data class ShowOtp(val otpData: OtpData) : UiEvents()
    data class Toast(val msg: TextData) : UiEvents()
}
