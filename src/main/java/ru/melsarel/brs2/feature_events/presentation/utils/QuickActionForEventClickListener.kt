/*
 * A single-method callback, usable as a lambda, that reports which quick action type was tapped
 * for an event.
 */
package ru.melsarel.brs2.feature_events.presentation.utils

import ru.melsarel.brs2.feature_events.domain.model.quick_actions.QuickActionType

fun interface QuickActionForEventClickListener {
    fun onQuickActionClick(actionType: QuickActionType)
}
