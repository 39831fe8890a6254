package ru.melsarel.brs2.rest_api.model.tour

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * DTO одного элемента **`slides[]`**.
 */
data class TourSlideDTO(
    @Json(name = "title")
    val title: String?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "isTemplate")
    val isTemplate: Boolean?
)
