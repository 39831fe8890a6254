/*
 * Describes one card statement period by begin and end dates held as strings, plus a display date
 * and number.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class CardStatementMonthDTO(
    @Json(name = "beginDate") val beginDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "calendarDisplayDate") val calendarDisplayDate: String,
    @Json(name = "statementNumber") val statementNumber: Int
)
