/*
 * Room entity for auto payments in auto_pays, with the image and two balances flattened into its
 * own columns.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

@Entity(tableName = "auto_pays")
data class AutoPayDBO(
    @PrimaryKey val id: Int,
    val label: String,
    @Embedded
    val image: ImageDBO,
    @Embedded
    val payAmount: ProductBalanceDBO,
    @Embedded(prefix = "limit_amount_")
    val limitAmount: ProductBalanceDBO,
    val receiverName: String
)
