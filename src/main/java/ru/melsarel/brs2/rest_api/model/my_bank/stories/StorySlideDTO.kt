/*
 * Describes one slide of a story as Moshi reads it from JSON, with each property bound to its key
 * through @Json; the three Android-prefixed keys map onto shorter property names.
 */
package ru.melsarel.brs2.rest_api.model.my_bank.stories

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only the button fields, name, slideType and suggestionId may be null; lightTheme and darkTheme
 * each hold an ImageDTO.
 */
data class StorySlideDTO (
    @Json(name = "buttonLink")
    val buttonLink: String?,
    @Json(name = "buttonName")
    val buttonName: String?,
    @Json(name = "displayTimeSeconds")
    val displayTimeSeconds: Int,
    @Json(name = "isAndroidDarkEnable")
    val isDarkEnable: Boolean,
    @Json(name = "isAndroidEnabled")
    val isEnabled: Boolean,
    @Json(name = "isAndroidLightEnable")
    val isLightEnable: Boolean,
    @Json(name = "name")
    val name: String?,
    @Json(name = "slideType")
    val slideType: String?,
    @Json(name = "suggestionId")
    val suggestionId: Int?,
    @Json(name = "orderNum")
    val orderNum: Int,
    @Json(name = "slideId")
    val slideId: Int,
    @Json(name = "lightTheme")
    val lightTheme: ImageDTO,
    @Json(name = "darkTheme")
    val darkTheme: ImageDTO
)
