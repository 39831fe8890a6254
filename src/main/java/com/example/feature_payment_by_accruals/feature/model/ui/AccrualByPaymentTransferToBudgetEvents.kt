/*
 * Defines the closed set of one-off events the transfer-to-budget screen can emit: a result
 * layout, a dialog, an OTP verification step or a toast. Because the class is sealed, a when over
 * these events can be exhaustive without an else branch.
 */
package com.example.feature_payment_by_accruals.feature.model.ui

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal sealed class AccrualByPaymentTransferToBudgetEvents {
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) :
        AccrualByPaymentTransferToBudgetEvents()

    data class Dialog(val data: DialogData) : AccrualByPaymentTransferToBudgetEvents()
    /**
     * The OTP payload is wrapped in EventData and may itself be null.
     */
    data class OtpVerification(val otp: EventData<OtpData?>) :
        AccrualByPaymentTransferToBudgetEvents()

    data class Toast(val msg: TextData) : AccrualByPaymentTransferToBudgetEvents()
}
