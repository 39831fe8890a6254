/*
 * Sealed set of item kinds for an events list: a date header, a single event, the filter panel
 * state and an empty-result message. A consumer can therefore branch on each kind with an
 * exhaustive when.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventsVO {

    data class EventsData(
        val date: String,
    ) : EventsVO()

    data class Event(
        val event: EventModel,
    ) : EventsVO()

    /**
     * By default the three-month range is selected from four offered range types (DEFAULT is not
     * among them), and the operation type is OperationType.DEFAULT.
     */
    data class EventsFilters(
        val search: String,
        val period: RangeDate,
        val statusesFilters: List<StatusFilters>,
        val selectedDateType: RangeType = RangeType.THREE_MONTH,
        val dateTypes: List<RangeType> = listOf(
            RangeType.DAY,
            RangeType.WEEK,
            RangeType.THREE_MONTH,
            RangeType.PERIOD
        ),
        val operationType: OperationType = OperationType.DEFAULT
    ) : EventsVO() {

        companion object {
            /**
             * Empty search text and all four status filters. The period is computed once, when the
             * companion is first initialized, so it does not move forward to later days.
             */
            val EMPTY = EventsFilters(
                "", RangeDate(),
                listOf(
                    StatusFilters.Done(),
                    StatusFilters.InProgress(),
                    StatusFilters.Canceled(),
                    StatusFilters.Error()
                )
            )
        }
    }

    data class EmptyList(
        val text: TextData = TextData.set(R.string.search_no_results_operation_category),
    ) : EventsVO()
}
