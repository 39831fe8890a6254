/*
 * Room entity for news items, keyed by title, so two items with the same title share one row.
 */
package ru.melsarel.brs2.core_db.model.news

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "news")
data class NewsDbo(
    val date: String,
    @PrimaryKey val title: String,
    val description: String,
    val isRead: Boolean
)
