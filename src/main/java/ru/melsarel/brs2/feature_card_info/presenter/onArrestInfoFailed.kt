/*
 * Turns a failed arrest-info request into an error value on the view model's document-loading
 * state.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.states.LoadDocumentState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal suspend fun DetailInfoViewModel.onArrestInfoFailed(e: ApiException) {
    // The server's errorStr is shown when it is present; if it is null, the generic try-later
    // string is used instead, wrapped in EventData.
    _loadDocumentState.value =
        LoadDocumentState.Error(
            EventData(
                e.errorStr?.let { TextData.set(it) }
                    ?: TextData.set(R.string.failure_try_action_later)
            )
        )
}
