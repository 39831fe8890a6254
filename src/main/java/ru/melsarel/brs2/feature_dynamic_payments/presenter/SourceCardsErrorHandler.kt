/*
 * Reports an API failure as an error state with its message, or empty text.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun DynamicPaymentsViewModel.handleSourceCardsError(e: ApiException) {
    _infoState.value = ScreenState.Error(msg = e.errorStr ?: "")
}
