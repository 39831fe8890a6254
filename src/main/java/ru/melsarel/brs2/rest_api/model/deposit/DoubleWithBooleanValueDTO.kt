/*
 * Pairs an optional Double value with a flag marking it required.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class DoubleWithBooleanValueDTO(
    @Json(name = "value") val value: Double?,
    @Json(name = "required") val required: Boolean
)
