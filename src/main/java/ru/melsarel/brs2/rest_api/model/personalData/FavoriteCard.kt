/*
 * A card record decoded by Moshi, with its product id and image held as nested DTOs. Each @Json
 * name matches its property, so renaming a property keeps its JSON key.
 */
package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Only accountNumber and statusList may be null.
 */
data class FavoriteCard(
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
  @Json(name = "paymentSystem") val paymentSystem: String,
  @Json(name = "statusList") val statusList: List<String>?
)
