/*
 * Room table promotion_filters with a single column, code, which is the primary key.
 */
package ru.melsarel.brs2.core_db.model.promotions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "promotion_filters")
class PromotionFilterDBO(
    @PrimaryKey val code: String
)
