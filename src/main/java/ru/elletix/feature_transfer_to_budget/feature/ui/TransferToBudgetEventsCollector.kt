/*
 * Adapts the fragment to a coroutine flow collector: each emitted EventData is unwrapped with
 * getValue and the event is passed to the fragment's event handler.
 */
package ru.elletix.feature_transfer_to_budget.feature.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetEvents
import ru.melsarel.brs2.utils.help_data.EventData

class TransferToBudgetEventsCollector (
    private val fragment: TransferToBudgetFragment
) : FlowCollector<EventData<TransferToBudgetEvents>> {
    override suspend fun emit(value: EventData<TransferToBudgetEvents>) {
        fragment.onTransferToBudgetEvent(value.getValue())
    }
}
