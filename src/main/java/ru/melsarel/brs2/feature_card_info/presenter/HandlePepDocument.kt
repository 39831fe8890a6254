/*
 * Handles a loaded pep document by resetting the document load state and, only when a file
 * arrived, opening it in the PDF viewer.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.feature_card_info.model.states.LoadDocumentState

internal suspend fun DetailInfoViewModel.handlePepDocument(file: File?) {
    // The reset happens even for a null file, which then opens nothing.
    _loadDocumentState.value = LoadDocumentState.Empty
    file?.let {
        // Navigation runs on the main dispatcher, and immediate skips re-dispatching when the code
        // is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            navigateToPdfViewerScreen(it)
        }
    }
}
