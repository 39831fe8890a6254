/*
 * Groups the callbacks that an event row and the list's filter controls report to: item tap, long
 * press with an on-screen Point, status and type filters, and a date range choice.
 */
package ru.melsarel.brs2.feature_events.presentation.utils

import android.graphics.Point
import android.view.View
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.domain.model.RangeType

interface EventListActionHelper {
    val eventClickListener: (EventModel) -> Unit
    val eventLongClickListener: (EventModel, Point) -> Unit
    val statusesClickListener: () -> Unit
    val typesClickListener: (View) -> Unit
    val datePeriodClick: (RangeType) -> Unit
}
