/*
 * Holds a balance as an amount and a currency, either of which may be null.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class FieldWrapperValueBalanceDBO(
    val amount: Double?,
    val currency: String?
)
