/*
 * Holds UI commands for the fraud-report flow. Each data class carries what one action needs, such
 * as a message, dialog, result layout or OTP data, while the objects carry nothing. Being sealed,
 * a when covering every case needs no else branch.
 */
package ru.melsarel.brs2.feature_product_operations.model.states

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ReportFraudUiActions {
    data object None : ReportFraudUiActions()
    data class Toast(val msg: TextData) : ReportFraudUiActions()
    data class Dialog(val dialog: DialogData) : ReportFraudUiActions()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : ReportFraudUiActions()
    data class OtpDialog(val otpData: OtpData) : ReportFraudUiActions()
    data object HideOtpDialog : ReportFraudUiActions()
    data object Dismiss : ReportFraudUiActions()
}
