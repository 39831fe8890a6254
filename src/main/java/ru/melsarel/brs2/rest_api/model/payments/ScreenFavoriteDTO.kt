package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * A favorite screen shortcut on the payments screen.
 */
data class ScreenFavoriteDTO(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String?,
    @Json(name = "orderScreen") val orderScreen: Int,
    @Json(name = "orderChapter") val orderChapter: Int,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "deeplink") val deeplink: String?,
    @Json(name = "type") val type: String?
)
