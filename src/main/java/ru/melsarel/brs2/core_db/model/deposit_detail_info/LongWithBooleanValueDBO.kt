/*
 * Pairs an optional Long value with a non-null required flag.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

data class LongWithBooleanValueDBO(
    val value: Long?,
    val required: Boolean
)
