/*
 * Defines a closed set of events: a dialog, OTP data with its URL, result info, or None for no
 * event.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model.state

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class Events {
    /**
     * Both cancel flags default to false, so callers pass only the ones they need.
     */
    data class Dialog(
        val dialog: DialogData,
        val toMainScreenAfterCancel: Boolean = false,
        val exitAfterCancel: Boolean = false
    ) : Events()

    data class OtpData(val url: NetworkOTP, val otp: Otp) : Events()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : Events()
    object None : Events()
}
