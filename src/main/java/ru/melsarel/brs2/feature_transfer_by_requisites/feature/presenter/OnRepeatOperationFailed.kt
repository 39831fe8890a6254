package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработать ошибку запроса данных для повторения операции.
 *
 * @param e Исключение загрузки.
 */
internal suspend fun TransferByRequisitesViewModel.onRepeatOperationFailed(e: ApiException) {
    updateUiState { it.copy(isLoading = false) }
    // Only a toast is shown; the user stays on the current screen.
    sendToast(e.errorStr)
}
