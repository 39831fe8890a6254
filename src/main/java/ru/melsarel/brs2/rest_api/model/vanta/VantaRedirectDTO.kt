/*
 * Moshi pair of non-null strings, nested as VantaWidgetRequest's redirect.
 */
package ru.melsarel.brs2.rest_api.model.vanta

import com.squareup.moshi.Json

data class VantaRedirectDTO(
    @Json(name = "success")
    val success: String,

    @Json(name = "refusal")
    val refusal: String
)
