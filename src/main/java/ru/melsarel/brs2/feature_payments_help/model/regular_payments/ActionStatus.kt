/*
 * Maps a raw status string to one of a fixed set of action states, and each state to display text.
 * Resolve the string with getOf first, then call getStatusText.
 */
package ru.melsarel.brs2.feature_payments_help.model.regular_payments

import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.utils.help_data.TextData

enum class ActionStatus {
    IN_PROGRESS,

    DONE,

    ERROR,

    NEW,

    CANCELED,

    APPROVED,

    DENIED,

    UNKNOWN;

    /**
     * UNKNOWN has no resource of its own and gets empty text.
     */
    fun getStatusText(): TextData = when (this) {
        IN_PROGRESS -> TextData.set(R.string.in_progress_status)
        DONE -> TextData.set(R.string.actions_status_done)
        ERROR -> TextData.set(R.string.actions_status_error)
        CANCELED -> TextData.set(R.string.canceled_status)
        DENIED -> TextData.set(R.string.actions_status_canceled)
        NEW -> TextData.set(R.string.new_status)
        APPROVED -> TextData.set(R.string.actions_status_approved)
        else -> TextData.empty
    }

    companion object {
        /**
         * The match is against the exact, case-sensitive constant name, so null or unmatched input
         * such as "done" falls back to UNKNOWN.
         */
        fun getOf(value: String?) = values().find { it.name == value } ?: UNKNOWN
    }
}
