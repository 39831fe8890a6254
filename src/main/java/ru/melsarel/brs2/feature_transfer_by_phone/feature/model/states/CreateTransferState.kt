/*
 * Closed set of states for creating a transfer: idle, loading, a message, an OTP request, or a
 * built result once OTP verification succeeds.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CreateTransferState {
    object Empty : CreateTransferState()
    object Loading : CreateTransferState()
    data class Toast(val toast: EventData<TextData>): CreateTransferState()
    /**
     * OTP data comes wrapped in EventData, as the toast message does.
     */
    data class OtpVerification(val otp: EventData<OtpData>) : CreateTransferState()
    data class OtpVerificationSuccess(val resultInfo: ResultInfoLayoutBuilder): CreateTransferState()
}
