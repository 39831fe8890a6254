/*
 * Holds optional mobile settings for a user banner: actions, light and dark themes, type, display
 * flag and link. Every field is nullable.
 */
package ru.melsarel.brs2.rest_api.model.second_zone_banners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields with defaults become null when absent from the JSON. linkMb has no default but is
 * nullable, so it may also be null.
 */
@JsonClass(generateAdapter = true)
data class MobileParametersDTO(
  @param:Json(name = "actions") val actions: List<MBSecondZoneBannerActionDTO>? = null,
  @param:Json(name = "lightTheme") val lightTheme: ThemePropertiesDTO? = null,
  @param:Json(name = "darkTheme") val darkTheme: ThemePropertiesDTO? = null,
  @param:Json(name = "type") val type: String? = null,
  @param:Json(name = "isDisplayScreen") val isDisplayScreen: Boolean? = null,
  @param:Json(name = "linkMb") val linkMb: String?
)
