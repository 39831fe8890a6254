/*
 * Wraps one ReferencePrintDocumentDTO, which has no import and so must be declared in this same
 * package.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.response

data class ResponseReferencePrintDocument(
    val document: ReferencePrintDocumentDTO
)
