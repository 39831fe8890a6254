/*
 * Wraps the list of auto-pay history UI models, empty by default.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model.AutoPayHistoryUiModel

data class AutoPayHistoryViewState(
    val uiModelList: List<AutoPayHistoryUiModel> = listOf()
)
