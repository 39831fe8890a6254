/*
 * Models a one-off event state: either nothing, or a toast carrying text.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState {
    object None : EventState()
    data class Toast(
        val message: TextData
    ) : EventState()
}
