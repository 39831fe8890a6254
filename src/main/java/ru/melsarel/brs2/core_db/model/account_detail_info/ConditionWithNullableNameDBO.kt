/*
 * Holds one document link with an optional name and an integer priority.
 */
package ru.melsarel.brs2.core_db.model.account_detail_info

data class ConditionWithNullableNameDBO(
    val docName: String?,
    val docLink: String,
    val docPriority: Int
)
