/*
 * Room table promotions_new holding only promotion ids, with id as the primary key.
 */
package ru.melsarel.brs2.core_db.model.promotions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "promotions_new")
data class PromotionNewDBO(
    @PrimaryKey val id: Int
)
