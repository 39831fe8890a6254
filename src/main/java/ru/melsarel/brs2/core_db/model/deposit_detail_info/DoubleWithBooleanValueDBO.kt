/*
 * Pairs an optional number with a flag marking whether the value is required.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

data class DoubleWithBooleanValueDBO(
    val value: Double?,
    val required: Boolean
)
