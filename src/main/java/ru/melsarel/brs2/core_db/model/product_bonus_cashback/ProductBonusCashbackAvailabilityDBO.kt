/*
 * Room entity whose only column, contractId, is the primary key, so each contract id is stored at
 * most once.
 */
package ru.melsarel.brs2.core_db.model.product_bonus_cashback

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "product_bonus_cashback_availability")
data class ProductBonusCashbackAvailabilityDBO(
    @PrimaryKey
    val contractId: Int
)
