/*
 * Pairs an optional balance value with a required flag that is never null.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class FieldWrapperBalanceDBO(
    val value: FieldWrapperValueBalanceDBO?,
    val requires: Boolean
)
