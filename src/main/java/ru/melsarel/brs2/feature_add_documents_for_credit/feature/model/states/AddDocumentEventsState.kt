/*
 * Models add-document events as a closed set of variants: a toast or dialog message, OTP data
 * paired with its network endpoint, a result description, or None when there is no event.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states

import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

sealed class AddDocumentEventsState {
    data class Toast(
        val message: TextData
    ) : AddDocumentEventsState()

    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp
    ) : AddDocumentEventsState()

    /**
     * Only resultText must be given; the others default to a success icon, green color and the
     * Info name.
     */
    data class ResultModel(
        val iconResult: IconResult = IconResult.Success,
        val colorResult: ColorResult = ColorResult.Green,
        val nameResult: NameResult = NameResult.Info,
        val resultText: String
    ) : AddDocumentEventsState()

    data class Dialog(val message: TextData): AddDocumentEventsState()
    /**
     * A single shared object with no data, so every None is the same instance.
     */
    object None : AddDocumentEventsState()
}
