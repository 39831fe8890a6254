/*
 * Moshi-mapped entry naming one claim by its Long id, regNumber and caption.
 */
package ru.melsarel.brs2.rest_api.model.claims.request

import com.squareup.moshi.Json

data class RequestClaimSignOperation(
    @Json(name = "id") val id: Long,
    @Json(name = "regNumber") val regNumber: String,
    @Json(name = "caption") val caption: String
)
