/*
 * Models the events the credit payment UI can be sent as a sealed hierarchy, so a when over it can
 * cover every case without an else branch.
 */
package ru.elletix.feature_credit_payment.feature.model.ui

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    data class Dialog(
        val dialog: DialogData
    ) : UiEvents()

    data class Toast(
        val message: TextData
    ) : UiEvents()

    data class OtpDialog(
        val otp: OtpData
    ) : UiEvents()

    data class ResultLayout(
        val result: ResultInfoLayoutBuilder
    ) : UiEvents()

    /**
     * Singleton with no payload, so every reference to it is the same instance.
     */
    object None : UiEvents()
}
