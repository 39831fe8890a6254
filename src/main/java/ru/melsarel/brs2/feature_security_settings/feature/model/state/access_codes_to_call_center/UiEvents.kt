/*
 * Closed set of one-off events for the screen: a toast, a result screen, an OTP prompt or a
 * dialog, so a when over them can be exhaustive.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    /**
     * Carries no data, so one shared instance serves every use of the no-event case.
     */
    object None: UiEvents()

    data class Toast(val msg: TextData) : UiEvents()

    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder):UiEvents()

    data class ShowOtp(val otpData: OtpData):UiEvents()
    data class Dialog(val dialog:DialogData):UiEvents()

}
