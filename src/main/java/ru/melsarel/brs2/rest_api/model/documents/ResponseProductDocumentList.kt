/*
 * Wraps the same document lists as ResponseDocumentsList, but under a list property.
 */
package ru.melsarel.brs2.rest_api.model.documents

data class ResponseProductDocumentList(val list: DocumentsListDTO)
