/*
 * Holds one account or card entry decoded from JSON by Moshi, reading the product id and image
 * through their own nested types.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class AccountDTO(
    @Json(name = "productId")
    val productId: ProductIdDTO?,
    @Json(name = "caption")
    val caption: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "cardTypeCode")
    val cardTypeCode: String?,
    @Json(name = "cardNumber")
    val cardNumber: String?,
    @Json(name = "accountNumber")
    val accountNumber: String?,
    @Json(name = "contractNumber")
    val contractNumber: String?,
    @Json(name = "isoCurrency")
    val isoCurrency: String?,
    @Json(name = "paymentSystem")
    val paymentSystem: String?,
    @Json(name = "expireDate")
    val expireDate: Long?,
    @Json(name = "createDt")
    val createDt: Long?,
    @Json(name = "signedDate")
    val signedDate: Long?,
    @Json(name = "multi")
    val multi: Boolean?,
    @Json(name = "favorite")
    val favorite: Boolean?,
)
