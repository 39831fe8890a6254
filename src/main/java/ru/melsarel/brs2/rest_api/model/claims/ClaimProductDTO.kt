/*
 * Product attached to a claim, with a required name and a required image.
 */
package ru.melsarel.brs2.rest_api.model.claims

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ClaimProductDTO(
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: ImageDTO
)
