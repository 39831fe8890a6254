/*
 * Holds a text and link pair decoded from JSON; either may be null.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

data class ConditionDTO(
    @Json(name = "text")
    val text: String?,
    @Json(name = "link")
    val link: String?
)
