package ru.melsarel.brs2.rest_api.model.my_bank.stories

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

//Модель одной сторис
data class StoryDTO(
    @Json(name = "isAndroidDarkEnable")
    val isDarkEnable: Boolean,
    @Json(name = "isAndroidEnabled")
    val isEnabled: Boolean,
    @Json(name = "isAndroidLightEnable")
    val isLightEnable: Boolean,
    @Json(name = "isFixedOrder")
    val isFixedOrder: Boolean,
    @Json(name = "isViewTrackingEnabled")
    val isViewTrackingEnabled: Boolean,
    @Json(name = "isViewed")
    val isViewed: Boolean,
    @Json(name = "name")
    val name: String?,
    @Json(name = "storyType")
    val storyType: String?,
    @Json(name = "orderNum")
    val orderNum: Int,
    @Json(name = "storyId")
    val storyId: Int,
    @Json(name = "lightTheme")
    val lightTheme: ImageDTO,
    @Json(name = "darkTheme")
    val darkTheme: ImageDTO,
    @Json(name = "isSlidesEnabled")
    val isSlidesEnabled: Boolean,
    @Json(name = "slides")
    val slides: List<StorySlideDTO> = listOf()
)
