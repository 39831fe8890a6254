/*
 * Maps a promotion category from JSON; code, label and image are all non-null, so each must be
 * present.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class PromotionCategoryDTO(
    @Json(name = "code") val code: String,
    @Json(name = "label") val label: String,
    @Json(name = "image") val image: ImageDTO
)
