/*
 * Holds the card block form data that Moshi reads from JSON. Each key named in a @Json annotation
 * fills the property of the same name. Every property is nullable, so the form can carry a partial
 * set of fields.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * The productId and image values decode through the shared ProductIdDTO and ImageDTO types. The
 * other fields are plain strings, the Int sex and the Boolean reissueAvailable.
 */
data class CardBlockInitFormDTO(
    @Json(name = "productId") val productId: ProductIdDTO?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "productName") val productName: String?,
    @Json(name = "fio") val fio: String?,
    @Json(name = "sex") val sex: Int?,
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "contractNumber") val contractNumber: String?,
    @Json(name = "commission") val commission: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "termsLink") val termsLink: String?,
    @Json(name = "tariffsLink") val tariffsLink: String?,
    @Json(name = "blockReason") val blockReason: String?,
    @Json(name = "reissueAvailable") val reissueAvailable: Boolean?,
)
