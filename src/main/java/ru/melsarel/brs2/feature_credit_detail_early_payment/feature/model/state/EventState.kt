/*
 * Describes the one-off actions the early-payment screen can be asked to perform: show a toast, an
 * amount sheet, a bounded date picker, an OTP confirmation, a result layout or a selector, or do
 * nothing. Each subclass carries the data and callbacks that action needs. Because callbacks are
 * lambdas, two events holding different lambda instances never compare equal.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state

import java.util.Calendar
import ru.melsarel.brs2.feature_credit_detail_early_payment.R
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState {
    data class Toast(
        val message: TextData,
    ) : EventState()


    /**
     * With no arguments, the sheet starts at 0.0 with no lines, and the chosen amount is dropped
     * by the no-op doneListener.
     */
    data class AmountBottomSheet(
        val amount: Double = 0.0,
        val listLineAmount: List<AmountLineUIModel> = emptyList(),
        val doneListener: (Double) -> Unit = {}
    ) : EventState()

    data class DatePicker(
        val minDate: Calendar,
        val maxDate: Calendar,
        val current: Calendar,
        val callback: (Calendar) -> Unit
    ) : EventState()


    /**
     * The title falls back to the confirmation string resource when not given.
     */
    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
        val title: TextData = TextData.set(R.string.confirmation)
    ) : EventState()

    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : EventState()

    data class Selector(val selector: SelectorBottomSheet) : EventState()

    /**
     * A singleton meaning that no action is pending.
     */
    object None : EventState()
}
