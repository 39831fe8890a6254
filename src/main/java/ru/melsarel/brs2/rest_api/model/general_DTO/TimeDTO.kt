/*
 * Moshi maps a JSON time-of-day object onto this class, key by key.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

/**
 * Every part is nullable, so an absent key becomes null rather than failing parsing.
 */
data class TimeDTO(
    @Json(name = "hour")
    val hour: Int?,
    @Json(name = "minute")
    val minute: Int?,
    @Json(name = "second")
    val second: Int?,
    @Json(name = "nano")
    val nano: Int?
)
