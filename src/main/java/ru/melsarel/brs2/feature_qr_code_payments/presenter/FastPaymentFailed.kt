/*
 * Clears the loading flag of the UI model, then shows the API error's text in a dialog.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/** Загрузка СБП-модели провалилась. */
internal suspend fun QrPaymentsViewModel.onFastPaymentFailed(e: ApiException) {
    _uiDataState.value = uiModel.copy(
        isLoading = false
    )
    setDialogError(e.errorStr)
}
