/*
 * Carries out SuggestionsDb by forwarding each operation to SuggestionsDao. It adds no logic of
 * its own, so existence checks, lookups, single and bulk saves, and deletions all behave as the
 * DAO does.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject
import ru.melsarel.brs2.api.SuggestionsDb
import ru.melsarel.brs2.core_db.dao.SuggestionsDao
import ru.melsarel.brs2.core_db.model.suggestions.SuggestionDbo

class SuggestionsDbImpl @Inject constructor(
    private val suggestionsDao: SuggestionsDao
) : SuggestionsDb {

    override fun deleteSuggestion(suggestionDbo: SuggestionDbo) {
        suggestionsDao.deleteSuggestion(suggestionDbo)
    }

    /**
     * The whole list goes to the DAO's singular-named method in one call. It is not looped here
     * item by item.
     */
    override fun deleteUnavailableSuggestions(unavailableSuggestions: List<SuggestionDbo>) {
        suggestionsDao.deleteUnavailableSuggestion(unavailableSuggestions)
    }

    /**
     * This is a getter with no backing field, so every read of savedSuggestions runs a fresh DAO
     * query instead of returning a stored list.
     */
    override val savedSuggestions: List<SuggestionDbo> get() {
        return suggestionsDao.getSavedSuggestions()
    }

    override fun getSuggestionById(id: Int): SuggestionDbo {
        return suggestionsDao.getSuggestionById(id)
    }

    /**
     * The result comes only from the DAO; nothing is remembered here between calls.
     */
    override  fun isExists(id: Int): Boolean {
        return suggestionsDao.isExists(id)
    }

    override  fun saveSuggestion(suggestionDbo: SuggestionDbo) {
        suggestionsDao.saveSuggestion(suggestionDbo)
    }

    override fun saveSuggestions(suggestions: List<SuggestionDbo>) {
        suggestionsDao.saveSuggestions(suggestions)
    }
}
