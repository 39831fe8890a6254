/*
 * Holds one signed document's id, topic, product type, create and save date strings, and its
 * view-only and new flags.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

data class SignedDocumentModelDBO(
    val id: Long,
    val topic: String,
    val createDate: String,
    val saveDate: String,
    val productType: String,
    val isForViewOnly: Boolean,
    val isNew: Boolean
)
