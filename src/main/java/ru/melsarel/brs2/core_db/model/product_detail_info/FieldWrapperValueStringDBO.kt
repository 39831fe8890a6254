/*
 * Pairs an optional string with a requires flag, in the same shape as the balance wrapper.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class FieldWrapperValueStringDBO(
    val value: String?,
    val requires: Boolean
)
