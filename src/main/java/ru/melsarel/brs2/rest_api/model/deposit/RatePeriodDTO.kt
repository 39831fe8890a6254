/*
 * Reads periodMin and periodMax into minDay and maxDay, beside a Double rate.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

/**
 * As a plain class, not a data class, its equality compares references.
 */
class RatePeriodDTO(
    @Json(name = "periodMin") val minDay: Int,
    @Json(name = "periodMax") val maxDay: Int,
    @Json(name = "rate") val rate: Double
)
