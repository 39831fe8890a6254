/*
 * Holds a bonus program's info link and image, both nullable, as Moshi maps them from JSON.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class BonusProgramInfoDTO(
    @Json(name = "infoUrl") val infoUrl: String?,
    @Json(name = "image") val image: ImageDTO?,
)
