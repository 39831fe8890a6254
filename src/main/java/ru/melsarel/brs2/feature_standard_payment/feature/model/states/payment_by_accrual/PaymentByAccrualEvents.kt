/*
 * A sealed set of one-off events whose subtypes carry the payload for a dialog, a toast message,
 * an OTP verification step or a result layout builder, so a when over them needs no else branch.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class PaymentByAccrualEvents {

    data class Dialog(
        val data: DialogData
    ) : PaymentByAccrualEvents()

    data class Toast(
        val msg: TextData
    ) : PaymentByAccrualEvents()

    /**
     * Pairs the OTP payload, wrapped in EventData, with its operation type.
     */
    data class OtpVerification(
        val otp: EventData<OtpData>,
        val type: OperationType
    ) : PaymentByAccrualEvents()

    data class ResultInfo(
        val resultInfo: ResultInfoLayoutBuilder
    ) : PaymentByAccrualEvents()
}
