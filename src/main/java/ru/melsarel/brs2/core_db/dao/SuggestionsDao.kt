/*
 * Room data access for the suggestions table: single and batch saves that overwrite rows on key
 * conflict, reads of all rows or one by id, an existence check, and deletes matched by each
 * entity's primary key.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.suggestions.SuggestionDbo

/**
 * Dao для сохранения мотиваций
 * */
@Dao
interface SuggestionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSuggestion(suggestionDbo: SuggestionDbo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSuggestions(suggestions: List<SuggestionDbo>)

    @Query("SELECT * FROM suggestions")
    fun getSavedSuggestions(): List<SuggestionDbo>

    /**
     * The return type is non-null, unlike the nullable banner lookup in UserBannerDao, so isExists
     * can be checked first.
     */
    @Query("SELECT * FROM suggestions WHERE id =:id")
    fun getSuggestionById(id: Int): SuggestionDbo

    @Query("SELECT EXISTS (SELECT 1 FROM suggestions WHERE id = :id)")
    fun isExists(id: Int): Boolean

    @Delete
    fun deleteSuggestion(suggestion: SuggestionDbo)

    @Delete
    fun deleteUnavailableSuggestion(unavailableSuggestions: List<SuggestionDbo>)
}
