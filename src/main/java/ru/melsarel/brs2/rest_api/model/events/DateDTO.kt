/*
 * Moshi-mapped holder for one nullable "exact" number, read as a Long.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

data class DateDTO(
    @Json(name = "exact") val exact: Long?
)
