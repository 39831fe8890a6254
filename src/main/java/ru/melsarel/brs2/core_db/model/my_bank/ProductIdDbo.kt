/*
 * Identifies a product by contract, an optional card, a product type and a card type code.
 */
package ru.melsarel.brs2.core_db.model.my_bank

data class ProductIdDbo(
    val contractId: Int,
    val cardId: Int?,
    val productType: String,
    val cardTypeCode: String?,
)
