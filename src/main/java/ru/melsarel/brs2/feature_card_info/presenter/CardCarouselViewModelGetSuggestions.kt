/*
 * Replaces the stored suggestions with the given list and then refreshes their display.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel

internal fun CardCarouselViewModel.getSuggestions(list: List<SuggestionModel>) {
    // Clearing first means repeated calls replace the list rather than add to it, and an empty
    // list leaves no suggestions.
    suggestionsList.clear()
    suggestionsList.addAll(list)
    updateSuggestions()
}
