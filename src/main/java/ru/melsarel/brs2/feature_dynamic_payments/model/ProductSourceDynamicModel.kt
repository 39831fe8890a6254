/*
 * Groups a contract id, card id and product type string into one value.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class ProductSourceDynamicModel(
    val contractId: Int,
    val cardId: Int,
    val productType: String,
)
