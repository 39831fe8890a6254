/*
 * Maps each operation status to its display icon, status text and text color, so a view can render
 * a status from the enum alone.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.utils.help_data.TextData

enum class ActionStatus {
    IN_PROGRESS,
    DONE,
    ERROR,
    NEW,
    CANCELED,
    APPROVED,
    DENIED,
    DESIGN_MODERATION,
    PAID,
    UNKNOWN;

    /**
     * Every value but UNKNOWN has its own branch; UNKNOWN falls to else and gets the same clock
     * icon as IN_PROGRESS.
     */
    fun getImageId() =
        when (this) {
            IN_PROGRESS -> R.drawable.ic_operation_state_time
            DONE -> R.drawable.ic_operation_state_success
            ERROR -> R.drawable.ic_operation_state_error
            CANCELED -> R.drawable.ic_operation_state_cancel
            DENIED -> R.drawable.ic_operation_state_cancel
            DESIGN_MODERATION -> R.drawable.ic_operation_state_time
            NEW -> R.drawable.ic_operation_state_new
            APPROVED -> R.drawable.ic_operation_state_success
            PAID -> R.drawable.ic_operation_state_success
            else -> R.drawable.ic_operation_state_time
        }

    /**
     * NEW, APPROVED, PAID and UNKNOWN fall to else and get TextData.empty; DENIED reuses the error
     * text and DESIGN_MODERATION the in-progress text.
     */
    fun getStatusText(): TextData =
        when (this) {
            IN_PROGRESS -> TextData.set(R.string.actions_status_in_progress)
            DONE -> TextData.set(R.string.actions_status_done)
            ERROR -> TextData.set(R.string.actions_status_error)
            CANCELED -> TextData.set(R.string.actions_status_canceled)
            DENIED -> TextData.set(R.string.actions_status_error)
            DESIGN_MODERATION -> TextData.set(R.string.actions_status_in_progress)
            else -> TextData.empty
        }

    /**
     * IN_PROGRESS and DESIGN_MODERATION are orange and DONE is green; every other value, including
     * APPROVED and PAID, is red.
     */
    fun getTextColor() =
        when (this) {
            IN_PROGRESS, DESIGN_MODERATION -> R.color.credit_schedule_color_orange
            DONE -> R.color.credit_schedule_color_green
            else -> R.color.credit_schedule_color_red
        }


}
