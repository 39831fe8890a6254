/*
 * Maps each status to the color, icon and status text shown for a result, and parses a status from
 * its name.
 */
package com.example.feature_payment_by_accruals.feature.model

import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.utils.help_data.TextData

enum class C2gStatusEnum {
    DONE,
    IN_PROGRESS,
    ERROR,
    ;

    /**
     * Each when here lists all three constants with no else branch, so adding a constant will not
     * compile until every mapping handles it.
     */
    fun getColorResult(): ColorResult {
        return when (this) {
            DONE -> ColorResult.Green
            IN_PROGRESS -> ColorResult.Orange
            ERROR -> ColorResult.RedDefault
        }
    }

    fun getResultScreenIcon(): IconResult {
        return when (this) {
            DONE -> IconResult.Success
            // IN_PROGRESS uses a clock drawable wrapped in IconResult.Other instead of a
            // predefined icon.
            IN_PROGRESS -> IconResult.Other(R.drawable.ic_clock_gray)
            ERROR -> IconResult.Error
        }
    }

    fun getStatusText(): TextData {
        return when (this) {
            DONE -> TextData.set(R.string.actions_status_paid)
            IN_PROGRESS -> TextData.set(R.string.actions_status_transfer_in_progress)
            ERROR -> TextData.set(R.string.actions_status_rejected)
        }
    }

    companion object {
        // Unknown or missing names fall back to DONE
        fun byName(name: String?): C2gStatusEnum {
            // Matching is exact and case-sensitive, so "done" or "Error" finds no entry.
            val find = entries.find { name == it.name }
            return find ?: DONE
        }
    }
}
