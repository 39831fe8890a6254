/*
 * Moshi JSON model of an invite product with its name, benefit text, image and targets; only
 * priority may be null, and cardType is an Int here, unlike DiscountRateDTO's String.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class InviteProductDTO(
    @Json(name = "cardType") val cardType: Int,
    @Json(name = "productName") val productName: String,
    @Json(name = "productBenefit") val productBenefit: String,
    @Json(name = "priority") val priority: Int?,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "targetList") val targetList: List<InviteProductTargetDTO>
)
