/*
 * Moshi-mapped details of a confirmed document; documentName may be null, and operationDate stays
 * a raw String.
 */
package ru.melsarel.brs2.rest_api.model.sign_document

import com.squareup.moshi.Json

data class DocumentConfirmDTO(
    @Json(name = "operationDate") val operationDate: String,
    @Json(name = "documentName") val documentName: String?
)
