package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * A named group of promotions.
 */
data class PromoGroupDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "order") val order: Int?,
    @Json(name = "promotions") val promotions: List<PromotionItemDTO>,
    @Json(name = "detailed") val detailed: Boolean?
)
