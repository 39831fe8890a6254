/*
 * Holds the full record of one promotion, read from JSON by Moshi, with each @Json name equal to
 * its property name; the image, rates, addresses and files fields nest ImageDTO, DiscountRateDTO,
 * PromotionAddressDTO and FileDTO values.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only endDate, partner, onlineStoreUrl, rates and files accept null; every other property is
 * declared non-null.
 */
data class PromotionDetailDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "startDate")
    val startDate: Long,
    @Json(name = "endDate")
    val endDate: Long?,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "partner")
    val partner: String?,
    @Json(name = "shortName")
    val shortName: String,
    @Json(name = "onlineStoreUrl")
    val onlineStoreUrl: String?,
    @Json(name = "isRegistered")
    val isRegistered: Boolean,
    @Json(name = "rates")
    val rates: List<DiscountRateDTO>?,
    @Json(name = "addresses")
    val addresses: List<PromotionAddressDTO>,
    @Json(name = "files")
    val files: List<FileDTO>?,
)
