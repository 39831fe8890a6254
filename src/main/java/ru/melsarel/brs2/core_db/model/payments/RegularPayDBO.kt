/*
 * Defines the Room row for a regular payment in table regular_pays, keyed by id.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

/**
 * Because image and payAmount are embedded, their fields become columns of this table rather than
 * separate tables.
 */
@Entity(tableName = "regular_pays")
data class RegularPayDBO(
    @PrimaryKey val id: Int,
    val label: String,
    @Embedded val image: ImageDBO,
    @Embedded val payAmount: ProductBalanceDBO,
    val description: String,
    val actionType: String,
)
