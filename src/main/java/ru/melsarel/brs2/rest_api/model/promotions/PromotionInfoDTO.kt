/*
 * Holds a shorter record of one promotion than PromotionDetailDTO, reusing its image, partner,
 * shortName and addresses field types, read from JSON by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only code and partner accept null.
 */
data class PromotionInfoDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "code")
    val code: String?,
    @Json(name = "isRegistered")
    val isRegistered: Boolean,
    @Json(name = "partner")
    val partner: String?,
    @Json(name = "shortName")
    val shortName: String,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "addresses")
    val addresses: List<PromotionAddressDTO>,
)
