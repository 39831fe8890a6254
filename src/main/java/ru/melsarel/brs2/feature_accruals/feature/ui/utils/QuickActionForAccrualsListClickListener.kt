/*
 * Callback reporting which quick action type was tapped on the accruals screen.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.utils

import ru.melsarel.brs2.feature_accruals.feature.model.quick_actions.QuickActionType

interface QuickActionForAccrualsListClickListener {
    fun onQuickActionClick(actionType: QuickActionType)
}
