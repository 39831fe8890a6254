package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json

/**
 * A payment region with its KLADR code.
 */
data class RegionRefDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "kladr") val kladr: String
)
