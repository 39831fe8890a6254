/*
 * Handles a failed document fetch: it stops loading, then shows the ApiException's errorStr as a
 * toast.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * **Ошибка** получения документа операции
 * */
internal suspend fun TransferByRequisitesViewModel.reportOperationDocumentError(e: ApiException) {
    updateUiState {
        it.copy(
            isLoading = false
        )
    }
    sendToast(e.errorStr)
}
