/*
 * Pairs a short link with a deep link, both nullable.
 */
package ru.melsarel.brs2.rest_api.model.short_link

import com.squareup.moshi.Json

data class ResponseLinkMatching(
    @Json(name = "shortLink")
    val shortLink: String?,
    @Json(name = "deepLink")
    val deepLink: String?
)
