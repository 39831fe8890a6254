/*
 * Moshi-mapped set of image references and colors for one item.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

/**
 * Property names differ from the JSON keys: mobileApp fills image, mobileAppFallback fills default
 * and tablet fills imageTablet; every string may be null, and only logoNeeded is non-nullable.
 */
data class ImageDTO (
    @Json(name = "mobileApp")
    val image: String?,
    @Json(name = "mobile")
    val mobile: String?,
    @Json(name = "mobileAppFallback")
    val default: String?,
    @Json(name = "backgroundColor")
    val backgroundColor: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "logoNeeded")
    val logoNeeded: Boolean,
    @Json(name = "tablet")
    val imageTablet: String?
)
