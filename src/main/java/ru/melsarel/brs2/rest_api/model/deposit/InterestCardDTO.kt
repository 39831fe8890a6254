/*
 * Holds one card or account entry from a JSON response, read by Moshi through the @Json key on
 * each constructor property. Image, product id and balance come from shared nested types.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Properties typed with ? allow a null value. The id, productId, accountType, caption, image and
 * both Boolean flags are declared non-null.
 */
data class InterestCardDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "accountType") val accountType: String,
    @Json(name = "caption") val caption: String,
    @Json(name = "contractNumber") val contractNumber: Int?,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "colorCode") val colorCode: String?,
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "accountFunds") val accountFunds: ProductBalanceDTO?,
    @Json(name = "status") val status: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "pslogoNeeded") val pslogoNeeded: Boolean,
    @Json(name = "favourite") val favourite: Boolean
)
