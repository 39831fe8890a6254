/*
 * Holds the news list Moshi reads from the JSON key ITEMS.
 */
package ru.melsarel.brs2.rest_api.model.news

import com.squareup.moshi.Json

data class ResponseNews(
    @Json(name = "ITEMS") val items: List<NewsDto>
)
