/*
 * Events for the transfer-by-requisites feature. Most payloads are wrapped in EventData, while
 * Dialog carries its DialogData directly.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class TbrEvents {
    data class Dialog(val data: DialogData): TbrEvents()
    data class Toast(val toast: EventData<TextData>): TbrEvents()
    data class ResultInfo(val resultInfo: EventData<ResultInfoLayoutBuilder>): TbrEvents()
    /**
     * Carries dialog data like Dialog does, but wrapped in EventData.
     */
    data class Error(val dialogData: EventData<DialogData>) : TbrEvents()
    data class OtpVerification(val otp: EventData<OtpData>): TbrEvents()
}
