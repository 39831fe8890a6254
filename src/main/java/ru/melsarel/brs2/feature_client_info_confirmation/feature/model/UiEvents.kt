/*
 * Defines the closed set of one-off UI events, with None as the no-event value. Each other case
 * carries what its action needs, such as a result builder, a date callback, dialog data or OTP
 * data.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class UiEvents {
    data object None : UiEvents()

    data class ResultInfo(
        val resultInfo: ResultInfoLayoutBuilder
    ) : UiEvents()

    data class DatePicker(
        val callback: (Long) -> Unit
    ) : UiEvents()

    data class Dialog(
        val dialogData: DialogData,
        val backAfterCancel: Boolean
    ) : UiEvents()

    data class OtpDialog(val otp: OtpData) : UiEvents()

    data object RecordAudioPermissionCheck : UiEvents()
}
