/*
 * Carries one banner parsed by Moshi: its code, label, order number, actions, and separate light
 * and dark theme settings.
 */
package ru.melsarel.brs2.rest_api.model.second_zone_banners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires a non-null value for every field except typeCode, which may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class MBSecondZoneBannerDTO(
  @param:Json(name = "code") val code: String,
  @param:Json(name = "label") val label: String,
  @param:Json(name = "orderNum") val orderNum: Int,
  @param:Json(name = "actions") val actions: List<MBSecondZoneBannerActionDTO>,
  @param:Json(name = "lightTheme") val lightTheme: ThemePropertiesDTO,
  @param:Json(name = "darkTheme") val darkTheme: ThemePropertiesDTO,
  @param:Json(name = "typeCode") val typeCode: String?
)
