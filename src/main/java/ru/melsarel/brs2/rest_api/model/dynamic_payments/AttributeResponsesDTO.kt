/*
 * Moshi model of one attribute entry with code, title, value and a visible flag, each nullable.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments

import com.squareup.moshi.Json

data class AttributeResponsesDTO(
    @Json(name = "code")
    val code: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "visible")
    val visible: Boolean?,
)
