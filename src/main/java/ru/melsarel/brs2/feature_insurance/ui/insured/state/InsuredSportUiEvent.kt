/*
 * Defines the UI events for the insured sport flow, each subclass carrying what is needed to show
 * a dialog, an OTP dialog, a toast or a result screen.
 */
package ru.melsarel.brs2.feature_insurance.ui.insured.state

import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class InsuredSportUiEvent {
    data class Dialog(val data: DialogData) : InsuredSportUiEvent()
    data class OtpDialog(val otpData: OtpDialogData) : InsuredSportUiEvent()
    data class Toast(val message: TextData) : InsuredSportUiEvent()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : InsuredSportUiEvent()

    /**
     * As an object, None has one shared instance and carries no data.
     */
    object None : InsuredSportUiEvent()
}
