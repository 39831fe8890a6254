/*
 * Names a credit benefit and attaches its image, read from the JSON keys name and image.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class CreditBenefitDTO(
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: ImageDTO
)
