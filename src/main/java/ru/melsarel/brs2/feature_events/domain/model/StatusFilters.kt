/*
 * Lists the status filters the events list offers: each subclass pairs its display text with the
 * action statuses it matches, so InProgress also covers DESIGN_MODERATION and Error also covers
 * DENIED. Selection is a mutable flag that is on by default except for Error.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.utils.help_data.TextData

sealed class StatusFilters(val text: TextData, val actionStatuses: List<ActionStatus>) {
    abstract var isSelected: Boolean
    /**
     * Copying gives a separate instance, since toggling isSelected changes the object in place.
     */
    fun copyItem() = when (this) {
        is Canceled -> this.copy()
        is Done -> this.copy()
        is Error -> this.copy()
        is InProgress -> this.copy()
    }

    data class InProgress(
        override var isSelected: Boolean = true
    ) : StatusFilters(
        ActionStatus.IN_PROGRESS.getStatusText(),
        listOf(ActionStatus.IN_PROGRESS, ActionStatus.DESIGN_MODERATION)
    )

    data class Done(
        override var isSelected: Boolean = true
    ) : StatusFilters(ActionStatus.DONE.getStatusText(), listOf(ActionStatus.DONE))

    data class Canceled(
        override var isSelected: Boolean = true
    ) : StatusFilters(ActionStatus.CANCELED.getStatusText(), listOf(ActionStatus.CANCELED))

    data class Error(
        override var isSelected: Boolean = false
    ) : StatusFilters(ActionStatus.ERROR.getStatusText(), listOf(ActionStatus.ERROR, ActionStatus.DENIED))
}
