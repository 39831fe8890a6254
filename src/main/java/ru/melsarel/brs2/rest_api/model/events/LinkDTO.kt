/*
 * Moshi-mapped JSON pair: a string value and its nullable required flag.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

data class LinkDTO (
    @Json(name = "value") val value : String?,
    @Json(name = "required") val required : Boolean?
)
