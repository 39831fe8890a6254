/*
 * Holds one feature entry from JSON, with an optional image, label and text, all nullable.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class FeaturesDTO(
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "text")
    val text: String?
)
