/*
 * Pairs an action id with an optional file; documentId defaults to -1.
 */
package ru.melsarel.brs2.feature_issue_card.model.application_on_card

import java.io.File

data class SignPdfDocumentData(
    val actionId: Long,
    val file: File?,
    val documentId: Long = -1,
    val documentId2: Long? = null
)
