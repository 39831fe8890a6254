/*
 * Plain record of a document's name, link and priority.
 */
package ru.melsarel.brs2.core_db.model.generals

data class ConditionDBO (
    val docName: String,
    val docLink: String,
    val docPriority: Int
)
