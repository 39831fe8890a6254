/*
 * Holds a transfer range and currency; Moshi rejects JSON missing any key.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json

data class TransferLimitDTO(
    @Json(name = "min") val min: Double,
    @Json(name = "max") val max: Double,
    @Json(name = "currency") val currency: String,
)
