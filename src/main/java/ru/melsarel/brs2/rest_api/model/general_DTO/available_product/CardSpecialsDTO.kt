/*
 * One card special from JSON: a non-null label text, with a nullable image URL and additional
 * text.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.available_product

import com.squareup.moshi.Json

data class CardSpecialsDTO(
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "labelText")
    val labelText: String,
    @Json(name = "additionalText")
    val additionalText: String?
)
