/*
 * Defines the events the QR payments feature can emit: a success result screen, a toast, an OTP
 * dialog, a generic dialog and a link to open. The None object carries no data.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState {
    data class SuccessDialog(val resultInfo: ResultInfoLayoutBuilder) : EventState()
    data class Toast(val message: TextData) : EventState()
    data class OtpDialog(val otp: OtpData) : EventState()
    data class Dialog(val dialog: DialogData) : EventState()
    data class OpenLink(val link: String) : EventState()
    object None : EventState()
}
