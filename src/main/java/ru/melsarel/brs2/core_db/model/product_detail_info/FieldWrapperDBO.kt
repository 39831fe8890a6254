/*
 * Pairs a value of any type, possibly null, with a requires flag; readers must cast the value
 * themselves.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class FieldWrapperDBO(
    val value: Any?,
    val requires: Boolean
)
