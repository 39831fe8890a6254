/*
 * Holds the screen state for a quick action on one accrual detail. Its defaults describe an action
 * that is initializing, not loading, and set to delete.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.quick_actions

import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel

/**
 * Only accrual has no default, so every construction must supply it.
 */
data class QuickActionState(
    val accrual: AccrualsModel.Detail,
    val isLoading: Boolean = false,
    val isInitializing: Boolean = true,
    val actionType: QuickActionType = QuickActionType.DELETE,
)
