/*
 * One-off events for the sbpay screen, kept apart from its view state: nothing, a dialog, a
 * redirect to a URI, a toast or an OTP dialog.
 */
package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class SbpayEvents {
    /**
     * As a data object, None gets a readable toString and equality without any fields.
     */
    data object None : SbpayEvents()
    data class Dialog(val dialog: DialogData) : SbpayEvents()
    data class Redirect(val redirectUri: String) : SbpayEvents()
    data class Toast(val message: TextData) : SbpayEvents()
    data class OtpDialog(val otp: OtpData) : SbpayEvents()
}
