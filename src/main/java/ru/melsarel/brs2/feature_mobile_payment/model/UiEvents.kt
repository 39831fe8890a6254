/*
 * Closed set of UI events for the payment feature: a toast message, a dialog, an OTP confirmation
 * request, a result-info layout, or None when there is nothing to show.
 */
package ru.melsarel.brs2.feature_mobile_payment.model

import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    data class Toast(val message: TextData) : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    /**
     * The title defaults to the confirmation string and the descriptions to an empty list, so only
     * url and otp must be supplied.
     */
    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
        val title: TextData = TextData.set(R.string.confirmation),
        val descriptions: List<OperationInfo> = listOf()
    ) : UiEvents()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : UiEvents()
    object None : UiEvents()
}
