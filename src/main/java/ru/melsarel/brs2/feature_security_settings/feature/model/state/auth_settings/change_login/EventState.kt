/*
 * One-shot events for the login-change flow: nothing, a toast text, or OTP data carrying the
 * endpoint, a login and the OTP.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_login

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState() {
    object None: EventState()
    data class Toast(val message: TextData): EventState()
    data class OtpData(
        val url: NetworkOTP,
        val login: String,
        val otp: Otp
    ): EventState()
}
