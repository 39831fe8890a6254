/*
 * Puts the document-loading state into an error that carries the server message.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.model.states.LoadDocumentState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextDataFromNull

internal suspend fun DetailInfoViewModel.onPdfDownloadFailed(e: ApiException) {
    // errorStr is passed even when it is null, and toTextDataFromNull builds the text.
    _loadDocumentState.value = LoadDocumentState.Error(EventData(e.errorStr.toTextDataFromNull()))
}
