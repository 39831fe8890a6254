/*
 * Wraps a single integer read from the JSON key min.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class LimitDTO(
    @Json(name = "min") val min: Int
)
