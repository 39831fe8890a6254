/*
 * Parses a promotion banner's detail from JSON keys of the same names.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only image is non-null: even id may be absent, but a missing image fails parsing.
 */
data class PromotionBannerDetailDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "typeCode") val typeCode: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "deeplink") val deeplink: String?,
    @Json(name = "image") val image: ImageDTO
)
