/*
 * Holds a regular transfer's schedule: its repeat period and its first and last transfer dates,
 * each nullable.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

data class RegularDetailsDTO(
    @Json(name = "period") val period: RegularPeriod?,
    @Json(name = "firstTransferDate") val firstTransferDate: Long?,
    @Json(name = "lastTransferDate") val lastTransferDate: Long?
)
