/*
 * Shows the error as a toast and clears only the sources section's loading flag, leaving the rest
 * of the UI model unchanged.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/** Загрузка списка продуктов провалилась. */
internal suspend fun QrPaymentsViewModel.onProductListFailed(e: ApiException) {
    setToastError(e.errorStr)
    _uiDataState.value = uiModel.copy(
        sourcesModel = uiModel.sourcesModel.copy(
            isLoading = false
        )
    )
}
