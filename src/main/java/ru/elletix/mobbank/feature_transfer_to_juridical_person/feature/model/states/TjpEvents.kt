/*
 * Event types the transfer feature can emit. None means there is nothing to show. Every other case
 * wraps its payload in EventData: dialog data for an error, a result layout builder, OTP data for
 * verification, or text for a toast.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.OtpData
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class TjpEvents {
    object None : TjpEvents()
    data class Error(val dialogData: EventData<DialogData>) : TjpEvents()
    data class ResultInfo(val resultInfo: EventData<ResultInfoLayoutBuilder>) : TjpEvents()
    data class OtpVerification(val otp: EventData<OtpData>) : TjpEvents()
    data class Toast(val toast: EventData<TextData>) : TjpEvents()
}
