/*
 * Describes one design entry; Moshi's @Json annotations map JSON keys such as bank_id onto
 * camelCase Kotlin properties.
 */
package ru.melsarel.brs2.rest_api.model.designs

import com.squareup.moshi.Json

data class DesignDTO(
    @Json(name = "bank_id") val bankId: String,
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String,
    @Json(name = "category") val category: String,
    @Json(name = "order") val order: Int
)
