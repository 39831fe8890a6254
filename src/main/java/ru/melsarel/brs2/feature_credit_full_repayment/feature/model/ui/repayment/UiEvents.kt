/*
 * Defines a closed set of UI event types, each carrying the text, data or callbacks needed to show
 * it.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.repayment

import java.util.Calendar
import ru.melsarel.brs2.feature_credit_full_repayment.R
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Being sealed, a when over UiEvents can cover every subtype here without an else branch.
 */
internal sealed class UiEvents {
    object None : UiEvents()
    data class DatePicker(
        val minDate: Calendar,
        val maxDate: Calendar,
        val current: Calendar,
        val callback: (Calendar) -> Unit
    ) : UiEvents()

    /**
     * Only message is required: both button actions default to doing nothing, and the negative
     * button label defaults to the close_message string.
     */
    data class Dialog(
        val title: TextData? = null,
        val message: TextData,
        val positiveButton: TextData? = null,
        val positiveButtonAction: () -> Unit = {},
        val negativeButton: TextData? = TextData.set(R.string.close_message),
        val negativeButtonAction: () -> Unit = {},
    ) : UiEvents()

    data class Toast(val message: TextData) : UiEvents()

    /**
     * The title defaults to the confirmation string unless the caller passes its own.
     */
    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
        val title: TextData = TextData.set(R.string.confirmation)
    ) : UiEvents()

    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : UiEvents()
}
