/*
 * Lists the states of a confidential-info request: empty, loading, a toast message, the fetched
 * info, or an OTP check. Every case that carries data wraps it in EventData.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ConfidentialInfoState{
    /**
     * Empty and Loading hold no data, so they are singleton objects.
     */
    object Empty : ConfidentialInfoState()

    object Loading : ConfidentialInfoState()

    data class Toast(val toast: EventData<TextData>): ConfidentialInfoState()

    data class ConfidentialInfo(val info: EventData<ConfidentialInfoModel>): ConfidentialInfoState()

    data class OtpVerification(val otp: EventData<OtpData>): ConfidentialInfoState()
}
