/*
 * Holds one promotion selection read by Moshi from JSON: a numeric code, name, main image and
 * image list.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class PromotionSelectionDTO(
        @Json(name = "code" )
        val code: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "image")
        val image: ImageDTO,
        @Json(name = "promotionImages")
        val promotionImages: List<ImageDTO>
)
