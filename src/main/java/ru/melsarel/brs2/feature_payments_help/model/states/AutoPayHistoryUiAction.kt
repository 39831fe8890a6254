/*
 * Closed set of auto-pay history actions whose only case is None.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

sealed class AutoPayHistoryUiAction {
    object None : AutoPayHistoryUiAction()
}
