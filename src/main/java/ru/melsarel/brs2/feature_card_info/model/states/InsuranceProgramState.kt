/*
 * Models the insurance-program screen as one sealed state: loading, empty, or an OTP, result,
 * toast or success payload wrapped in EventData.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Sealed, so an exhaustive when over it needs no else, and a new subclass must be handled wherever
 * one is used.
 */
sealed class InsuranceProgramState {
    data object Loading : InsuranceProgramState()
    data object Empty : InsuranceProgramState()
    data class OtpVerification(val otp: EventData<OtpData>) : InsuranceProgramState()
    data class ResultInfo(val resultInfo: EventData<ResultInfoLayoutBuilder>) : InsuranceProgramState()
    data class Toast(val toast: EventData<TextData>) : InsuranceProgramState()
    data class Success(
        val info: EventData<InsuranceProgramModel>
    ) : InsuranceProgramState()
}
