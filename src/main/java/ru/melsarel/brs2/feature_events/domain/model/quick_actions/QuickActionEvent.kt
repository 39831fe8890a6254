/*
 * One-shot outcomes of a quick action: repeat, print, nothing, or a toast carrying its message
 * text.
 */
package ru.melsarel.brs2.feature_events.domain.model.quick_actions

import ru.melsarel.brs2.utils.help_data.TextData

sealed class QuickActionEvent {
    object RepeatEvent: QuickActionEvent()
    object PrintEvent: QuickActionEvent()
    object Empty: QuickActionEvent()
    data class Toast(val msg: TextData): QuickActionEvent()
}
