/*
 * Events a screen can emit, as a sealed hierarchy so that a when over them can be exhaustive; None
 * stands for no pending event, and the other cases carry their data.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.model.states

import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_standard_payment.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState {

    object None : EventState()

    data class Toast(
        val message: TextData,
    ) : EventState()

    /**
     * Only message is required: by default the dialog has no title and no positive button, the
     * negative button shows the close text, and both actions do nothing.
     */
    data class Dialog(
        val title: TextData? = null,
        val message: TextData,
        val positiveButton: TextData? = null,
        val positiveButtonAction: () -> Unit = {},
        val negativeButton: TextData? = TextData.set(R.string.close_message),
        val negativeButtonAction: () -> Unit = {},
    ) : EventState()

    data class SelectReceiver(
        val receivers: List<ReceiverModel>,
    ) : EventState()

    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
    ) : EventState()

    data class SuccessDialog(
        val resultInfo: ResultInfoLayoutBuilder,
    ) : EventState()
}
