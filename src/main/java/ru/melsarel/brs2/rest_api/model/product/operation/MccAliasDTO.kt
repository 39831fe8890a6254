/*
 * Moshi maps five JSON fields, including a nested ImageDTO, into one immutable value.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Unlike the other DTOs here, none of these properties is declared nullable.
 */
data class MccAliasDTO(
    @Json(name = "rrnUid") val rrnUid: String,
    @Json(name = "mcc") val mcc: String,
    @Json(name = "mccCode") val mccCode: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "color") val color: String
)
