/*
 * Moshi-mapped description of a card offered for an operation, combining its product id, display
 * data, image and several flags. Only accountNumber, paymentSystem and statusList are nullable;
 * every other field is declared non-null.
 */
package ru.melsarel.brs2.rest_api.model.my_bank.card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class CardForOperationDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "cardType") val cardType: String,
    @Json(name = "caption") val caption: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "favourite") val favourite: Boolean,
    @Json(name = "isAdditionalCard") val isAdditionalCard: Boolean,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "statusList") val statusList: List<String>?,
    @Json(name = "isAvailableForMe2MeTransfer") val isAvailableForMe2MeTransfer: Boolean
)
