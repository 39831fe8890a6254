/*
 * Document-loading states: in progress, empty, or an error carrying its text in EventData.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class LoadDocumentState {
    object Loading : LoadDocumentState()
    object Empty : LoadDocumentState()
    data class Error(val error: EventData<TextData>) : LoadDocumentState()
}
