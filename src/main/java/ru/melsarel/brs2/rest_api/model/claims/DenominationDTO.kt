/*
 * Pairs a denomination value with its count; both fields are required.
 */
package ru.melsarel.brs2.rest_api.model.claims

import com.squareup.moshi.Json

data class DenominationDTO(
    @Json(name = "value") val value: Int,
    @Json(name = "count") val count: Int,
)
