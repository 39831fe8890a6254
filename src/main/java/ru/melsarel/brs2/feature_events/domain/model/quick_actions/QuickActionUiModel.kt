/*
 * Holds screen state for an event's quick actions and derives which actions to show from that
 * event's flags.
 */
package ru.melsarel.brs2.feature_events.domain.model.quick_actions

import ru.melsarel.brs2.feature_events.domain.model.EventModel

data class QuickActionUiModel(
    val eventModel: EventModel,
    val isLoading: Boolean = false,
    val isInitializing: Boolean = true
) {
    /**
     * Built once per instance, so copy() with another event recomputes it; a null flag counts as
     * false, and REPEAT always comes before PRINT.
     */
    val actionsList: List<QuickActionType> = mutableListOf<QuickActionType>().apply {
            if (eventModel.isRepeatable == true) add(QuickActionType.REPEAT)
            if (eventModel.printable == true) add(QuickActionType.PRINT)
    }
}
