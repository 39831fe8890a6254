/*
 * Lists the actions the UI can be asked to perform: nothing, a toast, dialogs, an OTP prompt, a
 * URL, a bottom sheet or a calendar event. Each variant carries only the data its action needs.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiActions {
    object None : UiActions()
    data class Toast(val msg: TextData, ) : UiActions()
    data class Dialog(val dialog: DialogData, ) : UiActions()
    /**
     * The statements map and the years list are passed as two separate values.
     */
    data class CardStatementsDialog(val statements: Map<String, List<CardStatementMonthModel>>, val years: List<String>) : UiActions()
    data class ShowOtp(
        val otpData: OtpData,
    ) : UiActions()
    data class BrowseUrl(val url: String) : UiActions()
    data class ShowBottomSheet(
        val screen: BottomSheetScreen,
    ) : UiActions()
    data class CalendarEvent(val date: String) : UiActions()
}
