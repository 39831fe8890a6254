/*
 * Turns one-shot view model events into fragment actions: toasts, bottom sheets, the rate-operator
 * dialog, generic dialogs and location changes. Each wrapped event is unwrapped through
 * getValue(), and a None or null result does nothing.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_chat.feature.model.state.EventsState
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import com.afollestad.materialdialogs.callbacks.onCancel

internal class EventStateCollector(
    private val fragment: ChatFragment
) : FlowCollector<EventData<EventsState>> {

    /**
     * getValue() hands each event out once, so an event already shown is not shown again.
     */
    override suspend fun emit(value: EventData<EventsState>): Unit = with(fragment) {
        when (val data = value.getValue()) {
            is EventsState.Toast -> toastShort(data.text)
            is EventsState.BottomMainMenu -> showBottomSheet(data.bottomMainMenuScreen)
            is EventsState.RateOperatorDialog -> showRateOperatorDialog(data)
            is EventsState.Dialog -> {
                // Only when isExitOnCancelClick is true is a cancel handler attached, which calls
                // viewModel.exit(); otherwise no cancel handler is added.
                showDialog(data.dialogData, dialogCustomise = {
                    if (data.isExitOnCancelClick) onCancel { viewModel.exit() }
                })
            }
            is EventsState.LocationChange -> {
                // Applies the new list, then redraws from the current uiState value instead of
                // waiting for the next emission, and finally clears the message input field.
                updateListState(data.listState)
                showUi(viewModel.uiState.value)
                binding.chatEnterMessagePanel.etChatMessage.setText(TextData.empty)
            }
            EventsState.None, null -> Unit
        }
    }
}
