/*
 * One filter option from JSON, pairing a title string with a code string.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.available_product

import com.squareup.moshi.Json

data class FilterOptionDTO(
    @Json(name = "title")
    val title: String,
    @Json(name = "code")
    val code: String
)
