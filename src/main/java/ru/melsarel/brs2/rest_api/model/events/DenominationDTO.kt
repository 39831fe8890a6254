/*
 * Pairs a nullable value with a nullable count, both decoded as Long.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

data class DenominationDTO(
    @Json(name = "value") val value: Long?,
    @Json(name = "count") val count: Long?
)
