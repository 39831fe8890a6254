/*
 * Pairs the designs list with a total count read separately from JSON.
 */
package ru.melsarel.brs2.rest_api.model.designs

import com.squareup.moshi.Json

data class DesignListDTO(
    @Json(name = "designs") val designs: List<DesignDTO>,
    @Json(name = "total") val total: Int
)
