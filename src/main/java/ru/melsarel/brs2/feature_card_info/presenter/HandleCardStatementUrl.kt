/*
 * Posts a BrowseUrl UI action carrying the card statement URL, wrapped in EventData.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.utils.help_data.EventData

internal suspend fun DetailInfoViewModel.handleCardStatementUrl(url: String) {
    _uiActions.value = EventData(UiActions.BrowseUrl(url))
}
