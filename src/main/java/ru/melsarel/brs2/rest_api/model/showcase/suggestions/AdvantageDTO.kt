/*
 * Moshi-mapped advantage entry; a missing or null JSON field becomes null.
 */
package ru.melsarel.brs2.rest_api.model.showcase.suggestions

import com.squareup.moshi.Json

data class AdvantageDTO(
    @Json(name = "type") val type: String?,
    @Json(name = "value") val value: String?
)
