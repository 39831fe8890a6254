/*
 * Wraps the document lists in a single response property for deserialization.
 */
package ru.melsarel.brs2.rest_api.model.documents

data class ResponseDocumentsList(val response: DocumentsListDTO)
