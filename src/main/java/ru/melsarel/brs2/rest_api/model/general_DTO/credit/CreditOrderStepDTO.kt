/*
 * Describes one credit order step by its name and image, the same shape as CreditBenefitDTO.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class CreditOrderStepDTO(
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: ImageDTO
)
