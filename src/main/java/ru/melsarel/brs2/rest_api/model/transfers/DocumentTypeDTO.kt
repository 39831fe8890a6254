package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

/**
 * A document type of a budget payment; code and name may each be missing.
 */
data class DocumentTypeDTO(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String?
)
