/*
 * Holds the minimum, maximum and optional default limit for one currency and payment system, each
 * mapped by Moshi to a same-named JSON key.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product

import com.squareup.moshi.Json

data class ProductLimitDTO(
    @Json(name = "currency") val currency: String,
    @Json(name = "paymentSystem") val paymentSystem: String,
    @Json(name = "minLimit") val minLimit: Double,
    @Json(name = "maxLimit") val maxLimit: Double,
    @Json(name = "defaultLimit") val defaultLimit: Double?
)
