/*
 * Declares suggestion storage keyed by an Int id. getSuggestionById returns a non-null
 * SuggestionDbo, so isExists is the way to test presence first. Unavailable suggestions are
 * removed in bulk.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.suggestions.SuggestionDbo

interface SuggestionsDb {

    val savedSuggestions: List<SuggestionDbo>

    fun getSuggestionById(suggestionId: Int): SuggestionDbo

    fun saveSuggestion(suggestion: SuggestionDbo)

    fun saveSuggestions(suggestions: List<SuggestionDbo>)

    fun isExists(id: Int): Boolean

    fun deleteSuggestion(suggestion: SuggestionDbo)

    fun deleteUnavailableSuggestions(unavailableSuggestions: List<SuggestionDbo>)

}
