/*
 * Holds one transfer entry read from JSON by Moshi: one image is declared non-null, while the
 * images list is nullable.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class TransferDTO(
    @Json(name = "type")
    val type: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "images")
    val images: List<ImageDTO>?
)
