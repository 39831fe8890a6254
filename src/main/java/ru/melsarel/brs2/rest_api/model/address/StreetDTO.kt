/*
 * Holds one street with the same five JSON keys and nullable field types as a settlement.
 */
package ru.melsarel.brs2.rest_api.model.address

import com.squareup.moshi.Json

data class StreetDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "label") val label: String?,
    @Json(name = "zip") val zip: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "type") val type: String?
)
