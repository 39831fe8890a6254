/*
 * Holds three separate flags for a condition: whether it is checked, required, and showing an
 * error.
 */
package ru.melsarel.brs2.feature_cash_credit.model

data class ConditionUiModel(
    val isChecked: Boolean,
    val isRequired: Boolean,
    val isErrorActive: Boolean,
)
