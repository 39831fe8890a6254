/*
 * Holds a header, a text and an ImageDTO, all nullable, which Moshi maps from the JSON keys of the
 * same names.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class CreditProductApplicationCoolingOffPeriodInfoDTO(
    @Json(name = "header")
    val header: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "image")
    val image: ImageDTO?
)
