/*
 * Describes one theme variant of a banner: separate iOS and Android enable flags plus the image to
 * show.
 */
package ru.melsarel.brs2.rest_api.model.second_zone_banners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * The generated adapter requires all three fields.
 */
@JsonClass(generateAdapter = true)
data class ThemePropertiesDTO(
  @param:Json(name = "isEnabledIos") val isEnabledIos: Boolean,
  @param:Json(name = "isEnabledAndroid") val isEnabledAndroid: Boolean,
  @param:Json(name = "image") val image: ImageDTO
)
