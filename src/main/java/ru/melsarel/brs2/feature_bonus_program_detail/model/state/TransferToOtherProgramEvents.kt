/*
 * Events for transfer to another program: no event, a dialog, a choice among partners, or OTP data
 * with its url.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model.state

import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionPartnerModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class TransferToOtherProgramEvents {
    /**
     * A single shared object, so every no-event value compares equal.
     */
    object None: TransferToOtherProgramEvents()
    data class Dialog(val dialog: DialogData, val exitAfterCancel: Boolean): TransferToOtherProgramEvents()
    data class SelectPartner(val partners: List<FusionPartnerModel>): TransferToOtherProgramEvents()
    /**
     * Carries both the NetworkOTP url and the Otp model together.
     */
    data class OtpData(val url: NetworkOTP, val otp: Otp): TransferToOtherProgramEvents()
}
