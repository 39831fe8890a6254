/*
 * One-off events for the change-password screen: nothing pending, a result dialog, a toast text,
 * or a step that needs an OTP.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_password

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState {
    object None : EventState()
    data class SuccessDialog(val resultInfo: ResultInfoLayoutBuilder) : EventState()
    data class Toast(val message: TextData) : EventState()
    /**
     * Keeps the three entered passwords together with the endpoint and OTP data, so they travel as
     * one event.
     */
    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
        val oldPass: String,
        val newPass: String,
        val confirmPass: String,
    ) : EventState()
}
