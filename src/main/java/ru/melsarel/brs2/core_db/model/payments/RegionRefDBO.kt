/*
 * One Room row per payment region keyed by id, with name, kladr and session strings.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payment_regions")
data class RegionRefDBO(
    @PrimaryKey val id: Int,
    val name: String,
    val kladr: String,
    val session: String
)
