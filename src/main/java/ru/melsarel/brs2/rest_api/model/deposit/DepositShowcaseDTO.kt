/*
 * Holds one deposit product read from JSON by Moshi, with rate, currency, optional advantage text
 * and a nested image.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only advantage may be null; every other field is required.
 */
data class DepositShowcaseDTO(
    @Json(name = "productId") val productId: Int,
    @Json(name = "rate") val rate: Double,
    @Json(name = "name") val name: String,
    @Json(name = "advantage") val advantage: String?,
    @Json(name = "currency") val currency: String,
    @Json(name = "image") val image: ImageDTO
)
