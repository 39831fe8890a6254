/*
 * Defines the closed set of UI events for the C2G screen, each carrying its payload: a toast text,
 * dialog data, OTP data wrapped in EventData, a result-screen builder or a link string.
 */
package com.example.feature_payment_by_accruals.feature.model.ui

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Because the class is sealed, a when over these events can cover every case without an else
 * branch.
 */
sealed class C2GEvents{
    data class Toast(val msg: TextData): C2GEvents()
    data class Dialog(val data: DialogData): C2GEvents()
    data class OtpVerification(val otp: EventData<OtpData>): C2GEvents()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder): C2GEvents()
    data class OpenLink(val link: String): C2GEvents()

}
