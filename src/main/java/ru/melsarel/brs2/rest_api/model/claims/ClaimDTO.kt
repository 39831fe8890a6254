/*
 * Moshi model of one claim: caption, creationDate, status and product must be present, while id,
 * regNumber and topic may be null.
 */
package ru.melsarel.brs2.rest_api.model.claims

import com.squareup.moshi.Json

data class ClaimDTO(
    @Json(name = "id") val id: Long?,
    @Json(name = "regNumber") val regNumber: String?,
    @Json(name = "caption") val caption: String,
    @Json(name = "creationDate") val creationDate: Long,
    @Json(name = "status") val status: String,
    @Json(name = "product") val product: ClaimProductDTO,
    @Json(name = "topic") val topic: String?
)
