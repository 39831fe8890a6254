/*
 * Holds a card product's contract id, card id, owner and product type, in columns named with a
 * basic_ prefix.
 */
package ru.melsarel.brs2.core_db.model.my_bank

import androidx.room.ColumnInfo

data class BasicCardProductIdDBO(
    @ColumnInfo(name = "basic_contract_id")
    val contractId: Int,
    @ColumnInfo(name = "basic_card_id")
    val cardId: Int,
    @ColumnInfo(name = "basic_card_owner")
    val basicCardOwner: String,
    @ColumnInfo(name = "basic_product_type")
    val productType: String
)
