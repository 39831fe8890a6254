/*
 * Holds three non-null doubles, each tied to its own JSON key.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

/**
 * The key maxAmounValue is matched exactly as spelled here, so changing that spelling stops the
 * value from being read.
 */
data class RateDTO(
    @Json(name = "minAmountValue")
    val minAmountValue: Double,
    @Json(name = "maxAmounValue")
    val maxAmounValue: Double,
    @Json(name = "rateValue")
    val rateValue: Double
)
