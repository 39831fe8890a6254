/*
 * Sets or clears the card limit error message on the shared screen model, then republishes that
 * model as a success state.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal suspend fun DynamicPaymentsViewModel.applyCardLimitState(isAllowed: Boolean) {
    if (!isAllowed) {
        uiModel = uiModel.copy(
            limitErrorMsg = TextData.set(R.string.card_limit_error)
        )
        _infoState.value = ScreenState.Success(uiModel)
    } else {
        // An allowed check clears any error left over from an earlier check.
        uiModel = uiModel.copy(
            limitErrorMsg = null
        )
        _infoState.value = ScreenState.Success(uiModel)
    }
}
