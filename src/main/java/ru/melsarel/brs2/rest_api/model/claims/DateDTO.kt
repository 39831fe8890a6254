/*
 * Date given as optional exact, from and to strings, each defaulting to null.
 */
package ru.melsarel.brs2.rest_api.model.claims

import com.squareup.moshi.Json

data class DateDTO(
    @Json(name = "exact") val exact: String? = null,
    @Json(name = "from") val from: String? = null,
    @Json(name = "to") val to: String? = null
)
