/*
 * Pairs a card condition's display text with its link, both non-null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class CardConditionDTO(
    @Json(name = "text") val text: String,
    @Json(name = "link") val link: String
)
