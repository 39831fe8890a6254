/*
 * Enumerates the three outcomes an abroad fast-payment transfer can have. Exhaustive when
 * expressions map each outcome to the result screen's color, icon and status text. The Russian
 * comments beside the constants give each one's on-screen meaning, and the companion lookup turns
 * a raw status string into a constant.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.elletix.feature_transfer_abroad_sbp.R
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.utils.help_data.TextData

enum class FastPaymentAbroadTransferStatus {
    DONE, // Проведена
    IN_PROGRESS, // Ожидание
    DENIED; // Не проведена

    val colorResult: ColorResult
        get() = when (this) {
            DENIED -> ColorResult.Orange
            else -> ColorResult.Green
        }

    val resultScreenIcon: IconResult
        get() {
            return when (this) {
                IN_PROGRESS -> IconResult.Other(R.drawable.ic_clock_gray)
                DONE -> IconResult.Success
                DENIED -> IconResult.Error
            }
        }

    val statusText: TextData
        get() {
            return when (this) {
                IN_PROGRESS -> TextData.set(R.string.actions_status_in_progress)
                DONE -> TextData.set(R.string.actions_status_done)
                DENIED -> TextData.set(R.string.actions_status_canceled)
            }
        }

    companion object {
        fun byName(name: String?): FastPaymentAbroadTransferStatus {
            // The match is exact and case-sensitive on the constant name. Null, "done" or any
            // unknown string falls back to DONE, so this lookup never throws.
            return entries.firstOrNull { it.name == name } ?: DONE
        }
    }
}
