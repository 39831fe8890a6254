/*
 * Holds one settlement as a Moshi-mapped JSON object, and every field is nullable, so JSON nulls
 * are accepted.
 */
package ru.melsarel.brs2.rest_api.model.address

import com.squareup.moshi.Json

data class SettlementDTO (
    @Json(name = "id") val id: Int?,
    @Json(name = "label") val label: String?,
    @Json(name = "zip") val zip: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "type") val type: String?
)
