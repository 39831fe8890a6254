/*
 * Groups loading, enabled and visibility flags for two buttons, all false by default.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

data class ActionButtonsState(
    val isLoading: Boolean = false,
    val actionButtonIsEnable: Boolean = false,
    val optionButtonIsEnable: Boolean = false,
    val optionButtonVisibility: Boolean = false
)
