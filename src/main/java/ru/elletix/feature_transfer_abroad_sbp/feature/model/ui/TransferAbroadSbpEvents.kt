/*
 * Defines the closed set of one-off events the transfer feature emits, so a when over them needs
 * no else branch.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model.ui

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class TransferAbroadSbpEvents {
    data class Toast(val toast: TextData) : TransferAbroadSbpEvents()

    data class Dialog(val data: DialogData) : TransferAbroadSbpEvents()

    /**
     * Carries the OTP request together with the operation details to show alongside it.
     */
    data class OtpVerification(
        val otp: OtpData,
        val description: List<OperationInfo>
    ) : TransferAbroadSbpEvents()

    /**
     * Declared as an object because this event carries no data, so every use is the same instance.
     */
    object ContactsResult : TransferAbroadSbpEvents()

    data class TransferResultDialog(val resultInfo: ResultInfoLayoutBuilder) :
        TransferAbroadSbpEvents()

}
