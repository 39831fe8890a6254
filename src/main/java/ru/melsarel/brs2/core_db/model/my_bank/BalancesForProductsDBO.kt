/*
 * Room table storing one balance per contract and card pair, with its currency, card statuses and
 * receive time. generate turns a ProductIdDbo into a row and getProductIdDBO turns it back. The
 * two ids form the composite key and cannot be null, so a missing id is stored as -100.
 */
package ru.melsarel.brs2.core_db.model.my_bank

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "balances_for_products", primaryKeys = ["contractId", "cardId"])
data class BalancesForProductsDBO(
    val contractId: Int,
    val cardId: Int,
    val productType: String,
    val cardTypeCode: String?,
    val amount: Double,
    val currency: String,
    @ColumnInfo(name = "card_status_list")
    val cardStatusList: List<String>,
    @ColumnInfo(name = "time_receive")
    val timeReceive: Long = System.currentTimeMillis()
) {
    /**
     * A stored cardId of -100 comes back as null; contractId is passed through as stored.
     */
    fun getProductIdDBO() = ProductIdDbo(contractId, getNullOrId(cardId), productType, cardTypeCode)

    companion object {

        // Stored instead of a missing id, since the ids form the primary key
        private const val ID_IF_NULL = -100

        // A null cardId gives cardId -100, and null card statuses become an empty list.
        fun generate(productId: ProductIdDbo, amount: Double, currency: String, cardStatusList: List<String>? = null, timeReceive: Long) = BalancesForProductsDBO(
            contractId = toNullIdOrInt(productId.contractId),
            cardId = toNullIdOrInt(productId.cardId),
            productType = productId.productType,
            cardTypeCode = productId.cardTypeCode,
            amount = amount,
            currency = currency,
            cardStatusList = cardStatusList ?: listOf(),
            timeReceive = timeReceive
        )

        private fun getNullOrId(value: Int): Int? {
            return when(value) {
                ID_IF_NULL -> null
                else -> value
            }
        }

        private fun toNullIdOrInt(value: Int?): Int {
            return value
                ?: ID_IF_NULL
        }
    }
}
