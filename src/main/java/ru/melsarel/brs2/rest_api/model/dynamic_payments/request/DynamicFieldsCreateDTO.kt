/*
 * Moshi maps code, value, title and a visible flag; only value may be null.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

data class DynamicFieldsCreateDTO(
    @Json(name = "code") val code: String,
    @Json(name = "value") val value: String?,
    @Json(name = "title") val title : String,
    @Json(name = "visible") val visible : Boolean
)
