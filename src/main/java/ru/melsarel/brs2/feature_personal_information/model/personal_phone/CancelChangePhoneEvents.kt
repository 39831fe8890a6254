/*
 * Closed set of events for cancelling a phone change: None means nothing is pending, OtpData pairs
 * an OTP endpoint with its OTP data, and Dialog carries dialog content with an exit flag.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class CancelChangePhoneEvents {
    object None : CancelChangePhoneEvents()

    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
    ) : CancelChangePhoneEvents()

    data class Dialog(
        val dialogData: DialogData,
        val exitAfterCancel: Boolean
    ) : CancelChangePhoneEvents()
}
