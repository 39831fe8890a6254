/*
 * Room entity for the suggestions table, keyed by id, with two counters that default to 0.
 */
package ru.melsarel.brs2.core_db.model.suggestions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "suggestions")
data class SuggestionDbo constructor(
    @PrimaryKey
    val id: Int,
    var cancelNumber: Int = 0,
    var entersAfterCancel: Int = 0
)
