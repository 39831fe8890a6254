/*
 * Maps a JSON time of day, split into hour, minute, second and nanosecond integers.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

data class LocalTimeDTO(
    @Json(name = "hour") val hour: Int,
    @Json(name = "minute") val minute: Int,
    @Json(name = "second") val second: Int,
    @Json(name = "nano") val nano: Int,
)
