/*
 * Pairs an optional long value with a required flag.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class LongWithBooleanValueDTO(
    @Json(name = "value") val value: Long?,
    @Json(name = "required") val required: Boolean
)
