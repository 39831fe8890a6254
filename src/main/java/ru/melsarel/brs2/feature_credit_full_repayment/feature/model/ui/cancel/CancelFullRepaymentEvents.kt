/*
 * Sealed set of events for the full-repayment cancellation screen: dialogs, bottom sheets, toasts,
 * OTP requests, result screens, a loading marker and a None no-event value, so a `when` over them
 * must cover every case.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel

import ru.melsarel.brs2.feature_credit_full_repayment.R
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CancelFullRepaymentEvents {

    object None : CancelFullRepaymentEvents()

    /**
     * The positive button and its action default to absent and no-op, and the negative button
     * defaults to the close string, so passing only a message gives a single close button.
     */
    data class Dialog(
        val title: TextData? = null,
        val message: TextData,
        val positiveButton: TextData? = null,
        val positiveButtonAction: () -> Unit = {},
        val negativeButton: TextData? = TextData.set(R.string.close_message),
        val negativeButtonAction: () -> Unit = {},
    ) : CancelFullRepaymentEvents()

    /**
     * Same fields and defaults as Dialog.
     */
    data class BottomSheetDialog(
        val title: TextData? = null,
        val message: TextData,
        val positiveButton: TextData? = null,
        val positiveButtonAction: () -> Unit = {},
        val negativeButton: TextData? = TextData.set(R.string.close_message),
        val negativeButtonAction: () -> Unit = {}
    ) : CancelFullRepaymentEvents()

    data class Toast(
        val msg: TextData,
    ) : CancelFullRepaymentEvents()

    /**
     * Pairs the OTP endpoint with the OTP data.
     */
    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
    ) : CancelFullRepaymentEvents()


    data class ResultInfo(
        val resultInfo: ResultInfoLayoutBuilder,
    ) : CancelFullRepaymentEvents()

    object Loading : CancelFullRepaymentEvents()

}
