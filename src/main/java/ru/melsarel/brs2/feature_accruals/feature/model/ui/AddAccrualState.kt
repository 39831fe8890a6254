/*
 * Immutable UI state for adding an accrual: the document options, the current selection, and the
 * loading and validity flags.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.ui

data class AddAccrualState(
    val isLoading: Boolean = false,
    val documents: List<DocumentScreenModel> = emptyList(),
    val selectedDocument: DocumentScreenModel? = documents.firstOrNull(),
    val isLoadingDocuments: Boolean = false,
    val inputIsValid: Boolean = true,
) {
    fun startLoadingDocuments() = copy(isLoadingDocuments = true)
    fun stopLoadingDocuments() = copy(isLoadingDocuments = false)
}
