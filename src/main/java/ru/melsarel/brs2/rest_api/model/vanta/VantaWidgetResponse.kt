/*
 * Moshi model with a required link; widgetId stays null when not set.
 */
package ru.melsarel.brs2.rest_api.model.vanta

import com.squareup.moshi.Json

data class VantaWidgetResponse(
    @Json(name = "link")
    val link: String,

    @Json(name = "widgetId")
    val widgetId: String? = null
)
