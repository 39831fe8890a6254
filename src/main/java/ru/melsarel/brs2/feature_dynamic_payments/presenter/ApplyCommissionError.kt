/*
 * Turns a commission request failure into an error screen state; a missing message becomes empty
 * text.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal suspend fun DynamicPaymentsViewModel.applyCommissionError(e: ApiException) {
    _infoState.value = ScreenState.Error(e.errorStr.orEmpty())
}
