/*
 * Moshi maps a card's image, label, type and product number from JSON into nullable fields.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * The label property is read from the JSON key spelled "lable".
 */
data class FraudCardDTO(
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "lable") val label: String?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "productNumber") val productNumber: String?
)
