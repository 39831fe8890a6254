/*
 * Defines a closed set of screen events: an idle and a loading marker, two dialog shapes with
 * labels and callbacks, a toast, a result-info builder, and an OTP pair of endpoint and data.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state

import ru.melsarel.brs2.feature_credit_detail_early_payment.R
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Sealed, so an exhaustive when over these events must handle every subtype here.
 */
sealed class CancelPartRepaymentEvents {

    object None : CancelPartRepaymentEvents()

    object Loading : CancelPartRepaymentEvents()

    /**
     * Only message is required; the negative label defaults to close_message and both actions to
     * no-ops.
     */
    data class Dialog(
        val title: TextData? = null,
        val message: TextData,
        val positiveButton: TextData? = null,
        val positiveButtonAction: () -> Unit = {},
        val negativeButton: TextData? = TextData.set(R.string.close_message),
        val negativeButtonAction: () -> Unit = {},
    ) : CancelPartRepaymentEvents()

    /**
     * Same fields and defaults as Dialog; only the type tells them apart.
     */
    data class BottomSheetDialog(
        val title: TextData? = null,
        val message: TextData,
        val positiveButton: TextData? = null,
        val positiveButtonAction: () -> Unit = {},
        val negativeButton: TextData? = TextData.set(R.string.close_message),
        val negativeButtonAction: () -> Unit = {},
    ) : CancelPartRepaymentEvents()

    data class Toast(val msg: TextData) : CancelPartRepaymentEvents()

    data class ResultInfo(
        val resultInfo: ResultInfoLayoutBuilder,
    ) : CancelPartRepaymentEvents()

    data class OtpData(val url: NetworkOTP, val otp: Otp) : CancelPartRepaymentEvents()
}
