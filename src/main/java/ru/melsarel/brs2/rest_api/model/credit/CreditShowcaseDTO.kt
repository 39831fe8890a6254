/*
 * Holds one showcase credit entry read by Moshi: the image is non-null, while card type id, label,
 * credit type and advantages may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class CreditShowcaseDTO(
    @Json(name = "cardTypeId")              val cardTypeId: Long?,
    @Json(name = "label")                   val label: String?,
    @Json(name = "creditType")              val creditType: Int?,
    @Json(name = "image")                   val image: ImageDTO,
    @Json(name = "advantages")              val advantages: List<String>?
)
