/*
 * One-off events for the transfer screen: a toast, an error dialog, a success result layout, or an
 * OTP step with its NetworkOTP value. None stands for no pending event. Each subclass holds only
 * the data its event needs.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState {

    data class Toast(
        val message: TextData,
    ) : EventState()

    data class Error(
        val dialogData: DialogData,
    ) : EventState()

    data class SuccessDialog(
        val resultInfo: ResultInfoLayoutBuilder,
    ) : EventState()

    /**
     * A singleton object, so every None compares equal and needs no fields.
     */
    object None : EventState()

    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp
    ) : EventState()
}
