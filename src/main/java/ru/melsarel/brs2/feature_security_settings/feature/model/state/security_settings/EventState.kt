/*
 * Defines a closed set of six event types: none, OTP success, a result after changing the
 * confirmation type, OTP data, a dialog, or a toast message.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.security_settings

import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState {
    object None : EventState()
    object SuccessOtpOperation : EventState()
    /**
     * Only this case has defaulted fields: leaving out the icon and color gives IconResult.Success
     * with ColorResult.Green, so callers pass them only to show another result.
     */
    data class SuccessChangeConfirmationType(
        val title: TextData,
        val button: TextData,
        val iconResult: IconResult = IconResult.Success,
        val colorResult: ColorResult = ColorResult.Green
    ) : EventState()

    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp
    ) : EventState()

    /**
     * Its fields match EmailNotificationEvents.Dialog, but the two are separate types, so one
     * cannot be passed where the other is expected.
     */
    data class Dialog(
        val dialog: DialogData,
        val exitAfterCancel: Boolean
    ) : EventState()

    data class Toast(val message: TextData) : EventState()
}
