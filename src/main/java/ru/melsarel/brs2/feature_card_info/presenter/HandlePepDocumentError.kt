/*
 * Records a failed pep document load as an Error state holding the message wrapped in EventData.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.states.LoadDocumentState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal suspend fun DetailInfoViewModel.handlePepDocumentError(e: ApiException) {
    _loadDocumentState.value =
        LoadDocumentState.Error(
            error = EventData(e.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.error))
        )
}
