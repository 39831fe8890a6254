/*
 * Holds one card entry read from JSON, each property bound by a Moshi @Json annotation to the key
 * of the same name.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Only cardStatus is typed non-null, so code reading it needs no null check, while every other
 * property may be null.
 */
data class CardsFromBonusDTO(
    @Json(name = "name")
    val name: String?,
    @Json(name = "maskedNumber")
    val maskedNumber: String?,
    @Json(name = "maskedFullNumber")
    val maskedFullNumber: String?,
    @Json(name = "paymentSystem")
    val paymentSystem: String?,
    @Json(name = "productId")
    val productId: ProductIdDTO?,
    @Json(name = "active")
    val active: Boolean?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "cardStatus")
    val cardStatus: List<String>
) {
}
