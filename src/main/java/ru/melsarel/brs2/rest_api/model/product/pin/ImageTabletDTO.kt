/*
 * Carries the tablet card-artwork settings read from JSON: image sources, colors and a logo flag.
 */
package ru.melsarel.brs2.rest_api.model.product.pin

import com.squareup.moshi.Json

/**
 * Property names differ from the JSON keys: image reads "tablet", default reads
 * "mobileAppFallback".
 */
data class ImageTabletDTO(
    @Json(name = "tablet")
    val image: String?,
    @Json(name = "mobileAppFallback")
    val default: String?,
    @Json(name = "backgroundColor")
    val backgroundColor: String?,

    @Json(name = "color")
    val color: String?,
    @Json(name = "logoNeeded")
    val logoNeeded: Boolean
)
