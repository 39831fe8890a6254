/*
 * Closed set of UI events: a toast, a dialog, a result-info layout or an OTP prompt, plus None for
 * no event. Being sealed, a when over these can be exhaustive without an else branch.
 */
package ru.melsarel.brs2.feature_installments.feature.model.state

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents{
    data class Toast(val msg: TextData) : UiEvents()
    data class Dialog(val dialog: DialogData, val exitAfterCancel: Boolean = false) : UiEvents()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : UiEvents()
    data class ShowOtp(val otpData: OtpData) : UiEvents()
    object None: UiEvents()
}
