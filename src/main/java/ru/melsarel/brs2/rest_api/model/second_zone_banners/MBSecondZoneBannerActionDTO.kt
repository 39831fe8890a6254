/*
 * Holds one banner action parsed by a Moshi-generated adapter, pairing a required name, link and
 * orderNum with separate light and dark theme settings.
 */
package ru.melsarel.brs2.rest_api.model.second_zone_banners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBSecondZoneBannerActionDTO(
    @Json(name = "name") val name: String,
    @Json(name = "fullName") val fullName: String?,
    @Json(name = "link") val link: String,
    @Json(name = "orderNum") val orderNum: Int,
    @Json(name = "lightTheme") val lightTheme: ThemePropertiesDTO,
    @Json(name = "darkTheme") val darkTheme: ThemePropertiesDTO
)
