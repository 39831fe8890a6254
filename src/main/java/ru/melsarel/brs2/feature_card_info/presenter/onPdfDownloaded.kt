/*
 * After a download, clears the document state and opens the PDF viewer only when a file was
 * returned.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import java.io.File

import ru.melsarel.brs2.feature_card_info.model.states.LoadDocumentState

internal suspend fun DetailInfoViewModel.onPdfDownloaded(file: File?) {
    _loadDocumentState.value = LoadDocumentState.Empty
    if (file != null) navigateToPdfViewerScreen(file)
}
