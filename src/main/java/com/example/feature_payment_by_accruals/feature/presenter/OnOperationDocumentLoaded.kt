/*
 * Ends loading after a document fetch and opens the file only when one was returned; a null file
 * does nothing more.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import java.io.File

internal fun C2GViewModel.onOperationDocumentLoaded(file: File?) {
    updateViewState {
        it.copy(isLoading = false)
    }
    if (file != null) {
        openDocument(file)
    }
}
