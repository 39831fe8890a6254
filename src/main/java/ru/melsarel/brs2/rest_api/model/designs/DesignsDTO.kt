/*
 * Outer envelope: a success flag plus a DesignListDTO, which in turn holds the DesignDTO entries.
 */
package ru.melsarel.brs2.rest_api.model.designs

import com.squareup.moshi.Json

data class DesignsDTO(
    @Json(name = "success") val success: Boolean,
    @Json(name = "data") val data: DesignListDTO
)
