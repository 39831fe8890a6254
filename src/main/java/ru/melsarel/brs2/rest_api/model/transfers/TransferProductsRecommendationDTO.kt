/*
 * Moshi maps each JSON key of the same name onto one recommended transfer product; all four fields
 * are non-nullable.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class TransferProductsRecommendationDTO(
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "order") val order: Int,
    @Json(name = "deepLink") val deepLink: String
)
