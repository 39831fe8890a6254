/*
 * Defines every action a bottom sheet can be asked to take: None means no action, and the data
 * variants carry their payload.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiActionsBottomSheet{
    object None : UiActionsBottomSheet()
    object Dismiss : UiActionsBottomSheet()

    /**
     * The date is a plain String, and no format is checked here.
     */
    data class CalendarEvent(
        val date: String
    ) : UiActionsBottomSheet()

    data class Dialog(
        val dialog: DialogData
    ) : UiActionsBottomSheet()

    data class Toast(
        val msg: TextData
    ) : UiActionsBottomSheet()
}
