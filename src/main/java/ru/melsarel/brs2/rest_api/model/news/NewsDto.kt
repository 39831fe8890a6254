/*
 * Moshi maps a news item's upper-case JSON keys to these fields.
 */
package ru.melsarel.brs2.rest_api.model.news

import com.squareup.moshi.Json

data class NewsDto(
    @Json(name = "ACTIVE_FROM") val date: String,
    @Json(name = "NAME") val title: String,
    @Json(name = "DETAIL_TEXT") val description: String
)
