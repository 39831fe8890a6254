/*
 * Moshi maps an MCC code type; the JSON keys "id" and "name" bind to same-named properties.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

data class MccCodeTypeDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
)
