/*
 * Moshi model of three nullable strings, title, link and button, so each can be absent.
 */
package ru.melsarel.brs2.rest_api.model.product

import com.squareup.moshi.Json

data class StepVariantDTO(
    @Json(name = "title") val title: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "button") val button: String?
)
