/*
 * Defines a closed set of four event types: no event, success, an OTP step carrying its network
 * endpoint and OTP data, or a dialog.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.email_notification

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class EmailNotificationEvents {
    object Empty : EmailNotificationEvents()
    object Success : EmailNotificationEvents()

    data class OtpData(
        val url: NetworkOTP, val otp: Otp
    ) : EmailNotificationEvents()

    /**
     * The cancel flag travels with the dialog data, so a single event carries both.
     */
    data class Dialog(
        val dialog: DialogData, val exitAfterCancel: Boolean
    ) : EmailNotificationEvents()
}
