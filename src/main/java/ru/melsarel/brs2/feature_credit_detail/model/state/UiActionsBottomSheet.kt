/*
 * Lists the one-off actions a bottom sheet can be told to take: nothing, close itself, show a
 * dialog or a toast, or a calendar event for a date string.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiActionsBottomSheet {
    data object None : UiActionsBottomSheet()
    data object Dismiss: UiActionsBottomSheet()
    data class Dialog(val dialog: DialogData): UiActionsBottomSheet()
    data class Toast(val msg: TextData): UiActionsBottomSheet()
    data class CalendarEvent(val date: String) : UiActionsBottomSheet()
}
