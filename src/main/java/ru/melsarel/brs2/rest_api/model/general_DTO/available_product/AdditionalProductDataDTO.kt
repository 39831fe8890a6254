/*
 * Moshi maps a product's extra JSON block: optional text plus a non-null list of card specials.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.available_product

import com.squareup.moshi.Json

data class AdditionalProductDataDTO(
    @Json(name = "text")
    val text: String?,
    @Json(name = "cardSpecialsList")
    val cardSpecialsList: List<CardSpecialsDTO>
)
