/*
 * Holds the print states (empty, loading, a ready file or an error text), nested under one sealed
 * root so a when over them can be exhaustive.
 */
package ru.melsarel.brs2.feature_product_operations.model.states

import java.io.File

import ru.melsarel.brs2.utils.help_data.TextData

sealed class OperationDetailsViewState {

    sealed class PrintDocumentViewState : OperationDetailsViewState() {
        object Empty : PrintDocumentViewState()
        object Loading : PrintDocumentViewState()
        data class Success(val file: File): PrintDocumentViewState()
        data class Error(val msg: TextData): PrintDocumentViewState()
    }

}
