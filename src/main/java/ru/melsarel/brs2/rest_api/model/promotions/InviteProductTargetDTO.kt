/*
 * Holds a promotion's product target parsed from JSON, with each property bound by @Json to the
 * key of the same name.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Only isBvkDigitalOffer, productId and image are non-null, so with Moshi's Kotlin support a
 * response lacking any of them fails to parse; every text field may arrive null and callers must
 * handle that.
 */
data class InviteProductTargetDTO(
    @Json(name = "isBvkDigitalOffer") val isBvkDigitalOffer: Boolean,
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "programId") val programId: String?,
    @Json(name = "descriptionCurrentClient") val descriptionCurrentClient: String?,
    @Json(name = "demandCurrentClient") val demandCurrentClient: String?,
    @Json(name = "descriptionNewClient") val descriptionNewClient: String?,
    @Json(name = "demandNewClient") val demandNewClient: String?,
    @Json(name = "rules") val rules: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "image") val image: ImageDTO
)
