/*
 * Wraps DocumentConfirmDTO; with no @Json name, Moshi reads it from the response key.
 */
package ru.melsarel.brs2.rest_api.model.sign_document

data class ResponseDocumentConfirm(
    val response: DocumentConfirmDTO
)
