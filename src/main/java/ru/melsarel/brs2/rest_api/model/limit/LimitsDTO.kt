/*
 * Moshi reads a limit's type, caption and limitFunds JSON keys into these nullable fields.
 */
package ru.melsarel.brs2.rest_api.model.limit

import com.squareup.moshi.Json

data class LimitsDTO(
    @Json(name = "type") val type: String?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "limitFunds") val limitFunds: LimitFundsDTO?
)
