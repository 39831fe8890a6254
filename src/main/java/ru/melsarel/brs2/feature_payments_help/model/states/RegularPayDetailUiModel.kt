/*
 * Immutable screen state for a regular payment's period and name details; the defaults describe a
 * loading screen with empty texts and no end date.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.utils.help_data.TextData

data class RegularPayDetailUiModel(
    val isLoading: Boolean = true,
    val selectedPeriodItem: TextData = TextData.empty,
    val selectedPeriodDayItem: TextData = TextData.empty,
    val titlePeriodDay: TextData = TextData.empty,
    val selectedPeriodEndDate: Long? = null,
    val nameValue: TextData = TextData.empty
)
