/*
 * Response whose only field is a nullable document string, so callers must handle null.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.response

import com.squareup.moshi.Json

data class ReferencePrintDocumentDTO (
    @Json(name = "document")
    val document: String?
)
