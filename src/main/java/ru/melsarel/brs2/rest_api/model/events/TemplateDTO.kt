/*
 * Binds a template's id, name and nested ImageDTO to JSON via Moshi; all may be null.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class TemplateDTO(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: ImageDTO?
)
