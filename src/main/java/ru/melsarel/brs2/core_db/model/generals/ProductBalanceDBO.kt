/*
 * Pairs a currency with an amount that may be null.
 */
package ru.melsarel.brs2.core_db.model.generals

data class ProductBalanceDBO(
    val amount: Double?,
    val currency: String
)
