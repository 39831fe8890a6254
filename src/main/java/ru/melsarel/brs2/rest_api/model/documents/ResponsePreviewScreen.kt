/*
 * Models a preview screen, with card and product type, an optional image, and two lists of the
 * same entry type for params and links.
 */
package ru.melsarel.brs2.rest_api.model.documents

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ResponsePreviewScreen(
    @Json(name = "cardType")
    val cardType: Int?,

    @Json(name = "productType")
    val productType: String?,

    @Json(name = "image")
    val image: ImageDTO?,

    @Json(name = "params")
    val params: List<PreviewScreenResponseParamDTO>?,

    @Json(name = "links")
    val links: List<PreviewScreenResponseParamDTO>?
)
