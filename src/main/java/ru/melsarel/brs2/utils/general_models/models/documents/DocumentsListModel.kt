/*
 * Groups signed documents and documents awaiting signature into one result.
 */
package ru.melsarel.brs2.utils.general_models.models.documents

data class DocumentsListModel(
    val signedDocuments: List<SignedDocumentsModel>,
    val documentsForSign: List<DocumentsForSignModel>
)
