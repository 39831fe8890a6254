/*
 * Holds signed documents and documents awaiting signature from one JSON object.
 */
package ru.melsarel.brs2.rest_api.model.documents

import com.squareup.moshi.Json

data class DocumentsListDTO(
    @Json(name = "signedDocuments")
    val signedDocuments: List<SignedDocumentsDTO> = emptyList(),

    @Json(name = "documentsForSign")
    val documentsForSign: List<DocumentsForSignDTO> = emptyList()
)
