/*
 * Models one-off chat screen events as a sealed hierarchy, so a when over it must cover every
 * case; None stands for no pending event.
 */
package ru.melsarel.brs2.feature_chat.feature.model.state

import ru.melsarel.brs2.feature_chat.feature.model.MessageList
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.webim.android.sdk.Operator

sealed class EventsState {
    object None : EventsState()

    /**
     * isExitOnCancelClick defaults to false, so cancelling only signals an exit when a sender sets
     * it.
     */
    data class Dialog(val dialogData: DialogData, val isExitOnCancelClick: Boolean = false) : EventsState()

    data class BottomMainMenu(val bottomMainMenuScreen: BottomSheetScreen) : EventsState()

    data class LocationChange(val listState: MessageList) : EventsState()

    data class RateOperatorDialog(val operatorId: Operator.Id, val rating: Int) : EventsState()

    data class Toast(val text : TextData) : EventsState()
}
