package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import java.io.File

/**
 * Открытие полученного документа операции или сообщение, если файла нет
 * */
internal suspend fun TransferByRequisitesViewModel.showOperationDocument(file: File?) {
    updateUiState {
        it.copy(
            isLoading = false
        )
    }

    // A null file means no document came back, so the user sees a toast instead of an open
    // attempt.
    if (file != null) {
        openDocument(file)
    } else {
        sendToast(null)
    }
}
